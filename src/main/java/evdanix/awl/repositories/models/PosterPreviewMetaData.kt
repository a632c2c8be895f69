/*
 * Groups a show's poster images, logos, seasons, ratings, badges and playback indicators into one
 * immutable value.
 */
package evdanix.awl.repositories.models

import evdanix.cms.graphql.fragment.ShowPageMedia
import evdanix.cms.graphql.type.PlaybackIndicator

/**
 * Every field may be null, but only the last three have defaults, so all others must be passed
 * explicitly.
 */
data class PosterPreviewMetaData(
    val axisMediaId: Int?,
    val images: List<String>?,
    val posterImageForMoreInfoScreen: String?,
    val originatingNetworkLogoId: String?,
    val heroBrandLogoId: String?,
    val title: String?,
    val firstAirYear: Int?,
    val seasons: List<SeasonInfo>?,
    val agvotCode: String?,
    val qfrCode: String?,
    val showPageMediaBadges: List<String>?,
    val description: String?,
    val genres: List<String>?,
    val playbackIndicators: List<PlaybackIndicator>?,
    val mediaActions: List<ShowPageMedia.MediaAction>? = null,
    val maturityRating: List<String>? = null,
    val cast: List<Cast>? = null
)
