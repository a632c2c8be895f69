/*
 * Builds the content model for a media tab screen and returns either a filled MediaTabContent
 * variant or MediaTabContent.Error with a code and message. getMediaTabContent fetches the tab's
 * info by id, then uses its first media tab reference element to choose a path: featured contents
 * (season or collection), promo contents, related collections, or, with no reference, a variable
 * tab built from all elements. The featured, promo and related loaders first look in
 * awlNetworkCache under a string key built from their inputs and store only successful results
 * there, so errors are re-fetched on the next call. Related contents can come from a personalized
 * recommendation list or fall back to the first curated related collection.
 */
package evdanix.awl.network.api

import android.util.Log
import evdanix.awl.extensions.orDef
import evdanix.awl.network.AwlNetwork
import evdanix.awl.network.api.Content.Companion.parseGQLContent
import evdanix.awl.network.api.SearchMedia.Companion.parseGQLSearchMedia
import evdanix.awl.network.data.apiclients.Response
import evdanix.awl.network.data.apiclients.papi.PapiCollectionItem
import evdanix.awl.network.data.gql.GqlClient
import evdanix.awl.network.graphql.RelatedContentsQuery
import evdanix.awl.network.graphql.fragment.MediaTabInfo
import evdanix.awl.network.graphql.fragment.SimpleCollectionPage
import evdanix.awl.network.graphql.type.MediaTabReferenceType

/**
 * Log tag used when the recommendation request throws in getRelatedTabContents.
 */
private const val ERROR_TAG = "AWLNETWORK"
/**
 * Error codes carried by MediaTabContent.Error; the names indicate whether a retry button is
 * offered.
 */
const val ERROR_WITHOUT_RETRY_BUTTON = 1001003
const val ERROR_WITH_RETRY_BUTTON = 1001002
const val GENERIC_ERROR_WITH_RETRY_BUTTON = 1001001

/**
 * These share values with the codes above: PAPI_ERROR_FETCHING_DATA equals ERROR_WITH_RETRY_BUTTON
 * and PAPI_NO_CONTENT_AVAILABLE equals ERROR_WITHOUT_RETRY_BUTTON, so a receiver cannot tell them
 * apart by number.
 */
const val PAPI_ERROR_FETCHING_DATA = 1001002
const val PAPI_NO_CONTENT_AVAILABLE = 1001003

/**
 * Return parsed [MediaTabContent.FeaturedTabContent] for given id.
 *
 * @param seasonId Used for Axis Season screen.
 * @param axisMediaId Used for all other screen than Axis Season.
 */
