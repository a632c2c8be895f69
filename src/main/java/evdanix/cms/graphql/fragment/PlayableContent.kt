/*
 * Holds one playable content item as returned by a GraphQL fragment and typed for the Apollo
 * client through Fragment.Data. Each nested class mirrors a nested object in that selection, and
 * each __typename field holds the GraphQL type name of its object. Nullable fields and lists may
 * be absent from a response, so callers must check them before use.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Fragment
import evdanix.cms.graphql.type.AxisContentType
import evdanix.cms.graphql.type.PlaybackIndicator
import evdanix.cms.graphql.type.RatingCode

data class PlayableContent(
  val __typename: String,
  val id: String,
  val axisId: Int,
  val title: String,
  val contentType: AxisContentType,
  val mediaVideoId: MediaVideoId?,
  val media: Media?,
  val axisMediaTitle: String?,
  val playbackMetadata: List<PlaybackMetadatum>?,
  val availablePlaybackLanguages: List<AvailablePlaybackLanguage>?,
  val adUnit: AdUnit?,
  val genres: List<Genre>?,
  val originalSpokenLanguage: String?,
  val resourceCodes: List<String>?,
  val durationSecs: Int?,
  val agvotCode: String?,
  val qfrCode: String?,
  val ratingCodes: List<RatingCode>?,
  val normalizedRatingCodes: List<NormalizedRatingCode>?,
  val authConstraints: List<AuthConstraint>?,
) : Fragment.Data {
  data class MediaVideoId(
    val __typename: String,
    val axisId: Int,
  )

  data class Media(
    val __typename: String,
    val id: String,
  )

  /**
   * Unlike its sibling classes, this entry has no __typename and keeps only the indicator, which
   * may itself be null.
   */
  data class PlaybackMetadatum(
    val indicator: PlaybackIndicator?,
  )

  /**
   * contentPackageId is always present, while language and destinationCode may be null.
   */
  data class AvailablePlaybackLanguage(
    val __typename: String,
    val language: String?,
    val destinationCode: String?,
    val contentPackageId: Int,
  )

  data class AdUnit(
    val __typename: String,
    val product: String?,
    val heroBrand: String?,
    val pageType: String?,
    val keyValue: KeyValue?,
  )

  data class KeyValue(
    val __typename: String,
    val adTarget: String?,
  )

  data class Genre(
    val __typename: String,
    val name: String?,
  )

  /**
   * authConstraintInfo is non-null, so every constraint entry carries its info object.
   */
  data class AuthConstraint(
    val __typename: String,
    val authConstraintInfo: AuthConstraintInfo,
  )

  data class NormalizedRatingCode(
    val __typename: String,
    val normalizedRatingCodeInfo: NormalizedRatingCodeInfo,
  )
}
