/*
 * Holds a GraphQL fragment's screen id, which is required, with an optional collection type.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Fragment

import evdanix.cms.graphql.type.ScreenCollectionType

data class AppScreen(
  val screenCollectionType: ScreenCollectionType?,
  val id: String
) : Fragment.Data
