/*
 * Declares a Retrofit client for the recommendation service's bookmark and watchlist endpoints.
 * RecoApiClient hands BaseApiClient the reco-specific network config together with the full
 * config, the auth manager and bearer auth. buildApi turns the supplied Network builder into a
 * Retrofit proxy for Api. Bookmark and WatchList are the Gson models those calls read.
 */
package evdanix.awl.network.data.apiclients.reco

import zenvazo.network.Network
import com.google.gson.annotations.SerializedName
import evdanix.awl.network.data.apiclients.AwlNetworkConfig
import evdanix.awl.network.data.apiclients.BaseApiClient
import evdanix.awl.network.data.auth.AuthMethod
import evdanix.awl.network.data.auth.AwlAuthManager
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

internal class RecoApiClient(
    awlNetworkConfig: AwlNetworkConfig,
    authManager: AwlAuthManager
) : BaseApiClient<RecoApiClient.Api>(
    networkConfig = awlNetworkConfig.recoNetworkConfig,
    authManager = authManager,
    awlNetworkConfig = awlNetworkConfig,
    authMethod = AuthMethod.BEARER
) {

    /**
     * Builds the Network from the given builder, then asks it for a Retrofit implementation of the
     * Api interface.
     */
    override fun buildApi(networkBuilder: Network.Builder): Api {
        return networkBuilder.build().newRetrofitClient(Api::class.java)
    }

    /**
     * Calls that return Response<...> let the caller read the HTTP status; calls that return a
     * bare type make Retrofit throw HttpException on a non-2xx reply.
     */
    interface Api {
        // BOOKMARK API
        @GET("bookmark/v1/continue-watching/mediaid/{mediaid}")
        suspend fun getContinueWatchingByMediaId(@Path("mediaid") mediaid: Int): Bookmark

        @GET("bookmark/v1/account")
        suspend fun getAccountBookmarks(): Response<List<Bookmark>>

        /**
         * The caller must format all ids into this one string, which Retrofit fills in as a single
         * path segment.
         */
        @GET("bookmark/v1/contentids/{contentIds}")
        suspend fun getBookmarksBy(@Path("contentIds") contentIds: String): Response<List<Bookmark>>

        @GET("bookmark/v1/mediaid/{id}")
        suspend fun getMediaIdBookmarks(@Path("id") id: String): List<Bookmark>

        /**
         * The body is passed as a String, so the caller produces the JSON text; the header labels
         * it as JSON.
         */
        @Headers("Content-Type: application/json")
        @POST("bookmark/v1/add")
        suspend fun add(@Body bookmark: String): Response<ResponseBody>

        // WATCHLIST API
        @GET("watchlist/v1/profile")
        suspend fun getProfileWatchlist(): List<WatchList.Item>

        @Headers("Content-Type: application/json")
        @POST("watchlist/v1/add")
        suspend fun addToWatchlist(@Body body: String): String


        @HTTP(method = "DELETE", path = "watchlist/v1/remove", hasBody = true)
        @Headers("Content-Type: application/json")
        suspend fun deleteFromWatchlist(@Body body: String): String
    }

    /**
     * Every field is nullable with a null default, so keys missing from the JSON stay null;
     * "duration" maps to durationInSeconds and "progression" to progress.
     */
    data class Bookmark(
        @SerializedName("contentId") val contentId: Int? = null,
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
    )

    /**
     * getProfileWatchlist returns a bare list of Item rather than this wrapper.
     */
    data class WatchList(
        val items: List<Item>
    ) {
        data class Item(
            val mediaId: Int
        )
    }
}
