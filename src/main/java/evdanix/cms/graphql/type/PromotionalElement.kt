/*
 * Gives Apollo the GraphQL object type PromotionalElement together with the three interfaces it
 * implements.
 */
package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.ObjectType

class PromotionalElement {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "PromotionalElement"
    ).interfaces(listOf(
      AceContent.type,
      Element.type,
      Node.type
    )).build()
  }
}
