package bond.precious.graphql.fragment

import bond.precious.graphql.type.AxisMediaType
import bond.precious.graphql.type.PlaybackIndicator
import bond.precious.graphql.type.RatingCode
import com.apollographql.apollo3.api.Fragment

/**
 * Apart from the required fields, each field is nullable. For the lists, null and an empty list
 * are separate states, so callers should check for both.
 */
data class Media(
  val __typename: String,
  val axisId: Int,
  val title: String,
  val mediaType: AxisMediaType,
  /**
   * The media summary, if available
   */
  val summary: String?,
  /**
   * The media synopsis, if available
   */
  val description: String?,
  /**
   * A list of individuals featured in a performance or program
   */
  val cast: List<Cast>?,
  val path: String?,
  val images: List<Image>?,
  val mediaTabs: List<MediaTab>?,
  val firstMediaTab: FirstMediaTab?,
  /**
   * A list of badges to display on content
   */
  val badges: List<Badge>?,
  /**
   * The first release year of the media
   */
  val firstAirYear: Int?,
  /**
   * The originating network name, if known
   */
  val originNetworkName: String?,
  /**
   * The originating network URL, if known
   */
  val originNetworkUrl: String?,
  /**
   * Given AGVOT rating code for the media
   */
  val agvotCode: String?,
  val genres: List<Genre>?,
  val ratingCodes: List<RatingCode>?,
  /**
   * When true, enables personalized "more-like-this" for media requests
   */
  val showPersonalizedMoreLikeThis: Boolean,
  /**
   * The first playable content for the media, if the media has any playable
   * content
   */
  val firstPlayableContent: FirstPlayableContent?,
  val featuredClip: FeaturedClip?,
  val mediaConstraint: MediaConstraint?,
  val metadataUpgrade: List<MetadataUpgrade>?,
  /**
   * The originating network logo image ID, if known
   */
  val originatingNetworkLogoId: String?,
  /**
   * The Hero Brand if it exists
   */
  val heroBrandLogoId: String?,
  /**
   * The ad unit for this media
   */
  val adUnit: AdUnit?,
  val qfrCode: String?,
  val originalSpokenLanguage: String?,
  /**
   * A list of resource codes
   */
  val resourceCodes: List<String>?,
  /**
   * A normalized list of rating codes associated with the media
   */
  val normalizedRatingCodes: List<NormalizedRatingCode>?,
  /**
   * A list of Axis-based playback language information
   */
  val axisPlaybackLanguages: List<AxisPlaybackLanguage>?,
) : Fragment.Data {
  /**
   * Both role and castMembers are required, though castMembers may still be an empty list.
   */
  data class Cast(
    /**
     * The cast's role, i.e., "Actor"
     */
    val role: String,
    /**
     * The cast members
     */
    val castMembers: List<CastMember?>,
  )

  data class CastMember(
    /**
     * A cast member's name
     */
    val fullName: String,
  )

  /**
   * onAxisImage is not nullable, so every Image in a non-null list carries a url.
   */
  data class Image(
    val __typename: String,
    val onAxisImage: OnAxisImage,
  )

  data class OnAxisImage(
    /**
     * The image URL
     */
    val url: String,
  )

  /**
   * A tab containing details related to the content
   */
  data class MediaTab(
    /**
     * The MediaTab's ID
     */
    val id: String,
    /**
     * The tab title
     */
    val title: String,
  )

  /**
   * Each wrapper pairs __typename with one required nested object, so reaching mediaTabInfo only
   * needs the null check on firstMediaTab.
   */
  data class FirstMediaTab(
    val __typename: String,
    val mediaTabInfo: MediaTabInfo,
  )

  /**
   * The nested class is also named Badge, so the wrapped fragment type must be written fully
   * qualified; an unqualified Badge here would resolve to this class itself.
   */
  data class Badge(
    val __typename: String,
    val badge: bond.precious.graphql.fragment.Badge,
  )

  /**
   * A single genre
   */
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
   * language may be null even when the entry exists. playbackIndicators is deprecated in favour of
   * AxisContent.playbackMetadata.
   */
  data class AxisPlaybackLanguage(
    /**
     * The language of the media
     */
    val language: String?,
    /**
     * A list of playback indicators
     */
    @Deprecated("VCAT V3 - Use AxisContent.playbackMetadata instead")
    val playbackIndicators: List<PlaybackIndicator>?,
  )
}
