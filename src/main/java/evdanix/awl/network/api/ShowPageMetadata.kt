/*
 * Builds the show-page model for one media id from a GraphQL show-page query and caches each
 * successful result per id. A cached value is returned at once; otherwise the query runs, and a
 * failed or empty response becomes an Error with code 1001001. On success, fragments of the
 * response are mapped into sponsors, social and mobile links, subscription, download, playable
 * content, seasons, actions, cast and rating codes. Continue-watching and media-tab contents are
 * then fetched, and the assembled Success is stored in the cache. The private helpers convert
 * tabs, split rating codes by language, classify cast roles by label and pick a media action
 * variant from each action's kind.
 */
package evdanix.awl.network.api

import evdanix.awl.extensions.extractNumbers
import evdanix.awl.extensions.orDef
import evdanix.awl.network.AwlNetwork
import evdanix.awl.network.data.apiclients.Response
import evdanix.awl.network.graphql.fragment.Media
import evdanix.awl.network.graphql.fragment.ShowPageMedia
import evdanix.awl.network.graphql.fragment.SocialElementInfo
import evdanix.awl.network.graphql.fragment.SponsorshipInfo
import evdanix.awl.network.graphql.type.MediaActionType
import evdanix.awl.network.graphql.type.MediaTabReferenceType
import evdanix.awl.network.graphql.type.MetadataUpgradeIconType
import evdanix.awl.network.graphql.type.PlaybackIndicator
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * Compared by exact, case-sensitive equality against each normalized rating code's language in
 * getNormalizedRatingCodes.
 */
const val englishLanguageCode = "en"
const val frenchLanguageCode = "fr"

/**
 * shareActionUrlHost is only used to prefix the show path in the share action. Errors are never
 * cached, so a failed id is queried again on the next call.
 */
