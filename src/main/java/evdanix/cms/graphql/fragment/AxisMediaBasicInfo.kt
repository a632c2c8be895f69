package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Fragment
import evdanix.cms.graphql.type.AxisMediaType
import evdanix.cms.graphql.type.RatingCode

/**
 * Basic information and metadata for an Axis media item
 *
 * @param id Globally Unique ID
 * @param axisId Unique ID of the media in AXIS CMS
 * @param agvotCode AGVOT Code
 * @param originalSpokenLanguage Original spoken language
 * @param genres Array of Genre
 * @param summary Short pitch on the asset
 * @param description Detailed description on the asset
 * @param resourceCodes Resource codes of the asset
 * @param qfrCode QFR Code
 */
data class AxisMediaBasicInfo(
  val id: String,
  val axisId: Int,
  val title: String,
  val agvotCode: String?,
  val qfrCode: String?,
  val summary: String?,
  val description: String?,
  val mediaType: AxisMediaType,
  val originalSpokenLanguage: String?,
  val mediaConstraint: MediaConstraint?,
  val genres: List<Genre>?,
  val axisPlaybackLanguages: List<AxisPlaybackLanguage>?,
  val images: List<Image>?,
  val badges: List<Badge>?,
  val firstAirYear: Int?,
  val ratingCodes: List<RatingCode>?,
  val resourceCodes: List<String>?,
  val heroBrandLogoId: String?,
  val originatingNetworkLogoId: String?
) : Fragment.Data {
  /**
   * Playback languages for an Axis media item
   *
   * @param playbackLanguagesFragment The fragment data
   */
  data class AxisPlaybackLanguage(
    val __typename: String,
    val playbackLanguagesFragment: PlaybackLanguagesFragment
  )

  /**
   * Image sources for an Axis media item
   *
   * @param imageFragment The fragment data
   */
  data class Image(
    val __typename: String,
    val imageFragment: ImageFragment
  )

  /**
   * Badge for an Axis Media item
   *
   * @param title Title of Badge, used for identification
   * @param label Label of Badge, value to display in UI
   */
  data class Badge(
    val title: String?,
    val label: String?
  )

  /**
   * List of Genres
   *
   * @param name Name of Genre
   */
  data class Genre(
    val name: String?
  )

  /**
   * Media constraint presence on an axis media item
   *
   * @param hasConstraintsNow  Has Constraint boolean value
   */
  data class MediaConstraint(
    val hasConstraintsNow: Boolean
  )
}
