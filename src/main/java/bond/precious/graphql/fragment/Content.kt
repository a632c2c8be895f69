/*
 * Holds the fields of a GraphQL content fragment as immutable Kotlin values that implement
 * Apollo's Fragment.Data. Scalar fields sit directly on the top-level class, and each object or
 * list field is a nested data class. Most nested classes pair the __typename string with either
 * scalars or one wrapped object.
 */
package bond.precious.graphql.fragment

import bond.precious.graphql.type.AxisContentType
import bond.precious.graphql.type.PlaybackIndicator
import bond.precious.graphql.type.RatingCode
import com.apollographql.apollo3.api.Fragment

/**
 * Only __typename, id, axisId, title, contentType and previewMode are non-null, so callers must
 * handle every other property, including each list, being null.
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
  val mediaVideoId: MediaVideoId?,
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

  /**
   * This wrapper and the others of its shape below pair __typename with one non-null object whose
   * type is not nested in Content.
   */
  data class Image(
    val __typename: String,
    val imageSet: ImageSet
  )

  data class OfflineDownload(
    val __typename: String,
    val offlineDownloadInfo: OfflineDownloadInfo
  )

  /**
   * Carries an Int axisId, while MediaId carries a String id.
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
   * Unlike the other nested classes, this class and Language have no __typename, and all their
   * fields may be null.
   */
  data class PlaybackMetadatum(
    val indicator: PlaybackIndicator?,
    val languages: List<Language>?
  )

  data class Language(
    val languageCode: String?,
    val languageDisplayName: String?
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

  data class AuthConstraint(
    val __typename: String,
    val authConstraintInfo: AuthConstraintInfo
  )
}
