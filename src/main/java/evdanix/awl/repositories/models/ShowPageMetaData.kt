/*
 * Carries the data for one show page as an immutable value. It combines local models such as
 * SeasonInfo, Cast and MediaTab with the ShowPageMedia.MediaAction and PlaybackIndicator types
 * from the cms graphql package.
 */
package evdanix.awl.repositories.models

import evdanix.cms.graphql.fragment.ShowPageMedia
import evdanix.cms.graphql.type.PlaybackIndicator

/**
 * Every property has a default, so callers can pass only the named fields they have. All
 * properties but partOfMultiLanguagePlayback are nullable, and that one defaults to false. As a
 * data class, copy() can change single fields.
 */
data class ShowPageMetaData(
    val axisMediaId: Int? = null,
    val images: List<Image>? = null,
    val originatingNetworkLogoId: String? = null,
    val heroBrandLogoId: String? = null,
    val title: String? = null,
    val firstAirYear: Int? = null,
    val seasons: List<SeasonInfo>? = null,
    val agvotCode: String? = null,
    val qfrCode: String? = null,
    val showPageMediaBadges: List<String>? = null,
    val description: String? = null,
    val genres: List<String>? = null,
    val playbackIndicators: List<PlaybackIndicator>? = null,
    val mediaTabs: List<MediaTab>? = null,
    val mediaActions: List<ShowPageMedia.MediaAction>? = null,
    val maturityRating: List<String>? = null,
    val cast: List<Cast>? = null,
    val mediaType: String? = null,
    val firstPlayableContent: FirstPlayableContent? = null,
    val summary: String? = null,
    val partOfMultiLanguagePlayback: Boolean = false,
    val originalSpokenLanguage: String? = null,
    val trailerAxisId: String? = null,
    val firstAvailablePlaybackDestinationCode: String? = null,
)
