/*
 * Supplies CMS data to the app as ApiResponse values: app links, screens, promo metadata, IAP ids,
 * navigation tabs, media tabs, promo content, related and grid collections, rotators and search.
 * It calls three back ends: ShoeQl, the gqlClient held by Precious, and helper functions from
 * bond.precious.api. Callback-style ShoeQl calls become suspend functions by handing the coroutine
 * continuation to a callback object, so the caller stays suspended until that callback resumes it.
 * Calls that return directly are checked for a null response, GraphQL errors or missing data
 * before their results are mapped into repository models. Front door metadata is built in stages:
 * app links give the IAP id and the PROMO screen, that screen's query gives the promo element, and
 * the element's fields fill FrontDoorMetadata. Navigation tabs are kept in a field until
 * clearGraphQLCache resets it.
 */
package evdanix.awl.repositories.implementations

import bond.precious.ParsingHelper
import bond.precious.Precious
import bond.precious.api.getFrontDoorMetaData
import bond.precious.api.getPromoScreenCollectionTypeDetails
import bond.precious.graphql.AxisRotatorQuery
import bond.precious.graphql.RelatedContentsQuery
import bond.precious.graphql.SimpleGridQuery
import bond.precious.model.ErrorCodes
import bond.precious.model.PromoScreenCollectionTypeDetails
import bond.precious.model.application.SimpleNavigationScreen
import bond.raace.ShoehornUtil
import bond.raace.model.AccountFeature
import bond.raace.model.AceImage
import bond.raace.model.ZenvaZoProductDetails
import bond.raace.model.MobileCorporatePage
import bond.raace.model.OnboardingModel
import bond.raace.model.TopBannerImage
import bond.shoeql.ShoeQl
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloHttpException
import evdanix.awl.core.application.BrandConfiguration
import evdanix.awl.core.util.ApiResponse
import evdanix.awl.extensions.orDef
import evdanix.awl.repositories.IACEGraphQLRepo
import evdanix.awl.repositories.models.App
import evdanix.awl.repositories.models.CollectionPage
import evdanix.awl.repositories.models.FrontDoorMetadata
import evdanix.awl.repositories.models.IAPElementPlatform
import evdanix.awl.repositories.models.IAPInfoResponse
import evdanix.awl.repositories.models.ImageData
import evdanix.awl.repositories.models.ImageFormat
import evdanix.awl.repositories.models.LinkData
import evdanix.awl.repositories.models.MediaContent
import evdanix.awl.repositories.models.RelatedCollectionsTabContent
import evdanix.awl.repositories.models.ScreenCollectionType
import evdanix.awl.repositories.models.ScreenData
import evdanix.awl.repositories.models.ScreenElement
import evdanix.awl.repositories.models.SearchResult
import evdanix.awl.repositories.models.ShowPageMetaData
import evdanix.cms.graphql.ApplicationScreensQuery
import evdanix.cms.graphql.AxisMediasQuery
import evdanix.cms.graphql.fragment.MediaTabInfo
import evdanix.cms.graphql.fragment.RotatorInfo
import javax.inject.Inject
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.suspendCancellableCoroutine
import network.data.apiclients.Response

/**
 * Repository behind IACEGraphQLRepo. The only mutable state is the navigation tab cache. Every
 * other call goes to the network each time it is made.
 */
