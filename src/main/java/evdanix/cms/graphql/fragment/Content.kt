/*
 * Holds one GraphQL fragment result as immutable Kotlin data, marked for Apollo through
 * Fragment.Data. The top-level class carries the scalar and enum fields. Each sub-selection gets
 * its own nested data class, and most of these pair __typename with one wrapped value, so equality
 * and copy work field by field down the tree.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Fragment
import evdanix.cms.graphql.type.AxisContentType
import evdanix.cms.graphql.type.PlaybackIndicator
import evdanix.cms.graphql.type.RatingCode

/**
 * Only __typename, id, axisId, title, contentType and previewMode are non-null, so callers must
 * null-check every other field, including each list.
 */
data class Content(
  val __typename: String,
  val id: String,
  val axisId: Int,
  val title: String,
  val contentType: AxisContentType,
  val summary: String?,
  val description: String?,
  val badges: List<Badge>?,
  val images: List<Image>?,
  val offlineDownload: List<OfflineDownload>?,
  /**
   * Id of corresponding mediaVideo object.
   */
  val mediaVideoId: MediaVideoId?,
  /**
   * Id of corresponding media object.
   */
  val mediaId: MediaId?,
  val axisMediaTitle: String?,
  val duration: String?,
  val agvotCode: String?,
  val playbackMetadata: List<PlaybackMetadatum>?,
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
  val authConstraints: List<AuthConstraint>?
) : Fragment.Data {
  data class Badge(
    val __typename: String,
    val title: String?,
    val label: String?
  )

  data class Image(
    val __typename: String,
    val imageSet: ImageSet
  )

  data class OfflineDownload(
    val __typename: String,
    val offlineDownloadInfo: OfflineDownloadInfo
  )

  /**
   * Identifies the media video by an Int axisId, whereas MediaId below uses a String id.
   */
  data class MediaVideoId(
    val __typename: String,
    val axisId: Int
  )

  data class MediaId(
    val __typename: String,
    val id: String
  )

  /**
   * The only nested class here without __typename; its single indicator may be null.
   */
  data class PlaybackMetadatum(
    val indicator: PlaybackIndicator?
  )

  data class AvailablePlaybackLanguage(
    val __typename: String,
    val playbackLanguages: PlaybackLanguages
  )

  data class AdUnit(
    val __typename: String,
    val adUnitInfo: AdUnitInfo
  )

  data class Genre(
    val __typename: String,
    val name: String?
  )

  data class NormalizedRatingCode(
    val __typename: String,
    val normalizedRatingCodeInfo: NormalizedRatingCodeInfo
  )

  /**
   * Like AdUnit and Image, it wraps exactly one non-null info object beside __typename.
   */
  data class AuthConstraint(
    val __typename: String,
    val authConstraintInfo: AuthConstraintInfo
  )
}
