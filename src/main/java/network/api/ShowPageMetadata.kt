/*
 * Builds the show page model for one page id: a cached result is returned at once, and otherwise
 * one GraphQL showPage query is converted into a Success or an Error. The conversion runs in a
 * fixed order. Layout links, subscription packages, the first playable episode, seasons and
 * continue-watching progress are derived first, and the final Success is built from them. The
 * private helpers at the end of the file each turn one GraphQL fragment list into a model type.
 * Only a Success is written back to awlNetworkCache, so errors are fetched again on every call.
 */
package network.api

import bond.precious.Precious
import bond.precious.graphql.fragment.Content.PlaybackMetadatum
import bond.precious.graphql.fragment.Media
import bond.precious.graphql.fragment.ShowPageMedia
import bond.precious.graphql.fragment.SocialElementInfo
import bond.precious.graphql.fragment.SponsorshipInfo
import bond.precious.graphql.type.AxisContentType
import bond.precious.graphql.type.MediaActionType
import bond.precious.graphql.type.MediaTabReferenceType
import bond.precious.graphql.type.MetadataUpgradeIconType
import bond.precious.graphql.type.PlaybackIndicator
import evdanix.awl.extensions.extractNumbers
import evdanix.awl.extensions.orDef
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import network.data.apiclients.Response

/**
 * Result of getShowPageMetadata. It is either a fully mapped Success or an Error carrying a
 * numeric code and a message.
 */
