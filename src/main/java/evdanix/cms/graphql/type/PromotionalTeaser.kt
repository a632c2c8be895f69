/*
 * Describes the GraphQL object type PromotionalTeaser for Apollo, including ElementCollectionItem
 * among its three interfaces.
 */
package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.ObjectType

class PromotionalTeaser {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "PromotionalTeaser"
    ).interfaces(listOf(
      AceContent.type,
      ElementCollectionItem.type,
      Node.type
    )).build()
  }
}
