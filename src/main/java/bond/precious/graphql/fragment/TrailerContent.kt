/*
 * Models one trailer result as an immutable Apollo fragment payload, with a nested data class for
 * each object-valued field. Each nested type keeps its own __typename, and nullable properties
 * mark fields the response may leave null.
 */
package bond.precious.graphql.fragment

import bond.precious.graphql.type.AxisContentType
import bond.precious.graphql.type.RatingCode

import com.apollographql.apollo3.api.Fragment

/**
 * Data-class equality compares every property, and lists element by element, so two trailers are
 * equal only when all fields match; axisId, title, contentType and previewMode can never be null.
 */
data class TrailerContent(
  val __typename: String,
  val id: String,
  val axisId: Int,
  val title: String,
  val contentType: AxisContentType,
  val description: String?,
  val flag: Flag?,
  val mediaVideoId: MediaVideoId?,
  val mediaId: MediaId?,
  val axisMediaTitle: String?,
  val duration: String?,
  val agvotCode: String?,
  val availablePlaybackLanguages: List<AvailablePlaybackLanguage>?,
  val adUnit: AdUnit?,
  val genres: List<Genre>?,
  val qfrCode: String?,
  val ratingCodes: List<RatingCode>?,
  val previewMode: Boolean,
  val originalSpokenLanguage: String?,
  val normalizedRatingCodes: List<NormalizedRatingCode>?,
  val resourceCodes: List<String>?,
  val durationSecs: Int?,
  val authConstraints: List<AuthConstraint>?,
) : Fragment.Data {
  data class Flag(
    val __typename: String,
    val title: String?,
  )

  data class MediaVideoId(
    val __typename: String,
    val axisId: Int,
  )

  data class MediaId(
    val __typename: String,
    val id: String,
  )

  /**
   * The surrounding list may be null, but each entry here must carry a non-null PlaybackLanguages
   * value.
   */
  data class AvailablePlaybackLanguage(
    val __typename: String,
    val playbackLanguages: PlaybackLanguages,
  )

  data class AdUnit(
    val __typename: String,
    val adUnitInfo: AdUnitInfo,
  )

  data class Genre(
    val __typename: String,
    val name: String?,
  )

  data class NormalizedRatingCode(
    val __typename: String,
    val normalizedRatingCodeInfo: NormalizedRatingCodeInfo,
  )

  /**
   * Like AdUnit and NormalizedRatingCode, this wrapper pairs a __typename with a single required
   * nested value.
   */
  data class AuthConstraint(
    val __typename: String,
    val authConstraintInfo: AuthConstraintInfo,
  )
}
