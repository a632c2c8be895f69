/*
 * Describes the GraphQL TabItem object type, implementing the AceContent and Node interfaces.
 */
package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.ObjectType

class TabItem {
  companion object {
    val type: ObjectType = ObjectType.Builder("TabItem")
        .interfaces(listOf(AceContent.type, Node.type)).build()
  }
}
