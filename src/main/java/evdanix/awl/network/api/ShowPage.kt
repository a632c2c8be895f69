/*
 * Builds the show page model for a media id, returning a cached copy when one exists and otherwise
 * querying the GraphQL client and mapping the show page fragment into ShowPageMetadata.Success.
 * Along the way it derives subscription packages, seasons and the first playable episode, which it
 * maps twice: once for offline download and once for playback with per-language auth constraints.
 * It also asks for continue-watching progress by audience id to pick a selected season, and that
 * season steers which season's featured tab contents are loaded. The private helpers below convert
 * tabs, split rating codes into English and French, sort cast groups by case-insensitive role
 * name, and classify media actions. A failed query or an absent fragment becomes
 * ShowPageMetadata.Error, and only the success result is written to the cache.
 */
package evdanix.awl.network.api

import evdanix.awl.network.AwlNetwork
import evdanix.awl.network.api.ShowPageMetadata.Success.AdUnitKeyValue
import evdanix.awl.network.api.ShowPageMetadata.Success.Cast
import evdanix.awl.network.api.ShowPageMetadata.Success.MediaAction
import evdanix.awl.network.api.ShowPageMetadata.Success.MediaBadge
import evdanix.awl.network.api.ShowPageMetadata.Success.MediaTab
import evdanix.awl.network.api.ShowPageMetadata.Success.MetaDataUpgrade
import evdanix.awl.network.api.ShowPageMetadata.Success.NormalizedRatingCodes
import evdanix.awl.network.api.ShowPageMetadata.Success.OfflineDownload
import evdanix.awl.network.api.ShowPageMetadata.Success.Season
import evdanix.awl.network.api.ShowPageMetadata.Success.ShowpageAdUnit
import evdanix.awl.network.api.ShowPageMetadata.Success.SubscriptionInfo
import evdanix.awl.network.data.apiclients.Response
import evdanix.awl.network.graphql.fragment.Media
import evdanix.awl.network.graphql.fragment.ShowPageMedia
import evdanix.awl.network.graphql.fragment.TrailerContent
import evdanix.awl.network.graphql.type.MediaActionType
import evdanix.awl.network.graphql.type.MediaTabReferenceType
import evdanix.awl.network.graphql.type.PlaybackIndicator

/**
 * Compared with the language field of normalized rating code entries using plain case-sensitive
 * equality, so an entry tagged "EN" matches neither code.
 */
const val englishLanguageCode = "en"
const val frenchLanguageCode = "fr"

/**
 * Suspends for the query, the continue-watching lookup and the tab content loaders, which run one
 * after another. The cache is keyed by id alone, so a cached result keeps the share URL built from
 * whatever shareActionUrlHost was passed when it was first stored.
 */