sealed class ShowPageMetadata {
    /**
     * Page model filled by getShowPageMetadata. Most fields stay null when the backend omits them,
     * but the link lists, contentDuration, playbackIndicatorList, cast, normalizedRatingCodes and
     * mediaType are always set.
     */
    data class Success(
        val mediaId: Int?,
        val mediaImageUrl: String?,
        val originatingNetworkLogoId: String?,
        val heroBrandLogoId: String?,
        val title: String?,
        val year: Int?,
        val totalSeasons: Int?,
        val agvot: String?,
        val qfr: String?,
        val genres: List<String>?,
        val badges: List<MediaBadge>?,
        val summary: String?,
        val description: String?,
        val subscriptionInfo: SubscriptionInfo?,
        val playableContentInfo: PlayableContentInfo?,
        val continueWatchingContent: PlayableContentInfo?,
        val seasons: List<Season>?,
        val selectedSeason: Season?,
        val showPersonalizedMoreLikeThis: Boolean = false,
        val mediaActions: List<MediaAction>?,
        val mediaTabs: List<MediaTab>?,
        val normalizedRatingCodes: NormalizedRatingCodes,
        val cast: Cast,
        val offlineDownload: OfflineDownload?,
        val adUnit: ShowpageAdUnit?,
        val hasMediaConstraint: Boolean?,
        val mediaPrimarySponsorshipBrandLinkImages: SponsorshipInfoUI?,
        val mediaBaseMobileLinks: List<MobileLink>,
        val mediaBaseSponsorshipBrandLinkImages: List<SponsorshipInfoUI>,
        val mediaBaseSocialLinkImages: List<SocialLinkImage>,
        val contentDuration: Duration,
        val playbackIndicatorList: List<PlaybackIndicator>,
        val playbackMetadata: List<PlaybackMetadatum>?,
        val resourceCodes: List<String>?,
        val mediaType: MediaType,
    ) : ShowPageMetadata() {

        // One badge on the page. Badges whose GraphQL badge fragment is null are dropped before
        // this is built.
        data class MediaBadge(
            val label: String?,
            val title: String?,
        )

        // Upgrade prompt for the media. getShowPageMetadata sets it to null when the backend list
        // is empty, so a non-null value holds at least one PackageInfo.
        data class SubscriptionInfo(
            val subscriptionContext: String?,
            val packageInfo: List<PackageInfo>?,
        ) {
            /**
             * One upgrade package entry. Entries that are null in the backend list still produce
             * an instance, with null fields, a false isSubscribed and DISPLAY_NO_ICON.
             */
            data class PackageInfo(
                val displayPackageName: Boolean = false,
                val packageName: String?,
                val includedSeasons: String?,
                val isSubscribed: Boolean? = false,
                val displayIconType: MetadataUpgradeIconType = MetadataUpgradeIconType.DISPLAY_NO_ICON,
            )
        }

        // Credits grouped by role, produced by getCast. The list is null only when the backend's
        // cast list is null after orDef.
        data class Cast(
            val cast: List<MediaCast>?,
        )

        // Tab title and id copied one to one from a non-null Media.MediaTab by convertMediaTabs.
        data class MediaTab(
            val tabTitle: String,
            val tabContentId: String,
        )

        // Action button on the page. Share, Trailer and LanguageMediaAction fix their actionType,
        // while Editorial, Download and Internal carry whatever type the backend sent.
        sealed class MediaAction(val title: String, val actionType: MediaActionType?) {

            class Share(title: String, val url: String?) : MediaAction(title, MediaActionType.SHARE)

            class Trailer(
                title: String,
                val axisId: Int?,
                val type: AxisContentType?,
                val resourceCodes: List<String>?,
                val axisPlaybackLanguages: List<AxisPlaybackLanguage>?,
                val agvot: String?,
                val originalPlaybackLanguage: String?,
            ) : MediaAction(title, MediaActionType.TRAILER)

            /**
             * Built whenever the backend action has an editorial fragment, whatever its
             * actionType, so it takes priority over trailer content and the type switch.
             */
            class Editorial(title: String, actionType: MediaActionType?, val url: String?) : MediaAction(title, actionType)

            class Download(title: String, actionType: MediaActionType?) : MediaAction(title, actionType)

            class Internal(title: String, actionType: MediaActionType?) : MediaAction(title, actionType)

            /**
             * Languages available per playback indicator. getMediaActions drops this action
             * entirely when the wrapper list would be empty.
             */
            class LanguageMediaAction(
                title: String,
                val wrapperLanguageDescriptionList: List<WrapperLanguageDescription>,
            ) : MediaAction(title, MediaActionType.LANGUAGE) {
                /**
                 * Languages for one indicator. A missing backend indicator is stored as
                 * PlaybackIndicator.UNKNOWN__.
                 */
                data class WrapperLanguageDescription(
                    val indicator: PlaybackIndicator,
                    val languageDescriptionList: List<LanguageDescription>,
                )

                /**
                 * Missing code or display name is stored as "N/A". isOriginalLanguage is true only
                 * for AUDIO indicators whose code equals the media's original spoken language.
                 */
                data class LanguageDescription(
                    val languageCode: String,
                    val languageDisplayName: String,
                    val isOriginalLanguage: Boolean,
                )
            }
        }

        // mediaName equals each entry's own name and is what from compares against the raw GraphQL
        // value.
        enum class MediaType(val mediaName: String) {
            CAMPAIGN("CAMPAIGN"),
            LINEAR("LINEAR"),
            MOVIE("MOVIE"),
            MUSIC("MUSIC"),
            NEWS("NEWS"),
            SERIES("SERIES"),
            SPECIAL("SPECIAL"),
            SPORTS("SPORTS"),
            UNKNOWN__("UNKNOWN__"),
            ;

            companion object {
                /**
                 * Case-insensitive lookup. For example, "movie" gives MOVIE, while null or an
                 * unknown value such as "podcast" gives UNKNOWN__, so this never throws.
                 */
                fun from(value: String?): MediaType =
                    MediaType.entries.firstOrNull { value.equals(it.mediaName, ignoreCase = true) } ?: UNKNOWN__
            }
        }

        // Each list is null rather than empty when no codes exist for that language (see
        // getNormalizedRatingCodes).
        data class NormalizedRatingCodes(
            val enNormalizedRatingCodes: List<String>?,
            val frNormalizedRatingCodes: List<String>?,
        )

        // Download details for the media's first playable episode. It exists only when that
        // episode info is present.
        data class OfflineDownload(
            val contentId: Int,
            val mediaId: Int,
            val contentType: String?,
            val title: String?,
            val description: String?,
            val episodeName: String?,
            val broadcastDate: String?,
            val duration: Int,
            val episode: Int,
            val season: Int,
            val agvot: String?,
            val qfrCode: String?,
            val imageUrl: String?,
            val ratingCodes: List<String>?,
            val availablePlaybackOptions: List<AxisPlaybackLanguage>,
        )

        // Ad unit fields copied from the backend adUnitInfo. keyValue is always constructed, with
        // its fields null when the backend keyValue is absent.
        data class ShowpageAdUnit(
            val product: String?,
            val heroBrand: String?,
            val pageType: String?,
            val revShare: String?,
            val title: String?,
            val analyticsTitle: String?,
            val adultAudience: Boolean?,
            val keyValue: AdUnitKeyValue?,
        )

        data class AdUnitKeyValue(
            val adTarget: String?,
            val revShare: String?,
            val pageTitle: String?,
            val mediaType: String?,
            val contentType: String?,
        )
    }

    /**
     * Failure result. getShowPageMetadata uses the same code for a transport error and for a
     * successful response with no body.
     */
    data class Error(
        val code: Int,
        val message: String,
    ) : ShowPageMetadata()
}

