/*
 * Builds the content of an asset's media tab from GraphQL and recommendation calls and wraps it in
 * a MediaTabContent variant. getMediaTabContent loads the tab info first. It then either builds a
 * variable tab from the tab's own elements or picks the featured, promo or related builder from
 * the tab's reference type. Those three builders first look in awlNetworkCache under a key made
 * from their inputs, and they store only their successful result there. Failures come back as
 * MediaTabContent.Error carrying one of the codes below and are never cached, so a later call
 * repeats the request.
 */
package network.api

import android.util.Log

import bond.precious.Precious
import bond.precious.graphql.RelatedContentsQuery
import bond.precious.graphql.fragment.MediaTabInfo
import bond.precious.graphql.fragment.SimpleCollectionPage
import bond.precious.graphql.type.MediaTabReferenceType

import evdanix.awl.extensions.orDef

import network.data.apiclients.Response
import network.data.apiclients.papi.PapiCollectionItem
import network.data.gql.GqlClient

/**
 * Log tag used only when the recommendation call in getRelatedTabContents throws.
 */
private const val ERROR_TAG = "AWLNETWORK"
/**
 * These codes share numeric values: PAPI_ERROR_FETCHING_DATA equals ERROR_WITH_RETRY_BUTTON and
 * PAPI_NO_CONTENT_AVAILABLE equals ERROR_WITHOUT_RETRY_BUTTON, so a check against one also matches
 * the other.
 */
const val PAPI_ERROR_FETCHING_DATA = 1001002
const val PAPI_NO_CONTENT_AVAILABLE = 1001003
const val GENERIC_ERROR_WITH_RETRY_BUTTON = 1001001
const val ERROR_WITH_RETRY_BUTTON = 1001002
const val ERROR_WITHOUT_RETRY_BUTTON = 1001003

/**
 * Get the [MediaTabContent.FeaturedTabContent] to render the content of a section with a header.
 * @param seasonId - (optional) The ID of the season to be fetched.
 * @param axisMediaId - (optional) The axisMediaId to fetch the featured collection from.
 */
