/*
 * Describes the GraphQL union PromotedContent for Apollo, listing the five member types a value
 * may be.
 */
package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.UnionType

class PromotedContent {
  companion object {
    val type: UnionType = UnionType(
      "PromotedContent",
      AxisCollection.type,
      AxisContent.type,
      AxisMedia.type,
      Screen.type,
      Section.type
    )
  }
}
