/*
 * Defines a Retrofit client for bookmark and watchlist endpoints, plus the Gson models they
 * return. The class hands its reco network config, auth manager and bearer auth method to
 * BaseApiClient, which calls buildApi with a Network.Builder to get the Api proxy. Callers then
 * use Api's suspend methods; some return Response so the HTTP status can be checked, while others
 * return the parsed body directly.
 */
package network.data.apiclients.reco

import zenvazo.log.LogTarget
import zenvazo.network.Network
import bond.core.BondApiAuthManager
import com.google.gson.annotations.SerializedName
import evdanix.awl.extensions.orDef
import network.data.apiclients.AwlNetworkConfig
import network.data.apiclients.BaseApiClient
import network.data.auth.AuthMethod
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

@Deprecated("Need to remove this as this was part of the legacy awl-network")
class RecoApiClient(
    awlNetworkConfig: AwlNetworkConfig,
    authManager: BondApiAuthManager,
    analyticsLogTarget: LogTarget
) : BaseApiClient<RecoApiClient.Api>(
    targetApiNetworkConfig = awlNetworkConfig.recoNetworkConfig,
    authManager = authManager,
    awlNetworkConfig = awlNetworkConfig,
    authMethod = AuthMethod.BEARER,
    analyticsLogTarget
) {

    /**
     * Builds the network from the builder BaseApiClient passes in, then creates the Retrofit proxy
     * for Api.
     */
    override fun buildApi(networkBuilder: Network.Builder): Api =
        networkBuilder
            .build()
            .newRetrofitClient(Api::class.java)

    interface Api {

        @GET("bookmark/v1/account")
        suspend fun getAccountBookmarks(): Response<List<Bookmark>>

        // contentIds fills a single path segment, so several ids must already be joined into one
        // string by the caller.
        @GET("bookmark/v1/contentids/{contentIds}")
        suspend fun getBookmarksBy(@Path("contentIds") contentIds: String): Response<List<Bookmark>>

        // Returns the body directly, so with Retrofit a non-2xx status comes out as an exception
        // instead of a Response.
        @GET("bookmark/v1/mediaid/{id}")
        suspend fun getMediaIdBookmarks(@Path("id") id: String): List<Bookmark>

        // This id is an Int, while the other bookmark lookups take String ids.
        @GET("bookmark/v1/continue-watching/mediaid/{mediaid}")
        suspend fun getContinueWatchingByMediaId(@Path("mediaid") mediaid: Int): Bookmark

        // The body is JSON the caller has already serialized to a String.
        @Headers("Content-Type: application/json")
        @POST("bookmark/v1/add")
        suspend fun add(@Body bookmark: String): Response<ResponseBody>

        @Headers("Content-Type: application/json")
        @POST("watchlist/v1/add")
        suspend fun addToWatchlist(@Body body: String): String

        // Retrofit's @DELETE does not allow a body, so the generic @HTTP form is used to send one.
        @Headers("Content-Type: application/json")
        @HTTP(method = "DELETE", path = "watchlist/v1/remove", hasBody = true)
        suspend fun deleteFromWatchlist(@Body body: String): String

        @GET("watchlist/v1/profile")
        suspend fun getProfileWatchlist(): List<WatchList.Item>
    }

    data class WatchList(
        val items: List<Item>
    ) {
        data class Item(
            val mediaId: Int
        )
    }

    /**
     * Gson maps fields through SerializedName, so some Kotlin names differ from the JSON keys,
     * e.g. "duration" fills durationInSeconds. Every field is nullable because any key may be
     * missing.
     */
    data class Bookmark(
        @SerializedName("contentId") private var _contentId: String? = null,
        @SerializedName("mediaId") val mediaId: String? = null,
        @SerializedName("contentPackageId") val contentPackageId: String? = null,
        @SerializedName("offset") val offset: Int? = null,
        @SerializedName("duration") val durationInSeconds: Float? = null,
        @SerializedName("completed") val completed: Boolean? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("season") val seasonNumber: String? = null,
        @SerializedName("episode") val episodeNumber: String? = null,
        @SerializedName("contentType") val contentType: String? = null,
        @SerializedName("destination") val destination: String? = null,
        @SerializedName("language") val language: String? = null,
        @SerializedName("timestamp") val timestamp: Long? = null,
        @SerializedName("progression") val progress: Int? = null
    ) {
        // Keeps only the digits of the raw id; falls back to 0 when none parse
        var contentId: Int
            get() = _contentId
                ?.filter { it.isDigit() }
                ?.toIntOrNull()
                .orDef()
            set(value) {
                // Stores the value as a decimal string: 42 becomes "42" and reads back as 42, but
                // -5 becomes "-5" and reads back as 5, since the getter drops the sign.
                _contentId = value.toString()
            }
    }
}
