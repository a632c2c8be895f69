/*
 * Carries the data shown in a poster preview: media id, image list, network and brand logo ids,
 * title, first air year, seasons, rating codes, badges, description, genres and playback
 * indicators, with every field nullable so any of them may be absent.
 */
package bond.precious.api

import evdanix.cms.graphql.type.PlaybackIndicator

/**
 * showPageMediaBadges holds plain strings rather than MediaBadge objects, and playbackIndicators
 * uses the PlaybackIndicator type from the CMS GraphQL package.
 */
data class PosterPreviewMetaData(val axisMediaId: Int?,
                                 val images: List<String>?,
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
                                 val playbackIndicators: List<PlaybackIndicator>?)
