/*
 * Holds a fragment's playback-language fields, including untyped schedule dates and whether the
 * content takes part in multi-language playback.
 */
package bond.precious.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class PlaybackLanguages(
  val __typename: String,
  val scheduleStartDate: Any?,
  val scheduleEndDate: Any?,
  val language: String?,
  val destinationCode: String?,
  val contentPackageId: Int,
  val partOfMultiLanguagePlayback: Boolean
) : Fragment.Data
