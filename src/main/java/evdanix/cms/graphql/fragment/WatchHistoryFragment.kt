/*
 * Holds the data of a watch history GraphQL fragment, where id, title and the personalization flag
 * are required and paging and both its fields may be null.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Fragment

import evdanix.cms.graphql.type.ElementPaginationType

public data class WatchHistoryFragment(
  val id: String,
  val title: String,
  val hasPersonalizedCollection: Boolean,
  val paging: Paging?,
) : Fragment.Data {
  public data class Paging(
    val pageSize: Int?,
    val pagingType: ElementPaginationType?,
  )
}