/**
 * Matched exactly, case included, against each normalized rating code entry's language in
 * getNormalizedRatingCodes.
 */
const val englishLanguageCode = "en"
const val frenchLanguageCode = "fr"

/// returns ShowPageMetadata from backend based on the page id
suspend fun Precious.getShowPageMetadata(
    id: String,
    shareActionUrlHost: String
): ShowPageMetadata {
    // Cache hit short-circuits the network call, so a cached Success is returned unchanged even if
    // the backend has changed since.
    awlNetworkCache.getShowPage(id)?.also {
        return it
    }

    // One GraphQL round trip. All later mapping reads from this response, except continue-watching
    // progress and tab contents, which make their own calls.
    val response = gqlClient.showPage(id)
    return when (response) {
        is Response.Error -> {
            // The backend message is passed through, and nothing is written to the cache.
            ShowPageMetadata.Error(code = 1001001, message = response.message)
        }

        is Response.Success -> response.response?.let {
            // mediaInfo and showPageMedia name the same object. mediaInfo is used for seasons and
            // media actions, showPageMedia for the media fields.
            val mediaInfo = it.showPageMedia

            val showPageMedia = mediaInfo
            // The first playable episode drives offlineDownload, playableContentInfo and the
            // playback indicators. When it is absent, all three are null or empty.
            val primaryEpisodeInfo = showPageMedia.media.firstPlayableContent?.episodeInfo

            // Only the primary sponsorship's info fragment is converted. A missing sponsorship or
            // info leaves the field null.
            val mediaPrimarySponsorship =
                it.mediaPrimarySponsorship?.let { sponsorship ->
                    sponsorship.sponsorshipInfo?.let { sponsorshipInfo -> toBrandLinksImages(sponsorshipInfo) }
                }
            // Each non-null layout element may carry sponsorship info, a social element or a
            // mobile link. The three lists below each pick one kind and keep layout order.
            val mediaPageBaseLayout = it.mediaPageBaseLayout?.filterNotNull()?.mapNotNull { it.sponsorshipInfo?.let { toBrandLinksImages(it) } }.orDef()
            // Every social element yields a list of link images, and these are flattened into one
            // list.
            val mediaPageSocialLinks =
                it.mediaPageBaseLayout?.filterNotNull()?.mapNotNull { it.socialElementInfo }?.map { toSocialLinksImages(it) }?.flatten().orDef()

            val mediaPageAppLinks = it.mediaPageBaseLayout?.filterNotNull()
                ?.mapNotNull { it.mobileLink?.let { MobileLink.parseGQLContent(it) } }.orDef()

            // An empty upgrade list becomes null rather than an empty SubscriptionInfo.
            val metadataUpgrade =
                showPageMedia.media.metadataUpgrade?.let { metadataUpgrade ->
                    if (metadataUpgrade.isEmpty()) {
                        null
                    } else {
                        // subscriptionContext comes from the first entry only, while every entry,
                        // null ones included, produces one PackageInfo in order.
                        metadataUpgrade.let { excuses ->
                            ShowPageMetadata.Success.SubscriptionInfo(
                                metadataUpgrade.firstOrNull()?.upgradeMetadata?.upgradeVisibility?.displayLabel,
                                excuses.map {
                                    ShowPageMetadata.Success.SubscriptionInfo.PackageInfo(
                                        displayPackageName = it?.upgradeMetadata?.displayPackageName.orDef(),
                                        packageName = it?.upgradeMetadata?.packageName,
                                        includedSeasons = it?.upgradeMetadata?.subText,
                                        isSubscribed = it?.upgradeMetadata?.userIsSubscribed,
                                        displayIconType = it?.upgradeMetadata?.upgradeIconType
                                            ?: MetadataUpgradeIconType.DISPLAY_NO_ICON
                                    )
                                }
                            )
                        }
                    }

                }

            // Download model for the first playable episode. Its per-language options never carry
            // an auth constraint, unlike playableContentInfo.
            var offlineDownload: ShowPageMetadata.Success.OfflineDownload? =
                primaryEpisodeInfo?.let {
                    // contentId is the axisId, and ratingCodes come from the media rather than the
                    // episode.
                    ShowPageMetadata.Success.OfflineDownload(
                        contentId = it.content.axisId,
                        mediaId = it.content.mediaId?.id.extractNumbers().orDef(-1),
                        contentType = it.content.contentType.rawValue.orDef(),
                        episodeName = it.content.title,
                        description = it.content.description,
                        title = it.content.axisMediaTitle,
                        broadcastDate = (it.broadcastDate as? String).orDef(),
                        duration = it.content.durationSecs.orDef(0),
                        episode = it.episodeNumber.orDef(0),
                        season = it.seasonNumber.orDef(0),
                        agvot = it.content.agvotCode,
                        qfrCode = it.content.qfrCode,
                        imageUrl = it.content.images?.firstOrNull()?.imageSet?.url,
                        ratingCodes = showPageMedia.media.ratingCodes?.map { it.rawValue },
                        availablePlaybackOptions = it.content.availablePlaybackLanguages
                            ?.map { language ->
                                val availableOfflineDownload =
                                    it.content.offlineDownload?.firstOrNull {
                                        // String?.equals with ignoreCase treats two nulls as
                                        // equal. A download entry with no language therefore
                                        // matches a playback language with no language. "EN" and
                                        // "en" also match. With no matching entry,
                                        // isDownloadAvailable is false.
                                        it?.offlineDownloadInfo?.language.equals(
                                            language?.playbackLanguages?.language,
                                            true
                                        )
                                    }?.offlineDownloadInfo?.offlineDownload

                                // One option per available playback language, in backend order,
                                // even when the language entry itself is null.
                                AxisPlaybackLanguage(
                                    language = language?.playbackLanguages?.language,
                                    destinationCode = language?.playbackLanguages?.destinationCode,
                                    contentPackageId = language?.playbackLanguages?.contentPackageId,
                                    authConstraint = null,
                                    partOfMultiLanguagePlayback = language?.playbackLanguages?.partOfMultiLanguagePlayback.orDef(),
                                    isDownloadAvailable = availableOfflineDownload?.allowed == true
                                )
                            }.orDef()
                    )
                }

            // Playable info for the first episode. Languages are matched to download entries the
            // same way as for offlineDownload.
            val convertedPrimaryEpisodeInfo = primaryEpisodeInfo?.let {
                PlayableContentInfo(
                    id = it.content.id,
                    axisId = it.content.axisId,
                    type = it.content.contentType,
                    seasonNum = it.seasonNumber,
                    episodeNum = it.episodeNumber,
                    resourceCodes = it.content.resourceCodes?.filterNotNull(),
                    axisPlaybackLanguages = it.content.availablePlaybackLanguages?.map { language ->
                        val availableOfflineDownload =
                            it.content.offlineDownload?.firstOrNull {
                                // Same case-insensitive language match as for offlineDownload,
                                // including the case where both languages are null.
                                it?.offlineDownloadInfo?.language.equals(
                                    language?.playbackLanguages?.language,
                                    true
                                )
                            }?.offlineDownloadInfo?.offlineDownload

                        // Each language gets the episode's first auth constraint, not one matched
                        // by language.
                        val firstAuthConstraint = it.content.authConstraints?.firstOrNull()
                        AxisPlaybackLanguage(
                            language = language?.playbackLanguages?.language,
                            destinationCode = language?.playbackLanguages?.destinationCode,
                            contentPackageId = language?.playbackLanguages?.contentPackageId,

                            authConstraint = firstAuthConstraint?.authConstraintInfo?.let {
                                // Built only when that first constraint has info. Otherwise
                                // authConstraint is null for every language.
                                AuthConstraint(
                                    authRequired = it.authRequired,
                                    packageName = it.packageName,
                                    subscriptionName = it.subscriptionName
                                )
                            },
                            partOfMultiLanguagePlayback = language?.playbackLanguages?.partOfMultiLanguagePlayback.orDef(),
                            isDownloadAvailable = availableOfflineDownload?.allowed == true
                        )
                    },
                    agvot = it.content.agvotCode,
                    originalPlaybackLanguage = it.content.originalSpokenLanguage,
                    requiresAuth = it.content.authConstraints?.any { if (it?.authConstraintInfo?.authRequired == true) true else false }.orDef(),
                    authConstraints = it.content.authConstraints?.map {
                        // Null constraint entries are kept and mapped to AuthConstraint objects
                        // with null names.
                        AuthConstraint(
                            authRequired = it?.authConstraintInfo?.authRequired.orDef(),
                            packageName = it?.authConstraintInfo?.packageName,
                            subscriptionName = it?.authConstraintInfo?.subscriptionName,
                        )
                    }.orDef()
                )
            }

            // Seasons without seasonInfo stay in the list as null entries, so totalSeasons counts
            // them as well.
            val seasons = mediaInfo.seasons?.map { s ->
                s?.seasonInfo?.let {
                    // Season numbers are kept as sent. tabReferenceSeason below finds a season by
                    // this number.
                    Season(
                        id = it.id,
                        title = it.title,
                        seasonNum = it.seasonNumber,
                        resourceCodes = it.resourceCodes?.filterNotNull(),
                        metaDataUpgrade = it.metadataUpgrade?.map {
                            // Each upgrade entry keeps only the subscription flag and package
                            // name. Null entries become objects with both fields null.
                            MetadataUpgrade(
                                userIsSubscribed = it?.seasonMetadataUpgrade?.userIsSubscribed,
                                packageName = it?.seasonMetadataUpgrade?.packageName
                            )
                        }
                    )
                }
            }

            val firstMediaTabRef = showPageMedia.media.firstMediaTab
                ?.mediaTabInfo?.elements?.firstOrNull {
                    it?.onMediaTabReference != null
                }

            val hasMediaTabRef = firstMediaTabRef != null && firstMediaTabRef.onMediaTabReference != null

            // Separate lookup keyed by the media's axisId. Any non-Success response is treated as
            // no progress.
            val continueWatchingProgress =
                (getContinueWatchingForMediaId(
                    mediaId = showPageMedia.media.axisId
                ) as? Response.Success)?.response


            // Chooses the season the user was last watching. For example, progress with seasonNum
            // 2 and seasons S1 and S2 selects S2. With no progress or no matching number, it is
            // null and becomes selectedSeason.
            val tabReferenceSeason = continueWatchingProgress?.seasonNum?.let { seasonNum ->
                seasons?.find {
                    it?.seasonNum == seasonNum
                }
            }

            val mediaTabReferenceType = firstMediaTabRef?.onMediaTabReference?.mediaTabReferenceInfo?.mediaTabType
            val mediaTabContent =
                if (hasMediaTabRef) {
                    when (mediaTabReferenceType) {
                        MediaTabReferenceType.UNKNOWN__ -> MediaTabContent.Error(
                            0,
                            "Unhandled internal media tab type"
                        )

                        MediaTabReferenceType.FEATURED_CONTENTS ->
                            (
                                tabReferenceSeason?.let {
                                    getFeaturedTabContents(
                                        seasonId = it.id ?: ""
                                    )
                                } ?: (
                                    seasons?.firstOrNull()?.let {
                                        getFeaturedTabContents(seasonId = it.id ?: "")
                                    }
                                )
                                ) ?:
                                getFeaturedTabContents(axisMediaId = id)

                        MediaTabReferenceType.PROMO_CONTENTS ->
                            getPromoTabContents(mediaId = id)

                        MediaTabReferenceType.RELATED_COLLECTIONS ->
                            getRelatedTabContents(
                                mediaId = id,
                                isAuth = authManager.isAuthenticated,
                                firstPlayableContentId = convertedPrimaryEpisodeInfo?.axisId
                            )

                        null -> null
                    }
                } else {
                    // We have a normal tab
                    showPageMedia.media.firstMediaTab?.mediaTabInfo?.let {
                        parseVariableMediaTab(
                            mediaTab = it,
                            gqlClient = gqlClient
                        )
                    }
                        ?: MediaTabContent.Error(
                            0,
                            "Missing tab info"
                        )
                }

            val mediaAdUnit = showPageMedia.media.adUnit?.let {
                ShowPageMetadata.Success.ShowpageAdUnit(
                    product = it.adUnitInfo.product,
                    heroBrand = it.adUnitInfo.heroBrand,
                    pageType = it.adUnitInfo.pageType,
                    revShare = it.adUnitInfo.revShare,
                    title = it.adUnitInfo.title,
                    analyticsTitle = it.adUnitInfo.analyticsTitle,
                    adultAudience = it.adUnitInfo.adultAudience,
                    keyValue = ShowPageMetadata.Success.AdUnitKeyValue(
                        adTarget = it.adUnitInfo.keyValue?.adTarget,
                        revShare = it.adUnitInfo.keyValue?.revShare,
                        pageTitle = it.adUnitInfo.keyValue?.pageTitle,
                        mediaType = it.adUnitInfo.keyValue?.mediaType,
                        contentType = it.adUnitInfo.keyValue?.contentType
                    )
                )
            }

            // Runtime is filled only for season-less media. For example, a season-less movie whose
            // first main content item has durationSecs 5400 gets 90 minutes, while any media with
            // seasons gets Duration.ZERO.
            val runtime = seasons?.isEmpty().orDef().let {
                if (it) {
                    response.response?.mainContents?.page?.items?.firstOrNull()?.playableContent?.durationSecs.orDef(0).toDuration(DurationUnit.SECONDS)
                } else {
                    Duration.ZERO
                }
            }

            // Playback indicators are only exposed for season-less media, and entries without an
            // indicator are dropped. playbackMetadata (the raw list) is still passed below regardless of
            // seasons.
            val playbackMetadata = if (seasons?.isEmpty().orDef()) {
                primaryEpisodeInfo?.content?.playbackMetadata?.filterNotNull()?.mapNotNull {
                    it.indicator
                }.orDef()
            } else {
                listOf()
            }

            // Assembles the page. Seasons are passed with nulls removed, while totalSeasons is the
            // unfiltered size.
            ShowPageMetadata.Success(
                mediaId = showPageMedia.media.axisId,
                mediaImageUrl = showPageMedia.media.images?.firstOrNull()?.onAxisImage?.url,
                originatingNetworkLogoId = showPageMedia.media.originatingNetworkLogoId,
                heroBrandLogoId = showPageMedia.media.heroBrandLogoId,
                title = showPageMedia.media.title,
                year = showPageMedia.media.firstAirYear,
                totalSeasons = seasons?.size,
                agvot = showPageMedia.media.agvotCode,
                qfr = showPageMedia.media.qfrCode,
                genres = showPageMedia.media.genres?.mapNotNull { it?.name },
                badges = showPageMedia.media.badges?.mapNotNull { b ->
                    b?.badge?.let { badge ->
                        ShowPageMetadata.Success.MediaBadge(
                            label = badge.label,
                            title = badge.title
                        )
                    }
                },
                summary = showPageMedia.media.summary,
                description = showPageMedia.media.description,
                subscriptionInfo = metadataUpgrade,
                playableContentInfo = convertedPrimaryEpisodeInfo,
                continueWatchingContent = continueWatchingProgress,
                seasons = seasons?.filterNotNull(),
                selectedSeason = tabReferenceSeason,
                showPersonalizedMoreLikeThis = showPageMedia.media.showPersonalizedMoreLikeThis,
                mediaActions = getMediaActions(
                    mediaActions = mediaInfo.mediaActions,
                    playbackMetadata = primaryEpisodeInfo?.content?.playbackMetadata,
                    originalSpokenLanguage = showPageMedia.media.originalSpokenLanguage,
                    shareActionUrlHost = shareActionUrlHost,
                    shareActionUrlPath = showPageMedia.media.path.orDef("/")
                ),
                mediaTabs = convertMediaTabs(showPageMedia.media.mediaTabs),
                normalizedRatingCodes = getNormalizedRatingCodes(
                    showPageMedia.media.normalizedRatingCodes
                ),
                cast = getCast(
                    showPageMedia.media.cast.orDef()
                ),
                offlineDownload = offlineDownload,
                adUnit = mediaAdUnit,
                hasMediaConstraint = showPageMedia.media.mediaConstraint?.hasConstraintsNow,
                resourceCodes = showPageMedia.media.resourceCodes?.filterNotNull(),
                mediaPrimarySponsorshipBrandLinkImages = mediaPrimarySponsorship,
                mediaBaseMobileLinks = mediaPageAppLinks,
                mediaBaseSponsorshipBrandLinkImages = mediaPageBaseLayout,
                mediaBaseSocialLinkImages = mediaPageSocialLinks,
                contentDuration = runtime,
                playbackIndicatorList = playbackMetadata,
                playbackMetadata = primaryEpisodeInfo?.content?.playbackMetadata,
                mediaType = ShowPageMetadata.Success.MediaType.from(showPageMedia.media.mediaType.rawValue)
            ).also {
                // Cached under the id argument, which is the same key getShowPage reads at the
                // top, so the next call for this id skips the network.
                awlNetworkCache.putShowPage(
                    mediaId = id,
                    value = it
                )
            }
        } ?: ShowPageMetadata.Error(
            code = 1001001,
            message = "Empty response."
        )
    }
}

