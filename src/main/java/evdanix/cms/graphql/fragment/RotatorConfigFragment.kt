/*
 * Holds only the four rotator display flags, each required, as fragment data.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class RotatorConfigFragment(
  val displayTotalItemCount: Boolean,
  val displayTitle: Boolean,
  val hideMediaTitle: Boolean,
  val disableBadges: Boolean
) : Fragment.Data
