/*
 * Season data that pairs a nullable episode list with season info read from the same JSON object.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class SeasonsFragment(
  val __typename: String,
  val episodes: List<Episode?>?,
  val seasonInfoFragment: SeasonInfoFragment,
) : Fragment.Data {
  data class Episode(
    val __typename: String,
    val episodeFragment: EpisodeFragment,
  )
}
