/*
 * Loads app links, screens, promo content, navigation tabs, in-app purchase ids and video/season
 * data from the CMS GraphQL service and returns each result as an ApiResponse. Most methods turn a
 * callback-based ShoeQl call into a suspend function: a callback object is handed the continuation
 * and resumes it with Success or Error. The front-door path chains calls: getApplicationLinksBy,
 * then getIAPElementId, then getPromoElementFrom, which calls getScreenQueryDataBy. Navigation
 * tabs are kept in a MutableStateFlow once loaded, so later calls skip the network. Errors from an
 * inner step are passed straight out by casting rather than being rebuilt.
 */
package evdanix.awl.repositories.implementations

import bond.precious.ParsingHelper
import bond.precious.Precious
import bond.precious.api.Element
import bond.precious.api.PromotionalTeaser
import evdanix.awl.repositories.models.SeasonDetails
import bond.precious.api.getFrontDoorMetaData
import bond.precious.api.getPromoScreenCollectionTypeDetails
import bond.precious.model.ErrorCodes
import bond.precious.model.NavigationScreenData
import bond.precious.model.PromoScreenCollectionTypeDetails
import bond.precious.model.application.SimpleNavigationScreen
import bond.raace.ShoehornUtil
import bond.raace.model.AccountFeature
import bond.raace.model.AceImage
import bond.raace.model.ZenvaZoProductDetails
import bond.raace.model.MobileAxisContent
import bond.raace.model.MobileCorporatePage
import bond.raace.model.OnboardingModel
import bond.raace.model.TopBannerImage
import bond.shoeql.ShoeQl
import bond.shoeql.ShoeQlCallback
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import evdanix.awl.core.application.BrandConfiguration
import evdanix.awl.core.util.ApiResponse
import evdanix.awl.extensions.orDef
import evdanix.awl.repositories.GraphQLRepo
import evdanix.awl.repositories.models.App
import bond.FrontDoorMetadata
import evdanix.awl.repositories.models.IAPElementPlatform
import evdanix.awl.repositories.models.IAPInfoResponse
import evdanix.awl.repositories.models.MobileIAPElement
import evdanix.awl.repositories.models.MobilePromoElement
import evdanix.awl.repositories.models.ScreenCollectionType
import evdanix.awl.repositories.models.ScreenData
import evdanix.awl.repositories.models.ShowPageMetaData
import evdanix.awl.repositories.models.TvPoster
import evdanix.cms.graphql.ApplicationScreensQuery
import evdanix.cms.graphql.PromoTeaserRotatorQuery
import evdanix.cms.graphql.ScreenQuery
import javax.inject.Inject
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Implements GraphQLRepo on three injected collaborators: Precious for promo-screen lookups,
 * ShoeQl for GraphQL queries, and BrandConfiguration for the CMS app id used by the no-argument
 * loaders.
 */
