/*
 * Loads show page metadata from Precious and turns the network response into MediaInfo, including
 * its list of tertiary actions. It also serves the per-media calls for the watchlist, bookmarks,
 * continue watching and profile updates. getShowPageMetadata stores the built MediaInfo in
 * curMediaInfo. The watchlist, bookmark and continue-watching calls all read the numeric ID parsed
 * from curMediaIdFull, which this class never assigns itself, so a caller must set it before using
 * them. When that ID is null, they return null, false or an empty list without making any request.
 */
package evdanix.awl.ui.component.showpage.data.repository

import bond.SimpleProfile
import bond.usermgmt.model.UserMgmtProfile
import com.google.gson.Gson
import network.data.apiclients.um.UmApiClient
import bond.precious.Precious
import bond.precious.graphql.type.PlaybackIndicator
import evdanix.awl.core.models.PlaybackParams
import evdanix.awl.core.session.AuthManager
import evdanix.awl.core.util.VersionInfoBundle
import evdanix.awl.extensions.extractNumbers
import evdanix.awl.extensions.orDef
import evdanix.awl.odl.OfflineDownloadConfig
import evdanix.awl.odl.OfflineDownloadLanguage
import evdanix.awl.player.MediaType
import evdanix.awl.player.PlayableContent
import evdanix.awl.ui.component.showpage.data.model.MediaInfo
import evdanix.awl.ui.component.showpage.data.model.MediaInfo.MediaAction
import evdanix.awl.ui.component.showpage.data.model.Metadata
import evdanix.awl.ui.component.showpage.data.model.ShowpageBookmark
import evdanix.awl.ui.component.showpage.ui.model.TertiaryActionType
import evdanix.awl.ui.component.showpage.ui.shared.tertiary.language.TertiaryActionLanguage
import evdanix.awl.ui.core.ListState
import evdanix.awl.ui.widget.models.MediaBadge
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.api.PlayableContentInfo
import network.api.ShowPageMetadata
import network.api.ShowPageMetadata.Success.MediaAction.Editorial
import network.api.ShowPageMetadata.Success.MediaAction.LanguageMediaAction
import network.api.ShowPageMetadata.Success.MediaAction.Share
import network.api.ShowPageMetadata.Success.MediaAction.Trailer
import network.api.UmProfilePayload
import network.api.getShowPageMetadata
import network.api.getContinueWatchingForMediaId
import network.api.getBookmarksForMedia
import network.api.addToWatchList
import network.api.removeFromWatchList
import network.api.isInWatchList
import network.api.updateProfile
import network.data.apiclients.Response

/**
 * Converts the profile by serializing it to JSON with Gson and reading it back as UserMgmtProfile.
 * Values carry over only where the JSON field names of the two types match.
 */
internal fun UmApiClient.UmProfile.toSimpleProfile(): SimpleProfile {
    val gson  = Gson()
    val s = gson.toJson(this@toSimpleProfile)
    val profile = gson.fromJson(s, UserMgmtProfile::class.java)
    return SimpleProfile(profile)
}

/**
 * shareActionUrlHost is sent with every metadata request. authManager decides whether My List is
 * offered, whether watchlist lookups run, and receives updated profiles.
 */
