/*
 * Maps GraphQL query results from the RTEGraphQl client into app models wrapped in ApiResponse, so
 * callers get either a Success holding mapped data or an error code with a message rather than an
 * exception. Most query methods follow one path: call rteQL, treat a null response or null data
 * with errors as one error, null data alone as another, map the data otherwise, and turn
 * ApolloHttpException into its HTTP status and any other exception into a fixed code. Some methods
 * wrap the call in safeApiCall and only branch on Success or Error. Navigation tabs and corporate
 * links are kept in two list fields that getNavigationTabs and getAllLinks fill and
 * clearGraphQLCache empties, along with the client's own cache. Several methods build their result
 * locally without any query, using suffixLang to append the current display language value to each
 * text.
 */
package evdanix.awl.repositories.implementations

import bond.precious.model.ErrorCodes

import com.apollographql.apollo3.exception.ApolloHttpException

import evdanix.awe.navigationTypes.Cast
import evdanix.awe.navigationTypes.CastMember
import evdanix.awl.core.application.BrandConfiguration
import evdanix.awl.core.session.LanguageManager
import evdanix.awl.core.util.ApiResponse
import evdanix.awl.extensions.orDef
import evdanix.awl.graphql.RTEGraphQl
import evdanix.awl.repositories.IRTEGraphQLRepo
import evdanix.awl.repositories.mappers.toWatchHistoryData
import evdanix.awl.repositories.models.AdUnit
import evdanix.awl.repositories.models.AdUnitInfo
import evdanix.awl.repositories.models.App
import evdanix.awl.repositories.models.AuthConstraint
import evdanix.awl.repositories.models.AvailablePlaybackOption
import evdanix.awl.repositories.models.AxisContentType
import evdanix.awl.repositories.models.Collection
import evdanix.awl.repositories.models.CollectionElement
import evdanix.awl.repositories.models.CollectionPage
import evdanix.awl.repositories.models.ContainerElement
import evdanix.awl.repositories.models.Content
import evdanix.awl.repositories.models.EpisodeItem
import evdanix.awl.repositories.models.FrontDoorMetadata
import evdanix.awl.repositories.models.ImageData
import evdanix.awl.repositories.models.ImageFormat
import evdanix.awl.repositories.models.ImageType
import evdanix.awl.repositories.models.KeyValue
import evdanix.awl.repositories.models.Language
import evdanix.awl.repositories.models.LanguageMeta
import evdanix.awl.repositories.models.LinkData
import evdanix.awl.repositories.models.MaturityRatings
import evdanix.awl.repositories.models.MediaAction
import evdanix.awl.repositories.models.MediaContent
import evdanix.awl.repositories.models.MediaId
import evdanix.awl.repositories.models.MediaMetadataType
import evdanix.awl.repositories.models.MediaTab
import evdanix.awl.repositories.models.MediaVideoId
import evdanix.awl.repositories.models.MetaDataUpgrade
import evdanix.awl.repositories.models.MetaDataUpgradeIconType
import evdanix.awl.repositories.models.MyListData
import evdanix.awl.repositories.models.Page
import evdanix.awl.repositories.models.PageCollection
import evdanix.awl.repositories.models.RatingWarning
import evdanix.awl.repositories.models.RelatedCollection
import evdanix.awl.repositories.models.RelatedCollectionsTabContent
import evdanix.awl.repositories.models.RteCollection
import evdanix.awl.repositories.models.ScreenData
import evdanix.awl.repositories.models.ScreenElement
import evdanix.awl.repositories.models.SearchResult
import evdanix.awl.repositories.models.SeasonDetails
import evdanix.awl.repositories.models.SeasonInfo
import evdanix.awl.repositories.models.ShowPageBookmark
import evdanix.awl.repositories.models.ShowPageMetaData
import evdanix.awl.repositories.models.SimpleCollectionPage
import evdanix.awl.repositories.models.UpgradeVisibility
import evdanix.awl.repositories.models.UserInfo
import evdanix.awl.repositories.models.WatchHistoryData
import evdanix.awl.repositories.utils.safeApiCall
import evdanix.cms.graphql.fragment.MediaTabInfo
import evdanix.cms.graphql.fragment.MediaTabReferenceInfo
import evdanix.cms.graphql.fragment.RotatorInfo
import evdanix.cms.graphql.type.MediaTabReferenceType
import evdanix.rte.graphql.AppQuery
import evdanix.rte.graphql.ContainerQuery
import evdanix.rte.graphql.ContentsQuery
import evdanix.rte.graphql.MediaMetadataQuery
import evdanix.rte.graphql.ScreenRTEQuery
import evdanix.rte.graphql.SearchQuery
import evdanix.rte.graphql.ShowpageBookmarkQuery
import evdanix.rte.graphql.WatchHistoryQuery
import evdanix.rte.graphql.type.MediaActionType

import javax.inject.Inject

/**
 * Injected with the brand configuration, which supplies the CMS app id for link lookups, the
 * GraphQL client that runs every query, and the language manager whose displayLanguage value
 * suffixLang appends to built texts.
 */