suspend fun AwlNetwork.getShowPage(
    id: String,
    shareActionUrlHost: String,
): ShowPageMetadata {
    // A cache hit returns before any network call, so neither the query nor the continue-watching
    // lookup runs.
    awlNetworkCache.getShowPage(id)?.let {
        return it
    }

    return when (
        val response = gqlClient.showPage(id)
    ) {
        is Response.Success -> {
            // A Success response can still have a null payload; a null anywhere along response,
            // fragments and showPageMedia gives an Error with the same code used for transport
            // failures.
            when (val item = response.response?.fragments?.showPageMedia) {
                null -> ShowPageMetadata.Error(code = 1001001, "Empty response.")
                else -> {
                    // Null when metadataUpgrade is null or empty. The display label comes from the
                    // first entry only, while packages get one entry per element, so [A, null]
                    // gives A's label and packages [A's info, info with all fields null].
                    val subscriptionInfo: SubscriptionInfo? = item.fragments.media.metadataUpgrade
                        ?.takeIf { it.isNotEmpty() }
                        ?.let { metadataUpgradeItems ->
                            metadataUpgradeItems[0]?.fragments?.upgradeMetadata?.upgradeVisibility?.displayLabel to
                                    metadataUpgradeItems.map { metadataUpgrade ->
                                        metadataUpgrade?.fragments?.upgradeMetadata.let {
                                            // Plain let rather than ?.let, so an element without
                                            // an upgrade fragment still yields a PackageInfo with
                                            // null fields and packages stays aligned with
                                            // metadataUpgrade.
                                            SubscriptionInfo.PackageInfo(
                                                packageName = it?.packageName,
                                                subText = it?.subText,
                                                userIsSubscribed = it?.userIsSubscribed,
                                            )
                                        }
                                    }
                        }?.let { (title, packages) ->
                            SubscriptionInfo(
                                displayLabel = title,
                                packages = packages,
                            )
                        }

                    // Only the first media tab is inspected; its elements decide whether tab
                    // content comes from a referenced tab type or is parsed from the tab info
                    // itself.
                    val elements = item.fragments.media.firstMediaTab?.fragments?.mediaTabInfo?.elements
                    // True when at least one element is a media tab reference; a null elements
                    // list gives false, which sends control to the parsing branch below.
                    val containsMediaTabReference = elements?.find { element ->
                        element?.asMediaTabReference != null
                    } != null
                    // Used both as the key for the continue-watching lookup and as the audienceId
                    // of the result.
                    val audienceId = item.fragments.media.axisId

                    // Null seasons and seasons without seasonInfo stay in the list as null
                    // entries, so seasonCount counts them: three entries with one lacking
                    // seasonInfo give seasonCount 3.
                    val seasons = item.seasons?.map { season ->
                        season?.fragments?.seasonInfo?.let { seasonInfo ->
                            Season(
                                id = seasonInfo.id,
                                title = seasonInfo.title,
                                seasonNum = seasonInfo.seasonNumber,
                                metaDataUpgrades = seasonInfo.metadataUpgrade?.map { metaDataUpgrade ->
                                    MetaDataUpgrade(
                                        userIsSubscribed = metaDataUpgrade?.fragments?.seasonMetadataUpgrade?.userIsSubscribed,
                                    )
                                },
                            )
                        }
                    }

                    // Built from the first playable episode. Missing values get defaults: a
                    // broadcastDate that is not a String becomes "", and duration, episode and
                    // season become 0. Rating codes come from the show, not the episode. Every
                    // playback language has a null auth constraint, and a null language list
                    // becomes an empty list.
                    val offlineDownload = item.fragments.media.firstPlayableContent?.fragments?.episodeInfo?.let { episodeInfo ->
                            OfflineDownload(
                                id = episodeInfo.fragments.content.axisId,
                                network = episodeInfo.fragments.content.axisMediaTitle,
                                description = episodeInfo.fragments.content.description,
                                episodeTitle = episodeInfo.fragments.content.title,
                                releaseDate = episodeInfo.broadcastDate as? String
                                    ?: "",
                                duration = episodeInfo.fragments.content.durationSecs ?: 0,
                                episodeNum = episodeInfo.episodeNumber ?: 0,
                                seasonNum = episodeInfo.seasonNumber ?: 0,
                                editorialPlaybackPackageName = episodeInfo.fragments.content.agvotCode,
                                resourceCodes = episodeInfo.fragments.content.qfrCode,
                                imageUrl = episodeInfo.fragments.content.images?.firstOrNull()?.fragments?.imageSet?.url,
                                ratingCodes = item.fragments.media.ratingCodes?.map { rawRatingCode ->
                                    rawRatingCode?.rawValue
                                },
                                playbackLanguages = episodeInfo.fragments.content.availablePlaybackLanguages?.map { playbackLanguage ->
                                    playbackLanguage?.fragments?.playbackLanguages.let { playbackLanguages ->
                                        AvailablePlaybackLanguage(
                                            language = playbackLanguages?.language,
                                            destinationCode = playbackLanguages?.destinationCode,
                                            contentPackageId = playbackLanguages?.contentPackageId,
                                            authConstraint = null,
                                        )
                                    }
                                } ?: emptyList(),
                            )
                        }
                    // Maps the same episode as offlineDownload but keeps season and episode
                    // numbers nullable, takes resourceCodes rather than qfrCode, and attaches each
                    // language's matching auth constraint. Its playback language list stays null
                    // when the source list is null.
                    val playableContentInfo = item.fragments.media.firstPlayableContent?.fragments?.episodeInfo?.let { episodeInfoData ->
                        val episodeInfo = episodeInfoData.fragments
                        PlayableContentInfo(
                            playableContentId = episodeInfoData.fragments.content.id,
                            playableContentAudienceId = episodeInfoData.fragments.content.axisId,
                            playableContentType = episodeInfoData.fragments.content.contentType,
                            seasonNum = episodeInfoData.seasonNumber,
                            episodeNum = episodeInfoData.episodeNumber,
                            resourceCodes = episodeInfoData.fragments.content.resourceCodes,
                            playbackLanguages = episodeInfo.content.availablePlaybackLanguages?.map { language ->
                                val contentAuthConstraint = episodeInfo.content.authConstraints?.firstOrNull { authConstraints ->
                                    when (authConstraints?.fragments?.authConstraintInfo?.language) {
                                        // Matches by equality, so a constraint whose language is
                                        // null also matches a playback language whose language is
                                        // null. The first match wins: with constraints [fr, en]
                                        // and language en, the second constraint is chosen.
                                        language?.fragments?.playbackLanguages?.language -> true
                                        else -> false
                                    }
                                }

                                // A null entry in availablePlaybackLanguages still produces an
                                // AvailablePlaybackLanguage whose fields are all null, because the
                                // entry is accessed with safe calls rather than filtered out.
                                AvailablePlaybackLanguage(
                                    language = language?.fragments?.playbackLanguages?.language,
                                    destinationCode = language?.fragments?.playbackLanguages?.destinationCode,
                                    contentPackageId = language?.fragments?.playbackLanguages?.contentPackageId,
                                    authConstraint = contentAuthConstraint?.let {
                                        // packageId is filled from the constraint's packageName;
                                        // no constraint for the language leaves authConstraint
                                        // null.
                                        AuthConstraint(
                                            authRequired = it.fragments.authConstraintInfo.authRequired,
                                            language = it.fragments.authConstraintInfo.language,
                                            packageId = it.fragments.authConstraintInfo.packageName,
                                        )
                                    }
                                )
                            },
                            editorialPlaybackPackageName = episodeInfo.content.agvotCode,
                            nativeBroadcastLanguage = episodeInfo.content.originalSpokenLanguage,
                        )
                    }

                    // Any response other than Success, for example an error from the lookup,
                    // becomes null. A null here leaves both selectedSeason and
                    // selectedPlayableContent null.
                    val continueWatchingContent = when (val continueWatching = getContinueWatchingForMediaId(audienceId)) {
                        is Response.Success -> continueWatching
                        else -> null
                    }

                    // Picks the first season whose number equals the continue-watching season
                    // number. For example, progress in season 2 with seasons [1, 2, 3] selects
                    // season 2. The result is null when there is no progress, no season number or
                    // no matching season.
                    val selectedSeason = when {
                        continueWatchingContent != null -> {
                            continueWatchingContent.response?.seasonNum?.let { seasonNum ->
                                seasons?.find { season -> season?.seasonNum == seasonNum }
                            }
                        }

                        else -> {
                            null
                        }
                    }

                    // The tab contents are loaded here but are not part of the returned metadata
                    val mediaTabContent = when (containsMediaTabReference) {
                        // No reference element, so the first tab's info is parsed with the shared
                        // client; a missing tab info gives an Error with code 0.
                        false -> {
                            val mediaTabInfo = item.fragments.media.firstMediaTab?.fragments?.mediaTabInfo
                            mediaTabInfo?.parseVariableMediaTab(
                                client = gqlClient,
                            ) ?: MediaTabContent.Error(
                                errorCode = 0,
                                "Missing tab info"
                            )
                        }

                        true -> {
                            // Only the first reference element's tab type is used to choose a
                            // loader; a missing type leaves mediaTabContent null.
                            elements?.find { element -> element?.asMediaTabReference != null }
                                ?.asMediaTabReference
                                ?.fragments
                                ?.mediaTabReferenceInfo
                                ?.mediaTabType
                                ?.let { mediaTabType ->
                                    when (mediaTabType) {
                                        MediaTabReferenceType.FEATURED_CONTENTS -> {
                                            // Loads the selected season's featured contents, or
                                            // else those of the first season. If the first season
                                            // entry is null the result is null, and a season with
                                            // a null id is requested with an empty string.
                                            val contents = selectedSeason?.let { season ->
                                                getFeaturedTabContents(
                                                    id = season.id.orEmpty(),
                                                )
                                            } ?: seasons?.firstOrNull()?.let { s ->
                                                getFeaturedTabContents(
                                                    id = s.id.orEmpty(),
                                                )
                                            }
                                            contents
                                        }
                                        // Promo contents are requested with the show id, not a
                                        // season id.
                                        MediaTabReferenceType.PROMO_CONTENTS -> {
                                            getPromoTabContents(
                                                id = id,
                                            )
                                        }
                                        // The show's personalised flag is passed along with the
                                        // show id.
                                        MediaTabReferenceType.RELATED_COLLECTIONS -> {
                                            val isPersonalize = item.fragments.media.showPersonalizedMoreLikeThis

                                            getRelatedTabContents(
                                                id, isPersonalize
                                            )
                                        }
                                        // UNKNOWN__ gets an Error with code 0, while any other
                                        // unhandled type falls to the else branch and gives null.
                                        MediaTabReferenceType.UNKNOWN__ -> {
                                            MediaTabContent.Error(
                                                errorCode = 0,
                                                "Unhandled internal media tab type"
                                            )
                                        }
                                        else -> null
                                    }
                                }
                        }
                    }

                    // rating is always null here. genres and badges drop entries with no name or
                    // badge fragment. The share path defaults to "/" when the media has no path.
                    // cast always receives a list, so a show without cast data gets an empty cast
                    // list rather than null.
                    val showPageMetadata = ShowPageMetadata.Success(
                        audienceId = audienceId,
                        imageUrl = item.fragments.media.images?.firstOrNull()?.url,
                        originatingNetworkLogoId = item.fragments.media.originatingNetworkLogoId,
                        heroBrandLogoId = item.fragments.media.heroBrandLogoId,
                        title = item.fragments.media.title,
                        releaseYear = item.fragments.media.firstAirYear,
                        seasonCount = seasons?.size,
                        editorialPlaybackPackageName = item.fragments.media.agvotCode,
                        resourceCodes = item.fragments.media.qfrCode,
                        genres = item.fragments.media.genres?.mapNotNull { genre ->
                            genre?.name
                        },
                        rating = null,
                        badges = item.fragments.media.badges?.mapNotNull { badge ->
                            badge?.fragments?.badge?.let {
                                // The badge label becomes text and the badge title becomes
                                // description.
                                MediaBadge(
                                    text = it.label,
                                    description = it.title,
                                )
                            }
                        },
                        summary = item.fragments.media.summary,
                        subscriptions = subscriptionInfo,
                        latestPlayableContent = playableContentInfo,
                        selectedPlayableContent = continueWatchingContent?.response,
                        seasons = seasons,
                        selectedSeason = selectedSeason,
                        isPersonalised = item.fragments.media.showPersonalizedMoreLikeThis,
                        mediaActions = getMediaActions(
                            mediaActions = item.mediaActions,
                            axisPlaybackLanguages = item.fragments.media.firstPlayableContent?.fragments?.episodeInfo?.fragments?.content?.languageMeta,
                            originalSpokenLanguage = item.fragments.media.originalSpokenLanguage,
                            shareActionUrlHost = shareActionUrlHost,
                            shareActionUrlPath = item.fragments.media.path ?: "/",
                        ),
                        mediaTabs = convertMediaTabs(item.fragments.media.mediaTabs),
                        normalizedRatingCodes = getNormalizedRatingCodes(item.fragments.media.normalizedRatingCodes),
                        cast = getCast(item.fragments.media.cast ?: emptyList()),
                        offlineDownload = offlineDownload,
                        adUnit = item.fragments.media.adUnit?.fragments?.adUnitInfo?.let {
                            // Built only when both adUnit and adUnitInfo are present. keyMap is
                            // always created, so a missing keyValue gives an AdUnitKeyValue with
                            // every field null.
                            ShowpageAdUnit(
                                product = it.product,
                                heroBrand = it.heroBrand,
                                pageType = it.pageType,
                                revenueShare = it.revShare,
                                pageTitle = it.title,
                                displayName = it.analyticsTitle,
                                adultAudience = it.adultAudience,
                                keyMap = AdUnitKeyValue(
                                    adTarget = it.keyValue?.adTarget,
                                    revenueShare = it.keyValue?.revShare,
                                    pageTitle = it.keyValue?.pageTitle,
                                    mediaType = it.keyValue?.mediaType,
                                    contentType = it.keyValue?.contentType,
                                )
                            )
                        },
                        isExcluded = item.fragments.media.mediaConstraint?.hasConstraintsNow,
                    )

                    // Stored only after the full model, including the continue-watching selection,
                    // is built, so later calls with this id return that selection without
                    // refreshing it.
                    awlNetworkCache.putShowPage(
                        id = id,
                        item = showPageMetadata,
                    )
                    showPageMetadata
                }
            }
        }
        is Response.Error -> {
            // Keeps the client's error message and uses the same code as the empty-payload case.
            ShowPageMetadata.Error(code = 1001001, response.message)
        }
    }
}

