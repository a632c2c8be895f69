/*
 * Holds the data of a Media GraphQL fragment as immutable Kotlin values for the Apollo client. The
 * outer Media class carries scalar and enum fields directly, and each object field is a nested
 * class. Most of those nested classes keep the response object's __typename and wrap one value of
 * another fragment type, such as MediaTabInfo or EpisodeInfo. Nullable fields and lists can be
 * null when the response has none, while axisId, title, mediaType and showPersonalizedMoreLikeThis
 * are declared non-null.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Fragment
import evdanix.cms.graphql.type.AxisMediaType
import evdanix.cms.graphql.type.ImageFormat
import evdanix.cms.graphql.type.PlaybackIndicator
import evdanix.cms.graphql.type.RatingCode

data class Media(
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
  val firstMediaTab: FirstMediaTab?,
  val badges: List<Badge>?,
  val firstAirYear: Int?,
  val originNetworkName: String?,
  val originNetworkUrl: String?,
  val agvotCode: String?,
  val genres: List<Genre>?,
  val ratingCodes: List<RatingCode>?,
  val showPersonalizedMoreLikeThis: Boolean,
  val firstPlayableContent: FirstPlayableContent?,
  val featuredClip: FeaturedClip?,
  val mediaConstraint: MediaConstraint?,
  val metadataUpgrade: List<MetadataUpgrade>?,
  val originatingNetworkLogoId: String?,
  val heroBrandLogoId: String?,
  val adUnit: AdUnit?,
  val qfrCode: String?,
  /**
   * Returns the original spoken language of the media
   */
  val originalSpokenLanguage: String?,
  val resourceCodes: List<String>?,
  val normalizedRatingCodes: List<NormalizedRatingCode>?,
  val axisPlaybackLanguages: List<AxisPlaybackLanguage>?,
) : Fragment.Data {
  /**
   * Groups cast members under one role; castMembers is a non-null list, so a role with no members
   * holds an empty list rather than null.
   */
  data class Cast(
    val role: String,
    val castMembers: List<CastMember>,
  )

  data class CastMember(
    val fullName: String,
  )

  /**
   * Only the OnAxisImage branch is kept and it is non-null, so every Image carries a url, though
   * its format may still be null.
   */
  data class Image(
    val __typename: String,
    val onAxisImage: OnAxisImage,
  )

  data class OnAxisImage(
    val format: ImageFormat?,
    val url: String,
  )

  data class MediaTab(
    val id: String,
    val title: String,
  )

  data class FirstMediaTab(
    val __typename: String,
    val mediaTabInfo: MediaTabInfo,
  )

  /**
   * This nested class has the same name as the Badge fragment, so the field names that fragment by
   * its full package path; a plain Badge here would resolve to this nested class.
   */
  data class Badge(
    val __typename: String,
    val badge: evdanix.cms.graphql.fragment.Badge,
  )

  data class Genre(
    val __typename: String,
    val name: String?,
  )

  data class FirstPlayableContent(
    val __typename: String,
    val episodeInfo: EpisodeInfo,
  )

  data class FeaturedClip(
    val __typename: String,
    val content: Content,
  )

  /**
   * The flag is non-null but the wrapper is nullable on Media, so a missing constraint and a false
   * hasConstraintsNow are distinct states.
   */
  data class MediaConstraint(
    val __typename: String,
    val hasConstraintsNow: Boolean,
  )

  data class MetadataUpgrade(
    val __typename: String,
    val upgradeMetadata: UpgradeMetadata,
  )

  data class AdUnit(
    val __typename: String,
    val adUnitInfo: AdUnitInfo,
  )

  data class NormalizedRatingCode(
    val __typename: String,
    val normalizedRatingCodeInfo: NormalizedRatingCodeInfo,
  )

  /**
   * Converged model of language and playback indicator.
   */
  data class AxisPlaybackLanguage(
    val language: String?,
    @Deprecated("VCAT V3 - Use AxisContent.playbackMetadata instead")
    val playbackIndicators: List<PlaybackIndicator>?,
  )
}
