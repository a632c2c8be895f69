/*
 * Model for the ad element fragment: optional unit type, optional adType string.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class AdElementInfoFragment(
  val adUnitType: AdUnitType?
) : Fragment.Data {
  data class AdUnitType(
    val adType: String?
  )
}