suspend fun Precious.getFeaturedTabContents(
    seasonId: String? = null,
    axisMediaId: String? = null
): MediaTabContent {
    // A null id is written as "null" in the key, so seasonId "s1" alone gives
    // "featuredcontents.s1.null".
    val cacheKey = "featuredcontents.${seasonId}.${axisMediaId}"
    // A cache hit returns at once and skips every network call below.
    awlNetworkCache.getMediaTab(cacheKey)?.run {
        return this
    }

    // These flags tell real data apart from a Success whose payload is null; they are checked
    // after both branches.
    var collectionFetched = false

    //data holder
    var seasonFetched = false
    var fetchedSeasonId: String? = ""
    var headerTitle: String? = ""
    var seasonNumber = 0
    var subscription: List<SeasonSubscription> = listOf()
    var language: List<PlaybackLanguage> = listOf()
    var episodes: List<EpisodeInfo> = listOf()
    var contents: List<Content> = listOf()

    // seasonId wins when both ids are given. The season branch leaves contents empty, and the
    // collection branch leaves every season field at its default.
    if (seasonId != null) {
        // fetch the season info and its episodes when seasonId exists
        when (val resp = gqlClient.seasonInfoAndEpisodes(seasonId = seasonId)) {
            is Response.Success -> {
                resp.response?.season?.run {
                    // Each upgrade is paired by position with seasonInfo.resourceCodes, so upgrade
                    // i takes resource code i, or an empty string when the list or that entry is
                    // null.
                    subscription = (seasonInfo.metadataUpgrade?.mapIndexed { index, upgrade ->
                        upgrade?.seasonMetadataUpgrade.run {
                            SeasonSubscription(
                                packageName = (this?.packageName).orDef(),
                                subscriptionResourceCode = seasonInfo.resourceCodes?.get(index) ?: "",
                                userIsSubscribed = (this?.userIsSubscribed).orDef(),
                                displayPackageName = (this?.displayPackageName).orDef(),
                            )
                        }
                    }).orDef()
                    // An entry whose language or destination code is null is dropped through the
                    // labelled return instead of being built.
                    language = (seasonInfo.axisPlaybackLanguages?.mapNotNull {
                        it?.playbackLanguages?.run {
                            PlaybackLanguage(
                                contentPackageId,
                                this.language ?: return@mapNotNull null,
                                destinationCode ?: return@mapNotNull null,
                                partOfMultiLanguagePlayback
                            )
                        }
                    }).orDef()
                    // Every episode entry is kept, even a null one, which produces an EpisodeInfo
                    // with null fields.
                    episodes = (this.episodes?.map {
                        EpisodeInfo(
                            broadcastDate = it?.episodeInfo?.broadcastDate?.toString(),
                            seasonNum = it?.episodeInfo?.seasonNumber,
                            episodeNum = it?.episodeInfo?.episodeNumber,
                            content = Content.parseGQLContent(it?.episodeInfo?.content)
                        )
                    }).orDef()

                    seasonNumber = seasonInfo.seasonNumber
                    headerTitle = seasonInfo.title
                    fetchedSeasonId = seasonInfo.id
                    // Set only inside the run block, so a Success with a null season leaves it
                    // false and ends in the "Failed to parse data." error.
                    seasonFetched = true
                }

            }

            is Response.Error -> return MediaTabContent.Error(
                code = GENERIC_ERROR_WITH_RETRY_BUTTON,
                message = resp.message
            )
        }
    } else if (axisMediaId != null) {
        // fetch the featured collection when axisMediaId exists
        val resp = gqlClient.featuredCollection(axisMediaId = axisMediaId)
        // A response that is neither Error nor Success leaves collectionFetched false and falls
        // through to the same parse error below.
        if (resp is Response.Error) {
            return MediaTabContent.Error(
                code = GENERIC_ERROR_WITH_RETRY_BUTTON,
                message = resp.message
            )
        } else if (resp is Response.Success) {
            resp.response?.run {
                // Items with a null content are skipped rather than parsed.
                contents = (items?.mapNotNull {
                    val content = it?.content ?: return@mapNotNull null
                    Content.parseGQLContent(content)
                }).orDef(listOf())

                collectionFetched = true
            }
        }
    } else
        return MediaTabContent.Error(
            code = GENERIC_ERROR_WITH_RETRY_BUTTON,
            message = "Incorrect parameters."
        )

    // Reached with both flags false only when a Success carried a null payload.
    if (!seasonFetched && !collectionFetched) {
        return MediaTabContent.Error(
            code = GENERIC_ERROR_WITH_RETRY_BUTTON,
            message = "Failed to parse data."
        )
    }

    // Only this successful path writes to the cache.
    return MediaTabContent.FeaturedTabContent(
        contents,
        fetchedSeasonId.orDef(),
        headerTitle.orDef(),
        seasonNumber,
        subscription,
        language,
        episodes
    ).also { awlNetworkCache.putMediaTab(cacheKey, it) }
}

/**
 * Get the [MediaTabContent] tab content to render.
 * @param mediaTabId - The ID of the media tab to be fetched.
 * @param contentId - The content ID of the asset that the media tab belongs to.
 * @param selectedSeasonId - (optional) The value of the selected season ID. Only for [MediaTabReferenceType.FEATURED_CONTENTS].
 * @param firstPlayableContentId - (optional) The first playable content ID. Only for [MediaTabReferenceType.RELATED_COLLECTIONS].
 */
suspend fun Precious.getMediaTabContent(
    mediaTabId: String,
    contentId: String,
    selectedSeasonId: String? = null,
    firstPlayableContentId: Int? = null
): MediaTabContent {
    // The tab info itself is not cached; each call fetches it again.
    return when (val mediaTabResponse = gqlClient.getMediaTabInfo(mediaTabId)) {

        is Response.Success -> {
            // A null mediaTabInfo in a successful response is reported as an error with a retry
            // code.
            val mediaTab = mediaTabResponse.response?.mediaTabInfo
                ?: return MediaTabContent.Error(GENERIC_ERROR_WITH_RETRY_BUTTON, "Empty response")
            // tabs without a media tab reference are built from their own elements
            val mediaTabReference = mediaTab.elements?.firstOrNull {
                it?.onMediaTabReference != null
            } ?: return parseVariableMediaTab(mediaTab, gqlClient)
            // Only the first element carrying a media tab reference decides the builder; any later
            // reference elements are ignored.
            when (mediaTabReference.onMediaTabReference?.mediaTabReferenceInfo?.mediaTabType) {
                MediaTabReferenceType.FEATURED_CONTENTS -> {
                    // An empty selectedSeasonId is treated like null, so "" falls back to the
                    // featured collection of contentId.
                    if (selectedSeasonId.isNullOrEmpty())
                        getFeaturedTabContents(axisMediaId = contentId)
                    else getFeaturedTabContents(seasonId = selectedSeasonId)
                }

                MediaTabReferenceType.PROMO_CONTENTS -> getPromoTabContents(contentId)

                // The authorization state is read on each call and becomes part of the related
                // cache key, so signed-in and signed-out results are cached apart.
                MediaTabReferenceType.RELATED_COLLECTIONS -> getRelatedTabContents(
                    contentId,
                    authManager.isAuthorized(),
                    firstPlayableContentId
                )

                else -> MediaTabContent.Error(
                    GENERIC_ERROR_WITH_RETRY_BUTTON,
                    "Unhandled internal media tab type."
                )
            }
        }

        is Response.Error -> MediaTabContent.Error(
            GENERIC_ERROR_WITH_RETRY_BUTTON,
            mediaTabResponse.message
        )
    }
}