class ShowPageRepository @Inject constructor(
    private val precious: Precious,
    @Named("shareActionUrlHost") private val shareActionUrlHost: String,
    internal val authManager: AuthManager,
) : IShowPageRepository {
    /**
     * Assigned only by a successful getShowPageMetadata; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var curMediaInfo: MediaInfo
        private set

    /**
     * Starts empty and is set from outside. curMediaId is recomputed from it on every read, so
     * changing it immediately retargets the watchlist, bookmark and continue-watching calls.
     */
    override var curMediaIdFull: String = ""

    override val curMediaId: Int?
        get() = curMediaIdFull.extractNumbers()

    /**
     * Builds the show page model for one content ID and records it as curMediaInfo. An Error
     * response becomes Metadata.Error and leaves curMediaInfo as it was.
     */
    override suspend fun getShowPageMetadata(contentId: String): Metadata {
        // ensure full formatted contentId is passed
        val contentId = contentId.takeIf { it.startsWith("contentid") }.orDef("contentid/$contentId")
        // After the prefix step, "123" has become "contentid/123", while "contentid/123" is left
        // as is. The check is case-sensitive. The normalized ID is recorded in VersionInfoBundle
        // before the request, so it is set even when the request fails.
        VersionInfoBundle.setShowPageContentId(contentId)
        val response = precious.getShowPageMetadata(contentId, shareActionUrlHost)
        return when (response) {
            is ShowPageMetadata.Success -> {
                // Copies the response into MediaInfo field by field. hasMediaConstraint defaults
                // to true when absent. isMovie is true whenever seasons is null or empty. The
                // nested mappings below filter badges, default missing flags and build the action
                // list.
                val mediaInfo = MediaInfo(
                    title = response.title,
                    mediaImageUrl = response.mediaImageUrl,
                    year = response.year,
                    numberOfSeasons = response.totalSeasons,
                    agvot = response.agvot,
                    qfr = response.qfr,
                    genres = response.genres,
                    badges = response.badges?.mapNotNull {
                        // A badge is dropped only when both its title and its label are null or
                        // empty; one non-empty value keeps it.
                        if (it.title.isNullOrEmpty() && it.label.isNullOrEmpty()) {
                            null
                        } else {
                            // The response's label fills MediaBadge.title and its title fills
                            // label, so the two fields are crossed relative to the response.
                            MediaBadge(
                                title = it.label, label = it.title
                            )
                        }
                    },
                    summary = response.summary,
                    description = response.description,
                    subscriptionInfo = response.subscriptionInfo?.let {
                        MediaInfo.SubscriptionInfo(
                            subscriptionContext = it.subscriptionContext,
                            packageInfo = it.packageInfo?.map {
                                // A missing isSubscribed flag falls back to orDef's default. The
                                // package list stays null when the response has none, and
                                // subscriptionInfo itself is null when the response has none.
                                MediaInfo.SubscriptionInfo.PackageInfo(
                                    displayPackageName = it.displayPackageName,
                                    packageName = it.packageName,
                                    includedSeasons = it.includedSeasons,
                                    isSubscribed = it.isSubscribed.orDef(),
                                    displayIconType = it.displayIconType,
                                )
                            }
                        )
                    },
                    originatingNetworkLogoId = response.originatingNetworkLogoId,
                    heroBrandLogoId = response.heroBrandLogoId,
                    firstPlayableContent = toPlayableContent(response.playableContentInfo),
                    continueWatchingContent = toPlayableContent(response.continueWatchingContent),
                    seasons = response.seasons,
                    mediaActions = getMediaActions(
                        response = response,
                        initialMyListState = ListState.NOT_ADDED(isInitialState = true),
                        // only the first playback language's flag is checked
                        partOfMultiLanguagePlayback = response.playableContentInfo?.axisPlaybackLanguages?.firstOrNull()?.partOfMultiLanguagePlayback.orDef(),
                        isMovie = response.seasons.isNullOrEmpty(),
                    ),
                    mediaTabs = response.mediaTabs,
                    adUnit = response.adUnit,
                    enNormalizedRatingCodes = response.normalizedRatingCodes.enNormalizedRatingCodes,
                    frNormalizedRatingCodes = response.normalizedRatingCodes.frNormalizedRatingCodes,
                    hasMediaConstraint = response.hasMediaConstraint.orDef(true),
                    mediaCast = response.cast,
                    contentId = response.mediaId,
                    mediaPrimarySponsorshipBrandLinkImages = response.mediaPrimarySponsorshipBrandLinkImages,
                    mediaBaseSponsorshipBrandLinkImages = response.mediaBaseSponsorshipBrandLinkImages,
                    mediaBaseMobileLinks = response.mediaBaseMobileLinks,
                    mediaBaseSocialLinkImages = response.mediaBaseSocialLinkImages,
                    contentDuration = response.contentDuration,
                    playbackIndicatorList = response.playbackIndicatorList,
                    playbackMetadata = response.playbackMetadata,
                    resourceCodes = response.resourceCodes,
                    mediaType = response.mediaType
                ).also { curMediaInfo = it }

                // The same MediaInfo object just stored in curMediaInfo is wrapped here, so the
                // layout and later repository calls share it.
                Metadata.Layout(
                    mediaInfo = mediaInfo,
                )
            }

            is ShowPageMetadata.Error -> {
                // The message joins code and text; for example, code 404 and message "Not found"
                // give "404: Not found", and a null message prints as "null".
                Metadata.Error(msg = "${response.code}: ${response.message}")
            }
        }
    }

    /**
     * Maps the network's playable content into the player model, or returns null when none was
     * sent. Each playback language becomes a track with no auth constraint. A missing constraint
     * list, and a missing authRequired flag on a constraint, both fall back to orDef's default.
     */
    private fun toPlayableContent(playableContentInfo: PlayableContentInfo?): PlayableContent? {
        if (playableContentInfo == null) {
            return null
        }

        return PlayableContent(
            axisId = playableContentInfo.axisId,
            resourceCodes = playableContentInfo.resourceCodes,
            avTracks = playableContentInfo.axisPlaybackLanguages?.map {
                PlaybackParams.Track(
                    language = it.language,
                    destinationCode = it.destinationCode,
                    contentPackageId = it.contentPackageId,
                    authConstraint = null
                )
            },
            agvot = playableContentInfo.agvot,
            originalPlaybackLanguage = playableContentInfo.originalPlaybackLanguage,
            id = playableContentInfo.id,
            type = MediaType.safeValueOf(playableContentInfo.type?.name),
            seasonNum = playableContentInfo.seasonNum,
            episodeNum = playableContentInfo.episodeNum,
            requiresAuth = playableContentInfo.requiresAuth,
            authConstraints = playableContentInfo.authConstraints?.map {
                PlayableContent.AuthConstraint(
                    authRequired = it.authRequired.orDef(),
                    packageName = it.packageName,
                    subscriptionName = it.subscriptionName
                )
            }.orDef()
        )
    }

    /**
     * Turns each response action into a MediaAction by its type name, and yields null when the
     * response has no action list. Only My List for a signed-out user maps to null and is left
     * out. Any type without its own branch, including whatever getByName gives for an unrecognized
     * name, becomes NotYetImplemented instead of being dropped.
     */
    @Suppress("CyclomaticComplexMethod")
    override fun getMediaActions(
        response: ShowPageMetadata.Success,
        initialMyListState: ListState,
        partOfMultiLanguagePlayback: Boolean,
        isMovie: Boolean
    ): List<MediaAction>? {
        return response.mediaActions?.mapNotNull {
            // The type is resolved from the action's raw value. Every branch uses "??" as the
            // action string when that raw value is missing.
            when (val type = TertiaryActionType.getByName(it.actionType?.rawValue)) {
                TertiaryActionType.MY_LIST -> {
                    // My List appears only for an authenticated user. It starts in the caller's
                    // state, which getShowPageMetadata passes as an initial NOT_ADDED.
                    if (authManager.isAuthenticated) {
                        MediaAction.MyList(
                            action = it.actionType?.rawValue.orDef("??"),
                            title = it.title,
                            state = initialMyListState,
                        )
                    } else {
                        null
                    }
                }

                TertiaryActionType.SHARE -> {
                    // Here and in the Editorial, Language and Trailer branches, the cast requires
                    // the action to arrive as its matching response subclass. A mismatch throws
                    // ClassCastException and ends the whole mapping. A missing share URL becomes
                    // orDef's default.
                    it as Share
                    MediaAction.Share(
                        action = it.actionType?.rawValue.orDef("??"),
                        title = it.title,
                        url = it.url.orDef(),
                        mediaTitle = response.title,
                    )
                }

                TertiaryActionType.DOWNLOAD -> {
                    // The download config mixes two sources: most fields come from
                    // offlineDownload, while resource codes and original language come from the
                    // playable content info. When offlineDownload is absent, contentId, duration,
                    // episode and season default to 0 and mediaId to -1.
                    val reply = response.playableContentInfo
                    val download = response.offlineDownload
                    MediaAction.Download(
                        action = it.actionType?.rawValue.orDef("??"),
                        title = it.title,
                        config = OfflineDownloadConfig(
                            contentId = download?.contentId.orDef(0),
                            mediaId = download?.mediaId.orDef(-1),
                            contentType = download?.contentType.orDef(),
                            title = download?.title,
                            description = download?.description,
                            episodeName = download?.episodeName,
                            broadcastDate = download?.broadcastDate,
                            duration = download?.duration.orDef(0),
                            episode = download?.episode.orDef(0),
                            season = download?.season.orDef(0),
                            agvot = download?.agvot,
                            qfrCode = download?.qfrCode,
                            imageUrl = download?.imageUrl,
                            ratingCodes = download?.ratingCodes,
                            availablePlaybackOptions = download?.availablePlaybackOptions
                                ?.map {
                                    // Each playback option becomes a download language, and a
                                    // missing contentPackageId becomes 0. A null option list falls
                                    // back to orDef's default.
                                    OfflineDownloadLanguage(
                                        contentPackageId = it.contentPackageId.orDef(0),
                                        destinationCode = it.destinationCode,
                                        language = it.language,
                                        isDownloadAllowed = it.isDownloadAvailable,
                                        isMultiLang = it.partOfMultiLanguagePlayback,
                                    )
                                }.orDef(),
                            resourceCodes = reply?.resourceCodes,
                            originalPlaybackLanguage = reply?.originalPlaybackLanguage,
                        )
                    )
                }

                // These seven editorial types share one model that keeps the resolved type, so the
                // UI can tell them apart. A missing URL becomes "n/a".
                TertiaryActionType.VOTE,
                TertiaryActionType.CONTEST,
                TertiaryActionType.TICKET,
                TertiaryActionType.RECIPE,
                TertiaryActionType.PODCAST,
                TertiaryActionType.SCHEDULE,
                TertiaryActionType.CASTING -> {
                    MediaAction.Editorial(
                        action = it.actionType?.rawValue.orDef("??"),
                        type = type,
                        title = it.title,
                        url = (it as Editorial).url.orDef("n/a"),
                    )
                }

                TertiaryActionType.LANGUAGE -> {
                    // Only audio, described video, closed caption and subtitle groups are kept, in
                    // response order; other indicators are dropped before mapping. The
                    // multi-language and movie flags come from the caller, not from this action.
                    it as LanguageMediaAction
                    MediaAction.Language(
                        action = it.actionType?.rawValue.orDef("??"),
                        title = it.title,
                        audibleLanguages = it.wrapperLanguageDescriptionList.filter {
                            it.indicator in setOf(
                                PlaybackIndicator.AUDIO,
                                PlaybackIndicator.DESCRIBED_VIDEO,
                                PlaybackIndicator.CLOSED_CAPTIONS,
                                PlaybackIndicator.SUBTITLE
                            )
                        }.map { wrapper ->
                            TertiaryActionLanguage(
                                indicator = TertiaryActionLanguage.Indicator.from(wrapper.indicator),
                                languageDescriptionList = wrapper.languageDescriptionList.map {
                                    TertiaryActionLanguage.LanguageDescription(
                                        languageCode = it.languageCode,
                                        languageDisplayName = it.languageDisplayName,
                                        isOriginalLanguage = it.isOriginalLanguage,
                                    )
                                }
                            )
                        },
                        partOfMultiLanguagePlayback = partOfMultiLanguagePlayback,
                        isMovie = isMovie
                    )
                }

                TertiaryActionType.TRAILER -> {
                    // A trailer gets its own PlayableContent with no ID, type, season or episode,
                    // and with requiresAuth false. Its tracks come from the trailer's playback
                    // languages, each with no auth constraint.
                    it as Trailer
                    MediaAction.Trailer(
                        action = it.actionType?.rawValue.orDef("??"),
                        title = it.title,
                        playableContent = PlayableContent(
                            id = null,
                            resourceCodes = it.resourceCodes,
                            agvot = it.agvot,
                            axisId = it.axisId,
                            originalPlaybackLanguage = it.originalPlaybackLanguage,
                            avTracks = it.axisPlaybackLanguages?.map {
                                PlaybackParams.Track(
                                    language = it.language,
                                    destinationCode = it.destinationCode,
                                    contentPackageId = it.contentPackageId,
                                    authConstraint = null
                                )
                            },
                            type = null,
                            seasonNum = null,
                            episodeNum = null,
                            requiresAuth = false,
                        ),
                    )
                }

                else -> {
                    // An unhandled type still produces an entry that carries its resolved type and
                    // title.
                    MediaAction.NotYetImplemented(
                        action = it.actionType?.rawValue.orDef("??"),
                        type = type,
                        title = it.title,
                    )
                }
            }
        }
    }

    /**
     * Returns null without a request when curMediaId is null; otherwise it returns whatever
     * Precious returns.
     */
    override suspend fun addToWatchlist(): Boolean? {
        return curMediaId?.let { precious.addToWatchList(it) }
    }

    /**
     * Like addToWatchlist, a null result means either no current media ID or a null answer from
     * Precious.
     */
    override suspend fun removeFromWatchlist(): Boolean? {
        return curMediaId?.let { precious.removeFromWatchList(it) }
    }

    /**
     * Returns false without a request when there is no current media ID or the user is not
     * authorized. A null answer from Precious falls back to orDef's default. This check uses
     * isAuthorized, whereas My List in getMediaActions checks isAuthenticated.
     */
    override suspend fun isInWatchList(): Boolean {
        val curMediaId = curMediaId ?: return false
        return authManager.isAuthorized.let {
            it.takeIf { it }?.let {
                precious.isInWatchList(curMediaId).orDef()
            }.orDef()
        }
    }

    /**
     * Sends the profile update. When Precious returns a profile, it is converted and handed to
     * authManager on the main dispatcher. A null result leaves the current profile untouched.
     */
    override suspend fun updateProfile(payload: UmProfilePayload) {
        precious.updateProfile(payload)?.let {
            withContext(Dispatchers.Main) {
                authManager.updateCurrentProfile(it.toSimpleProfile())
            }
        }
    }

    /**
     * Fetches the content to resume for the current media. No media ID, a non-Success response, or
     * a Success with a null body all give null.
     */
    override suspend fun getContinueWatchingContent(): PlayableContent? {
        val curMediaId = curMediaId ?: return null

        return when (val it = precious.getContinueWatchingForMediaId(curMediaId)) {
            is Response.Success -> {
                val reply = it.response ?: return null
                // Unlike toPlayableContent, authRequired is copied without a default here, and a
                // missing constraint list becomes empty through orEmpty.
                return PlayableContent(
                    id = reply.id,
                    axisId = reply.axisId,
                    resourceCodes = reply.resourceCodes,
                    agvot = reply.agvot,
                    avTracks = reply.axisPlaybackLanguages?.map {
                        PlaybackParams.Track(
                            language = it.language,
                            destinationCode = it.destinationCode,
                            contentPackageId = it.contentPackageId,
                            authConstraint = null
                        )
                    },
                    originalPlaybackLanguage = reply.originalPlaybackLanguage,
                    type = MediaType.safeValueOf(reply.type?.name),
                    seasonNum = reply.seasonNum,
                    episodeNum = reply.episodeNum,
                    requiresAuth = reply.requiresAuth,
                    authConstraints = reply.authConstraints?.map {
                        PlayableContent.AuthConstraint(
                            authRequired = it.authRequired,
                            packageName = it.packageName,
                            subscriptionName = it.subscriptionName,
                        )
                    }.orEmpty()
                )
            }

            else -> null
        }
    }

    /**
     * Maps the bookmark records for the current media ID, sent as a string. Any non-Success
     * response gives an empty list, and a missing ID falls back through orDef. The return type is
     * non-null, narrowing the interface's nullable list.
     */
    override suspend fun getBookmarks(): List<ShowpageBookmark> {
        return curMediaId?.let { mediaId ->
            precious.getBookmarksForMedia(mediaId.toString()).let { state ->
                when (state) {
                    is Response.Success -> state.response.map {
                        ShowpageBookmark(
                            contentId = it.contentId,
                            position = it.position,
                            progress = it.progress,
                            completed = it.completed,
                        )
                    }

                    else -> emptyList()
                }
            }
        }.orDef()
    }
}
