/*
 * Builds the content of a media tab. It fetches tab info through the GraphQL repository,
 * classifies it with MediaTabReferenceType.from, and only the featured kind produces a
 * FeaturedTabContent. That tab's episodes come from ten Content objects built locally by
 * previewContent. Every other kind, and empty data, becomes a server error with code 1053. Any
 * non-success repository response is returned unchanged.
 */
package evdanix.awl.repositories.usecases

import bond.precious.graphql.fragment.Content.Language
import bond.precious.graphql.type.AxisContentType
import bond.precious.graphql.type.PlaybackIndicator
import bond.precious.graphql.type.RatingCode

import evdanix.awl.core.util.ApiResponse
import evdanix.awl.core.util.ErrorType
import evdanix.awl.extensions.Ext
import evdanix.awl.repositories.IRTEGraphQLRepo
import evdanix.awl.repositories.models.MediaTabReferenceType

import javax.inject.Inject

import network.api.AdUnitKeyValue
import network.api.Badge
import network.api.Content
import network.api.ContentAdUnit
import network.api.EpisodeInfo
import network.api.MediaTabContent
import network.api.PlaybackLanguage

/**
 * Its only collaborator is the injected GraphQL repository. The ten prepared contents are built
 * once per instance at construction, so every featured call reuses the same list.
 */
