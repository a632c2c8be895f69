/*
 * Describes the GraphQL WatchHistoryElement object type, implementing the AceContent,
 * CollectionContainer, Element and Node interfaces.
 */
package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.ObjectType

class WatchHistoryElement {
  companion object {
    val type: ObjectType = ObjectType.Builder("WatchHistoryElement")
        .interfaces(listOf(AceContent.type, CollectionContainer.type, Element.type, Node.type)).build()
  }
}
