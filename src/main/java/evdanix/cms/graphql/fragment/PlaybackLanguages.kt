/*
 * Holds one playback language entry: schedule dates typed Any?, optional language and destination
 * code, a package id and a multi-language flag.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class PlaybackLanguages(
  val __typename: String,
  val scheduleStartDate: Any?,
  val scheduleEndDate: Any?,
  val language: String?,
  val destinationCode: String?,
  val contentPackageId: Int,
  val partOfMultiLanguagePlayback: Boolean,
) : Fragment.Data
