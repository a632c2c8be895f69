/*
 * Holds episode scalars together with a Content value parsed from the same JSON object.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class EpisodeInfo(
  val __typename: String,
  val broadcastDate: Any?,
  val seasonNumber: Int?,
  val episodeNumber: Int?,
  val content: Content,
) : Fragment.Data
