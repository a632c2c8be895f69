/*
 * Defines the GraphQL union PromotionalTeaserImage for Apollo, listing the four member types a
 * value may be.
 */
package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.UnionType

class PromotionalTeaserImage {
  companion object {
    val type: UnionType = UnionType(
      "PromotionalTeaserImage",
      AceImage.type,
      AxisCollection.type,
      AxisContent.type,
      AxisMedia.type
    )
  }
}