@Deprecated(message = "This will be replaced by RTEGraphQLRepoImpl when they're ready.")
class ACEGraphQLRepo @Inject constructor(
    private val precious: Precious,
    private val brandConfiguration: BrandConfiguration,
    private val shoeQl: ShoeQl
) : IACEGraphQLRepo {

    /**
     * Navigation tab cache. It starts as an empty list and clearGraphQLCache sets it to null.
     * getNavigationTabs treats both values as a cache miss, so a fetch that returns no links is
     * never kept and is retried on the next call.
     */
    private var cacheNavigationTabs: List<LinkData>? = emptyList()

    /**
     * Resets this instance's tab cache and also clears ShoeQl's shared cache through its companion
     * call, so later queries from any ShoeQl user fetch fresh data.
     */
    override fun clearGraphQLCache() {
        cacheNavigationTabs = null
        ShoeQl.clearCache()
    }

    /**
     * Sorts failures into three kinds. A null response or one with GraphQL errors gives
     * NETWORK_FAIL. A response without data also gives NETWORK_FAIL. Any exception thrown while
     * ParsingHelper reads the IAP info gives GENERIC with the exception's message.
     */
    override suspend fun getIapInfoBy(iapElementID: String): ApiResponse<IAPInfoResponse> {
        val result: ApiResponse<IAPInfoResponse>

        val response = shoeQl.getIAPInfo(iapElementID)

        if (response == null || response.hasErrors()) {
            return ApiResponse.error(ErrorCodes.NETWORK_FAIL, "ERROR: `getIapInfoBy` failed.")
        }

        return if (response.data == null) {
            ApiResponse.error(ErrorCodes.NETWORK_FAIL, "ERROR: `getIapInfoBy` returned data is - null.")
        } else {
            try {
                // Each parsed IAP entry is turned into the repository's MobileIAPElement model,
                // keeping the order that ParsingHelper returns.
                val iapElement = ParsingHelper.getIAPInfo(response).map { appIAPInfo ->
                    evdanix.awl.repositories.models.MobileIAPElement.fromBondModel(appIAPInfo)
                }
                result = ApiResponse.Success(IAPInfoResponse(iapElement))

                result
            } catch (e: Exception) {
                ApiResponse.error(ErrorCodes.GENERIC, e.localizedMessage.orDef(""))
            }
        }
    }

    /**
     * Chains three lookups: app links, then the screen query for the PROMO screen, then that
     * screen's promo element. Any Error on the way is returned unchanged, so the caller gets the
     * first failure's code and message.
     */
    override suspend fun doGetFrontDoorMetadataBy(appID: String): ApiResponse<FrontDoorMetadata> {
        val resultPromoMeta: FrontDoorMetadata

        val applicationLinksResponse = getApplicationLinksBy(appID)

        if (applicationLinksResponse is ApiResponse.Success) {
            val app = applicationLinksResponse.data
            // The IAP id is taken before the screens check, but it is only used when the promo
            // lookup succeeds.
            val iapElementId = getIAPElementId(app)

            val screens = app.screens
                ?: return ApiResponse.error(ErrorCodes.GENERIC, "ERROR: `doGetFrontDoorMetadataBy` screens is - null.")
            // Picks the first screen whose collection type is PROMO. If none matches, the id falls
            // back to orDef's default, and getPromoElementFrom rejects that default when it is
            // empty.
            val screenId = screens.firstOrNull { it.screenCollectionType == ScreenCollectionType.PROMO }?.id.orDef()

            val promoElementResponse = getPromoElementFrom(screenId)

            if (promoElementResponse is ApiResponse.Success) {
                val promoElement = promoElementResponse.data
                resultPromoMeta = FrontDoorMetadata(
                    promoElement.promotionalOneLiner, promoElement.summary, promoElement.mainImageUrl,
                    promoElement.mobileImageUrl, iapElementId
                )

                return ApiResponse.Success(resultPromoMeta)
            } else {
                return promoElementResponse as ApiResponse.Error
            }
        } else {
            return applicationLinksResponse as ApiResponse.Error
        }
    }

    /**
     * Turns the helper's ApiResponse into a nullable result, so any error from that call is
     * reduced to null and its code is lost.
     */
    private suspend fun getPromoScreenCollectionTypeDetails(): PromoScreenCollectionTypeDetails? {
        return when (val response = getPromoScreenCollectionTypeDetails(precious, brandConfiguration.cmsAppId())) {
            is ApiResponse.Success -> response.data
            is ApiResponse.Error -> null
        }
    }

    /**
     * A second way to get front door metadata. It reads the promo id and IAP id from the promo
     * screen details of the brand's CMS app, instead of walking the app links as
     * doGetFrontDoorMetadataBy does.
     */
    override suspend fun getFrontDoorMetaData(): ApiResponse<FrontDoorMetadata> {
        val promoScreenCollectionTypeDetails = getPromoScreenCollectionTypeDetails()

        // A null details object and a null or empty promoId all end up here with code 1053,
        // because the safe call yields null when the details are missing.
        if (promoScreenCollectionTypeDetails?.promoId.isNullOrEmpty()) {
            return ApiResponse.error(
                1053, "Response error: null/empty promoId response while fetching getFrontDoorMetaData"
            )
        } else {
            return when (
                val response = getFrontDoorMetaData(
                    precious, promoScreenCollectionTypeDetails?.promoId
                )
            ) {
                is ApiResponse.Success -> ApiResponse.Success(
                    FrontDoorMetadata(
                        response.data.promotionalOneLiner, response.data.summary,
                        response.data.mainImageUrl, response.data.mobileImageUrl,
                        promoScreenCollectionTypeDetails?.iapElementId
                    )
                )

                is ApiResponse.Error -> response
            }
        }
    }

    /**
     * Rejects an empty id before any network call. Otherwise it runs the screen query and returns
     * the first collection that is a MobilePromoElement. A screen with no such element gives a
     * GENERIC error.
     */
    override suspend fun getPromoElementFrom(appScreenId: String): ApiResponse<ScreenElement.MobilePromoElement> {
        if (appScreenId.isEmpty()) {
            return ApiResponse.error(ErrorCodes.GENERIC, "ERROR: `doGetFrontDoorMetadataBy` appScreenId is - empty.")
        }
        val screenInfo = getScreenQueryDataBy(appScreenId)

        if (screenInfo is ApiResponse.Success) {
            // The screen's collections list may hold other ScreenElement kinds. Only the first
            // promo element is used and later ones are ignored.
            val promoElement = screenInfo.data.collections.firstOrNull { it is ScreenElement.MobilePromoElement } as? ScreenElement.MobilePromoElement

            return if (promoElement == null) {
                ApiResponse.error(ErrorCodes.GENERIC, "ERROR: `doGetFrontDoorMetadataBy` promoElement is - null.")
            } else {
                ApiResponse.Success(promoElement)
            }
        } else {
            return screenInfo as ApiResponse.Error
        }
    }

    /**
     * Bridges the callback API with suspendCoroutine, so this call is not cancellable while it
     * waits. The other bridged calls in this class use suspendCancellableCoroutine.
     */
    override suspend fun getApplicationLinksBy(appID: String): ApiResponse<App> = suspendCoroutine { cont ->
        shoeQl.getApplicationLinks(appID, ApplicationLinksCallback(cont))
    }

    /**
     * Returns the id of the first IAP element for the GOOGLE platform, or orDef's default when the
     * app has none.
     */
    override fun getIAPElementId(data: App) = data.iapElements.firstOrNull { it.platform == IAPElementPlatform.GOOGLE }?.id.orDef()

    /**
     * Suspends until ScreenQueryCallback resumes the continuation with the screen data or an
     * error.
     */
    override suspend fun getScreenQueryDataBy(appScreenId: String): ApiResponse<ScreenData> = suspendCancellableCoroutine { cont ->
        shoeQl.getScreenInfo(appScreenId, ScreenQueryCallback(cont))
    }
    override suspend fun getShowPageMetaData(contentId: String): ApiResponse<ShowPageMetaData> = suspendCancellableCoroutine { cont ->
        shoeQl.getShowPageMetaData(contentId, ShowPageMetaDataCallback(cont))
    }

    /**
     * Fetches the brand's app links only on a cache miss. On Error it returns at once and leaves
     * the cache untouched.
     */
    override suspend fun getNavigationTabs(): ApiResponse<List<LinkData>?> {
        if (cacheNavigationTabs.isNullOrEmpty()) {
            val tempCache = arrayListOf<LinkData>()
            when (val response = getApplicationLinksBy(brandConfiguration.cmsAppId())) {
                is ApiResponse.Error -> return response
                is ApiResponse.Success -> {
                    tempCache.addAll(response.data.navigationLinks)
                }
            }

            // The cache is replaced only after a successful fetch, with an immutable copy of the
            // navigation links.
            cacheNavigationTabs = tempCache.toList()
        }

        return ApiResponse.Success(cacheNavigationTabs)
    }

    /**
     * Passes offset and rows to ShoeQl unchanged, so paging rules such as a zero-based offset are
     * whatever ShoeQl applies.
     */
    override suspend fun getPaginatedScreenInfo(navigationLinkId: String, offset: Int, rows: Int): ApiResponse<List<ScreenElement>> =
        suspendCancellableCoroutine { cont ->
            shoeQl.getPaginatedScreenInfo(navigationLinkId, offset, rows, PaginatedScreenInfoCallback(cont))
        }

    /**
     * Expects the id as two parts joined by a slash. For example, "shows/featured" splits into
     * namespace "shows" and alias "featured". Any segments after the second are ignored, and an id
     * with no slash has no second element to read.
     */
    override suspend fun getPromoTeasers(screenInfoId: String) = suspendCancellableCoroutine { cont ->
        val coll = screenInfoId.split('/')
        shoeQl.getPromoTeaserRotator(coll[0], coll[1], PromoTeasersCallback(cont))
    }

    /**
     * Same bridging pattern as the other rotator calls. The namespace and alias go straight to
     * ShoeQl's TV poster rotator query.
     */
    override suspend fun getPosterRotator(namespace: String, alias: String) = suspendCancellableCoroutine { cont ->
        shoeQl.getTvPosterRotator(namespace, alias, PosterRotatorCallback(cont))
    }

    /**
     * Bridges the axis media query for a list of axis ids. The result is the raw AxisMediasQuery
     * data, not a mapped model.
     */
    override suspend fun getAxisMedias(axisId: List<Int>): ApiResponse<AxisMediasQuery.Data> = suspendCancellableCoroutine { cont ->
        shoeQl.getAxisMedias(axisId, AxisMediasCallback(cont))
    }

    /**
     * Paged version of the poster rotator. The page number is passed through to ShoeQl without
     * checks.
     */
    override suspend fun getAxisPosterRotator(namespace: String, alias: String, page: Int) = suspendCancellableCoroutine { cont ->
        shoeQl.getTvAxisPosterRotator(namespace, alias, page, AxisPosterRotatorCallback(cont))
    }

    // ===================================================
    // ApolloGQL integration changes
    // ===================================================

    private fun parseNavigationScreens(response: ApolloResponse<ApplicationScreensQuery.Data>): List<SimpleNavigationScreen> {
        return response.data?.app?.navigationLinks?.mapNotNull { navigationLink ->
            navigationLink?.let {
                try {
                    SimpleNavigationScreen(it)
                } catch (e: Exception) {
                    null
                }
            }
        }.orDef()
    }

    private fun parseCorporatePages(response: ApolloResponse<ApplicationScreensQuery.Data>): List<MobileCorporatePage> {
        return response.data?.app?.corporateLinks?.mapNotNull { corporateLink ->
            if (corporateLink?.linkData == null) {
                return@mapNotNull null
            }

            MobileCorporatePage(corporateLink.linkData.linkLabel ?: return@mapNotNull null, corporateLink.linkData.url ?: return@mapNotNull null, null)
        }.orDef()
    }

    private fun parseOnboardingScreen(response: ApolloResponse<ApplicationScreensQuery.Data>): OnboardingModel? {
        return response.data?.app?.splashScreen?.splashOnboarding?.link?.let { link ->
            val splashOnboarding = response.data?.app?.splashScreen?.splashOnboarding

            OnboardingModel(
                link.linkData.linkLabel, splashOnboarding?.dismissButtonText, splashOnboarding?.id, link.linkData.url,
                splashOnboarding?.summary, splashOnboarding?.image?.url, splashOnboarding?.title
            )
        }
    }

    private fun parseIAPElements(response: ApolloResponse<ApplicationScreensQuery.Data>) =
        response.data?.app?.iapElements?.mapNotNull { iapElement ->
            if (iapElement?.platform?.name == "GOOGLE") {
                iapElement.id
            } else {
                null
            }
        }?.toList().orDef()


    private fun parseZenvaZoAccountTypeProductDetails(response: ApolloResponse<ApplicationScreensQuery.Data>): ZenvaZoProductDetails? {
        val accountTypeData = response.data?.app?.productDetails?.accountTypeData ?: return null

        // This code is currently not being used.
        return accountTypeData.let { accountTypeData ->
            val topBannerImages = arrayListOf<TopBannerImage>().apply {
                accountTypeData.topBannerImages?.mapNotNull {
                    val tbi = it?.topBannerImagesData

                    add(TopBannerImage(tbi?.breakPoint, AceImage(tbi?.image?.imageData?.altText, tbi?.image?.imageData?.url)))
                }
            }
            val features = arrayListOf<AccountFeature>().apply {
                accountTypeData.features?.mapNotNull {
                    val icon = it?.featureData?.icon?.let { icon -> AceImage(icon.imageData.altText, icon.imageData.url) }
                    val secondaryIcon = it?.featureData?.secondaryIcon?.let { secondaryIcon ->
                        AceImage(secondaryIcon.imageData.altText, secondaryIcon.imageData.url)
                    }

                    add(AccountFeature(it?.featureData?.featureTagLine, icon, secondaryIcon))
                }
            }

            ZenvaZoProductDetails(accountTypeData.offerText, topBannerImages, features)
        }
    }

    // ===================================================
    // ApolloGQL integration changes
    // ===================================================

    override suspend fun getVideoMetadata(axisId: Int) = suspendCancellableCoroutine { cont ->
        shoeQl.getContentDetail(ShoehornUtil.axisIdToSqlId(axisId), VideoMetadataCallback(cont))
    }

    /**
     * Looks up a season by its namespace and alias through SeasonDetailsCallback.
     */
    override suspend fun getSeasonDetails(namespace: String, seasonAlias: String) = suspendCancellableCoroutine { cont ->
        shoeQl.getSeason(namespace, seasonAlias, SeasonDetailsCallback(cont))
    }

    /**
     * Sorts failures into two kinds. A null response or GraphQL errors gives NETWORK_FAIL, and a
     * missing path to the elements also gives NETWORK_FAIL. Null entries in the element list are
     * dropped, so a Success may hold an empty list.
     */
    override suspend fun getMediaTabInfo(mediaTabId: String): ApiResponse<List<MediaTabInfo.Element>?> {
        val response = shoeQl.getMediaTabInfo(mediaTabId)
        if (response == null || response.hasErrors()) {
            return ApiResponse.error(ErrorCodes.NETWORK_FAIL, "ERROR: `getMediaTabInfo` failed.")
        }

        val elements = response.data?.axisMediaTab?.mediaTabInfo?.elements
            ?: return ApiResponse.error(ErrorCodes.NETWORK_FAIL, "ERROR: `getMediaTabInfo` returns null.")

        return ApiResponse.Success(elements.filterNotNull())
    }

    /**
     * Unlike getMediaTabInfo, a missing path to the page items is not an error here. It gives
     * Success with a null list.
     */
    override suspend fun getPromoContent(mediaTabId: String, pageNum: Int): ApiResponse<List<MediaContent>?> {
        val response = shoeQl.getPromoContent(mediaTabId, pageNum)
        if (response == null || response.hasErrors()) {
            return ApiResponse.error(ErrorCodes.NETWORK_FAIL, "ERROR: `getPromoContent` failed.")
        }

        // Every item is mapped, including null ones. A null item becomes a MediaContent with
        // axisId 0, null text fields, no images and previewMode false.
        val items = response.data?.axisMedia?.promotionalContents?.page?.items?.map {
            // Only the first badge is used: its label fills lineOne and its title fills lineTwo.
            // previewMode is true only when the content explicitly says true, not when the value
            // is null.
            MediaContent(axisId = it?.content?.axisId ?: 0, title = it?.content?.title, summary = it?.content?.summary,
                         description = it?.content?.description, contentType = it?.content?.contentType?.name,
                         agvotCode = it?.content?.agvotCode, qfrCode = it?.content?.qfrCode,
                         images = it?.content?.images?.filterNotNull()?.map { imageData ->
                             ImageData(ImageFormat.from(imageData.imageSet.format), url = imageData.imageSet.url, aspectRatio = null)
                         }.orEmpty(), runtime = it?.content?.duration, lineOne = it?.content?.badges?.firstOrNull()?.label,
                         lineTwo = it?.content?.badges?.firstOrNull()?.title, previewMode = it?.content?.previewMode == true,
                         resourceIds = it?.content?.resourceCodes)
        }
        return ApiResponse.Success(items)
    }

    override suspend fun getRelatedCollectionsTabContent(mediaId: Int): ApiResponse<RelatedCollectionsTabContent?> {
        // Builds the content id from the media id. For example, mediaId 42 gives
        // "contentid/axis-media-42".
        val response = precious.gqlClient.getRelatedContents("contentid/axis-media-$mediaId")

        return when (response) {
            is Response.Success -> {
                val relatedCollectionsTabContent = RelatedCollectionsTabContent.parseGQLContent(
                    response.response as RelatedContentsQuery.AxisMedia?
                )

                // A null collections list is a Success, but an empty list is turned into error
                // 1053. Callers therefore never get a Success with zero related collections.
                return relatedCollectionsTabContent.relatedCollections?.let {
                    if (it.isEmpty()) {
                        ApiResponse.error(1053, "Response error: empty response while fetching related collections info")
                    } else {
                        ApiResponse.Success(relatedCollectionsTabContent)
                    }
                } ?: ApiResponse.Success(relatedCollectionsTabContent)
            }

            is Response.Error -> ApiResponse.error(response.code, response.message)
        }
    }

    /**
     * A null grid is an error. A grid without a collection page instead gives an empty
     * CollectionPage(). Any client error is reported as NETWORK_FAIL, and the client's own code
     * and message are dropped.
     */
    override suspend fun getGridCollectionPage(id: String, page: Int): ApiResponse<CollectionPage?> {
        val response = precious.gqlClient.getGridContents(id, page)

        return when (response) {
            is Response.Success -> {
                val grid = response.response as SimpleGridQuery.Grid?
                if (grid != null) {
                    val collectionPage = grid.collection?.page?.simpleCollectionPage?.let { simplePage ->
                        CollectionPage.parseGQLContent(simplePage)
                    } ?: CollectionPage()

                    ApiResponse.Success(collectionPage)
                } else {
                    ApiResponse.error(ErrorCodes.NETWORK_FAIL, "ERROR: `getGridCollectionPage` returns null.")
                }
            }

            is Response.Error -> ApiResponse.error(ErrorCodes.NETWORK_FAIL, "ERROR: `getGridCollectionPage` failed.")
        }
    }

    /**
     * Stricter than getGridCollectionPage: a missing collection or page is an error here rather
     * than an empty page. Client errors are also reported as NETWORK_FAIL.
     */
    override suspend fun getVariableTabRotatorContents(rotatorInfo: RotatorInfo): ApiResponse<CollectionPage?> {
        val response = precious.gqlClient.getRotator(rotatorInfo.id)

        return when (response) {
            is Response.Success -> {
                val collectionPage = (response.response as AxisRotatorQuery.Collection?)
                    ?.page?.simpleCollectionPage?.let { simplePage ->
                    CollectionPage.parseGQLContent(simplePage)
                }
                    ?: return ApiResponse.error(ErrorCodes.NETWORK_FAIL, "ERROR: `getVariableTabRotatorContents` returns null.")

                ApiResponse.Success(collectionPage)
            }
            is Response.Error -> ApiResponse.error(ErrorCodes.NETWORK_FAIL, "ERROR: `getVariableTabRotatorContents` failed.")
        }
    }

    /**
     * A null response or one with GraphQL errors gives GRAPHQL_ERROR. An HTTP failure keeps its
     * status code. Any other exception gives GENERIC with its message. The ApolloHttpException
     * catch must come before the general one, or the status code would never be seen.
     */
    override suspend fun getSearchResult(searchQuery: String, pageNum: Int): ApiResponse<SearchResult> {
        return try {
            val response = shoeQl.searchMedia(searchQuery, pageNum)
            if (response == null || response.hasErrors()) {
                return ApiResponse.error(
                    ErrorCodes.GRAPHQL_ERROR,
                    "ERROR: `getSearchResult` response data returned null or there are errors in the response"
                )
            }

            ApiResponse.Success(SearchResult.fromBondModel(response.data))
        } catch (exception: ApolloHttpException) {
            ApiResponse.error(exception.statusCode, exception.message.orDef(""))
        } catch (exception: Exception) {
            ApiResponse.error(ErrorCodes.GENERIC, exception.message.orDef(""))
        }
    }
}