internal suspend fun AwlNetwork.getFeaturedTabContents(
    seasonId: String? = null,
    axisMediaId: String? = null
): MediaTabContent {
    // Null ids are rendered as the text null, so a call with only axisMediaId 42 uses the key
    // featuredcontents.null.42, distinct from a season call.
    val cacheId = "featuredcontents.$seasonId.$axisMediaId"

    // A cached result short-circuits all network work.
    awlNetworkCache.getMediaTab(cacheId)?.let {
        return it
    }

    // Defaults used for whichever branch does not fill them; a collection result keeps empty
    // season fields and a season result keeps an empty contents list.
    var contents: List<Content> = emptyList()
    var id = ""
    var name = ""
    var subscriptionVersion = 0
    var subs = emptyList<SeasonSubscription>()
    var langs = emptyList<PlaybackLanguage>()
    var episodes: List<EpisodeInfo> = emptyList()
    // These flags record whether a branch actually parsed data; a success response with a null
    // body leaves both false.
    var isSeasonFeatured = false
    var isCollectionFeatured = false

    // seasonId wins when both ids are given; with neither, an error is returned before any
    // request.
    when {
        seasonId != null -> {
            with(gqlClient.seasonInfoAndEpisodes(seasonId)) {
                when (this) {
                    is Response.Error -> return MediaTabContent.Error(
                        GENERIC_ERROR_WITH_RETRY_BUTTON,
                        this.message
                    )
                    is Response.Success -> response?.fragments?.season?.let { season ->
                        with(season.fragments.seasonInfo) {
                            // subscriptionVersion is taken from the season number.
                            subscriptionVersion = seasonNumber
                            name = title
                            id = this.id
                            // Upgrades and resource codes are paired by position, so upgrade 2
                            // takes resourceCodes[2]; a missing list or index gives an empty
                            // resource code.
                            subs = this.metadataUpgrade?.mapIndexed { index, metadataUpgrade ->
                                SeasonSubscription(
                                    packageName = metadataUpgrade?.fragments?.seasonMetadataUpgrade?.packageName.orDef(),
                                    resourceCode = this.resourceCodes?.get(index) ?: "",
                                    isSubscribed = metadataUpgrade?.fragments?.seasonMetadataUpgrade?.userIsSubscribed.orDef(),
                                    displayPackageName = metadataUpgrade?.fragments?.seasonMetadataUpgrade?.displayPackageName.orDef()
                                )
                            }.orDef()
                            // Languages lacking either a language or a destination code are
                            // dropped rather than filled with defaults.
                            langs = this.axisPlaybackLanguages?.mapNotNull { language ->
                                language?.fragments?.playbackLanguages.let {
                                    if (it?.language != null && it.destinationCode != null) {
                                        PlaybackLanguage(
                                            packageId = it.contentPackageId,
                                            language = it.language,
                                            destinationCode = it.destinationCode
                                        )
                                    } else {
                                        null
                                    }
                                }
                            }.orDef()
                            // Set only once season info was reached, so a null season fragment
                            // ends in the Failed to parse data error.
                            isSeasonFeatured = true
                        }
                        // Uses map, not mapNotNull, so each entry, null or not, yields an
                        // EpisodeInfo, with null fields where the fragment is missing.
                        episodes = season.episodes?.map {
                            EpisodeInfo(
                                releaseDate = it?.fragments?.episodeInfo?.broadcastDate?.toString(),
                                seasonNumber = it?.fragments?.episodeInfo?.seasonNumber,
                                episodeNumber = it?.fragments?.episodeInfo?.episodeNumber,
                                content = it?.fragments?.episodeInfo?.fragments?.content.parseGQLContent()
                            )
                        }.orDef()
                    }
                }
            }
        }
        // Collection path, used when no season id was given.
        axisMediaId != null -> {
            with(gqlClient.featuredCollection(axisMediaId)) {
                when (this) {
                    is Response.Error -> return MediaTabContent.Error(
                        GENERIC_ERROR_WITH_RETRY_BUTTON,
                        this.message
                    )
                    is Response.Success -> {
                        // Inside with, this is the response body, so the null check is on the
                        // body, not the Response wrapper.
                        with(this.response) {
                            if (this != null) {
                                contents = this.items
                                    ?.mapNotNull { item -> item?.fragments?.content?.parseGQLContent() }.orDef(emptyList())
                                // Set for any non-null body, even when items are missing, so an
                                // empty collection still succeeds with an empty list.
                                isCollectionFeatured = true
                            }
                        }
                    }
                }
            }
        }
        else -> return MediaTabContent.Error(GENERIC_ERROR_WITH_RETRY_BUTTON, "Incorrect parameters.")
    }

    // If we didn't parse neither season info nor collection info.
    return if (!isSeasonFeatured && !isCollectionFeatured)
        // Reached when the request succeeded but neither branch found data; not cached.
        MediaTabContent.Error(GENERIC_ERROR_WITH_RETRY_BUTTON, "Failed to parse data.")
    else
        MediaTabContent.FeaturedTabContent(
            contents = contents,
            id = id,
            name = name,
            subscriptionVersion = subscriptionVersion,
            subscriptions = subs,
            languages = langs,
            episodes = episodes
        ).also {
            // Only successful featured results enter the cache.
            awlNetworkCache.putMediaTab(cacheId, it)
        }
}

/**
 * Return parsed MediaTabContents for given id.
 *
 * Find internal media tab type first. Then parse related data as needed.
 * @param mediaTabId Stored id for media tab screens.
 * @param contentId Given contentId for media.
 * @param selectedSeasonId Selected season id used for axis season. Needed for featured contents.
 *                          Fetch for selected season instead of contentId.
 * @param firstPlayableContentId is used for fetching first playable content at season selection.
 */