suspend fun AwlNetwork.getShowPageMetadata(id: String, shareActionUrlHost: String): ShowPageMetadata {
    // A cache hit skips everything below, including the continue-watching and tab-content
    // requests, so those values are as fresh as the cached entry.
    awlNetworkCache.getShowPage(id)?.let { return it }

    // A null receiver still yields a SponsorshipInfoUI, with a null label and an empty link list.
    // Links without an image are dropped, and a missing link url falls back to orDef's default.
    fun SponsorshipInfo?.toBrandLinksImages(): SponsorshipInfoUI {
        return SponsorshipInfoUI(
            label = this?.label,
            brandLinks = this?.brandLinks
                ?.filterNotNull()
                .orDef()
                .mapNotNull { link ->
                    link.image?.let { it to link.url.orDef() }
                }.map { (img, url) ->
                    BrandLinkImage(
                        url = img.url,
                        height = img.height.orDef(),
                        width = img.width.orDef(),
                        alt = img.altText.orDef(),
                        linkToUrl = url,
                    )
                }.orDef()
        )
    }

    // Unlike the sponsorship helper, there is no label here: the result is a flat list of image
    // links. Links without an image are skipped, and a null receiver ends up as orDef's list
    // default.
    fun SocialElementInfo?.toSocialLinksImages(): List<SocialLinkImage> {
        return this?.links
            ?.filterNotNull()
            .orDef()
            .mapNotNull { link ->
                link.image
                    ?.let { image ->
                        image to link.url.orDef()
                    }
            }.map { (image, url) ->
                SocialLinkImage(
                    url = image.url,
                    height = image.height.orDef(),
                    width = image.width.orDef(),
                    alt = image.altText.orDef(),
                    linkToUrl = url
                )
            }
    }

    // Transport errors and empty bodies share code 1001001, so callers can only tell them apart by
    // message.
    return when (val response = gqlClient.showPage(id)) {
        is Response.Error -> ShowPageMetadata.Error(
            code = 1001001,
            message = response.message
        )

        is Response.Success -> {
            // A Success whose payload is null is treated as an error rather than as an empty page.
            val showPageQuery = response.response
                ?: return ShowPageMetadata.Error(
                    code = 1001001,
                    message = "Empty response."
                )

            // Most show fields come from the media fragment nested inside showPageMedia; seasons
            // and actions come from the outer fragment.
            val showPageInfo = showPageQuery.fragments.showPageMedia
            val showPageMediaInfo = showPageInfo.fragments.media

            // Episode info of the first playable content; when it is absent, both downloadInfo and
            // contentMetadata below are null.
            val showPageMediaInfoEpisodeInfo =
                showPageMediaInfo.firstPlayableContent?.fragments?.episodeInfo

            // adUnit stays null if any link of the fragment chain is missing. The positional
            // arguments must follow the ShowpageAdUnit constructor order.
            val adUnit = showPageMediaInfo.adUnit?.fragments?.adUnitInfo?.run {
                val keyVal = this.keyValue
                ShowPageMetadata.Success.ShowpageAdUnit(
                    product,
                    heroBrand,
                    pageType,
                    revShare,
                    title,
                    analyticsTitle,
                    adultAudience,
                    ShowPageMetadata.Success.AdUnitKeyValue(
                        adTarget = keyVal?.adTarget,
                        revShare = keyVal?.revShare,
                        pageTitle = keyVal?.pageTitle,
                        mediaType = keyVal?.mediaType,
                        contentType = keyVal?.contentType
                    )
                )
            }

            // The primary sponsorship is kept apart from the per-layout sponsorships collected
            // next.
            val mpSponsorUI =
                showPageQuery.mediaPrimarySponsorship?.fragments?.sponsorshipInfo?.toBrandLinksImages()

            // Each layout element is checked independently for each fragment, so one element may
            // feed the sponsor, social and mobile-link lists at once.
            val pageSponsorsUI = showPageQuery.mediaPageBaseLayout
                ?.filterNotNull()
                ?.mapNotNull { it.fragments.sponsorshipInfo?.toBrandLinksImages() }
                .orDef()

            // flatten merges the links of every social element into one list, losing which element
            // each link came from.
            val socialElemsUI = showPageQuery.mediaPageBaseLayout
                ?.filterNotNull()
                ?.mapNotNull { it.fragments.socialElementInfo?.toSocialLinksImages() }
                ?.flatten()
                .orDef()

            // Elements for which parseGQLContent returns null are dropped by mapNotNull.
            val mobileLinks = showPageQuery.mediaPageBaseLayout
                ?.filterNotNull()
                ?.mapNotNull { it.fragments.mobileLink?.let { link -> MobileLink.parseGQLContent(link) } }
                .orDef()

            // An empty package list is turned into null so that upgradeInfo is null, not a
            // SubscriptionInfo with no packages.
            val upgradeInfo = showPageMediaInfo.metadataUpgrade
                ?.run {
                    if (isEmpty()) null
                    else this
                }
                ?.let {
                    // The display label is taken from the first package only, while every package,
                    // null ones included, yields a PackageInfo. A missing icon type becomes
                    // DISPLAY_NO_ICON.
                    ShowPageMetadata.Success.SubscriptionInfo(
                        it.firstOrNull()?.fragments?.upgradeMetadata?.upgradeVisibility?.displayLabel,
                        it.map { pkg ->
                            ShowPageMetadata.Success.SubscriptionInfo.PackageInfo(
                                displayPackageName = pkg?.fragments?.upgradeMetadata?.displayPackageName.orDef(),
                                packageName = pkg?.fragments?.upgradeMetadata?.packageName,
                                title = pkg?.fragments?.upgradeMetadata?.subText,
                                isSubscribed = pkg?.fragments?.upgradeMetadata?.userIsSubscribed,
                                iconType = pkg?.fragments?.upgradeMetadata?.upgradeIconType
                                    ?: MetadataUpgradeIconType.DISPLAY_NO_ICON
                            )
                        }
                    )
                }

            // compositeErrorCode is the number extracted from the media id, or -1 when none is
            // found. A broadcastDate that is not a String falls back to orDef's default. Missing
            // duration, episode and season numbers become 0. Rating codes come from the show, not
            // the episode.
            val downloadInfo = showPageMediaInfoEpisodeInfo?.let {
                ShowPageMetadata.Success.OfflineDownload(
                    axisId = it.fragments.content.axisId,
                    compositeErrorCode = it.fragments.content.mediaId?.id.extractNumbers()
                        .orDef(-1),
                    axisMediaTitle = it.fragments.content.axisMediaTitle,
                    description = it.fragments.content.description,
                    title = it.fragments.content.title,
                    broadcastDate = (it.broadcastDate as? String).orDef(),
                    duration = it.fragments.content.durationSecs.orDef(0),
                    episodeNum = it.episodeNumber.orDef(0),
                    seasonNum = it.seasonNumber.orDef(0),
                    agvotCode = it.fragments.content.agvotCode,
                    qfrCode = it.fragments.content.qfrCode,
                    imageUrl = it.fragments.content.images?.firstOrNull()?.fragments?.imageSet?.url,
                    ratingCodes = showPageMediaInfo.ratingCodes?.map { code -> code?.rawValue },
                    availablePlaybackLangs = it.fragments.content.availablePlaybackLanguages?.map { playbackLang ->
                        val offlineDownload = it.fragments.content.offlineDownload?.firstOrNull { app ->
                            app?.fragments?.offlineDownloadInfo?.language.equals(
                                playbackLang?.fragments?.playbackLanguages?.language,
                                ignoreCase = true
                            )
                        }?.fragments?.offlineDownloadInfo?.offlineDownload
                        // For each playback language, the first offline-download entry with the
                        // same language, ignoring case, decides whether download is allowed. Two
                        // null languages also match. allowed must be exactly true. No auth
                        // constraint is attached here.
                        AxisPlaybackLanguage(
                            playbackLang?.fragments?.playbackLanguages?.language,
                            playbackLang?.fragments?.playbackLanguages?.destinationCode,
                            playbackLang?.fragments?.playbackLanguages?.contentPackageId,
                            null,
                            playbackLang?.fragments?.playbackLanguages?.partOfMultiLanguagePlayback.orDef(),
                            offlineDownload?.allowed == true
                        )
                    }.orDef()
                )
            }

            // Unlike downloadInfo, season and episode numbers stay nullable here and resourceCodes
            // drops null entries.
            val contentMetadata = showPageMediaInfoEpisodeInfo?.let { episodeInfo ->
                PlayableContentInfo(
                    id = episodeInfo.fragments.content.id,
                    axisId = episodeInfo.fragments.content.axisId,
                    contentType = episodeInfo.fragments.content.contentType,
                    seasonNum = episodeInfo.seasonNumber,
                    episodeNum = episodeInfo.episodeNumber,
                    resourceCodes = episodeInfo.fragments.content.resourceCodes?.filterNotNull(),
                    availablePlaybackLangs = episodeInfo.fragments.content.availablePlaybackLanguages?.map { availDownload ->
                        val offlineDownload =
                            episodeInfo.fragments.content.offlineDownload?.firstOrNull { app ->
                                app?.fragments?.offlineDownloadInfo?.language.equals(
                                    availDownload?.fragments?.playbackLanguages?.language,
                                    ignoreCase = true
                                )
                            }?.fragments?.offlineDownloadInfo?.offlineDownload
                        // Only the first auth constraint is used, and the same one is attached to
                        // every playback language. It is rebuilt on each iteration of the language
                        // map.
                        val authConstraint =
                            episodeInfo.fragments.content.authConstraints?.firstOrNull()?.fragments?.authConstraintInfo?.let { cst ->
                                AuthConstraint(
                                    authRequired = cst.authRequired,
                                    packageName = cst.packageName,
                                    suscriptionName = cst.subscriptionName
                                )
                            }
                        // Positional arguments: language, destination code, package id, auth
                        // constraint, multi-language flag, download allowed.
                        val playbackLanguages = availDownload?.fragments?.playbackLanguages
                        AxisPlaybackLanguage(
                            playbackLanguages?.language,
                            playbackLanguages?.destinationCode,
                            playbackLanguages?.contentPackageId,
                            authConstraint,
                            playbackLanguages?.partOfMultiLanguagePlayback.orDef(),
                            offlineDownload?.allowed == true
                        )
                    },
                    agvotCode = episodeInfo.fragments.content.agvotCode,
                    originalSpokenLanguage = episodeInfo.fragments.content.originalSpokenLanguage,
                    authEnabled = episodeInfo.fragments.content.authConstraints?.any { it?.fragments?.authConstraintInfo?.authRequired == true }
                        .orDef(),
                    authConstraints = episodeInfo.fragments.content.authConstraints?.map {
                        // Every constraint entry is kept, null ones included; a missing
                        // authRequired falls back to orDef's default. authEnabled above is true
                        // only if some entry has authRequired exactly true.
                        AuthConstraint(
                            authRequired = it?.fragments?.authConstraintInfo?.authRequired.orDef(),
                            packageName = it?.fragments?.authConstraintInfo?.packageName,
                            suscriptionName = it?.fragments?.authConstraintInfo?.subscriptionName
                        )
                    }.orDef(),
                )
            }

            // map keeps a null entry for each season without a seasonInfo fragment, so
            // seasons.size counts those entries as well.
            val seasons = showPageInfo.seasons?.map { season ->
                season?.fragments?.seasonInfo?.let { seasonInfo ->
                    Season(
                        seasonInfo.id,
                        seasonInfo.title,
                        seasonInfo.seasonNumber,
                        seasonInfo.resourceCodes?.filterNotNull(),
                        seasonInfo.metadataUpgrade?.map { upgrade ->
                            MetadataUpgrade(
                                upgrade?.fragments?.seasonMetadataUpgrade?.userIsSubscribed,
                                upgrade?.fragments?.seasonMetadataUpgrade?.packageName
                            )
                        }
                    )
                }
            }

            // The first element of the first tab that is a media-tab reference decides the
            // featured branch below.
            val featuredElement =
                showPageMediaInfo.firstMediaTab?.fragments?.mediaTabInfo?.elements?.firstOrNull { it?.asMediaTabReference != null }
            val isFeatured = featuredElement?.asMediaTabReference != null

            // Continue-watching is requested on every uncached build. Any non-Success response
            // silently becomes null.
            val continueWatching =
                (getContinueWatchingForMediaId(showPageMediaInfo.axisId) as? Response.Success)?.response
            // The selected season is the one whose number equals the continue-watching season
            // number. It is null when there is no record or no season matches.
            val selectedSeason = continueWatching?.seasonNum?.let { seasonNum ->
                seasons?.firstOrNull { it?.seasonNum == seasonNum }
            }

            val mediaTabs = if (isFeatured) {
                // The reference type chooses which loader fills the tab; all branches use the show
                // id, except the featured branch, which may use a season id.
                when (featuredElement?.asMediaTabReference?.fragments?.mediaTabReferenceInfo?.mediaTabType) {
                    MediaTabReferenceType.RELATED_COLLECTIONS -> {
                        // Related collections also depend on the current auth state and on the
                        // axisId of the first playable content.
                        getRelatedTabContents(
                            id,
                            authManager.isAuthenticated(),
                            contentMetadata?.axisId
                        )
                    }

                    MediaTabReferenceType.FEATURED_CONTENTS -> {
                        // Selected season first, then the first season, then the show itself
                        selectedSeason?.let { getFeaturedTabContents(it.id ?: "") }
                            ?: seasons?.firstOrNull()?.let { getFeaturedTabContents(it.id ?: "") }
                            ?: getFeaturedTabContents(id)
                    }

                    MediaTabReferenceType.PROMO_CONTENTS -> {
                        getPromoTabContents(id)
                    }

                    // An unrecognized tab type yields Error code 0 instead of a request.
                    MediaTabReferenceType.UNKNOWN__ -> {
                        MediaTabContent.Error(0, "Unhandled internal media tab type")
                    }

                    // A reference whose type cannot be read gives no tab content at all.
                    null -> {
                        null
                    }
                }
            } else {
                // Without a featured reference, the first tab is parsed directly; a missing tab
                // gives Error code 0.
                showPageMediaInfo.firstMediaTab?.fragments?.mediaTabInfo?.let {
                    parseVariableMediaTab(it, gqlClient)
                } ?: MediaTabContent.Error(0, "Missing tab info")
            }

            // True only for a non-null, empty season list; a null list falls back to orDef's
            // Boolean default.
            val hasNoSeasons = seasons?.isEmpty().orDef()

            // Only season-less shows get a duration, taken from the first main content item. For
            // example, durationSecs 5400 gives 1h30m, while a show with seasons always gets ZERO.
            val totalDurationSecs = if (hasNoSeasons) {
                showPageQuery.mainContents?.page?.items?.firstOrNull()
                    ?.fragments?.playableContent?.durationSecs
                    .orDef(0)
                    .seconds
            } else {
                Duration.ZERO
            }

            // Indicators are likewise filled only for season-less shows; null metadata entries and
            // null indicators are dropped.
            val playbackIndicators =
                if (hasNoSeasons) {
                    showPageMediaInfoEpisodeInfo?.fragments?.content?.playbackMetadata
                        ?.filterNotNull()
                        ?.mapNotNull {
                            it.indicator
                        }.orDef()
                } else {
                    emptyList()
                }

            // The same content metadata is passed both to the action builder, for the language
            // action, and to the Success model.
            val playbackMetadata =
                showPageMediaInfo.firstPlayableContent?.fragments?.episodeInfo?.fragments?.content?.playbackMetadata

            // Arguments are positional, so their order must match the Success constructor exactly.
            ShowPageMetadata.Success(
                showPageMediaInfo.axisId,
                showPageMediaInfo.images?.firstOrNull()?.url,
                showPageMediaInfo.originatingNetworkLogoId,
                showPageMediaInfo.heroBrandLogoId,
                showPageMediaInfo.title,
                showPageMediaInfo.firstAirYear,
                seasons?.size,
                showPageMediaInfo.agvotCode,
                showPageMediaInfo.qfrCode,
                showPageMediaInfo.genres?.mapNotNull { it?.name },
                showPageMediaInfo.badges?.mapNotNull { it?.fragments?.badge }
                    ?.map { ShowPageMetadata.Success.MediaBadge(label = it.label, title = it.title) },
                showPageMediaInfo.summary,
                showPageMediaInfo.description,
                upgradeInfo,
                contentMetadata,
                continueWatching,
                seasons,
                selectedSeason,
                showPageMediaInfo.showPersonalizedMoreLikeThis,
                getMediaActions(
                    showPageInfo.mediaActions,
                    playbackMetadata,
                    showPageMediaInfo.originalSpokenLanguage,
                    shareActionUrlHost,
                    showPageMediaInfo.path.orDef("/")
                ),
                convertMediaTabs(showPageMediaInfo.mediaTabs),
                getNormalizedRatingCodes(showPageMediaInfo.normalizedRatingCodes),
                getCast(showPageMediaInfo.cast.orDef()),
                downloadInfo,
                adUnit,
                showPageMediaInfo.mediaConstraint?.hasConstraintsNow,
                mpSponsorUI,
                mobileLinks,
                pageSponsorsUI,
                socialElemsUI,
                totalDurationSecs,
                playbackIndicators,
                playbackMetadata,
                showPageMediaInfo.resourceCodes?.filterNotNull(),
                ShowPageMetadata.Success.MediaType.from(showPageMediaInfo.mediaType.rawValue)
            ).also {
                // Stored only after a successful build; the Error branches above return before
                // reaching the cache.
                awlNetworkCache.putShowPage(id, it)
            }
        }
    }
}

