/*
 * Holds one page of collection items as Apollo fragment data, with the paging counts and flags at
 * the top level rather than under a nullable page.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class CollectionPageFragment(
  val totalItemCount: Int,
  val hasNextPage: Boolean,
  val hasPreviousPage: Boolean,
  val totalPageCount: Int,
  val totalPageItemCount: Int,
  val items: List<Item>?
) : Fragment.Data {
  /**
   * Unlike CollectionPage.Item, each item also has a nullable MobileLinkFragment.
   */
  data class Item(
    val __typename: String,
    val id: String,
    val mobileLinkFragment: MobileLinkFragment?,
    val axisMediaBasicInfo: AxisMediaBasicInfo?,
    val axisCollectionDetails: AxisCollectionDetails?,
    val basicAxisContentFragment: BasicAxisContentFragment?
  )
}
