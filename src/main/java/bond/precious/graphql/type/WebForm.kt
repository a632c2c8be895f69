/*
 * Exposes the WebForm object type, built to implement AceContent, Element and Node through those
 * classes' companion type values.
 */
package bond.precious.graphql.type

import com.apollographql.apollo3.api.ObjectType

@Suppress("unused")
class WebForm {
  @Suppress("RemoveRedundantQualifierName", "LocalVariableName", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "USELESS_CAST")
  companion object {
    val type: ObjectType = ObjectType.Builder("WebForm").interfaces(listOf(AceContent.type, Element.type,
        Node.type)).build()
  }
}