/**
 * Converts one sponsorship fragment. Brand links without an image are dropped, and a missing link
 * url is replaced through orDef before being stored as targetUrl.
 */
private fun toBrandLinksImages(sponsorshipInfo: SponsorshipInfo): SponsorshipInfoUI {
    return SponsorshipInfoUI(
        label = sponsorshipInfo.label,
        brandLinkImages =
            sponsorshipInfo.brandLinks?.filterNotNull().orDef().mapNotNull {
                // Pairs the image with its link url so that both survive the filter step.
                it.image?.let { image ->
                    image to it.url.orDef()
                }
            }.map {
                BrandLinkImage(
                    imageUrl = it.first.url,
                    imgHeight = it.first.height.orDef(),
                    imgWidth = it.first.width.orDef(),
                    altText = it.first.altText.orDef(),
                    targetUrl = it.second
                )
            }.orDef()
    )
}

/**
 * Converts a social element into link images using the same rules as toBrandLinksImages. A null
 * links list yields an empty list.
 */
private fun toSocialLinksImages(socialElementInfo: SocialElementInfo): List<SocialLinkImage> {
    return socialElementInfo.links?.filterNotNull().orDef().mapNotNull {
        it.image?.let { image ->
            image to it.url.orDef()
        }
    }.map {
        SocialLinkImage(
            imageUrl = it.first.url,
            imgHeight = it.first.height.orDef(),
            imgWidth = it.first.width.orDef(),
            altText = it.first.altText.orDef(),
            targetUrl = it.second
        )
    }
}

