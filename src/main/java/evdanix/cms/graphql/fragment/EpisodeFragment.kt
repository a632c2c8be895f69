/*
 * Holds the episode scalars from a fragment next to an AxisContentFragment parsed separately.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class EpisodeFragment(
  val __typename: String,
  val broadcastDate: Any?,
  val seasonNumber: Int?,
  val episodeNumber: Int?,
  val axisContentFragment: AxisContentFragment,
) : Fragment.Data
