/*
 * Declares the suspend data operations the app uses to load GraphQL-backed content: application
 * links, front-door and promo metadata, screens, paginated elements, show and season details,
 * poster rotators, IAP info and video metadata. Each suspend call wraps its payload in ApiResponse
 * so callers branch on success or error rather than catching failures. Two plain functions sit
 * beside them: one clears a cache and one derives an IAP element id from an App value.
 */
package evdanix.awl.repositories

import bond.precious.api.Element
import bond.precious.api.PromotionalTeaser
import evdanix.awl.repositories.models.SeasonDetails
import bond.precious.model.application.SimpleNavigationScreen
import bond.raace.model.MobileAxisContent
import evdanix.awl.core.util.ApiResponse
import evdanix.awl.repositories.models.App
import bond.FrontDoorMetadata
import evdanix.awl.repositories.models.IAPInfoResponse
import evdanix.awl.repositories.models.MobilePromoElement
import evdanix.awl.repositories.models.ScreenData
import evdanix.awl.repositories.models.ShowPageMetaData
import evdanix.awl.repositories.models.TvPoster

interface GraphQLRepo {
    suspend fun getApplicationLinksBy(appID: String): ApiResponse<App>
    suspend fun doGetFrontDoorMetadataBy(appID: String): ApiResponse<FrontDoorMetadata>
    /**
     * Returns the promo screen's FrontDoorMetadata; null when there is no promo id to ask for.
     */
    suspend fun getFrontDoorMetaData(): ApiResponse<FrontDoorMetadata>?
    suspend fun getNavigationTabs(): List<SimpleNavigationScreen>?
    suspend fun getScreenQueryDataBy(appScreenId: String): ApiResponse<ScreenData?>
    /**
     * Omitting the paging arguments requests the first 10 rows starting at offset 0.
     */
    suspend fun getPaginatedScreenInfo(navigationLinkId: String, offset: Int = 0, rows: Int = 10): ApiResponse<List<Element>>
    suspend fun getShowPageMetaData(contentId: String): ApiResponse<ShowPageMetaData>
    suspend fun getPromoTeasers(screenInfoId: String): ApiResponse<List<PromotionalTeaser>>
    suspend fun getPosterRotator(namespace: String, alias: String): ApiResponse<List<TvPoster>>
    suspend fun getSeasonDetails(namespace: String, seasonAlias: String): ApiResponse<SeasonDetails>
    /**
     * A call without a page asks for page 0.
     */
    suspend fun getAxisPosterRotator(namespace: String, alias: String, page: Int = 0): ApiResponse<List<TvPoster>>
    suspend fun getIapInfoBy(iapElementID: String): ApiResponse<IAPInfoResponse>
    /**
     * The payload type is nullable, so a successful response may still carry no content.
     */
    suspend fun getVideoMetadata(axisId: Int): ApiResponse<MobileAxisContent?>

    fun clearGraphQLCache()
    /**
     * This is synchronous and takes the App type that getApplicationLinksBy returns, so it reads
     * an id already fetched.
     */
    fun getIAPElementId(data: App): String
    suspend fun getPromoElementFrom(appScreenId: String): ApiResponse<MobilePromoElement>
}
