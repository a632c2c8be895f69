/*
 * Model for an ad element: its id and its ad type.
 */
package evdanix.rte.graphql.fragment

import com.apollographql.apollo3.api.Fragment
import evdanix.rte.graphql.type.AdType

data class AdElementFragment(
  val id: String,
  val adType: AdType
) : Fragment.Data
