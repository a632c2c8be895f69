package evdanix.awl.repositories.implementations

import bond.precious.api.Element
import bond.precious.api.PromotionalTeaser
import evdanix.awl.repositories.models.SeasonDetails
import bond.precious.model.application.SimpleNavigationScreen
import bond.raace.model.MobileAxisContent

import evdanix.awl.core.util.ApiResponse
import evdanix.awl.repositories.GraphQLRepo
import evdanix.awl.repositories.models.App
import bond.FrontDoorMetadata
import evdanix.awl.repositories.models.IAPInfoResponse
import evdanix.awl.repositories.models.MobilePromoElement
import evdanix.awl.repositories.models.ScreenData
import evdanix.awl.repositories.models.ShowPageMetaData
import evdanix.awl.repositories.models.TvPoster

/**
 * [GraphQLRepo] for RTE; none of the operations are implemented yet.
 */
class RTEGraphQLRepoImpl : GraphQLRepo {

    override suspend fun getIapInfoBy(iapElementID: String): ApiResponse<IAPInfoResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun doGetFrontDoorMetadataBy(appID: String): ApiResponse<FrontDoorMetadata> {
        TODO("Not yet implemented")
    }

    override suspend fun getFrontDoorMetaData(): ApiResponse<FrontDoorMetadata> {
        TODO("Not yet implemented")
    }

    override suspend fun getPromoElementFrom(appScreenId: String): ApiResponse<MobilePromoElement> {
        TODO("Not yet implemented")
    }

    override suspend fun getApplicationLinksBy(appID: String): ApiResponse<App> {
        TODO("Not yet implemented")
    }

    /**
     * Unlike most members here this is not a suspend function, so it can be called outside a
     * coroutine. It takes an App, the type getApplicationLinksBy wraps, and gives back a plain
     * String with no ApiResponse around it.
     */
    override fun getIAPElementId(data: App): String {
        TODO("Not yet implemented")
    }

    override suspend fun getScreenQueryDataBy(appScreenId: String): ApiResponse<ScreenData> {
        TODO("Not yet implemented")
    }

    override suspend fun getShowPageMetaData(contentId: String): ApiResponse<ShowPageMetaData> {
        TODO("Not yet implemented")
    }


    /**
     * Returns a bare list rather than an ApiResponse, so this signature has no way to report
     * failure other than by throwing.
     */
    override suspend fun getNavigationTabs(): List<SimpleNavigationScreen> {
        TODO("Not yet implemented")
    }

    override suspend fun getPaginatedScreenInfo(
        navigationLinkId: String,
        offset: Int,
        rows: Int
    ): ApiResponse<List<Element>> {
        TODO("Not yet implemented")
    }

    override suspend fun getPromoTeasers(screenInfoId: String): ApiResponse<List<PromotionalTeaser>> {
        TODO("Not yet implemented")
    }

    override suspend fun getPosterRotator(
        namespace: String,
        alias: String
    ): ApiResponse<List<TvPoster>> {
        TODO("Not yet implemented")
    }

    /**
     * Takes the same namespace and alias as getPosterRotator plus a page number, and yields the
     * same TvPoster list type.
     */
    override suspend fun getAxisPosterRotator(
        namespace: String,
        alias: String,
        page: Int
    ): ApiResponse<List<TvPoster>> {
        TODO("Not yet implemented")
    }

    /**
     * The content type is nullable inside the response, so even a successful ApiResponse may hold
     * no MobileAxisContent.
     */
    override suspend fun getVideoMetadata(axisId: Int): ApiResponse<MobileAxisContent?> {
        TODO("Not yet implemented")
    }

    override suspend fun getSeasonDetails(
        namespace: String,
        seasonAlias: String
    ): ApiResponse<SeasonDetails> {
        TODO("Not yet implemented")
    }

    /**
     * Non-suspending and returns Unit, so callers get no result to check, only a normal return or
     * an exception.
     */
    override fun clearGraphQLCache() {
        TODO("Not yet implemented")
    }
}