/**
 * Returns null for a null list and drops null tabs; a tab with a null title or id is kept.
 */
private fun convertMediaTabs(mediaTabs: List<Media.MediaTab?>?): List<MediaTab>? {
    return mediaTabs?.mapNotNull { mediaTab ->
        mediaTab?.let {
            MediaTab(
                title = mediaTab.title,
                id = mediaTab.id,
            )
        }
    }
}

/**
 * Collects every rating code list from entries whose language is exactly the English code and
 * concatenates them, dropping null codes. For example, [{en,[A,B]}, {fr,[C]}, {en,[null,D]}] gives
 * English [A,B,D] and French [C].
 */
private fun getNormalizedRatingCodes(normalizedRatingCodes: List<Media.NormalizedRatingCode?>?): NormalizedRatingCodes {
    val englishCodes = normalizedRatingCodes?.mapNotNull {
        it?.fragments?.normalizedRatingCodeInfo
    }?.filter { it.language == englishLanguageCode }
        ?.mapNotNull { it.ratingCodes }
        ?.flatten()
        ?.filterNotNull()
        ?: emptyList()
    val frenchCodes = normalizedRatingCodes?.mapNotNull {
        it?.fragments?.normalizedRatingCodeInfo
    }?.filter { it.language == frenchLanguageCode }
        ?.mapNotNull { it.ratingCodes }
        ?.flatten()
        ?.filterNotNull()
        ?: emptyList()

    // An empty list becomes null, so callers see null both when no entry matched and when the
    // input itself was null.
    return NormalizedRatingCodes(
        englishCodes = when (englishCodes.isNotEmpty()) {
            true -> englishCodes
            false -> null
        },
        frenchCodes = when (frenchCodes.isNotEmpty()) {
            true -> frenchCodes
            false -> null
        },
    )
}

