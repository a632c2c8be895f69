/*
 * Declares the GraphQL content repository contract on top of IGraphQLRepo, covering axis media,
 * in-app purchase info, front-door metadata, poster rotators and promo elements and teasers. All
 * of these except getIAPElementId are suspend calls. Some return a nullable ApiResponse and others
 * do not, so callers must check both levels where declared.
 */
package evdanix.awl.repositories

import evdanix.awl.core.util.ApiResponse
import evdanix.awl.repositories.models.App
import evdanix.awl.repositories.models.FrontDoorMetadata
import evdanix.awl.repositories.models.IAPInfoResponse
import evdanix.awl.repositories.models.PromotionalTeaser
import evdanix.awl.repositories.models.MobilePromoElement
import evdanix.awl.repositories.models.TvPoster
import evdanix.cms.graphql.AxisMediasQuery

interface IACEGraphQLRepo : IGraphQLRepo {
    suspend fun getAxisMedias(axisId: List<Int>): ApiResponse<AxisMediasQuery.Data>?
    fun getIAPElementId(data: App): String?
    suspend fun getIapInfoBy(iapElementID: String): ApiResponse<IAPInfoResponse>?
    suspend fun doGetFrontDoorMetadataBy(appID: String): ApiResponse<FrontDoorMetadata>
    /**
     * page defaults to 0 and is the only paging parameter here.
     */
    suspend fun getAxisPosterRotator(namespace: String, alias: String, page: Int = 0): ApiResponse<List<TvPoster>?>
    suspend fun getPosterRotator(namespace: String, alias:String): ApiResponse<List<TvPoster>?>
    suspend fun getPromoElementFrom(appScreenId: String): ApiResponse<MobilePromoElement?>
    suspend fun getPromoTeasers(screenInfoId: String): ApiResponse<List<PromotionalTeaser>?>?
}
