/*
 * Holds one page of collection results: totals for items, pages and items on this page, plus an
 * optional item list whose entries each carry several optional nested values, including a
 * SimpleCollection.
 */
package bond.precious.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class SimpleCollectionPage (
  val __typename: String,
  val totalItemCount: Int,
  val totalPageCount: Int,
  val totalPageItemCount: Int,
  val items: List<Item>?
) : Fragment.Data {
  data class Item(
    val __typename: String,
    val id: String,
    val searchMedia: SearchMedia?,
    val content: Content?,
    val episodeInfo: EpisodeInfo?,
    val mobileLink: MobileLink?,
    val simpleCollection: SimpleCollection?,
    val brandIcons: BrandIcons?
  )
}
