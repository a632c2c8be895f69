/*
 * Holds one content item's fields as an immutable value implementing Apollo's Fragment.Data.
 * Nested types model its sub-objects. Several of them pair a __typename string with another
 * fragment's data class, and the shared fields are read through that inner object. The id, axisId,
 * title, contentType and previewMode fields are non-null, while all the others may be null.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Fragment
import evdanix.cms.graphql.type.AxisContentType
import evdanix.cms.graphql.type.PlaybackIndicator
import evdanix.cms.graphql.type.RatingCode

/**
 * As a data class, two instances are equal when every constructor property is equal, nested lists
 * included. Because broadcastDate is typed Any?, its part in equality depends on the runtime
 * object it holds.
 */
data class AxisContentFragment(
  public val id: String,
  public val axisId: Int,
  public val title: String,
  public val contentType: AxisContentType,
  public val axisMediaTitle: String?,
  public val summary: String?,
  public val description: String?,
  public val seasonNumber: Int?,
  public val episodeNumber: Int?,
  public val broadcastDate: Any?,
  public val images: List<Image>?,
  public val axisMedia: AxisMedia?,
  public val duration: String?,
  public val durationSecs: Int?,
  public val agvotCode: String?,
  public val axisPlaybackLanguages: List<AxisPlaybackLanguage>?,
  public val adUnit: AdUnit?,
  public val qfrCode: String?,
  public val ratingCodes: List<RatingCode>?,
  public val originalSpokenLanguage: String?,
  public val normalizedRatingCodes: List<NormalizedRatingCode>?,
  public val resourceCodes: List<String>?,
  public val authConstraints: List<AuthConstraint>?,
  public val badges: List<Badge>?,
  public val playbackMetadata: List<PlaybackMetadatum>?,
  public val previewMode: Boolean,
) : Fragment.Data {
  public data class Image(
    public val __typename: String,
    public val imageFragment: ImageFragment,
  )

  public data class AxisMedia(
    public val id: String,
    public val axisId: Int,
    public val firstAirYear: Int?,
  )

  public data class OfflineDownload(
    public val allowed: Boolean,
  )

  /**
   * Besides the shared playback-language fragment data, this type carries a required
   * contentPackageId and an offlineDownload that may be null.
   */
  public data class AxisPlaybackLanguage(
    public val __typename: String,
    public val offlineDownload: OfflineDownload?,
    public val contentPackageId: Int,
    public val playbackLanguagesFragment: PlaybackLanguagesFragment,
  )

  public data class AdUnit(
    public val __typename: String,
    public val basicAdUnitFragment: BasicAdUnitFragment,
  )

  public data class Playbacklanguage(
    public val languageCode: String?,
    public val languageDisplayName: String?,
  )

  /**
   * Both the indicator and the language list may be null, so readers must handle a missing list as
   * well as an empty one.
   */
  public data class PlaybackMetadatum(
    public val indicator: PlaybackIndicator?,
    public val playbacklanguages: List<Playbacklanguage>?,
  )

  public data class NormalizedRatingCode(
    public val __typename: String,
    public val normalizedRatingCodeFragment: NormalizedRatingCodeFragment,
  )

  public data class AuthConstraint(
    public val __typename: String,
    public val authConstraintFragment: AuthConstraintFragment,
  )

  public data class Badge(
    public val title: String?,
    public val label: String?,
  )
}
