/*
 * Holds a rotator's settings: four required display flags, an optional cap on the number of items,
 * an optional title link mode, and an optional custom title link, which always carries a mobile
 * link when present.
 */
package bond.precious.graphql.fragment

import bond.precious.graphql.type.RotatorTitleLinkMode
import com.apollographql.apollo3.api.Fragment

data class RotatorConfig(
  val __typename: String,
  val displayTotalItemCount: Boolean,
  val displayTitle: Boolean,
  val hideMediaTitle: Boolean,
  val disableBadges: Boolean,
  val maxItems: Int?,
  val customTitleLink: CustomTitleLink?,
  val titleLinkMode: RotatorTitleLinkMode?,
) : Fragment.Data {
  data class CustomTitleLink(
    val __typename: String,
    val mobileLink: MobileLink,
  )
}
