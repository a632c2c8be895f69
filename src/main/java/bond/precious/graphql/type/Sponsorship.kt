/*
 * Exposes the Sponsorship object type; its interface list reuses the type values of AceContent,
 * Element and Node.
 */
package bond.precious.graphql.type

import com.apollographql.apollo3.api.ObjectType

@Suppress("unused")
class Sponsorship {
  @Suppress("RemoveRedundantQualifierName", "LocalVariableName", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "USELESS_CAST")
  companion object {
    val type: ObjectType = ObjectType.Builder("Sponsorship").interfaces(listOf(AceContent.type, Element.type,
        Node.type)).build()
  }
}