@Deprecated("This will be replaced by RTEGraphQLRepoImpl when they're ready.")
class ACEGraphQLRepoImpl @Inject constructor(
    private val precious: Precious,
    private val brandConfiguration: BrandConfiguration,
    private val shoeQl: ShoeQl
): GraphQLRepo {
    /**
     * Cache for getNavigationTabs. An empty list counts as not loaded, so a load that returns no
     * screens leaves it empty and the next call queries again.
     */
    private val navigationTabs: MutableStateFlow<List<SimpleNavigationScreen>> = MutableStateFlow(emptyList())

    override fun clearGraphQLCache() {
        // Calls clearCache on the ShoeQl type itself, not through the injected shoeQl instance.
        ShoeQl.clearCache()
    }

    /**
     * A null response and a response that has errors both become NETWORK_FAIL with the same
     * message. Parsing is tried only when data is present.
     */
    override suspend fun getIapInfoBy(iapElementID: String): ApiResponse<IAPInfoResponse> {
        val response = shoeQl.getIAPInfo(iapElementID)
        return when {
            response == null -> ApiResponse.Error(ErrorCodes.NETWORK_FAIL, "ERROR: `getIapInfoBy` failed.")
            response.hasErrors() -> ApiResponse.Error(ErrorCodes.NETWORK_FAIL, "ERROR: `getIapInfoBy` failed.")
            // Each parsed element is mapped through MobileIAPElement.fromBondModel. Any exception
            // thrown while parsing becomes a GENERIC error that carries the exception's localized
            // message.
            response.data != null -> try{
                ApiResponse.Success(IAPInfoResponse(ParsingHelper.getIAPInfo(response).run{ this.map { MobileIAPElement.fromBondModel(it) } }))
            } catch (e: Exception) { ApiResponse.Error(ErrorCodes.GENERIC, e.localizedMessage) }
            else -> ApiResponse.Error(ErrorCodes.NETWORK_FAIL, "ERROR: `getIapInfoBy` returned data is - null.")
        }
    }

    /**
     * Builds front-door metadata from the app's own links: the Google IAP id comes from the app,
     * and the promo text and images come from the first PROMO screen.
     */
    override suspend fun doGetFrontDoorMetadataBy(appID: String): ApiResponse<FrontDoorMetadata> {
        val appLinksResponse = getApplicationLinksBy(appID)
        // Any result that is not Success is treated as an Error and returned unchanged.
        if(appLinksResponse !is ApiResponse.Success) return appLinksResponse as ApiResponse.Error
        val data = appLinksResponse.data
        // The IAP id is taken before the screens null check, but it is only used if every later
        // step succeeds.
        val iapElementId = getIAPElementId(data)
        val screens = data.screens ?: return ApiResponse.Error(ErrorCodes.GENERIC, "ERROR: `doGetFrontDoorMetadataBy` screens is - null.")
        // Uses the first screen whose collection type is PROMO. When there is none, orDef supplies
        // its fallback id, and getPromoElementFrom is called with that.
        val appScreenId = screens.firstOrNull { it.screenCollectionType == ScreenCollectionType.PROMO }?.id.orDef()
        val response = getPromoElementFrom(appScreenId)
        return if(response is ApiResponse.Success) {
            val promoElement = response.data
            ApiResponse.Success(FrontDoorMetadata(promoElement.promotionalOneLiner, promoElement.summary, promoElement.mainImageUrl, promoElement.mobileImageUrl, iapElementId))
        } else response as ApiResponse.Error
    }

    /**
     * Collapses any Error into null, so callers lose the error code and message.
     */
    private suspend fun getPromoScreenCollectionTypeDetails(): PromoScreenCollectionTypeDetails? {
        val response: ApiResponse<PromoScreenCollectionTypeDetails> = precious.getPromoScreenCollectionTypeDetails(brandConfiguration.cmsAppId())
        return when(response) {
            is ApiResponse.Error -> null
            is ApiResponse.Success -> return response.data
        }
    }

    /**
     * Unlike doGetFrontDoorMetadataBy, both the promo id and the IAP element id come from the
     * Precious promo-screen details. When no usable promo id exists, it returns null instead of an
     * Error.
     */
    override suspend fun getFrontDoorMetaData(): ApiResponse<FrontDoorMetadata>? {
        val response = getPromoScreenCollectionTypeDetails()
        // isNullOrEmpty is true for a null response as well as for a null or empty promoId, so the
        // !! on the next line only runs when response is non-null.
        return if(response?.promoId.isNullOrEmpty()) null
        else precious.getFrontDoorMetaData(response!!.promoId).let { metadataResponse ->
            if(metadataResponse is ApiResponse.Success) ApiResponse.Success(
                FrontDoorMetadata(
                    promotionalOneLiner = metadataResponse.data.promotionalOneLiner,
                    summary = metadataResponse.data.summary,
                    mainImageUrl = metadataResponse.data.mainImageUrl,
                    mobileImageUrl = metadataResponse.data.mobileImageUrl,
                    iapElementId = response.iapElementId,
                )
            ) else metadataResponse
        }
    }

    /**
     * The error messages name doGetFrontDoorMetadataBy because that is the caller that reaches
     * this method through the screen lookup.
     */
    override suspend fun getPromoElementFrom(appScreenId: String): ApiResponse<MobilePromoElement> {
        if(appScreenId.isEmpty()) return ApiResponse.Error(ErrorCodes.GENERIC, "ERROR: `doGetFrontDoorMetadataBy` appScreenId is - empty.")
        val screenResponse = getScreenQueryDataBy(appScreenId)
        return if(screenResponse is ApiResponse.Success) {
            // Finds the first collection that is a MobilePromoElement. The as? cast gives it that
            // type, and yields null when no collection matches.
            val promoElement = screenResponse.data.collections.firstOrNull { it is MobilePromoElement }.run { this as? MobilePromoElement }
            if(promoElement == null) ApiResponse.Error(ErrorCodes.GENERIC, "ERROR: `doGetFrontDoorMetadataBy` promoElement is - null.")
            else ApiResponse.Success(promoElement)

        } else  screenResponse as ApiResponse.Error
    }

    /**
     * Uses suspendCoroutine, not the cancellable variant, so cancelling the caller does not end
     * the wait. ApplicationLinksCallback resumes with the result.
     */
    override suspend fun getApplicationLinksBy(appID: String): ApiResponse<App> = suspendCoroutine {  continuation ->
        shoeQl.getApplicationLinks(appID, ApplicationLinksCallback(continuation))
    }

    /**
     * Takes the first element for the GOOGLE platform. If there is none, or it has no id, orDef
     * supplies the fallback.
     */
    override fun getIAPElementId(data: App): String = data.iapElements.firstOrNull { it.platform == IAPElementPlatform.GOOGLE }.let{ it?.id.orDef() }

    /**
     * Cancellable bridge. ScreenQueryCallback resumes the continuation with the parsed ScreenData
     * or an error.
     */
    override suspend fun getScreenQueryDataBy(appScreenId: String): ApiResponse<ScreenData> = suspendCancellableCoroutine { continuation ->
        shoeQl.getScreenInfo(appScreenId, ScreenQueryCallback(continuation))
    }


    /**
     * Cancellable bridge to the show-page query. ShowPageMetaDataCallback delivers the result.
     */
    override suspend fun getShowPageMetaData(contentId: String): ApiResponse<ShowPageMetaData> = suspendCancellableCoroutine { continuation ->
        shoeQl.getShowPageMetaData(contentId, ShowPageMetaDataCallback(continuation))
    }


    /**
     * Returns the cached tabs when there are any. Otherwise it queries application links for the
     * brand's CMS app id, caches the navigation screens and returns them. On a failed query it
     * returns null.
     */
    override suspend fun getNavigationTabs(): List<SimpleNavigationScreen>? {
        if(navigationTabs.value.isNotEmpty()) return navigationTabs.value
        val accumulatedScreens = mutableListOf<SimpleNavigationScreen>()
        val navigationScreenResponse: ApiResponse<NavigationScreenData> = suspendCancellableCoroutine { continuation ->
            shoeQl.getApplicationLinks(
                brandConfiguration.cmsAppId(),
                object : ShoeQlCallback<ApplicationScreensQuery.Data>() {
                    // All five parsers run on the same response, but this method uses only
                    // navigationScreens from the result.
                    override fun onResponseSuccess(response: ApolloResponse<ApplicationScreensQuery.Data>) {
                        continuation.resume(
                            ApiResponse.Success(
                                NavigationScreenData(
                                    navigationScreens = parseNavigationScreens(response),
                                    corporatePages = parseCorporatePages(response),
                                    onboardingScreen = parseOnboardingScreen(response),
                                    iapProductIDs = parseIAPElements(response),
                                    zenvaZoProductDetails = parseZenvaZoAccountTypeProductDetails(response),
                                )
                            )
                        )
                    }
                    // Chooses the error text in this order: the exception's full stack trace, then
                    // the supplied message, then a fixed fallback.
                    override fun onResponseFailure(e: ApolloException?, message: String?) {
                        val errorMessage = when {
                            e != null -> "Network Error:\n\n${e.stackTraceToString()}"
                            message != null -> message
                            else -> "Response Failure: null error message"
                        }
                        continuation.resume(ApiResponse.Error(ErrorCodes.NETWORK_FAIL, errorMessage))
                    }
                }
            )
        }
        // Returns null without touching the cache, so the next call tries the network again.
        if (navigationScreenResponse is ApiResponse.Error) return null
        // The Boolean from addAll is discarded. The following let runs whatever happened, so a
        // Success with null navigationScreens stores and returns an empty list.
        return (navigationScreenResponse as? ApiResponse.Success)?.data?.navigationScreens?.let {accumulatedScreens.addAll(it)}
            .let {
                // Stores a copy, so the local accumulator is not shared with the state flow.
                navigationTabs.value = accumulatedScreens.toList()
                navigationTabs.value

            }
    }


    /**
     * offset and rows are passed to ShoeQl unchanged. PaginatedScreenInfoCallback resumes with the
     * page's elements.
     */
    override suspend fun getPaginatedScreenInfo(
        navigationLinkId: String,
        offset: Int,
        rows: Int
    ): ApiResponse<List<Element>> = suspendCancellableCoroutine { continuation ->
        shoeQl.getPaginatedScreenInfo(navigationLinkId, offset, rows, PaginatedScreenInfoCallback(continuation))
    }


    override suspend fun getPromoTeasers(screenInfoId: String): ApiResponse<List<PromotionalTeaser>> = suspendCancellableCoroutine { continuation ->
        // The id holds two slash-separated parts.
        val teaserId = screenInfoId.split('/')
        // For example, "ns/alias" passes "ns" and "alias". Any parts after the second are ignored.
        shoeQl.getPromoTeaserRotator(teaserId[0], teaserId[1], PromoTeaserCallback(continuation))
    }


    /**
     * Passes namespace and alias through. PosterRotatorCallback resumes with the parsed posters.
     */
    override suspend fun getPosterRotator(namespace: String, alias: String): ApiResponse<List<TvPoster>> = suspendCancellableCoroutine { continuation ->
        shoeQl.getTvPosterRotator(namespace, alias, PosterRotatorCallback(continuation))
    }


    /**
     * Same as getPosterRotator plus a page number, using the axis poster query.
     */
    override suspend fun getAxisPosterRotator(namespace: String, alias: String, page: Int): ApiResponse<List<TvPoster>> = suspendCancellableCoroutine { continuation ->
        shoeQl.getTvAxisPosterRotator(namespace, alias, page, AxisPosterRotatorCallback(continuation))
    }

    /**
     * When data, app or navigationLinks is missing, the null result goes through orDef. Otherwise
     * it returns one screen for each usable link, in the original order.
     */
    private fun parseNavigationScreens(response: ApolloResponse<ApplicationScreensQuery.Data>): List<SimpleNavigationScreen> {
        val navigation = response.data?.app?.navigationLinks
        return (response.data != null && response.data!!.app != null && navigation != null).let {
            if(!it)
                return@let null
            val simpleNavigationScreens = mutableListOf<SimpleNavigationScreen>()
            navigation!!.forEach { nav->
                when(nav){
                    // Null links are skipped. The null produced here is discarded.
                    null -> null
                    else -> {
                        // A link whose SimpleNavigationScreen constructor throws is dropped
                        // silently, so one malformed link does not empty the whole list.
                        try {
                            val screen = SimpleNavigationScreen(nav)
                            simpleNavigationScreens.add(screen)
                        }catch (e:Exception){}
                    }
                }
            }
            return@let simpleNavigationScreens
        }.orDef()
    }

    /**
     * When data, app or corporateLinks is missing, the null result goes through orDef.
     */
    private fun parseCorporatePages(response: ApolloResponse<ApplicationScreensQuery.Data>): List<MobileCorporatePage> {
        val corporateLinks = response.data?.app?.corporateLinks
        return (response.data != null && response.data!!.app != null && corporateLinks != null).let {
            if(!it) return@let null
            val mobileCorporatePages = mutableListOf<MobileCorporatePage>()
            // An entry is kept only when the link, its linkData, label and url are all non-null.
            // The third MobileCorporatePage argument is always null here.
            corporateLinks!!.forEach { links ->
                val linkData = links?.linkData
                val label = linkData?.linkLabel
                val url = links?.linkData?.url
                when(links) {
                    null -> null
                    else -> when {
                        linkData == null -> null
                        label == null -> null
                        url == null -> null
                        else -> MobileCorporatePage(label, url, null)
                    }
                }?.apply { mobileCorporatePages.add(this)}
            }
            return@let mobileCorporatePages
        }.orDef()
    }

    /**
     * Needs both the onboarding block and its link. The image url is optional and stays null when
     * there is no image.
     */
    private fun parseOnboardingScreen(response: ApolloResponse<ApplicationScreensQuery.Data>): OnboardingModel? {
        val onboarding = response.data?.app?.splashScreen?.splashOnboarding
        val link = onboarding?.link
        return if (onboarding != null && link != null) OnboardingModel(
                ctaText = link.linkData.linkLabel,
                dismissButtonText = onboarding.dismissButtonText,
                id = onboarding.id,
                link = link.linkData.url,
                summary = onboarding.summary,
                image = onboarding.image?.url,
                title = onboarding.title,
            ) else null
    }

    /**
     * Keeps the ids of elements whose platform enum name is the string GOOGLE. For example, a
     * GOOGLE element with id "a", an element for another platform and a null entry give ["a"].
     */
    private fun parseIAPElements(response: ApolloResponse<ApplicationScreensQuery.Data>): List<String> {
        val iapElements = response.data?.app?.iapElements
        return (response.data != null && response.data!!.app != null && iapElements != null).let {
            if(!it) return@let null
            iapElements!!.mapNotNull {iapElement ->
                when(iapElement?.platform?.name) {
                    "GOOGLE" -> iapElement?.id
                    else -> null
                }
            }.toMutableList()
        }.orDef().toList()
    }

    /**
     * Returns null when data, app or productDetails is missing. Otherwise it builds the product
     * details from accountTypeData.
     */
    private fun parseZenvaZoAccountTypeProductDetails(response: ApolloResponse<ApplicationScreensQuery.Data>): ZenvaZoProductDetails? {
        return response.data?.app?.productDetails?.run{
            val topImages = mutableListOf<TopBannerImage>()
            val features = mutableListOf<AccountFeature>()
            accountTypeData.run {
                // Every banner entry is added, including null ones. A null entry gives a
                // TopBannerImage with a null breakPoint and an AceImage whose altText and url are
                // null.
                this.topBannerImages?.forEach {
                    val image = it?.topBannerImagesData?.image
                    topImages.add(TopBannerImage(
                        breakPoint = it?.topBannerImagesData?.breakPoint,
                        image = AceImage(
                            altText = image?.imageData?.altText,
                            url = image?.imageData?.url,
                        )
                    ))
                }
                // Every feature entry is added as well. Each icon becomes an AceImage only when
                // present; otherwise that icon is null.
                this.features?.forEach {
                    val icon = it?.featureData?.icon
                    val secondaryIcon = it?.featureData?.secondaryIcon
                    features.add(AccountFeature(
                        featureTagLine = it?.featureData?.featureTagLine,
                        icon = if (icon != null) AceImage(
                            altText = icon.imageData.altText,
                            url = icon.imageData.url
                        ) else null,
                        secondaryIcon = if (secondaryIcon != null) AceImage(
                            altText = secondaryIcon.imageData.altText,
                            url = secondaryIcon.imageData.url
                        ) else null,
                    ))
                }
            }
            // offerText is copied as is. The two lists are empty when accountTypeData has no
            // banners or features.
            ZenvaZoProductDetails(
                offerText = accountTypeData.offerText,
                topBannerImages = topImages,
                accountFeatures = features,
            )
        }
    }

    /**
     * Converts the axis id with ShoehornUtil.axisIdToSqlId before the content-detail query. Like
     * getApplicationLinksBy, it waits without cancellation support.
     */
    override suspend fun getVideoMetadata(axisId: Int): ApiResponse<MobileAxisContent?> {
        val sqlId = ShoehornUtil.axisIdToSqlId(axisId)
        return suspendCoroutine {continuation ->
            shoeQl.getContentDetail(sqlId, GetVideoMetadataCallback(continuation))
        }
    }


    /**
     * Cancellable bridge to the season query. SeasonDetailsCallback resumes with the season
     * details or an error.
     */
    override suspend fun getSeasonDetails(namespace: String, seasonAlias: String): ApiResponse<SeasonDetails> = suspendCancellableCoroutine { continuation ->
        shoeQl.getSeason(namespace, seasonAlias, SeasonDetailsCallback(continuation))
    }

}