/**
 * A null role never matches here or in the checks below, because a null receiver equals only a
 * null argument. Matching is exact apart from case, with no trimming.
 */
private fun String?.isCast(): Boolean {
    return equals("cast", ignoreCase = true)
}

/**
 * Each role check accepts a singular and a plural form, so "Writers" and "writer" both count.
 */
private fun String?.isWriter(): Boolean {
    return equals("writer", ignoreCase = true) || equals("writers", ignoreCase = true)
}

private fun String?.isExecutiveProducer(): Boolean {
    return equals("executive producer", ignoreCase = true) ||
            equals("executive producers", ignoreCase = true)
}

private fun String?.isDirector(): Boolean {
    return equals("director", ignoreCase = true) || equals("directors", ignoreCase = true)
}

private fun String?.isProducer(): Boolean {
    return equals("producer", ignoreCase = true) || equals("producers", ignoreCase = true)
}

private fun String?.isCreator(): Boolean {
    return equals("creator", ignoreCase = true) || equals("creators", ignoreCase = true)
}

private fun String?.isActor(): Boolean {
    return equals("actor", ignoreCase = true) || equals("actors", ignoreCase = true)
}

private fun String?.isLineProducer(): Boolean {
    return equals("line producer", ignoreCase = true) || equals("line producers", ignoreCase = true)
}

