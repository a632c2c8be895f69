/*
 * Two suspend extension functions on AwlNetwork read resume data for a media id and turn it into
 * app models wrapped in Response. getBookmarksForMedia maps the recommendation API's bookmarks
 * into AwlBookmark values. getContinueWatchingForMediaId takes the single continue-watching
 * bookmark, passes its contentId to the GraphQL client, and builds a PlayableContentInfo from the
 * first episode returned. Both catch any Exception and return it as Response.Error with code 0,
 * using the exception's localized message or a fixed fallback that names the function.
 */
package evdanix.awl.network.api

import evdanix.awl.extensions.orDef
import evdanix.awl.network.AwlNetwork
import evdanix.awl.network.data.apiclients.Response
import evdanix.awl.network.data.apiclients.reco.RecoApiClient

/**
 * Takes the media id as a String, while getContinueWatchingForMediaId takes an Int.
 */
suspend fun AwlNetwork.getBookmarksForMedia(
    mediaId: String,
): Response<List<AwlBookmark>> {
    return try {
        // A null result from the API is allowed; it is passed through orDef() below instead of
        // being treated as a failure.
        val bookmarks: List<RecoApiClient.Bookmark>? = recoApiClient.targetApi.getMediaIdBookmarks(mediaId)

        // Each bookmark keeps its contentId, offset, progress and completed values unchanged, so
        // three bookmarks in yield three AwlBookmark values in the same order.
        Response.Success(bookmarks?.map { bookmark ->
            AwlBookmark(
                contentId = bookmark.contentId,
                offset = bookmark.offset,
                progress = bookmark.progress,
                completed = bookmark.completed,
            )
        } .orDef())

    } catch (e: Exception) {
        // Code 0 marks a thrown exception rather than a status reported by the server.
        Response.Error(
            code = 0,
            message = e.localizedMessage
                ?: "An error occurred with getBookmarksForMedia()"
        )
    }
}

suspend fun AwlNetwork.getContinueWatchingForMediaId(
    mediaId: Int,
): Response<PlayableContentInfo> {
    return try {
        // Starts as a success with no payload and is replaced only when a bookmark with a
        // contentId exists and the GraphQL call returns a result. A media id with no bookmark
        // therefore yields Success(null), not an error.
        var response: Response<PlayableContentInfo> = Response.Success(null)

        val bookmark = recoApiClient.targetApi.getContinueWatchingByMediaId(mediaId)

        // Nothing further runs if the bookmark or its contentId is null.
        bookmark
            ?.contentId
            ?.let { contentId ->
                val result = gqlClient.continueWatching(listOf(contentId))

                // A GraphQL error keeps its own code and message and is returned as an error
                // value, without being thrown.
                when (result) {
                    is Response.Error -> {
                        response = Response.Error(
                            result.code,
                            result.message,
                        )
                    }

                    is Response.Success -> {
                        // Only the first episode in the response is used; an empty or null list
                        // leaves response as Success(null).
                        result
                            .response
                            ?.firstOrNull()
                            ?.let { episodeInfo ->
                                response = Response.Success(
                                    PlayableContentInfo(
                                        id = episodeInfo.fragments.content.id,
                                        axisId = episodeInfo.fragments.content.axisId,
                                        axisContentType = episodeInfo.fragments.content.contentType,
                                        seasonNumber = episodeInfo.seasonNumber,
                                        episodeNumber = episodeInfo.episodeNumber,
                                        availableTextLanguages = episodeInfo
                                            .fragments
                                            .content
                                            .resourceCodes
                                            ?.filterNotNull(),
                                        availableAudioLanguages = episodeInfo
                                            .fragments
                                            .content
                                            .availablePlaybackLanguages
                                            ?.map {
                                                // availableOffline is true only if the first offline
                                                // download whose language matches this playback
                                                // language, compared case-insensitively, has allowed
                                                // set to true. For example, playback language "EN"
                                                // matches an entry with "en", and an entry whose
                                                // allowed is null gives false. Because
                                                // String?.equals treats two nulls as equal, a
                                                // playback entry with no language matches the first
                                                // offline entry that also has no language.
                                                AxisPlaybackLanguage(
                                                    language = it?.fragments?.playbackLanguages?.language,
                                                    subtitleCode = it?.fragments?.playbackLanguages?.destinationCode,
                                                    contentPackageId = it?.fragments?.playbackLanguages?.contentPackageId,
                                                    null,
                                                    availableOffline = episodeInfo
                                                        .fragments
                                                        .content
                                                        .offlineDownload
                                                        ?.firstOrNull { offlineDownload ->
                                                            offlineDownload
                                                                ?.fragments
                                                                ?.offlineDownloadInfo
                                                                ?.language
                                                                .equals(
                                                                    other = it?.fragments?.playbackLanguages?.language,
                                                                    ignoreCase = true,
                                                                )
                                                        }
                                                        ?.fragments
                                                        ?.offlineDownloadInfo
                                                        ?.offlineDownload
                                                        ?.allowed
                                                        .let { value ->
                                                            value == true
                                                        },
                                                )
                                            },
                                        hasAuthConstraints = episodeInfo
                                            .fragments
                                            .content
                                            .authConstraints
                                            ?.any {
                                                // hasAuthConstraints is true when at least one
                                                // constraint requires auth; a null constraint list
                                                // falls back through orDef().
                                                it?.fragments?.authConstraintInfo?.authRequired == true
                                            }
                                            .orDef(),
                                        agvotCode = episodeInfo.fragments.content.agvotCode,
                                        originalAudioLanguage = episodeInfo
                                            .fragments
                                            .content
                                            .originalSpokenLanguage,
                                        authConstraints = episodeInfo
                                            .fragments
                                            .content
                                            .authConstraints
                                            ?.map {
                                                // Each constraint maps one-to-one, and a missing
                                                // authRequired falls back through orDef(). The whole
                                                // list also passes through orDef() when it is null.
                                                AuthConstraint(
                                                    authRequired = it?.fragments?.authConstraintInfo?.authRequired
                                                        .orDef(),
                                                    packageName = it?.fragments?.authConstraintInfo?.packageName,
                                                    subscriptionName = it?.fragments?.authConstraintInfo?.subscriptionName,
                                                )
                                            }
                                            .orDef(),
                                    )
                                )
                            }
                    }
                }
            }

        // Returned after the let chain, so any path above that made no assignment keeps the
        // initial Success(null).
        response

    } catch (e: Exception) {
        // Any Exception from either client call or from the mapping ends up here, so callers
        // receive an error value instead of a thrown exception.
        Response.Error(
            code = 0,
            message = e.localizedMessage
                ?: "An error occurred with getContinueWatchingForMediaId()"
        )
    }
}
