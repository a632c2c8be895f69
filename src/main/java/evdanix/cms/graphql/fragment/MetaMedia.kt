/*
 * Holds the fields of a GraphQL media fragment as immutable Kotlin data classes implementing
 * Apollo's Fragment.Data, with nested classes mirroring nested selections. Nullable properties may
 * be absent from a response, while non-null ones such as axisId, title and mediaType must be set
 * for an instance to exist.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Fragment
import evdanix.cms.graphql.type.AxisMediaType
import evdanix.cms.graphql.type.PlaybackIndicator
import evdanix.cms.graphql.type.RatingCode

/**
 * Equality comes from the data class, so two instances are equal when every property, including
 * nested lists, is equal.
 */
data class MetaMedia(
  val __typename: String,
  val axisId: Int,
  val title: String,
  val mediaType: AxisMediaType,
  val summary: String?,
  val description: String?,
  val cast: List<Cast>?,
  val path: String?,
  val images: List<Image>?,
  val mediaTabs: List<MediaTab>?,
  val badges: List<Badge>?,
  val firstAirYear: Int?,
  val originNetworkName: String?,
  val originNetworkUrl: String?,
  val agvotCode: String?,
  val genres: List<Genre>?,
  val ratingCodes: List<RatingCode>?,
  val showPersonalizedMoreLikeThis: Boolean,
  val originatingNetworkLogoId: String?,
  val heroBrandLogoId: String?,
  val adUnit: AdUnit?,
  val qfrCode: String?,
  val originalSpokenLanguage: String?,
  val resourceCodes: List<String>?,
  /**
   * Languages the content is available in from a playback and subtitle standpoint
   */
  val axisPlaybackLanguages: List<AxisPlaybackLanguage>?
) : Fragment.Data {
  data class AxisPlaybackLanguage(
    val language: String?,
    /**
     * Other indicators for this playback language. About feature support, such as whether subtitles are present
     */
    @Deprecated(message = "VCAT V3 - Use AxisContent.playbackMetadata instead")
    val playbackIndicators: List<PlaybackIndicator>?
  )

  /**
   * castMembers is non-null, so a role without members is an empty list rather than null.
   */
  data class Cast(
    val role: String,
    val castMembers: List<CastMember>
  )

  data class CastMember(
    val fullName: String
  )

  data class Image(
    val __typename: String,
    val onAxisImage: OnAxisImage
  )

  data class OnAxisImage(
    val url: String
  )

  data class MediaTab(
    val id: String,
    val title: String
  )

  /**
   * The fully qualified type is needed because this nested Badge shadows the package-level Badge
   * fragment it wraps.
   */
  data class Badge(
    val __typename: String,
    val badge: evdanix.cms.graphql.fragment.Badge
  )

  /**
   * A genre may arrive without a name, since name is nullable.
   */
  data class Genre(
    val __typename: String,
    val name: String?
  )

  data class AdUnit(
    val __typename: String,
    val adUnitInfo: AdUnitInfo
  )
}