/**
 * Null tabs are dropped; a null input list returns null instead of an empty list.
 */
private fun convertMediaTabs(mediaTabs: List<Media.MediaTab?>?): List<ShowPageMetadata.Success.MediaTab>? {
    return mediaTabs?.mapNotNull {
        it?.let { ShowPageMetadata.Success.MediaTab(title = it.title, id = it.id) }
    }
}

/**
 * Both languages go through the same pipeline; the French one adds a redundant toList. For
 * example, entries en:[A,B], fr:null, en:[C] give English [A,B,C]; the French result is empty and
 * so becomes null through takeIf.
 */
private fun getNormalizedRatingCodes(
    normalizedRatingCodes: List<Media.NormalizedRatingCode?>?
): ShowPageMetadata.Success.NormalizedRatingCodes {
    val englishCodes = normalizedRatingCodes
        ?.mapNotNull {
            it?.fragments?.normalizedRatingCodeInfo
        }
        ?.filter {
            it.language == englishLanguageCode
        }
        ?.mapNotNull { it.ratingCodes }
        ?.flatten()
        ?.filterNotNull()
        .orDef()
    val frenchCodes = normalizedRatingCodes
        ?.mapNotNull {
            it?.fragments?.normalizedRatingCodeInfo
        }
        ?.filter { it.language == frenchLanguageCode }
        ?.mapNotNull { it.ratingCodes }
        ?.flatten()
        ?.filterNotNull()
        ?.toList()
        .orDef()
    return ShowPageMetadata.Success.NormalizedRatingCodes(
        englishCodes = englishCodes.takeIf { it.isNotEmpty() },
        frenchCodes = frenchCodes.takeIf { it.isNotEmpty() }
    )
}