/**
 * Each non-null cast group becomes the MediaCast variant for its role, and null groups and null
 * members are dropped. A null input gives Cast(cast = null) rather than an empty list. Roles are
 * compared exactly, so the checks cannot overlap and their order does not change the result:
 * "Executive Producers" only ever matches isExecutiveProducer.
 */
private fun getCast(cast: List<Media.Cast?>?): Cast {
    return Cast(
        cast = cast?.mapNotNull { cast ->
            cast?.let { it ->
                val castMembers = it.castMembers.filterNotNull().map { member -> member.fullName }

                when {
                    it.role.isCast() -> {
                        MediaCast.Cast(
                            castMembers = castMembers,
                        )
                    }
                    it.role.isWriter() -> {
                        MediaCast.Writers(
                            castMembers = castMembers,
                        )
                    }
                    it.role.isExecutiveProducer() -> {
                        MediaCast.ExecutiveProducers(
                            castMembers = castMembers,
                        )
                    }
                    it.role.isDirector() -> {
                        MediaCast.Directors(
                            castMembers = castMembers,
                        )
                    }
                    it.role.isProducer() -> {
                        MediaCast.Producers(
                            castMembers = castMembers,
                        )
                    }
                    it.role.isCreator() -> {
                        MediaCast.Creator(
                            castMembers = castMembers,
                        )
                    }
                    it.role.isActor() -> {
                        MediaCast.Actor(
                            castMembers = castMembers,
                        )
                    }
                    it.role.isLineProducer() -> {
                        MediaCast.LineProducer(
                            castMembers = castMembers,
                        )
                    }
                    else -> {
                        // An unrecognised role keeps only the raw role text, so its members are
                        // dropped.
                        MediaCast.Unsupported(
                            role = it.role,
                        )
                    }
                }
            }
        },
    )
}