/**
 * Null tab entries are dropped, and a null input list stays null.
 */
private fun convertMediaTabs(mediaTabs: List<Media.MediaTab?>?): List<ShowPageMetadata.Success.MediaTab>? {
    return mediaTabs?.mapNotNull {
        it?.let { tab ->
            ShowPageMetadata.Success.MediaTab(
                tabTitle = tab.title,
                tabContentId = tab.id
            )
        }
    }
}

/**
 * Splits normalized rating codes by language. For example, entries en [A, B], fr [C] and en [D]
 * give en [A, B, D] and fr [C]. An entry in "EN" matches neither, and a language with no codes
 * ends up null.
 */
private fun getNormalizedRatingCodes(
    normalizedRatingCodes: List<Media.NormalizedRatingCode?>?
): ShowPageMetadata.Success.NormalizedRatingCodes {
    return ShowPageMetadata.Success.NormalizedRatingCodes(
        enNormalizedRatingCodes = normalizedRatingCodes?.mapNotNull { it?.normalizedRatingCodeInfo }?.filter {
            it.language == englishLanguageCode
        }?.mapNotNull {
            it.ratingCodes
        }?.flatten()?.filterNotNull().orDef().let {
            it.ifEmpty {
                null
            }
        },
        frNormalizedRatingCodes = normalizedRatingCodes?.mapNotNull { it?.normalizedRatingCodeInfo }?.filter {
            it.language == frenchLanguageCode
        }?.mapNotNull {
            it.ratingCodes
        }?.flatten()?.filterNotNull()?.toList().orDef().let {
            it.ifEmpty {
                null
            }
        }
    )
}

