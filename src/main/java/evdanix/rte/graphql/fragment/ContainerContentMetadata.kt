/*
 * Holds one content item's metadata from a GraphQL fragment as immutable Kotlin data classes that
 * implement Apollo's Fragment.Data. Nested classes mirror the fragment's nested selections, and
 * each image slot wraps a shared ImageFragment.
 */
package evdanix.rte.graphql.fragment

import com.apollographql.apollo3.api.Fragment
import evdanix.rte.graphql.type.ContentMetadataType
import evdanix.rte.graphql.type.LanguageIndicator

/**
 * broadcastDate is typed Any?, so callers must cast or convert it. seasonNumber and episodeNumber
 * are strings, not numbers.
 */
data class ContainerContentMetadata(
  val id: String,
  val title: String,
  val locked: Boolean,
  val seasonNumber: String?,
  val episodeNumber: String?,
  val contentType: ContentMetadataType,
  val duration: Duration,
  val offlineDownloadAllowed: Boolean,
  val broadcastDate: Any?,
  val shortDescription: String?,
  val mediaImages: MediaImages?,
  val languageMetadata: List<LanguageMetadatum>?,
  val metadataImages: MetadataImages?,
  val maturityRatings: List<MaturityRating>?,
  val ratingWarnings: List<RatingWarning>?,
  val badge: Badge?,
) : Fragment.Data {
  /**
   * Only timeInSecs is required. Every label and remaining-time value may be null, and
   * progressPercentage has no range enforced here.
   */
  data class Duration(
    val timeInSecs: Int,
    val timeLabel: String?,
    val timeAccessibilityLabel: String?,
    val progressPercentage: Int?,
    val remainingTimeInSecs: Int?,
    val remainingTimeLabel: String?,
    val remainingTimeAccessibilityLabel: String?,
  )

  data class MediaImages(
    val thumbnail: Thumbnail?,
    val poster: Poster?,
    val promoTeaserLarge: PromoTeaserLarge?,
  )

  data class Thumbnail(
    val __typename: String,
    val imageFragment: ImageFragment,
  )

  data class Poster(
    val __typename: String,
    val imageFragment: ImageFragment,
  )

  data class PromoTeaserLarge(
    val __typename: String,
    val imageFragment: ImageFragment,
  )

  /**
   * The languages list is non-null but may be empty.
   */
  data class LanguageMetadatum(
    val indicator: LanguageIndicator,
    val languages: List<Language>,
  )

  data class Language(
    val langCode: String,
    val displayTitle: String,
  )

  /**
   * PromoTeaserLarge1 has the same shape as PromoTeaserLarge but is a separate type, so images
   * from mediaImages and metadataImages cannot be assigned to each other.
   */
  data class MetadataImages(
    val promoTeaserLarge: PromoTeaserLarge1?,
    val promoTeaserSmall: PromoTeaserSmall?,
  )

  data class PromoTeaserLarge1(
    val __typename: String,
    val imageFragment: ImageFragment,
  )

  data class PromoTeaserSmall(
    val __typename: String,
    val imageFragment: ImageFragment,
  )

  data class MaturityRating(
    val id: String,
    val displayName: String,
  )

  /**
   * Both labels may be null, leaving code as the only value always present.
   */
  data class RatingWarning(
    val code: String,
    val displayLabelEn: String?,
    val displayLabelFr: String?,
  )

  data class Badge(
    val label: String,
    val detailedLabel: String,
  )
}
