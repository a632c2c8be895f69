/*
 * Episode fragment: type name, optional broadcast date, season and episode numbers, and nested
 * Content.
 */
package bond.precious.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class EpisodeInfo(
  val __typename: String,
  val broadcastDate: Any?,
  val seasonNumber: Int?,
  val episodeNumber: Int?,
  val content: Content,
) : Fragment.Data
