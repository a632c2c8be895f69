/*
 * Fetches bookmark data for a media id through recoApiClient's targetApi and turns it into app
 * models. For continue-watching, it then sends the bookmark's contentId to gqlClient to build a
 * PlayableContentInfo. Both functions catch any Exception and return Response.Error with code 0
 * and the exception's localized message or a fixed fallback, so callers get a Response instead of
 * a throw. The two network calls in the second function run in order, because the GraphQL request
 * needs the bookmark's contentId.
 */
package network.api

import bond.precious.Precious
import evdanix.awl.extensions.orDef
import network.data.apiclients.Response
import network.data.apiclients.reco.RecoApiClient

/**
 * Each API bookmark is copied field for field into an AwlBookmark. A null list from
 * getMediaIdBookmarks is passed through orDef() before being wrapped in Success.
 */
suspend fun Precious.getBookmarksForMedia(mediaId: String): Response<List<AwlBookmark>> {
    return try {
        val bookMarks = recoApiClient.targetApi.getMediaIdBookmarks(mediaId)?.map {
            AwlBookmark(
                it.contentId,
                it.offset,
                it.progress,
                it.completed
            )
        }.orDef()

        Response.Success(bookMarks)
    } catch (e: java.lang.Exception) {
        Response.Error(
            code = 0,
            message = e.localizedMessage ?: "An error occurred with getBookmarksForMedia()"
        )
    }
}

suspend fun Precious.getContinueWatchingForMediaId(mediaId: Int): Response<PlayableContentInfo?> {
    return try {
        // This stays null unless the Success branch finds a first continue-watching item.
        var response: PlayableContentInfo? = null
        val bookmark: RecoApiClient.Bookmark? = recoApiClient.targetApi.getContinueWatchingByMediaId(mediaId)
        // The let block always yields a non-null Response, so the elvis fallback returns
        // Success(null) only when no bookmark was found; gqlClient is not called in that case.
        bookmark?.let {
            val continueWatchings =
                gqlClient.continueWatching(
                    listOf(bookmark.contentId)
                )

            // This when expression is the value of let and so the function's result. An Error from
            // gqlClient is rebuilt with the same code and message.
            when (continueWatchings) {
                is Response.Error -> {
                    Response.Error(
                        code = continueWatchings.code,
                        message = continueWatchings.message
                    )
                }

                is Response.Success -> {
                    // Only the first continue-watching item is used; an empty list leaves response
                    // null, so Success(null) is returned. Download is allowed only when an offline
                    // entry's language matches the playback language ignoring case (e.g. "EN" and
                    // "en") and its allowed flag is true; otherwise false. requiresAuth is true
                    // if any constraint requires auth.
                    continueWatchings.response.firstOrNull()?.let {
                        response = PlayableContentInfo(
                            id = it.content.id,
                            axisId = it.content.axisId,
                            type = it.content.contentType,
                            seasonNum = it.seasonNumber,
                            episodeNum = it.episodeNumber,
                            resourceCodes = it.content.resourceCodes?.mapNotNull { resourceCode -> resourceCode },
                            axisPlaybackLanguages = it.content.availablePlaybackLanguages?.map { playbackLanguages ->
                                AxisPlaybackLanguage(
                                    language = playbackLanguages?.playbackLanguages?.language,
                                    destinationCode = playbackLanguages?.playbackLanguages?.destinationCode,
                                    contentPackageId = playbackLanguages?.playbackLanguages?.contentPackageId,
                                    authConstraint = null,
                                    isDownloadAvailable = it.content.offlineDownload?.firstOrNull { download ->
                                        download?.offlineDownloadInfo?.language.equals(
                                            playbackLanguages?.playbackLanguages?.language,
                                            ignoreCase = true
                                        )
                                    }?.offlineDownloadInfo?.offlineDownload?.allowed == true
                                )
                            },
                            requiresAuth = it.content.authConstraints?.any { authConstraint ->
                                authConstraint?.authConstraintInfo?.authRequired ==true
                            }.orDef(),
                            agvot = it.content.agvotCode,
                            originalPlaybackLanguage = it.content.originalSpokenLanguage,
                            authConstraints = it.content.authConstraints?.map { authConstraint ->
                                AuthConstraint(
                                    authRequired = authConstraint?.authConstraintInfo?.authRequired.orDef(),
                                    packageName = authConstraint?.authConstraintInfo?.packageName,
                                    subscriptionName = authConstraint?.authConstraintInfo?.subscriptionName,
                                    )
                            }.orDef()
                        )
                    }

                    Response.Success(response)
                }
            }
        } ?: Response.Success(null)
    } catch (ex: java.lang.Exception) {
        Response.Error(
            code = 0,
            message = ex.localizedMessage ?: "An error occurred with getContinueWatchingForMediaId()"
        )
    }
}
