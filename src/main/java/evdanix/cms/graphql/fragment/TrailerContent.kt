/*
 * Holds one trailer record as immutable Kotlin values and marks it as Apollo fragment data through
 * `Fragment.Data`. Each nested object field has its own small data class that keeps its
 * `__typename` beside its values.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Fragment
import evdanix.cms.graphql.type.AxisContentType
import evdanix.cms.graphql.type.RatingCode

/**
 * Only `__typename`, `id`, `axisId`, `title`, `contentType` and `previewMode` are non-null. In
 * `availablePlaybackLanguages`, `ratingCodes` and `resourceCodes`, both the list and each entry
 * may be null, so readers must check both levels.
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
    val availablePlaybackLanguages: List<AvailablePlaybackLanguage?>?,
    val adUnit: AdUnit?,
    val genres: List<Genre>?,
    val qfrCode: String?,
    val ratingCodes: List<RatingCode?>?,
    val previewMode: Boolean,
    val originalSpokenLanguage: String?,
    val normalizedRatingCodes: List<NormalizedRatingCode>?,
    val resourceCodes: List<String?>?,
    val durationSecs: Int?,
    val authConstraints: List<AuthConstraint>?
) : Fragment.Data {
  /**
   * A `Flag` may be present while its `title` is still null.
   */
  data class Flag(
      val __typename: String,
      val title: String?
  )

  data class MediaVideoId(
      val __typename: String,
      val axisId: Int
  )

  data class MediaId(
      val __typename: String,
      val id: String
  )

  /**
   * `AvailablePlaybackLanguage`, `AdUnit`, `NormalizedRatingCode` and `AuthConstraint` each pair
   * `__typename` with one non-null value of a type declared outside this class.
   */
  data class AvailablePlaybackLanguage(
      val __typename: String,
      val playbackLanguages: PlaybackLanguages
  )

  data class AdUnit(
      val __typename: String,
      val adUnitInfo: AdUnitInfo
  )

  /**
   * A `Genre` may be present while its `name` is still null.
   */
  data class Genre(
      val __typename: String,
      val name: String?
  )

  data class NormalizedRatingCode(
      val __typename: String,
      val normalizedRatingCodeInfo: NormalizedRatingCodeInfo
  )

  data class AuthConstraint(
      val __typename: String,
      val authConstraintInfo: AuthConstraintInfo
  )
}
