/*
 * Holds screen fragment data: title, containerType and id are non-null, while the two type fields
 * may be null.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Fragment

import evdanix.cms.graphql.type.ScreenCollectionType
import evdanix.cms.graphql.type.ScreenType

data class AppScreenFragment(
  val title: String,
  val screenCollectionType: ScreenCollectionType?,
  val containerType: String,
  val id: String,
  val screenType: ScreenType?
) : Fragment.Data