/**
 * Returns null for a null list and drops null actions and actions that resolve to null. Each
 * action is classified in priority order: editorial payload first, then trailer content, then its
 * actionType.
 */
private fun getMediaActions(
    mediaActions: List<ShowPageMedia.MediaAction?>?,
    axisPlaybackLanguages: List<evdanix.awl.network.graphql.fragment.Content.LanguageMetum?>?,
    originalSpokenLanguage: String?,
    shareActionUrlHost: String,
    shareActionUrlPath: String,
): List<MediaAction>? {
    return mediaActions?.mapNotNull { mediaAction ->
        when (mediaAction) {
            null -> {
                null
            }
            else -> {
                // Editorial is checked before trailer, so an action carrying both payloads becomes
                // Editorial.
                val editorialMediaActionActionType = mediaAction.action?.asMediaActionEditorial
                val trailerMediaActionActionType = mediaAction.action?.asMediaActionTrailer
                // Needs the whole fragment chain; a trailer action whose trailer content is
                // missing falls through to the actionType switch below.
                val trailerContent: TrailerContent? = trailerMediaActionActionType?.trailer
                    ?.fragments
                    ?.trailerInfo
                    ?.fragments
                    ?.trailerContent

                when {
                    editorialMediaActionActionType != null -> {
                        MediaAction.Editorial(
                            title = mediaAction.title,
                            actionType = mediaAction.actionType,
                            url = editorialMediaActionActionType.actionUrl,
                        )
                    }

                    trailerContent != null -> {
                        // The trailer's resourceCodes become ratingCodes. Null language entries
                        // are dropped, and no auth constraint is attached.
                        MediaAction.Trailer(
                            title = mediaAction.title,
                            id = trailerContent.axisId,
                            playableContentType = trailerContent.contentType,
                            ratingCodes = trailerContent.resourceCodes,
                            playbackLanguages = trailerContent.availablePlaybackLanguages?.mapNotNull { availablePlaybackLanguage ->
                                availablePlaybackLanguage?.fragments?.playbackLanguages?.let { playbackLanguages ->
                                    AvailablePlaybackLanguage(
                                        language = playbackLanguages.language,
                                        destinationCode = playbackLanguages.destinationCode,
                                        contentPackageId = playbackLanguages.contentPackageId,
                                        authConstraint = null,
                                    )
                                }
                            },
                            editorialPlaybackPackageName = trailerContent.agvotCode,
                            nativeBroadcastLanguage = trailerContent.originalSpokenLanguage,
                        )
                    }

                    else -> {
                        when (mediaAction.actionType) {
                            // The host and path are joined with no separator handling, so host "h"
                            // and path "/show/abc" give "h/show/abc", and a missing path gives
                            // "h/".
                            MediaActionType.SHARE -> {
                                MediaAction.Share(
                                    title = mediaAction.title,
                                    url = shareActionUrlHost + shareActionUrlPath,
                                )
                            }

                            MediaActionType.LANGUAGE -> {

                                // Languages come from the first playable episode's language
                                // metadata. A missing language name becomes "N/A". isNative is
                                // true only when the entry's language equals
                                // originalSpokenLanguage, or equals "A" when
                                // originalSpokenLanguage is null.
                                val playbackLanguages:List<MediaAction.Language.MediaPlaybackLanguage>? = axisPlaybackLanguages
                                    ?.mapNotNull { axisPlaybackLanguage ->
                                        axisPlaybackLanguage?.fragments?.languageMeta?.let { lm ->
                                            MediaAction.Language.MediaPlaybackLanguage(
                                                language = lm.language ?: "N/A",
                                                hasDv = lm.playbackIndicators.hasDescribedVideo(),
                                                hasCc = lm.playbackIndicators.hasClosedCaptions(),
                                                isNative = (originalSpokenLanguage
                                                    ?: "A") == lm.language,
                                            )
                                        }
                                    }
                                // Hide the Language menu if the playback language list is empty
                                if (playbackLanguages != null && playbackLanguages.isNotEmpty()) {
                                    MediaAction.Language(
                                        title = mediaAction.title,
                                        playbackLanguages = playbackLanguages,
                                    )
                                }
                                else {
                                    // Returning null removes the Language action, because the
                                    // outer map is mapNotNull.
                                    null
                                }
                            }

                            // Download keeps the action type together with the title.
                            MediaActionType.DOWNLOAD -> {
                                MediaAction.Download(
                                    title = mediaAction.title,
                                    actionType = mediaAction.actionType,
                                )
                            }

                            else -> {
                                // Every remaining action type becomes Internal, carrying its title
                                // and action type.
                                MediaAction.Internal(
                                    title = mediaAction.title,
                                    actionType = mediaAction.actionType,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * A null list or a list without the indicator gives false; null entries are ignored.
 */
private fun List<PlaybackIndicator?>?.hasDescribedVideo(): Boolean {
    return this?.filterNotNull()?.contains(PlaybackIndicator.DESCRIBED_VIDEO) ?: false
}

/**
 * Follows the same rules as hasDescribedVideo, checking for closed captions instead.
 */
private fun List<PlaybackIndicator?>?.hasClosedCaptions(): Boolean {
    return this?.filterNotNull()?.contains(PlaybackIndicator.CLOSED_CAPTIONS) ?: false
}