/**
 * Role predicates used by getCast. Each compares the whole role string ignoring case and accepts
 * the singular and plural forms, except isCast, which accepts only "cast".
 */
private fun String.isCast() = equals("cast", ignoreCase = true)
private fun String.isWriter() =
    equals("writer", ignoreCase = true) || equals("writers", ignoreCase = true)

private fun String.isExecutiveProducer() =
    equals("executive producer", ignoreCase = true) || equals("executive producers", ignoreCase = true)

private fun String.isDirector() =
    equals("director", ignoreCase = true) || equals("directors", ignoreCase = true)

private fun String.isProducer() =
    equals("producer", ignoreCase = true) || equals("producers", ignoreCase = true)

private fun String.isCreator() =
    equals("creator", ignoreCase = true) || equals("creators", ignoreCase = true)

private fun String.isActor() =
    equals("actor", ignoreCase = true) || equals("actors", ignoreCase = true)

private fun String.isLineProducer() =
    equals("line producer", ignoreCase = true) || equals("line producers", ignoreCase = true)

/**
 * Maps each non-null cast group to a MediaCast type by its role. The first matching predicate
 * wins, so "Directors" becomes Directors. An unrecognized role becomes Unsupported and keeps only
 * the role, dropping its members.
 */
private fun getCast(cast: List<Media.Cast?>?): ShowPageMetadata.Success.Cast {
    val mediaCast = cast?.filterNotNull()?.map {
        // Null members are skipped, and only full names are kept, in backend order.
        val members = it.castMembers.filterNotNull().map { castMember ->
            castMember.fullName
        }
        if (it.role.isCast()) {
            MediaCast.Cast(
                members
            )
        } else if (it.role.isWriter()) {
            MediaCast.Writers(
                members
            )
        } else if (it.role.isExecutiveProducer()) {
            MediaCast.ExecutiveProducers(
                members
            )
        } else if (it.role.isDirector()) {
            MediaCast.Directors(
                members
            )
        } else if (it.role.isProducer()) {
            MediaCast.Producers(
                members
            )
        } else if (it.role.isCreator()) {
            MediaCast.Creator(
                members
            )
        } else if (it.role.isActor()) {
            MediaCast.Actor(
                members
            )
        } else if (it.role.isLineProducer()) {
            MediaCast.LineProducer(
                members
            )
        } else {
            MediaCast.Unsupported(
                role = it.role
            )
        }
    }

    return ShowPageMetadata.Success.Cast(
        cast = mediaCast
    )
}