internal suspend fun AwlNetwork.getMediaTabContent(
    mediaTabId: String,
    contentId: String,
    selectedSeasonId: String? = null,
    firstPlayableContentId: Int? = null
): MediaTabContent {
    // First hit mediaTab model for content type.
    return with(gqlClient.getMediaTabInfo(mediaTabId)) {
        // Not cached here; each loader below handles its own caching.
        when (this) {
            is Response.Error -> MediaTabContent.Error(GENERIC_ERROR_WITH_RETRY_BUTTON, message)
            is Response.Success -> {
                // A null body or missing mediaTabInfo fragment falls through to the Empty response
                // error below.
                this.response?.fragments?.mediaTabInfo?.let { mediaTabInfo ->
                    mediaTabInfo.elements?.firstOrNull { it?.asMediaTabReference != null }.let { element ->
                        when (element) {
                            // No element references an internal tab type, so the elements
                            // themselves describe the tab.
                            null -> {
                                // At this point almost everything ready for variable media tab
                                parseVariableMediaTab(mediaTabInfo, gqlClient)
                            }
                            else -> {
                                // Only the first reference element decides the type; later ones
                                // are ignored, and a null or unlisted type gives the Unhandled
                                // error.
                                when (element.asMediaTabReference?.fragments?.mediaTabReferenceInfo?.mediaTabType) {
                                    MediaTabReferenceType.FEATURED_CONTENTS -> {
                                        when {
                                            // An empty selected season id counts as absent, so the
                                            // content id is loaded as a collection instead.
                                            !selectedSeasonId.isNullOrEmpty() -> this@getMediaTabContent.getFeaturedTabContents(
                                                seasonId = selectedSeasonId
                                            )
                                            else -> this@getMediaTabContent.getFeaturedTabContents(axisMediaId = contentId)
                                        }
                                    }
                                    // The same content id is passed as the promo media id.
                                    MediaTabReferenceType.PROMO_CONTENTS -> this@getMediaTabContent.getPromoTabContents(
                                        mediaId = contentId
                                    )
                                    // Authorization state is read at call time and becomes part of
                                    // the related cache key.
                                    MediaTabReferenceType.RELATED_COLLECTIONS -> {
                                        this@getMediaTabContent.getRelatedTabContents(
                                            mediaId = contentId,
                                            isAuth = authManager.isAuthorized(),
                                            firstPlayableContentId = firstPlayableContentId
                                        )

                                    }
                                    else -> MediaTabContent.Error(GENERIC_ERROR_WITH_RETRY_BUTTON, "Unhandled internal media tab type.")
                                }

                            }
                        }
                    }
                } ?: MediaTabContent.Error(GENERIC_ERROR_WITH_RETRY_BUTTON, "Empty response")
            }
        }
    }
}

/**
 * Parse MediaTab response and fill content.
 */
internal suspend fun parseVariableMediaTab(mediaTabInfo: MediaTabInfo, gqlClient: GqlClient): MediaTabContent =
    MediaTabContent.VariableTabContent().apply {
        // Null elements are skipped; each as* check is independent, so one element can feed
        // several add calls.
        mediaTabInfo.elements?.filterNotNull()?.forEach { element ->
            element.asGrid?.let {
                // Grids and rotators receive the client, unlike links, sponsorships and social
                // elements.
                addGrid(it, gqlClient)
            }
            element.asLink?.let { addLink(it) }
            element.asRotator?.let {
                addRotator(it, gqlClient)
            }
            element.asSponsorship?.let { addSponsorship(it) }
            element.asSocialElement?.let { addSocialElement(it) }
        }
    }

/**
 * Return parsed [MediaTabContent.RelatedTabContent] for given mediaId.
 *
 * @param mediaId Accepting either content id or media id.
 */