/**
 * Role checks compare the whole label, ignoring case, and mostly accept singular or plural forms.
 * A null role matches none of them.
 */
private fun String?.isCast(): Boolean = equals("cast", ignoreCase = true)

private fun String?.isWriter(): Boolean =
    equals("writer", ignoreCase = true) || equals("writers", ignoreCase = true)

private fun String?.isExecutiveProducer(): Boolean =
    equals("executive producer", ignoreCase = true) || equals("executive producers", ignoreCase = true)

private fun String?.isDirector(): Boolean =
    equals("director", ignoreCase = true) || equals("directors", ignoreCase = true)

private fun String?.isProducer(): Boolean =
    equals("producer", ignoreCase = true) || equals("producers", ignoreCase = true)

private fun String?.isCreator(): Boolean =
    equals("creator", ignoreCase = true) || equals("creators", ignoreCase = true)

private fun String?.isActor(): Boolean =
    equals("actor", ignoreCase = true) || equals("actors", ignoreCase = true)

private fun String?.isLineProducer(): Boolean =
    equals("line producer", ignoreCase = true) || equals("line producers", ignoreCase = true)

/**
 * A null input gives a null castList. Null cast groups and null members are removed before names
 * are read.
 */
private fun getCast(cast: List<Media.Cast?>?): ShowPageMetadata.Success.Cast {
    return ShowPageMetadata.Success.Cast(
        castList = cast?.filterNotNull()
            ?.map { cast ->
                val castNames = cast.castMembers.filterNotNull().map { it.fullName }
                val role = cast.role
                // Because the labels are matched by equality, at most one branch can fire. For
                // example, "Line Producers" matches only isLineProducer, not isProducer. Unmatched
                // roles keep their raw label in Unsupported.
                when {
                    role.isCast() -> MediaCast.Cast(castNames)
                    role.isWriter() -> MediaCast.Writers(castNames)
                    role.isExecutiveProducer() -> MediaCast.ExecutiveProducers(
                        castNames
                    )

                    role.isDirector() -> MediaCast.Directors(castNames)
                    role.isProducer() -> MediaCast.Producers(castNames)
                    role.isCreator() -> MediaCast.Creator(castNames)
                    role.isActor() -> MediaCast.Actor(castNames)
                    role.isLineProducer() -> MediaCast.LineProducer(
                        castNames
                    )

                    else -> MediaCast.Unsupported(role)
                }
            },
    )
}