/**
 * Converts backend actions in three steps. An editorial fragment yields Editorial. Otherwise
 * trailer content yields Trailer. Otherwise the actionType decides. Null entries fail all three
 * steps and are removed by mapNotNull.
 */
private fun getMediaActions(
    mediaActions: List<ShowPageMedia.MediaAction?>?,
    playbackMetadata: List<bond.precious.graphql.fragment.Content.PlaybackMetadatum?>?,
    originalSpokenLanguage: String?,
    shareActionUrlHost: String,
    shareActionUrlPath: String
): List<ShowPageMetadata.Success.MediaAction>? {
    return mediaActions?.mapNotNull {
        val editorialAction = it?.action?.onMediaActionEditorial
        val trailerAction = it?.action?.onMediaActionTrailer

        if (editorialAction != null) {
            ShowPageMetadata.Success.MediaAction.Editorial(
                title = it.title,
                actionType = it.actionType,
                url = editorialAction.actionUrl
            )
        } else {
            // An action whose trailer fragment has no trailer content falls through to the type
            // switch. There, a TRAILER type reaches the else branch and becomes Internal.
            val trailerContent = trailerAction?.trailer?.trailerInfo?.trailerContent
            trailerContent?.let { content ->
                ShowPageMetadata.Success.MediaAction.Trailer(
                    title = it.title,
                    axisId = content.axisId,
                    type = content.contentType,
                    resourceCodes = content.resourceCodes?.filterNotNull(),
                    axisPlaybackLanguages = content.availablePlaybackLanguages?.mapNotNull { l ->
                        l?.playbackLanguages?.let { pl ->
                            AxisPlaybackLanguage(
                                language = pl.language,
                                destinationCode = pl.destinationCode,
                                contentPackageId = pl.contentPackageId,
                                authConstraint = null,
                                partOfMultiLanguagePlayback = pl.partOfMultiLanguagePlayback.orDef(),
                                isDownloadAvailable = false
                            )
                        }
                    },
                    agvot = content.agvotCode,
                    originalPlaybackLanguage = content.originalSpokenLanguage
                )
            } ?: it?.let { action ->
                when (action.actionType) {
                    // The share url is plain concatenation. For example, host "H" and path "/p"
                    // give "H/p", and a page without a path uses "/".
                    MediaActionType.SHARE -> ShowPageMetadata.Success.MediaAction.Share(
                        title = action.title,
                        url = "$shareActionUrlHost$shareActionUrlPath"
                    )

                    // One wrapper per non-null playback metadata entry. An action with no
                    // metadata, or only null entries, yields an empty list and so returns null,
                    // which removes the action.
                    MediaActionType.LANGUAGE -> {
                        ShowPageMetadata.Success.MediaAction.LanguageMediaAction(
                            title = action.title,
                            wrapperLanguageDescriptionList = playbackMetadata?.filterNotNull()?.map {
                                val streamingType = it.indicator ?: PlaybackIndicator.UNKNOWN__

                                ShowPageMetadata.Success.MediaAction.LanguageMediaAction.WrapperLanguageDescription(
                                    indicator = streamingType,
                                    languageDescriptionList = it.languages?.map {
                                        ShowPageMetadata.Success.MediaAction.LanguageMediaAction.LanguageDescription(
                                            languageCode = it?.languageCode.orDef("N/A"),
                                            languageDisplayName = it?.languageDisplayName.orDef("N/A"),
                                            isOriginalLanguage =
                                                streamingType == PlaybackIndicator.AUDIO &&
                                                    originalSpokenLanguage.orDef("A") == it?.languageCode
                                        )
                                    }.orDef()
                                )
                            }.orDef()
                        ).let { languageMediaAction ->
                            languageMediaAction.wrapperLanguageDescriptionList.ifEmpty { null }?.let { languageMediaAction }
                        }
                    }

                    // Download and Internal differ only in class. Both keep the backend actionType
                    // as sent.
                    MediaActionType.DOWNLOAD -> {
                        ShowPageMetadata.Success.MediaAction.Download(
                            title = action.title,
                            actionType = action.actionType
                        )
                    }
                    else -> {
                        ShowPageMetadata.Success.MediaAction.Internal(
                            title = action.title,
                            actionType = action.actionType
                        )
                    }
                }
            }
        }
    }
}