internal suspend fun AwlNetwork.getRelatedTabContents(
    mediaId: String,
    isAuth: Boolean,
    firstPlayableContentId: Int?
): MediaTabContent {
    // Normalizes the id to the contentid/axis-media- form: 123 becomes contentid/axis-media-123,
    // axis-media-123 becomes contentid/axis-media-123, and contentid/axis-media-123 stays
    // unchanged.
    val contentId = if (!mediaId.contains("contentid/axis-media-")) {
        if (!mediaId.contains("axis-media-")) {
            "contentid/axis-media-$mediaId"
        } else {
            "contentid/$mediaId"
        }
    } else {
        mediaId
    }

    // Auth state and first playable id are part of the key, so signed-in and signed-out results,
    // or different seasons, are cached apart.
    val cacheId = "relatedcontents.$contentId.$isAuth.$firstPlayableContentId"

    // Lookup happens after normalization, so the three id forms share one cache entry.
    awlNetworkCache.getMediaTab(cacheId)?.let {
        return it
    }

    return with(gqlClient.getRelatedContents(contentId)) {
        when (this) {
            is Response.Error -> return MediaTabContent.Error(GENERIC_ERROR_WITH_RETRY_BUTTON, this.message)
            is Response.Success -> {
                with(this.response) {
                    if (this == null) {
                        return MediaTabContent.Error(GENERIC_ERROR_WITH_RETRY_BUTTON, "Empty response")
                    }
                    val defaultList = mutableListOf<SearchMedia>()
                    var shouldFetchFullList = false
                    val personalizedList = mutableListOf<SearchMedia>()


                    // Personalization is attempted only for authorized users when the response
                    // enables it; otherwise the curated list is used directly.
                    if (isAuth && this.showPersonalizedMoreLikeThis == true) {
                        var success = false
                        // If no personalized collection id is present, success stays false and the
                        // curated list is used.
                        this.personalizedMoreLikeThisCollectionID?.let {
                            // A thrown exception is logged and replaced with an empty
                            // PapiCollectionItem, so the flow continues to the empty-list check
                            // instead of failing.
                            val papiResponse = try {
                                papiApiClient.getCollectionData(it, firstPlayableContentId?.toString())
                            } catch (e: Exception) {
                                Log.e(ERROR_TAG, e.localizedMessage ?: "An error occurred while fetching Recommendations.")
                                e.printStackTrace()
                                PapiCollectionItem()
                            }

                            // Recommendations without a media id are dropped.
                            val papiList: List<Int> = papiResponse.recommendations?.mapNotNull { recommendation ->
                                recommendation?.mediaId
                            } ?: emptyList()

                            // No recommendation ids ends the call with the no-retry error and no
                            // curated fallback.
                            if (papiList.isEmpty()) {
                                return MediaTabContent.Error(ERROR_WITHOUT_RETRY_BUTTON, null)
                            }

                            // The recommended ids are resolved to full media through a second
                            // GraphQL query.
                            with(gqlClient.papiMediasQuery(papiList)) {
                                when (this) {
                                    is Response.Error -> return MediaTabContent.Error(ERROR_WITH_RETRY_BUTTON, null)
                                    is Response.Success -> {
                                        val response = this.response
                                        // A failed or empty media query also ends with an error
                                        // rather than the curated fallback.
                                        if (response == null  || response.contents == null) {
                                            return MediaTabContent.Error(ERROR_WITH_RETRY_BUTTON, null)
                                        }
                                        // Each returned media is parsed with the personalized
                                        // collection id passed along; null or unparsable entries
                                        // are skipped.
                                        response.contents.forEach {
                                            it?.fragments?.searchMedia.parseGQLSearchMedia(personalizedMoreLikeThisCollectionID)
                                                ?.let { searchMedia ->
                                                    personalizedList.add(searchMedia)
                                                }
                                        }
                                        // Marks the personalized path as finished, which prevents
                                        // the curated fallback below.
                                        success = true
                                    }
                                }
                            }
                        }
                        // Curated fallback for the personalized path when no collection id was
                        // present.
                        if (!success) {
                            shouldFetchFullList = parseDefaultCuratedList(this, defaultList)
                        }
                    } else {
                        // Non-personalized path; shouldFetchFullList reports whether the curated
                        // collection has more pages.
                        shouldFetchFullList = parseDefaultCuratedList(this, defaultList)
                    }

                    // The personalized list is preferred only when it has items and the user is
                    // authorized.
                    val itemList = if (personalizedList.isNotEmpty() && isAuth) {
                        personalizedList
                    } else {
                        defaultList
                    }

                    // fullListId is always the first related collection's id, even when
                    // personalized items are shown.
                    return MediaTabContent.RelatedTabContent(
                        relatedContentList = itemList,
                        showPersonalizedMled = this.showPersonalizedMoreLikeThis,
                        shouldFetchFullList = shouldFetchFullList,
                        fullListId = this.relatedCollections?.firstOrNull()?.id
                    ).also {
                        // Errors returned earlier are never cached; only this result is.
                        awlNetworkCache.putMediaTab(cacheId, it)
                    }
                }
            }
        }
    }
}

