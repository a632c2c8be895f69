/*
 * Describes GraphQL object Brand and its three implemented interfaces: AceContent, Element, Node.
 */
package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Brand {
  companion object {
    val type: ObjectType = ObjectType.Builder("Brand")
      .interfaces(listOf(AceContent.type, Element.type, Node.type))
      .build()
  }
}