/**
 * Each action resolves in a fixed precedence: null is dropped, then editorial, then trailer, then
 * a variant chosen by actionType.
 */
private fun getMediaActions(
    mediaActions: List<ShowPageMedia.MediaAction?>?,
    playbackMetadata: List<evdanix.awl.network.graphql.fragment.Content.PlaybackMetadatum?>?,
    originalSpokenLanguage: String?,
    shareActionUrlHost: String,
    shareActionUrlPath: String
): List<ShowPageMetadata.Success.MediaAction>? {
    return mediaActions?.mapNotNull {
        // Both casts are evaluated before the when, even for null entries, so the null check must
        // come first in the branch list.
        val editorialAction = it?.action?.asMediaActionEditorial
        val playableContentFragment =
            it?.action?.asMediaActionTrailer?.trailer?.fragments?.trailerInfo?.fragments?.trailerContent
        when {
            // Null entries map to null and are removed by mapNotNull.
            it == null -> null

            editorialAction != null -> ShowPageMetadata.Success.MediaAction.Editorial(
                it.title,
                it.actionType,
                editorialAction.actionUrl
            )

            // Trailer languages carry no auth constraint, and download is never allowed. Languages
            // without a playbackLanguages fragment are skipped.
            playableContentFragment != null -> {
                ShowPageMetadata.Success.MediaAction.Trailer(
                    it.title,
                    axisId = playableContentFragment.axisId,
                    contentType = playableContentFragment.contentType,
                    resourceCodes = playableContentFragment.resourceCodes?.filterNotNull(),
                    availablePlaybackLangs = playableContentFragment.availablePlaybackLanguages?.mapNotNull { availDownload ->
                        availDownload?.fragments?.playbackLanguages?.let { playbackLanguages ->
                            AxisPlaybackLanguage(
                                playbackLanguages.language,
                                playbackLanguages.destinationCode,
                                playbackLanguages.contentPackageId,
                                null,
                                playbackLanguages.partOfMultiLanguagePlayback.orDef(),
                                false
                            )
                        }
                    },
                    agvotCode = playableContentFragment.agvotCode,
                    originalSpokenLanguage = playableContentFragment.originalSpokenLanguage
                )
            }

            else -> {
                // Reached only for actions that are neither editorial nor trailer.
                when (it.actionType) {
                    MediaActionType.LANGUAGE -> {
                        // One wrapper is built per non-null metadata entry, with missing codes and
                        // titles shown as "N/A". A missing indicator becomes UNKNOWN__. A language
                        // is original only under the AUDIO indicator and when its code equals
                        // originalSpokenLanguage exactly, with "A" as the fallback when that is
                        // null. For example, with original "fr", an AUDIO entry with fr and en
                        // marks only fr, and a non-AUDIO entry marks neither.
                        val languages = playbackMetadata?.filterNotNull()?.map { meta ->
                            val indicator =
                                meta.indicator ?: PlaybackIndicator.UNKNOWN__
                            ShowPageMetadata.Success.MediaAction.LanguageMediaAction.WrapperLanguageDescription(
                                indicator = indicator,
                                descriptors = meta.languages?.map { lang ->
                                    ShowPageMetadata.Success.MediaAction.LanguageMediaAction.LanguageDescription(
                                        languageCode = lang?.languageCode.orDef(
                                            "N/A"
                                        ),
                                        languageTitle = lang?.languageDisplayName.orDef(
                                            "N/A"
                                        ),
                                        isOriginal = indicator == PlaybackIndicator.AUDIO
                                                && originalSpokenLanguage.orDef("A") == lang?.languageCode
                                    )
                                }.orDef()
                            )
                        }.orDef()
                        // With no usable playback metadata, the language action is omitted
                        // entirely.
                        if (languages.isEmpty()) {
                            null
                        } else {
                            ShowPageMetadata.Success.MediaAction.LanguageMediaAction(
                                title = it.title,
                                languages = languages
                            )
                        }
                    }

                    MediaActionType.DOWNLOAD -> ShowPageMetadata.Success.MediaAction.Download(
                        it.title,
                        it.actionType
                    )

                    // The URL is a plain concatenation: host h and path /shows/x give h/shows/x.
                    // The call site supplies "/" when the show has no path.
                    MediaActionType.SHARE -> ShowPageMetadata.Success.MediaAction.Share(
                        it.title,
                        shareActionUrlHost + shareActionUrlPath
                    )

                    else -> {
                        // Every other action type, UNKNOWN__ included, becomes an Internal action
                        // that keeps its type for the caller to handle.
                        ShowPageMetadata.Success.MediaAction.Internal(
                            it.title,
                            it.actionType
                        )
                    }
                }
            }
        }
    }
}