/**
 * Walks the non-null elements in order and appends each kind to a new VariableTabContent. An
 * element with several non-null variants contributes once per variant, and grids and rotators also
 * receive gqlClient. The result is not cached.
 */
suspend fun parseVariableMediaTab(
    mediaTab: MediaTabInfo,
    gqlClient: GqlClient
): MediaTabContent {
    return MediaTabContent.VariableTabContent().apply {
        mediaTab.elements?.filterNotNull()?.forEach { element ->
            element.onGrid?.let {
                addGrid(it, gqlClient)
            }
            element.onLink?.let {
                addLink(it)
            }
            element.onRotator?.let {
                addRotator(it, gqlClient)
            }
            element.onSponsorship?.let {
                addSponsorship(it)
            }
            element.onSocialElement?.let {
                addSocialElement(it)
            }
        }
    }
}

/**
 * Get the [MediaTabContent.RelatedTabContent] to render the related tab content of an asset.
 * @param mediaId - The contentId of the asset
 */
suspend fun Precious.getRelatedTabContents(
    mediaId: String,
    isAuth: Boolean,
    firstPlayableContentId: Int?
): MediaTabContent {

    // Normalizes the id by substring checks: "123" becomes "contentid/axis-media-123",
    // "axis-media-123" becomes "contentid/axis-media-123", and "contentid/axis-media-123" is left
    // as is.
    val fixedContentId =
        if (!mediaId.contains("contentid/axis-media-")) {
            if (!mediaId.contains("axis-media-"))
                "contentid/axis-media-${mediaId}"
            else "contentid/${mediaId}"
        } else mediaId

    // The key is built from the normalized id, so every input form shares one entry per isAuth
    // and firstPlayableContentId.
    val cacheKey = "relatedcontents.${fixedContentId}.${isAuth}.${firstPlayableContentId}"
    awlNetworkCache.getMediaTab(cacheKey)?.run {
        return this
    }

    // The related query always uses the normalized id, matching the cache key.
    return when (val relatedResponse = gqlClient.getRelatedContents(fixedContentId)) {

        is Response.Success -> {
            val media = relatedResponse.response
                ?: return MediaTabContent.Error(GENERIC_ERROR_WITH_RETRY_BUTTON, "Empty response")
            val personalizedMedias: MutableList<SearchMedia> = mutableListOf()
            val fullCuratedMedias: MutableList<SearchMedia> = mutableListOf()

            //decide how to get the data
            val canHavePagination =
                if (isAuth && media.showPersonalizedMoreLikeThis) { //user is authorized and the asset has recommendations
                    // On this personalized path canHavePagination ends as false; only
                    // parseDefaultCuratedList can make it true.
                    val collectionId = media.personalizedMoreLikeThisCollectionID
                    // With no collection id the curated list is used even for an authorized user.
                    if (collectionId == null)
                        parseDefaultCuratedList(media, fullCuratedMedias)
                    else {
                        // Any exception is logged and replaced by an empty PapiCollectionItem, so
                        // the call does not throw and continues with whatever recommendations that
                        // item carries.
                        val collectionItem = try {
                            papiApiClient.getCollectionData(
                                collectionId,
                                firstPlayableContentId?.toString().orDef()
                            )
                        } catch (e: Exception) {
                            Log.e(
                                ERROR_TAG,
                                e.localizedMessage ?: "An error occurred while fetching Recommendations."
                            )
                            e.printStackTrace()
                            PapiCollectionItem()
                        }
                        val ids = collectionItem.recommendations?.mapNotNull { it?.mediaId }
                            ?: listOf()
                        // An empty id list ends in an uncached error instead of falling back to
                        // the curated list.
                        if (ids.isEmpty())
                            return MediaTabContent.Error(PAPI_NO_CONTENT_AVAILABLE, null)
                        val personalisedResp = gqlClient.papiMediasQuery(ids)
                        if (personalisedResp is Response.Success) {
                            // forEach yields Unit, so the elvis error fires only when contents is
                            // null. Entries that fail to parse are skipped.
                            personalisedResp.response?.contents?.forEach { medias ->
                                SearchMedia.parseGQLSearchMedia(
                                    medias?.searchMedia,
                                    media.personalizedMoreLikeThisCollectionID
                                )?.run {
                                    personalizedMedias.add(this)
                                }
                            } ?: return MediaTabContent.Error(PAPI_ERROR_FETCHING_DATA, null)
                        } else if (personalisedResp is Response.Error) {
                            return MediaTabContent.Error(PAPI_ERROR_FETCHING_DATA, null)
                        }
                        false
                    }
                } else { //user is not authorized or the asset doesn't has recommendations
                    parseDefaultCuratedList(media, fullCuratedMedias)
                }

            // On the personalized path fullCuratedMedias is never filled, so if nothing parsed,
            // items is an empty list and that empty result is still cached.
            val items =
                if (isAuth && personalizedMedias.isNotEmpty())
                    personalizedMedias
                else fullCuratedMedias

            // The showPersonalizedMoreLikeThis flag is passed as received even when isAuth is
            // false. The last argument is the id of the first related collection, or null.
            MediaTabContent.RelatedTabContent(
                items,
                media.showPersonalizedMoreLikeThis,
                canHavePagination,
                media.relatedCollections?.firstOrNull()?.id
            ).also { awlNetworkCache.putMediaTab(cacheKey, it) }
        }

        is Response.Error -> {
            MediaTabContent.Error(
                GENERIC_ERROR_WITH_RETRY_BUTTON,
                relatedResponse.message
            )
        }
    }
}