/**
 * Appends parsed media to the given list in page order, skipping null items and items whose
 * fragment is missing or fails to parse.
 */
private fun parseCollectionPageItems(
    relatedContentList: MutableList<SearchMedia>,
    items: List<SimpleCollectionPage.Item?>?
) {
    // A null items list adds nothing.
    items?.forEach { item ->
        val searchMedia = item?.fragments?.searchMedia?.parseGQLSearchMedia()
        if (searchMedia != null) {
            relatedContentList.add(searchMedia)
        }
    }
}

/**
 * Fills defaultList from the first related collection's page and returns true only when that
 * collection spans more than one page.
 */
private fun parseDefaultCuratedList(
    axisMedia: RelatedContentsQuery.AxisMedia,
    defaultList: MutableList<SearchMedia>
): Boolean {
    // Only the first related collection is read; others are ignored.
    axisMedia.relatedCollections?.firstOrNull()?.let { firstCollection ->
        firstCollection.collection?.page?.fragments?.simpleCollectionPage?.let { page ->
            parseCollectionPageItems(defaultList, page.items)
            // For example, a totalPageCount of 3 returns true so the caller can fetch the full
            // list, while 1 returns false.
            if (page.totalPageCount > 1) {
                return true
            }
        }
    }
    // Also reached when there is no collection or page, leaving defaultList empty.
    return false
}

/**
 * Return parsed [MediaTabContent.PromoTabContent] for given mediaId.
 *
 * @param mediaId Promo tab's prime id.
 */
internal suspend fun AwlNetwork.getPromoTabContents(mediaId: String): MediaTabContent {
    // The key depends only on the media id, so one entry serves every caller of that id.
    val cacheId = "promocontents.$mediaId"


    // A cached promo result skips the request.
    awlNetworkCache.getMediaTab(cacheId)?.let {
        return it
    }

    // Requests the promo contents with 0 as the second argument.
    return with(gqlClient.getPromoContents(mediaId, 0)) {
        when (this) {
            is Response.Error -> MediaTabContent.Error(GENERIC_ERROR_WITH_RETRY_BUTTON, this.message)
            is Response.Success -> {
                // A null body or page yields the Empty response error, which is not cached.
                this.response?.page.let { page ->
                    page?.let {
                        var promoList: MutableList<Content> = mutableListOf()
                        with(it.items) {
                            // A null items list leaves promoList empty, giving a successful tab
                            // with no content.
                            this?.forEach { item ->
                                item.let {
                                    // Every entry, including null ones, is passed to
                                    // parseGQLContent and added, so the list keeps one entry per
                                    // item position.
                                    promoList.add(it?.fragments?.content.parseGQLContent())
                                }
                            }
                        }
                        // toList copies the mutable list, so the stored result is not the list
                        // built above.
                        MediaTabContent.PromoTabContent(promoList.toList(), mediaId).also {
                            awlNetworkCache.putMediaTab(cacheId, it)
                        }
                    } ?: MediaTabContent.Error(GENERIC_ERROR_WITH_RETRY_BUTTON, "Empty response")
                }
            }
        }
    }
}