class UseCaseMediaTabContent @Inject constructor(
    private val rteGraphQl: IRTEGraphQLRepo
) {

    // Placeholder episodes shown in the featured tab
    private val previewFeaturedContent = (1..10).map { previewContent(it) }

    /**
     * mediaTabId is used only for the repository lookup, and seasonTitle only as the featured
     * tab's title. The result is either Success carrying a FeaturedTabContent or an Error.
     */
    suspend fun getMediaTabContent(mediaTabId: String, seasonTitle: String): ApiResponse<MediaTabContent?> {
        when (val mediaTabInfoResponse = rteGraphQl.getMediaTabInfo(mediaTabId)) {
            is ApiResponse.Success -> {
                // A success with null data is converted to an error with code 1053, the same code
                // used for unsupported tab kinds, so callers can tell the two apart only by
                // message.
                val mediaTabInfo = mediaTabInfoResponse.data ?: return ApiResponse.Error(
                    ErrorType.Api.Server(
                        code = 1053,
                        message = "Error: Empty Data received"
                    )
                )
                // This is a `when` expression over the enum with no else branch, so Kotlin
                // requires every MediaTabReferenceType value to be listed. A new value will fail
                // to compile here until it is handled.
                return when (MediaTabReferenceType.from(mediaTabInfo)) {
                    // The tab id, order and the asset, subscription and language lists are fixed
                    // values, not read from mediaTabInfo. Each of the ten contents becomes an
                    // EpisodeInfo that reuses its axisId, so the episodes carry axisId 1 to 10
                    // while every indexNumber is 1.
                    MediaTabReferenceType.FEATURED_CONTENTS -> {
                        // The featured tab is filled with preview content
                        val mediaTabContent = MediaTabContent.FeaturedTabContent(
                            assets = emptyList(),
                            mediaTabId = "1",
                            title = seasonTitle,
                            order = 1,
                            seasonSubscriptions = emptyList(),
                            playbackLanguage = emptyList(),
                            episode = previewFeaturedContent
                                .map { EpisodeInfo(releaseDate = "Today", indexNumber = 1, axisId = it.axisId, content = it) }
                        )
                        ApiResponse.Success(mediaTabContent)
                    }
                    // These three kinds share one error response: code 1053 with the message
                    // "Unknown type".
                    MediaTabReferenceType.PROMO_CONTENTS,
                    MediaTabReferenceType.RELATED_COLLECTIONS,
                    MediaTabReferenceType.UNKNOWN__ ->
                        ApiResponse.Error(
                            ErrorType.Api.Server(
                                code = 1053,
                                message = "Error: Unknown type"
                            )
                        )
                }
            }
            else ->
                return mediaTabInfoResponse as ApiResponse.Error
        }
    }

    /**
     * Every field is constant except three. axisId and title come from number, so 3 gives axisId 3
     * and title "Content 3". heroImageUrl alternates by parity: even numbers such as 2 get the
     * first image URL and odd numbers such as 3 get the second. The playback metadata holds four
     * entries (described video, audio, closed captions, subtitle), each listing the same four
     * languages.
     */
    private fun previewContent(number: Int): Content {
        return Content(
            adSectionInfo = "",
            axisId = number,
            title = "Content $number",
            synopsis = "As Elena prepares for Victory Day, a weary Zubak arrives at the Palace - where he learns about the chancellor’s strict health precautions.",
            shortSynopsis = "Content Description",
            badges = listOf(
                Badge(
                    label = "Badge title",
                    messageId = "Badge label",
                )
            ),
            downloadConstraints = listOf(
                Content.OfflineDownloadConstraint(
                    destinationCode = "crave",
                    deviceCode = "",
                    fileCode = "",
                    messageId = 0,
                    languageId = "en",
                    offlineViewingEnabled = true
                )
            ),
            heroImageUrl =
                if (number % 2 == 0)
                    "https://images.media-cdn.example/image_asset/2020_12_2_5e0c7734-2616-4f7b-b736-2a9b9eb2b567_jpg_1920x1080.jpg"
                else
                    "https://images.media-cdn.example/image_asset/2020_12_2_1c1576bb-21c7-45ac-b13d-bfbf1f31605b_jpg_1920x1080.jpg",
            indexNumber = 0,
            mediaId = "0",
            mediaType = Ext.orDef(AxisContentType.EPISODE.rawValue),
            originalName = "Media title",
            playbackDuration = "1h 23m",
            contentRating = "PG",
            playbackMetadata = listOf(
                Content.PlaybackMetaData(
                    playbackIndicator = PlaybackIndicator.DESCRIBED_VIDEO,
                    languages = listOf(
                        Language("EN", "English"),
                        Language("FR", "French"),
                        Language("DE", "German"),
                        Language("ES", "Spanish"),
                    )
                ),
                Content.PlaybackMetaData(
                    playbackIndicator = PlaybackIndicator.AUDIO,
                    languages = listOf(
                        Language("EN", "English"),
                        Language("FR", "French"),
                        Language("DE", "German"),
                        Language("ES", "Spanish"),
                    )
                ),
                Content.PlaybackMetaData(
                    playbackIndicator = PlaybackIndicator.CLOSED_CAPTIONS,
                    languages = listOf(
                        Language("EN", "English"),
                        Language("FR", "French"),
                        Language("DE", "German"),
                        Language("ES", "Spanish"),
                    )
                ),
                Content.PlaybackMetaData(
                    playbackIndicator = PlaybackIndicator.SUBTITLE,
                    languages = listOf(
                        Language("EN", "English"),
                        Language("FR", "French"),
                        Language("DE", "German"),
                        Language("ES", "Spanish"),
                    )
                ),
            ),
            playbackLanguages = listOf(
                PlaybackLanguage(
                    messageId = 0,
                    languageId = "en",
                    destinationCode = "crave",
                    requiresAuth = true,
                )
            ),
            adUnit = ContentAdUnit(
                adTarget = "Ad",
                adUnit = "HBO",
                adPageType = "Ad page type",
                adRevshare = "Ad revShare",
                adTitle = "Ad title",
                adKeyValue = AdUnitKeyValue(
                    adTarget = "adInfoKeyValue.adTarget",
                    pageTitle = "adInfoKeyValue.pageTitle",
                    mediaType = "adInfoKeyValue.mediaType",
                    contentType = "adInfoKeyValue.contentType",
                    revShare = "adInfoKeyValue.revShare",
                ),
                adAnalyticsTitle = "Ad Analytics Title",
                adNonCompete = true,
            ),
            genres = listOf(
                "Genre",
            ),
            qualification = "qfrCode",
            qualificationCode = listOf(
                RatingCode.L
            ),
            normalizedRatingCode = listOf(
                Content.NormalizedRatingCode(
                    language = "en",
                    normalizedCode = listOf(RatingCode.L.rawValue),
                ),
            ),
            resourceCodes = listOf("resourceCodes"),
            requiresAuth = false,
            language = "en",
            episodeNum = 0,
            episodeAuthConstraint = listOf(
                Content.EpisodeAuthConstraint(
                    authRequired = false,
                    packageName = "Package Name",
                    subscriptionName = "Subscription Name"
                )
            )
        )
    }

}
