/*
 * Describes the GraphQL WebForm object type, implementing the AceContent, Element and Node
 * interfaces.
 */
package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.ObjectType

class WebForm {
  companion object {
    val type: ObjectType = ObjectType.Builder("WebForm")
        .interfaces(listOf(AceContent.type, Element.type, Node.type)).build()
  }
}