class RTEGraphQLRepo @Inject constructor(
    private val brandConfiguration: BrandConfiguration,
    private val rteQL: RTEGraphQl,
    private val languageManager: LanguageManager
) : IRTEGraphQLRepo {

    // cached navigationLinks
    private var cacheNavigationTabs: List<LinkData> = listOf()
    /**
     * Both link caches start empty, and an empty list is treated as not cached. An app whose links
     * come back empty is therefore queried again on each call.
     */
    private var cacheCorporateLinks: List<LinkData> = listOf()

    // region [DPL DEMO]
    private val fakeImageUrl = "https://cdn.example/images/542fe541-6a49-43df-8927-658f96223063.png"
    /**
     * One ImageData for each ImageFormat value, all pointing at fakeImageUrl with
     * ImageType.UNKNOWN__ passed positionally as the fourth argument. Because suffixLang runs in
     * the property initializer, the alt texts carry the display language read when the repository
     * was constructed, not the one current at call time.
     */
    private val fakeImageDataList = ImageFormat.values().map { ImageData(format = it, altText = suffixLang("Alt text $it"), url = fakeImageUrl, ImageType.UNKNOWN__) }
    /**
     * One Language for each Language.Indicator value, each carrying the same two descriptions:
     * "en"/"English" and "fr"/"French". fakeMetaContent reuses this list for allLanguageObjects.
     */
    private val fakeLanguages =
        Language.Indicator.values().map { Language(lang = it, metaData = listOf(Language.LanguageDescription("en", "English"), Language.LanguageDescription("fr", "French"))) }
    /**
     * A single collection whose id and title texts get the language suffix at construction. It is
     * used only as the one lineup of fakeCollectionPage.
     */
    private val fakeCollection =
        Collection(
            id = suffixLang("#collectionId"),
            url = fakeImageUrl,
            format = bond.precious.graphql.type.ImageFormat.THUMBNAIL,
            title = suffixLang("#collection.title")
        )
    /**
     * Content is built with positional arguments, so the values must stay in the order of
     * Content's constructor parameters. Reordering those parameters can silently move a text into
     * a different string field.
     */
    private val fakeContent =
        Content(
            suffixLang("#content.id"),
            0,
            suffixLang("#content.title"),
            AxisContentType.PROMO,
            this.suffixLang("#content.summary"),
            this.suffixLang("#content.description"),
            listOf(),
            emptyList(),
            emptyList(),
            MediaVideoId(0),
            MediaId(this.suffixLang("#content.mediaId.id")),
            this.suffixLang("#content.axisMediaTitle"),
            this.suffixLang("#content.duration"),
            this.suffixLang("#content.agvotCode"),
            emptyList(),
            emptyList(),
            null,
            emptyList(),
            this.suffixLang("#content.qfrCode"),
            listOf(),
            false,
            this.suffixLang("#content.originalSpokenLanguage"),
            listOf(),
            emptyList(),
            99,
            emptyList()
        )
    /**
     * Holds one lineup and one content, page 1 with a page size of 10 and a refetchDelay of 10.
     * The same instance is returned by both getGridCollectionPage and
     * getVariableTabRotatorContents.
     */
    private val fakeCollectionPage =
        CollectionPage(
            lineups = listOf(fakeCollection),
            contents = listOf(fakeContent),
            nextPomotionContentLineups = listOf(),
            navigations = listOf(),
            alphaFilterVodZones = listOf(),
            refetchDelay = 10,
            currentPage = 1,
            pageSize = 10
        )

    /**
     * Shared by getRelatedCollectionsTabContent and fakeMetaContent. The revShare text is set both
     * on the AdUnit and on its KeyValue, so both hold the same string.
     */
    private val fakeAdUnit = AdUnit(
        enabled = true,
        analyticsTitle = suffixLang("#adUnit.analyticsTitle"),
        product = suffixLang("#adUnit.product"),
        pageType = suffixLang("#adUnit.pageType"),
        revShare = suffixLang("#adUnit.revShare"),
        kv = KeyValue(
            revShare = suffixLang("#adUnit.revShare"),
            pageTitle = suffixLang("#adUnit.pageTitle"),
            mediaType = suffixLang("#adUnit.mediaType"),
            contentType = suffixLang("#adUnit.contentType"),
            adTarget = suffixLang("#adUnit.adTarget")
        ),
        heroBrand = suffixLang("#adUnit.heroBrand"),
        title = suffixLang("#adUnit.title")
    )

    // endregion [DPL DEMO]

    /**
     * call to RTE api to get user account information
     */
    override suspend fun getUserAccountInfo(): ApiResponse<UserInfo> =
        try {
            // The client may return null, so the branches below check for a null response before
            // reading data or errors.
            val response = rteQL.getAccountInfo()
            when {
                // A null response, or missing data together with errors, is the first failure.
                // Data that arrives with errors still passes, because the later checks only test
                // whether data is null.
                response == null || (response.data == null && response.hasErrors()) ->
                    ApiResponse.error(1053, "ERROR: response for `userAccountInfo` returned null / has errors.")
                // Reached only when data is null and hasErrors() is false. It uses the same 1053
                // code as the branch above, so callers can tell the two apart only by the message.
                response.data == null -> ApiResponse.error(1053, "ERROR: response data is null!!")
                else -> ApiResponse.Success(data = UserInfo.fromRTEModel(accountData = response.data!!))
            }
        } catch (e: ApolloHttpException) {
            // HTTP failures keep the server status code as the error code. The possibly null
            // exception message passes through orDef.
            ApiResponse.error(e.statusCode, e.message.orDef())
        } catch (e: Exception) {
            // Any other exception becomes code 777, including one thrown while
            // UserInfo.fromRTEModel maps the data, because the mapping runs inside the try.
            ApiResponse.error(777, e.message.orDef())
        }

    /**
     * get's all interesting information about the app from RTE API query:
     * [AppQuery]
     */
    override suspend fun getApplicationLinksBy(appID: String): ApiResponse<App> {
        // safeApiCall returns an ApiResponse, so this method has no try/catch and only forwards
        // the outcome.
        val response = safeApiCall { rteQL.getApp(appID) }

        // The when is exhaustive over Success and Error. On success, App.from builds the
        // navigationLinks and corporateLinks that getNavigationTabs and getAllLinks cache.
        return when (response) {
            is ApiResponse.Success -> ApiResponse.Success(App.from(response.data as AppQuery.Data))
            is ApiResponse.Error -> response
        }
    }

    /**
     * get's all the screen data of an app from RTE API [ScreenRTEQuery]
     */
    override suspend fun getScreenQueryDataBy(appScreenId: String): ApiResponse<ScreenData> =
        try {
            // The client call takes only the screen id here; getPaginatedScreenInfo calls the same
            // getScreen with an offset and a row count.
            val response = rteQL.getScreen(appScreenId)

            when {
                // A null response, or no data together with errors, maps to
                // ErrorCodes.NETWORK_FAIL. Data present with errors falls through to the mapping
                // branch.
                response == null || (response.data == null && response.hasErrors()) ->
                    ApiResponse.error(ErrorCodes.NETWORK_FAIL, "getScreenQueryDataBy -> Received null response or response has errors for query: `ScreenRTEQuery`")
                // Null data without errors maps to ErrorCodes.GENERIC instead of NETWORK_FAIL.
                response.data == null -> ApiResponse.error(ErrorCodes.GENERIC, "getScreenQueryDataBy -> Response data is null!!")
                else -> ApiResponse.Success(data = ScreenData.fromRTEModel(screenData = response.data!!))
            }
        } catch (e: ApolloHttpException) {
            // The HTTP status code becomes the ApiResponse error code.
            ApiResponse.error(e.statusCode, e.message.orDef())
        } catch (e: Exception) {
            // Other exceptions, including failures inside ScreenData.fromRTEModel, are reported as
            // ErrorCodes.GENERIC.
            ApiResponse.error(ErrorCodes.GENERIC, e.message.orDef())
        }

    /**
     * Single-id form that delegates to the list overload with a one-element list and unwraps the
     * first mapped entry.
     */
    override suspend fun getShowPageMetaData(contentId: String): ApiResponse<ShowPageMetaData> {
        // Resolves to the list overload because the argument is a List<String>, not a String.
        val response = getShowPageMetaData(listOf(contentId))

        // A Success carrying an empty list falls through to the elvis branch and becomes error
        // 1053. For example, a response with no errors but null data maps to an empty list in the
        // list overload and ends here as an error.
        return if (response is ApiResponse.Success) {
            // Only the first element is used; any further medias returned for the same id are
            // ignored.
            response.data.firstOrNull()?.let { pageData ->
                ApiResponse.Success(pageData)
            } ?: ApiResponse.error(1053, "getShowPageMetaData -> showPageMetaData is null")
        } else (response as ApiResponse.Error)
    }

    /**
     * gets user watchHistory data from RTE API
     * [WatchHistoryQuery]
     */
    override suspend fun getUserWatchHistory(): ApiResponse<List<WatchHistoryData>> =
        when (val response = safeApiCall { rteQL.getUserWatchHistory() }) {
            is ApiResponse.Success -> ApiResponse.Success(data = response.data.userWatchHistory?.map { it.toWatchHistoryData() }.orDef())
            is ApiResponse.Error -> response
        }

    /**
     * Maps each returned media to a MyListData. A null medias list becomes an empty list through
     * orDef, so the result is then Success with no items.
     */
    override suspend fun getMyListData(contentIds: List<String>): ApiResponse<List<MyListData>> {
        // Passes the whole id list in one query; no per-id calls are made.
        val response = safeApiCall { rteQL.getMyListData(contentIds) }
        // The error branch is cast and returned unchanged, so code and message come straight from
        // safeApiCall.
        return if (response is ApiResponse.Success) {
            // mediaId uses toIntOrNull, so a non-numeric media id gives a null mediaId while id
            // keeps the string. The poster fragment is passed with plain let, not ?.let, so
            // ImageData.fromRTEModel receives null when no poster exists.
            ApiResponse.Success(
                response.data.medias.orDef().map { data ->
                    MyListData(
                        id = data.onMediaMetadata.id,
                        image = data.metadataImages?.poster?.imageFragment.let { ImageData.fromRTEModel(it) },
                        badges = data.onMediaMetadata.badges?.map { it.label }.orDef(),
                        mediaId = data.onMediaMetadata.id.toIntOrNull(),
                        altText = data.metadataImages?.poster?.imageFragment?.altText.orDef()
                    )
                }
            )
        } else (response as ApiResponse.Error)
    }

    /**
     *    LIST VERSION
     *    retrieves metadata from RTE for navigation to show-page from screen elements [MediaMetadataQuery]
     */
    override suspend fun getShowPageMetaData(contentIds: List<String>): ApiResponse<List<ShowPageMetaData>> =
        try {
            // Fetches metadata for every id in one query.
            val response = rteQL.getMediaMetaData(contentIds)
            // Errors alone fail only when data is also null. If there are no errors but data is
            // null, the method still returns Success, with an empty list because medias is null.
            if (response != null && (!response.hasErrors() || response.data != null)) {
                // medias stays nullable here; orDef on the next line turns a missing list into an
                // empty one before mapping.
                val medias = response.data?.medias
                // Each media becomes one ShowPageMetaData, in the order the response lists them.
                ApiResponse.Success(data = medias.orDef().map { media ->
                    val tvMeta = media.containerMediaMetadataTV
                    // Holds the metadataImages and badges used for the background, thumbnail and
                    // poster images.
                    val sharedMeta = tvMeta.containerMediaMetadataShared
                    val tags = mutableListOf<String>()

                    // backgroundImages lists the poster first and then the thumbnail. The AGVOT
                    // and QFR ratings are each the first maturity rating whose id matches exactly.
                    // For example, ratings [{AGVOT, "14+"}, {QFR, "13+"}] give maturityRatingAGVOT
                    // "14+" and maturityRatingQFR "13+", while maturityRatings keeps both display
                    // names. trailerId is the first action of type TRAILER that has a promo
                    // content id.
                    ShowPageMetaData(
                        id = tvMeta.id,
                        backgroundImages = listOf(
                            ImageData.fromRTEModel(sharedMeta.metadataImages?.poster?.imageFragment),
                            ImageData.fromRTEModel(sharedMeta.metadataImages?.thumbnail?.imageFragment)
                        ),
                        thumbnailImage = ImageData.fromRTEModel(sharedMeta.metadataImages?.thumbnail?.imageFragment),
                        posterImage = ImageData.fromRTEModel(sharedMeta.metadataImages?.poster?.imageFragment),
                        originationNetworkLogoUrl = tvMeta.originatingNetworkLogo?.imageFragment?.url,
                        title = tvMeta.title,
                        releaseYear = tvMeta.productionYear?.toInt(),
                        seasonCount = tvMeta.seasonsCountLabel,
                        maturityRatingAGVOT = tvMeta.maturityRatings?.firstOrNull { it?.id == "AGVOT" }?.displayName,
                        maturityRatingQFR = tvMeta.maturityRatings?.firstOrNull { it?.id == "QFR" }?.displayName,
                        badges = sharedMeta.badges?.map { it.label.orDef() },
                        description = media.description,
                        shortDescription = tvMeta.shortDescription,
                        programCategories = tvMeta.genres?.map { it?.displayName.orDef() },
                        tags = tags.toList(),
                        mediaTabs = tvMeta.details?.tabIds?.map { MediaTab(tabId = it.tabId.toString(), label = it.tabLabel.orDef()) }?.toList()?.orDef(),
                        mediaActions = media.details?.actions?.mapNotNull { MediaAction.from(it) },
                        maturityRatings = tvMeta.maturityRatings?.map { it?.displayName.orDef() },
                        cast = tvMeta.details?.let { details -> details.cast?.map { cmb -> Cast(cmb?.role, cmb?.members?.map { CastMember(it.displayName) }.orDef()) } }.orDef(),
                        mediaType = MediaMetadataType.from(media.containerMediaMetadataTV.mediaType),
                        kids = false,
                        trailerId = tvMeta.details?.actions?.firstOrNull { it.actionType == MediaActionType.TRAILER }?.promo?.containerContentMetadata?.id,
                        seasons = listOf(
                            SeasonInfo(
                                seasonNumber = 1,
                                parentId = "season/1",
                                name = suffixLang("#season.title.1"),
                                upgrades = listOf(
                                    MetaDataUpgrade(
                                        languages = arrayOf(suffixLang("#language1"), suffixLang("#language2")),
                                        iconType = MetaDataUpgradeIconType.DISPLAY_CHECKMARK_ICON,
                                        displayUpgradeBanner = true,
                                        displayNativeBilling = true,
                                        packageName = suffixLang("#packageName"),
                                        subText = suffixLang("#subText"),
                                        visibility = UpgradeVisibility(
                                            displayLabel = suffixLang("#displayLabel"),
                                            locked = true
                                        )
                                    )
                                )
                            ),
                            SeasonInfo(
                                seasonNumber = 2,
                                parentId = "season/2",
                                name = "season.title.2",
                                upgrades = listOf(
                                    MetaDataUpgrade(
                                        languages = arrayOf("#language1", "#language2"),
                                        iconType = MetaDataUpgradeIconType.DISPLAY_CHECKMARK_ICON,
                                        displayUpgradeBanner = true,
                                        displayNativeBilling = true,
                                        packageName = "Example Plus",
                                        subText = "#subText",
                                        visibility = UpgradeVisibility(
                                            displayLabel = "#displayLabel",
                                            locked = true
                                        )
                                    )
                                )
                            ),
                        )
                    )
                }.toList())
            } else
                ApiResponse.error(777, "getShowPageMetaData -> RTE media query has errors or returned null type")
        } catch (e: ApolloHttpException) {
            // The HTTP status of an ApolloHttpException is passed through as the error code.
            ApiResponse.error(e.statusCode, e.message.orDef())
        } catch (e: Exception) {
            // Any other exception, including one thrown during the mapping above, is reported with
            // code 666.
            ApiResponse.error(666, e.message.orDef())
        }

    /**
     * gets the tabs (facets) to populate the main app bar (navigation)
     */
    override suspend fun getNavigationTabs(): ApiResponse<List<LinkData>> {
        // return cached list of navigationTabs if any
        if (cacheNavigationTabs.isNotEmpty().orDef()) {
            // The cached list is returned as is. It stays until clearGraphQLCache runs or
            // getAllLinks replaces it.
            return ApiResponse.Success(data = cacheNavigationTabs)
        }

        // Tabs are collected here first, so the cache is written only after a successful lookup.
        val tabsList = mutableListOf<LinkData>()

        // Uses the brand's CMS app id. On Error the method returns before touching the cache, so
        // the next call queries again.
        when (val response = getApplicationLinksBy(brandConfiguration.rteCMSAppId())) {
            is ApiResponse.Success -> tabsList.addAll(response.data.navigationLinks)
            is ApiResponse.Error -> return response
        }

        // update cache
        cacheNavigationTabs = tabsList.toList()

        // The returned list is the same copy that is now cached.
        return ApiResponse.Success(data = cacheNavigationTabs)
    }

    /**
     * Gets all links from app » screen element
     * save to cache list to return for multiple calls
     */
    override suspend fun getAllLinks(): ApiResponse<Map<String, List<LinkData>>> {
        // return cached links if any
        if (cacheCorporateLinks.isNotEmpty() && cacheNavigationTabs.isNotEmpty()) {
            // Served from cache only when both lists are non-empty. If getNavigationTabs has run
            // alone, cacheCorporateLinks is still empty, so this method queries again.
            return ApiResponse.Success(
                data = mapOf(
                    "navigationTabs" to cacheNavigationTabs,
                    "corporateLinks" to cacheCorporateLinks
                )
            )
        }

        // Makes the same app lookup as getNavigationTabs. An Error is returned before either cache
        // is written.
        when (val response = getApplicationLinksBy(brandConfiguration.rteCMSAppId())) {
            is ApiResponse.Success -> {
                // save to cache to return for multiple calls
                cacheCorporateLinks = buildList { addAll(response.data.corporateLinks) }
                // Both caches are overwritten from one response, so navigation tabs cached earlier
                // by getNavigationTabs are replaced as well.
                cacheNavigationTabs = buildList { addAll(response.data.navigationLinks) }
            }
            is ApiResponse.Error -> return response
        }

        // Callers look up the two lists by the "navigationTabs" and "corporateLinks" keys.
        return ApiResponse.Success(
            data = mapOf(
                "navigationTabs" to cacheNavigationTabs,
                "corporateLinks" to cacheCorporateLinks
            )
        )
    }

    /**
     * retrieves paginated screen element data, from RTE [ScreenRTEQuery]
     */
    override suspend fun getPaginatedScreenInfo(navigationLinkId: String, offset: Int, rows: Int): ApiResponse<List<ScreenElement>> =
        try {
            // offset and rows are passed straight to the screen query for paging. No range check
            // is made here.
            val response = rteQL.getScreen(navigationLinkId, offset, rows)

            when {
                // A null response, or no data together with errors, maps to NETWORK_FAIL; partial
                // data with errors continues to the next checks.
                response == null || (response.data == null && response.hasErrors()) ->
                    ApiResponse.error(
                        ErrorCodes.NETWORK_FAIL,
                        "getPaginatedScreenInfo -> Paginated RTE Screen Query returned `null` or has `errors`"
                    )
                // The safe-call chain covers data, screen and elements, so the !! chain in the
                // else branch cannot meet a null.
                response.data?.screen?.elements == null ->
                    ApiResponse.error(
                        ErrorCodes.GENERIC,
                        "getPaginatedScreenInfo -> RTE Paginated Screen Query screen elements returned null!!"
                    )
                else -> ApiResponse.Success(ScreenElement.parseRTEScreenElementList(response.data!!.screen!!.elements!!))
            }
        } catch (e: ApolloHttpException) {
            // The HTTP status becomes the error code.
            ApiResponse.error(e.statusCode, e.message.orDef())
        } catch (e: Exception) {
            // Other exceptions, including parsing failures in
            // ScreenElement.parseRTEScreenElementList, map to GENERIC.
            ApiResponse.error(ErrorCodes.GENERIC, e.message.orDef())
        }

    /**
     * Gets container info via paging - [ContainerQuery]
     */
    override suspend fun getContainers(
        containerId: String,
        isMobile: Boolean,
        skip: Int,
        take: Int
    ): ApiResponse<List<ContainerElement>> =
        try {
            // skip and take page through the container's elements. isMobile is forwarded to the
            // query unchanged.
            val response = rteQL.getContainer(containerId, isMobile, skip, take)

            when {
                // A null response, or missing data with errors, maps to NETWORK_FAIL. The messages
                // name getRTEContainer rather than this method.
                response == null || (response.data == null && response.hasErrors()) ->
                    ApiResponse.error(
                        ErrorCodes.NETWORK_FAIL,
                        "getRTEContainer -> RTE Container query has errors or returned null type"
                    )
                // Checks the full path down to items, which makes the !! chain in the else branch
                // non-null.
                response.data?.container?.elements?.items == null ->
                    ApiResponse.error(
                        ErrorCodes.GENERIC,
                        "getRTEContainer -> RTE Container query items returned null!!"
                    )
                else -> ApiResponse.Success(ContainerElement.parseContainerElementList(response.data!!.container!!.elements!!.items!!))
            }
        } catch (e: ApolloHttpException) {
            // The HTTP status becomes the error code.
            ApiResponse.error(e.statusCode, e.message.orDef())
        } catch (e: Exception) {
            // Other exceptions, including those from ContainerElement.parseContainerElementList,
            // map to GENERIC.
            ApiResponse.error(ErrorCodes.GENERIC, e.message.orDef())
        }

    /**
     * RTE collections query
     */
    override suspend fun getCollection(
        collectionIds: List<String>,
        skip: Int,
        take: Int
    ): ApiResponse<List<RteCollection>> =
        try {
            // Requests all ids in one query, paged by skip and take.
            val response = rteQL.getCollection(collectionIds, skip, take)

            when {
                // A null response, or missing data with errors, maps to NETWORK_FAIL.
                response == null || (response.data == null && response.hasErrors()) ->
                    ApiResponse.error(
                        ErrorCodes.NETWORK_FAIL,
                        "getRTECollection -> RTE collections query has errors or returned null type"
                    )
                // A null collections list maps to GENERIC, while an empty list is a Success with
                // no items. Each collection is then mapped to an RteCollection with its thumbnail
                // image and parsed items.
                response.data?.collections == null ->
                    ApiResponse.error(
                        ErrorCodes.GENERIC,
                        "getRTECollection -> RTE collections query items returned null!!"
                    )
                else -> ApiResponse.Success(
                    data = response.data!!.collections!!.map { mapper ->
                        RteCollection(
                            id = mapper.id,
                            title = mapper.title,
                            image = ImageData.fromRTEModel(mapper.thumbnail?.imageFragment),
                            items = CollectionElement.parseCollectionElementList(mapper.items)
                        )
                    }
                )
            }
        } catch (e: ApolloHttpException) {
            // The HTTP status becomes the error code.
            ApiResponse.error(e.statusCode, e.message.orDef())
        } catch (e: Exception) {
            // Other exceptions, including failures while mapping collections, map to GENERIC.
            ApiResponse.error(ErrorCodes.GENERIC, e.message.orDef())
        }

    /**
     * makes search request, returning results
     * [SearchQuery]
     */
    override suspend fun getSearchResult(searchQuery: String, pageNum: Int): ApiResponse<SearchResult> =
        try {
            // pageNum is forwarded to the search query unchanged.
            val response = rteQL.getSearchResult(searchQuery, pageNum)

            when {
                // This path uses 777 for a null or errored response with no data, unlike the
                // ErrorCodes constants used by the screen and container queries.
                response == null || (response.data == null && response.hasErrors()) ->
                    ApiResponse.error(777, "getSearchResult -> RTE search query has errors or returned null type")
                // Null data without errors gives code 1053.
                response.data == null -> ApiResponse.error(1053, "getSearchResult -> RTE search query items returned null!!")
                else -> {
                    // All result mapping is done by SearchResult.fromRteModel.
                    ApiResponse.Success(data = SearchResult.fromRteModel(response.data!!))
                }
            }
        } catch (e: ApolloHttpException) {
            // The HTTP status becomes the error code.
            ApiResponse.error(e.statusCode, e.message.orDef())
        } catch (e: Exception) {
            // Other exceptions map to 777, the same code as the null-response branch.
            ApiResponse.error(777, e.message.orDef())
        }

    /**
     * retrieves front-door metadata (mock data)
     */
    override suspend fun getFrontDoorMetaData(): ApiResponse<FrontDoorMetadata> {
        // Built locally without any query. Both image fields use fakeImageUrl, and the texts get
        // the display language current at call time.
        val response = FrontDoorMetadata(
            promotionalOneLiner = suffixLang("#promotionalOneLiner"),
            summary = suffixLang("#summary"),
            imageUrl = fakeImageUrl,
            imageUrlWide = fakeImageUrl,
            iapElementId = suffixLang("#iapElementId")
        )
        // The method always returns Success.
        return ApiResponse.Success(data = response)
    }

    /**
     * returns mock metadata for the video
     */
    override suspend fun getVideoMetadata(axisId: Int): ApiResponse<MediaContent> {
        // Builds fakeMetaContent with its defaults, index 0 and season 0, so each call under the
        // same display language yields equal content.
        return ApiResponse.Success(
            data = fakeMetaContent()
        )
    }

    /**
     * returns placeholder tab info for mediaTabId (tab-id)
     */
    override suspend fun getMediaTabInfo(mediaTabId: String): ApiResponse<List<MediaTabInfo.Element>> = ApiResponse.Success(
        data = listOf(
            MediaTabInfo.Element(
                __typename = "",
                onMediaTabReference = MediaTabInfo.OnMediaTabReference(
                    __typename = "",
                    mediaTabReferenceInfo = MediaTabReferenceInfo("", MediaTabReferenceType.FEATURED_CONTENTS)
                ),
                analyticsTitle = null,
                kidsEnabled = null,
                nonKidsEnabled = null,
                requiresAuthentication = null,
                title = null
            )
        )
    )

    /**
     * returns mock season info
     * with a list of episodes for season id: [seasonAlias]
     */
    override suspend fun getSeasonDetails(namespace: String, seasonAlias: String): ApiResponse<SeasonDetails> {
        // create fake episodes
        val fakeEpisodes = (1..10).map { idx ->
            val content = fakeMetaContent(idx, seasonAlias.toIntOrNull() ?: 0)
            // Episodes run from 1 to 10, and each index is used as id, position and episode
            // number. For example, seasonAlias "3" with index 2 gives a title that starts
            // "#mediaContent.title.s3.e2." followed by the language value.
            EpisodeItem(content = content, id = idx, position = idx)
        }

        // Uses the same parse as the episodes, so a non-numeric alias such as "abc" gives season 0
        // everywhere.
        val seasonDetailsData = SeasonDetails(
            seasonNumber = seasonAlias.toIntOrNull() ?: 0,
            agvotRatingCode = listOf(
                suffixLang("#ratingCode1"),
                suffixLang("#ratingCode2"),
                suffixLang("#ratingCode3")
            ),
            episodes = fakeEpisodes,
            upgradesRequired = listOf(
                MetaDataUpgrade(
                    languages = arrayOf(suffixLang("#language1"), suffixLang("#language2"), suffixLang("#language3")),
                    iconType = MetaDataUpgradeIconType.DISPLAY_CHECKMARK_ICON,
                    displayUpgradeBanner = true,
                    displayNativeBilling = true,
                    packageName = suffixLang("#packageName"),
                    subText = suffixLang("#subText"),
                    visibility = UpgradeVisibility(
                        displayLabel = suffixLang("#diplayLabel"),
                        locked = true
                    )
                )
            )
        )

        // The method always returns Success.
        return ApiResponse.Success(data = seasonDetailsData)
    }

    /**
     * gets promo content
     * return list of [MediaContent] metadata
     */
    override suspend fun getPromoContent(mediaTabId: String, pageNum: Int): ApiResponse<List<MediaContent>> =
        // mock content
        ApiResponse.Success(data = (1..10).map { idx -> fakeMetaContent(index = idx) })

    /**
     * gets Related Collections Tab Content (mock data)
     */
    override suspend fun getRelatedCollectionsTabContent(mediaId: Int): ApiResponse<RelatedCollectionsTabContent> {
        // Builds one RelatedCollection locally with starting index 10, an empty simple collection
        // page and the shared fakeAdUnit.
        val fakeRelatedCollections = RelatedCollectionsTabContent(
            personalizedCollectionId = suffixLang("#personalizedMoreLikeThisCollectionID"),
            skipRelatedTabWhenPersonalized = true,
            items = (
                listOf(
                    RelatedCollection(
                        slug = "#id",
                        startingIndex = 10,
                        title = suffixLang("#title"),
                        id = 0,
                        collection = PageCollection(
                            page = Page(
                                simpleCollectionPage = SimpleCollectionPage(
                                    id = 0,
                                    subscriptionRequired = 0,
                                    currentPage = 0,
                                    lineups = emptyList()
                                )
                            )
                        ),
                        adUnit = AdUnitInfo(
                            adUnit = fakeAdUnit
                        )
                    )
                )
                )
        )

        // The method always returns Success.
        return ApiResponse.Success(data = fakeRelatedCollections)
    }

    /**
     * Returns the shared fakeCollectionPage, built at construction, so every caller receives the
     * same instance.
     */
    override suspend fun getGridCollectionPage(id: String, page: Int): ApiResponse<CollectionPage> =
        ApiResponse.Success(data = fakeCollectionPage)

    /**
     * Returns the same fakeCollectionPage instance as getGridCollectionPage.
     */
    override suspend fun getVariableTabRotatorContents(rotatorInfo: RotatorInfo): ApiResponse<CollectionPage> =
        ApiResponse.Success(data = fakeCollectionPage)

    /**
     * queries for showpage bookmark for the specific [axisMediaId]
     * uses query [ShowpageBookmarkQuery]
     */
    override suspend fun getShowpageBookmark(axisMediaId: String): ApiResponse<ShowPageBookmark> =
        when (val response = safeApiCall { rteQL.getShowpageBookmark(listOf(axisMediaId)) }) {
            is ApiResponse.Success -> ApiResponse.Success(
                data = ShowPageBookmark(
                    containerMetadata = response.data.medias?.firstOrNull()?.bookmark?.containerContentMetadata?.let { CollectionElement.ContentMetadata.from(it) },
                    timeInSecs = response.data.medias?.firstOrNull()?.bookmark?.duration?.timeInSecs.orDef(),
                    timeLabel = response.data.medias?.firstOrNull()?.bookmark?.duration?.timeLabel.orDef(),
                    timeAccessibilityLabel = response.data.medias?.firstOrNull()?.bookmark?.duration?.timeAccessibilityLabel.orDef(),
                    progressPercentage = response.data.medias?.firstOrNull()?.bookmark?.duration?.progressPercentage?.toString().orDef(),
                    remainingTimeInSecs = response.data.medias?.firstOrNull()?.bookmark?.duration?.remainingTimeInSecs?.toString().orDef(),
                    remainingTimeLabel = response.data.medias?.firstOrNull()?.bookmark?.duration?.remainingTimeLabel.orDef(),
                    remainingTimeAccessibilityLabel = response.data.medias?.firstOrNull()?.bookmark?.duration?.remainingTimeAccessibilityLabel.orDef(),
                    maturityRatings = response.data.medias?.firstOrNull()?.bookmark?.maturityRatings?.map { MaturityRatings(it?.id.orDef(), it?.displayName.orDef()) }.orDef(),
                    ratingWarnings = response.data.medias?.firstOrNull()?.bookmark?.ratingWarnings?.map {
                        // Each warning keeps its code plus both language labels through orDef. The
                        // whole bookmark reads only the first media of the response, so a missing
                        // bookmark gives orDef defaults for the duration fields and a null
                        // containerMetadata. On Error, the code and message are rewrapped into a
                        // new error.
                        RatingWarning(it.code, it.displayLabelEn.orDef(), it.displayLabelFr.orDef())
                    }.orDef()
                )
            )
            is ApiResponse.Error -> ApiResponse.error(response.code, response.message)
        }

    /**
     * get's CMS content metadata by content id-s, using RTE
     * RTE [ContentsQuery]
     */
    override suspend fun getContentsById(ids: List<String>): ApiResponse<List<CollectionElement.ContentMetadata>> =
        when (val response = safeApiCall { rteQL.getContentsById(ids) }) {
            is ApiResponse.Success -> {
                // with scopes the following checks to the query data.
                with(response.data) {
                    // A null contents list is an error, while an empty one is a Success with an
                    // empty list.
                    if (contents != null) {
                        // Each content is converted through
                        // CollectionElement.ContentMetadata.from, in response order.
                        ApiResponse.Success(data = contents.map { CollectionElement.ContentMetadata.from(it) })
                    } else {
                        // Uses 1053, the same code other methods use for null data.
                        ApiResponse.error(1053, "RTE getContentsById returned null response")
                    }
                }
            }
            is ApiResponse.Error -> ApiResponse.error(response.code, response.message)
        }

    /**
     * clears graphQL cache for navigation | facetTabs
     */
    override fun clearGraphQLCache() {
        // Emptying both lists makes the next getNavigationTabs or getAllLinks call go back through
        // getApplicationLinksBy instead of returning the old links.
        cacheNavigationTabs = listOf()
        // Corporate links are cleared too. Because getAllLinks needs both lists non-empty to serve
        // from cache, this alone is enough to force it to query again.
        cacheCorporateLinks = listOf()
        // The client's own cache is cleared as well, after the in-memory lists.
        rteQL.clearCache()
    }

    // region [Fake Metadata]
    /**
     * mock metadata for video, used by the fake endpoints
     */
    private fun fakeMetaContent(index: Int = 0, axisSeasonNumber: Int = 0) =
        MediaContent(
            parentMediaVideoId = index,
            parentMediaId = suffixLang("#mediaContent.parentMediaId.$index"),
            title = suffixLang("#mediaContent.title.s$axisSeasonNumber.e$index"),
            summary = suffixLang("#mediaContent.summary.$index"),
            description = suffixLang("mediaContent.description.$index"),
            contentType = suffixLang("#mediaContent.contentType.$index"),
            axisSeasonNumber = axisSeasonNumber,
            axisEpisodeNumber = index,
            agvotRatingCode = suffixLang("#mediaContent.agvotCode.$index"),
            qfrRatingCode = suffixLang("#mediaContent.qfrCode.$index"),
            firstBroadcast = suffixLang("#broadcastDate.$index"),
            lastBroadcast = suffixLang("#broadcastTime.$index"),
            genres = arrayOf(
                suffixLang("#mediaContent.genre1.$index"),
                suffixLang("#mediaContent.genre2.$index"),
                suffixLang("#mediaContent.genre3.$index")
            ),
            keywords = arrayOf(suffixLang("#mediaContent.keyword.$index")),
            tags = arrayOf(suffixLang("#mediaContent.tag.$index")),
            broadcastNetworks = arrayOf(suffixLang("#mediaContent.broadcastNetwork.$index")),
            agvotRatingCodeCLASS = arrayOf(
                suffixLang("#mediaContent.ratingCode1.$index"),
                suffixLang("#mediaContent.ratingCode2.$index"),
                suffixLang("#mediaContent.ratingCode3.$index")
            ),
            images = fakeImageDataList,
            timeStamp = "99m",
            resourceCode = index,
            mediaTitle = suffixLang("#mediaContent.axisMediaTitle.$index"),
            mediaFirstAirYear = suffixLang("#axisMediaFirstAirYear.$index"),
            originalSpokenLanguage = suffixLang("#mediaContent.originalSpokenLanguage.$index"),
            availablePlaybackLanguages = arrayOf(
                suffixLang("#mediaContent.availablePlaybackLanguages1.$index"),
                suffixLang("#mediaContent.availablePlaybackLanguages2.$index"),
                suffixLang("#mediaContent.availablePlaybackLanguages3.$index")
            ),
            resourceCodes = arrayOf(
                suffixLang("#mediaContent.resourceCode1.$index"),
                suffixLang("#mediaContent.resourceCode2.$index"),
                suffixLang("#mediaContent.resourceCode3.$index")
            ),
            availablePlaybackLanguageObjects = arrayOf(
                AvailablePlaybackOption(
                    language = suffixLang("#mediaContent.language1.$index"),
                    destinationCode = suffixLang("#mediaContent.destinationCode1.$index")
                ),
                AvailablePlaybackOption(
                    language = suffixLang("#mediaContent.language2.$index"),
                    destinationCode = suffixLang("#mediaContent.destinationCode2.$index")
                ),
                AvailablePlaybackOption(
                    language = suffixLang("#mediaContent.language3.$index"),
                    destinationCode = suffixLang("#mediaContent.destinationCode3.$index")
                )
            ),
            authConstraints = listOf(
                AuthConstraint(
                    validate = true
                )
            ),
            adUnit = fakeAdUnit,
            mobileStreamLimitCount = index,
            badgeId = suffixLang("#mediaContent.badgeLabel.$index"),
            badgeTitle = suffixLang("#mediaContent.badgeTitle.$index"),
            allLanguageObjects = fakeLanguages,
            languagePlaybackMeta = arrayOf(LanguageMeta("en", Language.Indicator.entries.map { it.name }.toTypedArray())),
            kids = false
        )
    // endregion

    // region helpers
    private fun suffixLang(text: String) = "$text.${languageManager.displayLanguage.value}"
    // endregion
}
