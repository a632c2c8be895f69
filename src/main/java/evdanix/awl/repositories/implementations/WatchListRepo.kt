/*
 * Adds, lists and removes watch-list entries for the current profile against the recommendation
 * service at RECO_URL. ApiHolder builds the Retrofit Api with the log-out and bearer interceptors,
 * and each method calls it through the BEARER entry of apiMap inside safeApiCall. A success
 * becomes ApiResponse.Success, and any other status becomes an error carrying the status code and
 * error-body text. Adding sends a single JSON object such as {"mediaId": 42}, while removing sends
 * an array of such objects.
 */
package evdanix.awl.repositories.implementations

import evdanix.awl.core.application.AppConfig
import evdanix.awl.core.util.ApiResponse
import evdanix.awl.extensions.orDef
import evdanix.awl.network.core.ACEAuthorizationInterceptor
import evdanix.awl.network.core.AuthorizationMethod
import evdanix.awl.network.core.LogOutInterceptor
import evdanix.awl.network.core.getString
import evdanix.awl.network.core.safeApiCall
import evdanix.awl.repositories.ApiHolder
import evdanix.awl.repositories.IApiHolder
import evdanix.awl.repositories.IWatchListRepo
import evdanix.awl.repositories.models.WatchListItem

import java.util.HashMap

import javax.inject.Inject

import okhttp3.OkHttpClient

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.POST

class WatchListRepo @Inject constructor(
        private val httpClientBuilder: OkHttpClient.Builder,
        private val retrofitBuilder: Retrofit.Builder,
        private val appConfig: AppConfig,
        private val logOutInterceptor: LogOutInterceptor,
        private val bearerInterceptor: ACEAuthorizationInterceptor,
) : IWatchListRepo, IApiHolder<WatchListRepo.Api> {

    private val apiHolder: ApiHolder<Api> =
            ApiHolder(
                    Api::class.java,
                    appConfig.RECO_URL,
                    httpClientBuilder,
                    retrofitBuilder,
                    jwtRefreshFailableInterceptor = logOutInterceptor,
                    interceptorsMap = mapOf(ApiHolder.InterceptorType.BEARER to bearerInterceptor)
            )

    override suspend fun addToWatchList(mediaId: Int): ApiResponse<Boolean> {
        // The endpoint returns Response<Void>, so success is reported as true without reading a
        // body; the `!!` throws if apiMap has no BEARER entry.
        val response = safeApiCall { apiMap[AuthorizationMethod.BEARER]!!.addToWatchlist(HashMap<String, Int>().apply { put("mediaId", mediaId) }) }
        return if (response.isSuccessful) ApiResponse.Success(true)
        else ApiResponse.error(response.code(), response.errorBody().getString())
    }

    override suspend fun getProfileWatchList(): ApiResponse<List<WatchListItem>> {
        val response = safeApiCall { apiMap[AuthorizationMethod.BEARER]!!.getProfileWatchlist() }
        // The body is passed through orDef so that the success value fits the non-null
        // List<WatchListItem> return type.
        return if (response.isSuccessful) ApiResponse.Success(response.body().orDef())
        else ApiResponse.error(response.code(), response.errorBody().getString())
    }

    override suspend fun removeFromWatchList(mediaId: Int): ApiResponse<Boolean> {
        val outboundBody = HashMap<String, Int>().apply { put("mediaId", mediaId) }
        // The single map is wrapped in a one-element list, so the request body for mediaId 42 is
        // [{"mediaId": 42}].
        val response = safeApiCall { apiMap[AuthorizationMethod.BEARER]!!.deleteFromWatchlist(listOf(outboundBody)) }
        return if (response.isSuccessful) ApiResponse.Success(true)
        else ApiResponse.error(response.code(), response.errorBody().getString())
    }

    override val apiMap: Map<AuthorizationMethod, Api>
        get() = apiHolder.apiMap

    /**
     * Paths are relative to RECO_URL, the base URL given to ApiHolder.
     */
    interface Api {
        @GET("watchlist/v1/profile")
        suspend fun getProfileWatchlist(): Response<List<WatchListItem>>

        @POST("watchlist/v1/add")
        @Headers("Content-Type: application/json")
        suspend fun addToWatchlist(@Body body: HashMap<String, Int>): Response<Void>

        @HTTP(method = "DELETE", path = "watchlist/v1/remove", hasBody = true)
        @Headers("Content-Type: application/json")
        suspend fun deleteFromWatchlist(@Body body: List<HashMap<String, Int>>): Response<Void>
    }
}
