/*
 * Holds one page of collection items as Apollo fragment data; page and its item list can each be
 * null, so readers must handle both.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class CollectionPage(
  val page: Page?
) : Fragment.Data {
  data class Page(
    val totalItemCount: Int,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
    val totalPageCount: Int,
    val totalPageItemCount: Int,
    val items: List<Item>?
  )

  /**
   * Each item has a type name and id, plus three nullable nested fragment views.
   */
  data class Item(
    val __typename: String,
    val id: String,
    val axisMediaBasicInfo: AxisMediaBasicInfo?,
    val basicAxisContentFragment: BasicAxisContentFragment?,
    val axisCollectionDetails: AxisCollectionDetails?
  )
}