/**
 * Appends to the caller's list and skips null items, items without searchMedia and items that fail
 * to parse.
 */
private fun parseCollectionPageItems(
    fullCuratedMedias: MutableList<SearchMedia>,
    items: List<SimpleCollectionPage.Item?>?
) {
    items?.forEach { item ->
        item?.searchMedia?.run {
            SearchMedia.parseGQLSearchMedia(this)?.run {
                fullCuratedMedias.add(this)
            }
        }
    }
}


/**
 * Fills fullCuratedMedias from the first related collection's first page. It returns true only
 * when that page reports more than one page: totalPageCount 3 gives true, and 1 gives false. Items
 * are appended before the check, and a missing collection or page returns false with nothing
 * added.
 */
private fun parseDefaultCuratedList(
    media: RelatedContentsQuery.AxisMedia,
    fullCuratedMedias: MutableList<SearchMedia>
): Boolean {
    var pageCount: Int
    media.relatedCollections?.firstOrNull()?.collection?.page?.run()
    {
        this.simpleCollectionPage?.run()
        {
            parseCollectionPageItems(fullCuratedMedias, this.items)
            pageCount = this.totalPageCount
            if (pageCount > 1)
                return true
        }
    }
    return false
}

/**
 * Get the [MediaTabContent.PromoTabContent] to render the promo tab content of an asset.
 * @param mediaId - The content ID of the asset
 */
suspend fun Precious.getPromoTabContents(mediaId: String): MediaTabContent {
    // Unlike the related builder, mediaId is used here as given, so different forms of one id get
    // separate entries.
    val cacheKey = "promocontents.${mediaId}"
    awlNetworkCache.getMediaTab(cacheKey)?.run {
        return this
    }

    return when (val promoResponse =
        gqlClient.getPromoContents(mediaId, 0)) {

        is Response.Success -> {
            // A null response or a null page both fall to the "Empty response" error.
            promoResponse.response?.run {
                page?.run {
                    val promoContents: MutableList<Content> = mutableListOf()

                    // Every item is added, including null ones, whose null content is handed to
                    // parseGQLContent as is.
                    items?.forEach {
                        promoContents.add(Content.parseGQLContent(it?.content))
                    }

                    MediaTabContent.PromoTabContent(
                        promoContents.toList(),
                        mediaId
                    ).also { awlNetworkCache.putMediaTab(cacheKey, it) }
                }
            }
                ?: return MediaTabContent.Error(GENERIC_ERROR_WITH_RETRY_BUTTON, "Empty response")
        }

        is Response.Error -> {
            // A request failure keeps its message and returns an error with the retry code.
            MediaTabContent.Error(GENERIC_ERROR_WITH_RETRY_BUTTON, promoResponse.message)
        }
    }
}
