/*
 * Holds only the optional language and destination code of a playback entry.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class PlaybackLanguagesFragment(
  val language: String?,
  val destinationCode: String?,
) : Fragment.Data
