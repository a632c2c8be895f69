/*
 * Exposes the SocialElement object type, declared as implementing AceContent, Element and Node by
 * reusing those companions' type values.
 */
package bond.precious.graphql.type

import com.apollographql.apollo3.api.ObjectType

@Suppress("unused")
class SocialElement {
  @Suppress("RemoveRedundantQualifierName", "LocalVariableName", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "USELESS_CAST")
  companion object {
    val type: ObjectType = ObjectType.Builder("SocialElement").interfaces(listOf(AceContent.type, Element.type,
        Node.type)).build()
  }
}
