/*
 * Holds the metadata for a show page, including title, ratings codes, seasons, media tabs and the
 * first playable content, as one immutable value with generated equality and copy.
 */
package bond.precious.api

import evdanix.cms.graphql.type.PlaybackIndicator

/**
 * Every property is nullable and defaults to null, so callers can build an instance by naming only
 * the fields they have.
 */
data class ShowPageMetaData(
    val axisMediaId: Int? = null,
    val images: List<String>? = null,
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
    val mediaType: String? = null,
    val firstPlayableContent: FirstPlayableContent? = null
)
