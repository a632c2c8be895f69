/*
 * Holds one playable content item as an Apollo fragment result with read-only properties, and each
 * nested class models one nested object selection. Nullable properties and lists may be null when
 * the response omits or nulls them, while non-null ones such as id, axisId, title and contentType
 * must always be supplied.
 */
package bond.precious.graphql.fragment

import bond.precious.graphql.type.AxisContentType
import bond.precious.graphql.type.PlaybackIndicator
import bond.precious.graphql.type.RatingCode
import com.apollographql.apollo3.api.Fragment

/**
 * Data class equality compares every constructor property, nested lists included, so two instances
 * match only when all selected values match.
 */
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
  val authConstraints: List<AuthConstraint>?
) : Fragment.Data {
  data class MediaVideoId(
    val __typename: String,
    val axisId: Int
  )

  data class Media(
    val __typename: String,
    val id: String
  )

  /**
   * Both properties are nullable, so an entry may carry neither an indicator nor any languages.
   */
  data class PlaybackMetadatum(
    val indicator: PlaybackIndicator?,
    val languages: List<Language>?
  )

  data class Language(
    val languageCode: String?,
    val languageDisplayName: String?
  )

  /**
   * Unlike the optional language and destination strings, contentPackageId is a non-null Int and
   * must always be supplied.
   */
  data class AvailablePlaybackLanguage(
    val __typename: String,
    val language: String?,
    val destinationCode: String?,
    val contentPackageId: Int
  )

  data class AdUnit(
    val __typename: String,
    val product: String?,
    val heroBrand: String?,
    val pageType: String?,
    val keyValue: KeyValue?
  )

  data class KeyValue(
    val __typename: String,
    val adTarget: String?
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
