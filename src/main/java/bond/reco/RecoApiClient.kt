/*
 * Retrofit client for the watchlist, bookmark and recommendation endpoints of the reco service.
 * The Api interface declares the HTTP routes, and buildApi turns it into a Retrofit implementation
 * through the Network builder. Each public method calls the matching Api method on the api field,
 * enqueues the call with the given listener and returns the Call. Watchlist bodies are serialized
 * to JSON strings with Gson, and several endpoints are typed as raw String bodies. Because each
 * request method dereferences api with !!, api must be set before any of them is used.
 */
package bond.reco

import zenvazo.network.AbstractNetworkRequestListener
import zenvazo.network.Network

import bond.SimpleBondApiClient
import bond.core.BondProvider
import bond.reco.model.Bookmark
import bond.reco.model.Watchlist

import com.google.gson.Gson

import javax.inject.Inject

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Network configuration comes from the provider's recoNetworkConfig, which is passed together with
 * the provider to SimpleBondApiClient.
 */
class RecoApiClient @Inject constructor(bondProvider: BondProvider) :
    SimpleBondApiClient<RecoApiClient.Api>(bondProvider.networkConfigProvider.recoNetworkConfig, bondProvider) {

    interface Api {

        @GET("watchlist/v1/profile")
        fun getProfileWatchlist(): Call<List<Watchlist>>

        @POST("watchlist/v1/add")
        @Headers("Content-Type: application/json")
        fun addToWatchlist(@Body jsonString: String): Call<String>

        @HTTP(method = "DELETE", path = "watchlist/v1/remove", hasBody = true)
        @Headers("Content-Type: application/json")
        fun deleteFromWatchlist(@Body jsonString: String): Call<String> // watchlist list as json

        @GET("bookmark/v1/watchHistory")
        fun getProfileBookmarks(): Call<String>

        /**
         * Despite the plural path name, one integer content id fills the segment.
         */
        @DELETE("bookmark/v1/{contentIds}")
        fun deleteBookmarkByContentId(@Path("contentIds") id: Int): Call<String>

        @GET("bookmark/v1/mediaid/{id}")
        fun getMediaIdBookmarks(@Path("id") mediaId: String?): Call<List<Bookmark>>

        @GET("bookmark/v1/contentid/{id}")
        fun getBookmarkByContentId(@Path("id") contentId: Int): Call<Bookmark>

        /**
         * Expects the ids already joined into one path segment; see getBookmarksByContentIdList.
         */
        @GET("bookmark/v1/contentids/{ids}")
        fun getBookmarksByContentIdList(@Path("ids") contentIdList: String): Call<List<Bookmark>>

        @GET("bookmark/v1/continue-watching/profile")
        fun getContinueWatchingList(): Call<String>

        /**
         * pageNumber is fixed at 0 in the path, and Retrofit appends pageSize to that existing
         * query string.
         */
        @GET("bookmark/v1/continue-watching/profile?pageNumber=0")
        fun getContinueWatchingList(@Query("pageSize") pageSize: Int): Call<String>

        /**
         * Retrofit omits null query parameters and repeats the key once per list element, e.g.
         * mediaTypes=a&mediaTypes=b.
         */
        @GET("recommendation/v1/recommended_for_you")
        fun getRecommendedList(@Query("site") site: String?, @Query("pageSize") pageSize: Int, @Query("mediaTypes") mediaTypes: List<String>?): Call<String>

        @GET("recommendation/v1/recommended-for-you-by-keywords")
        fun getRecommendedListByKeywords(@Query("site") site: String?, @Query("pageSize") pageSize: Int, @Query("mediaTypes") mediaTypes: List<String>?,
                                         @Query("keywords") keywords: List<String>?, @Query("genres") genres: List<Int>?): Call<String>

        /**
         * Here the genre list goes out under the singular key genre, unlike the keywords route's
         * genres.
         */
        @GET("recommendation/v1/recommended-for-you-by-genre")
        fun getRecommendedListByGenre(@Query("site") site: String?, @Query("pageSize") pageSize: Int, @Query("mediaTypes") mediaTypes: List<String>?,
                                      @Query("genre") genres: List<Int>?): Call<String>
    }

    override fun buildApi(networkBuilder: Network.Builder): Api {
        return networkBuilder.build().newRetrofitClient(Api::class.java)
    }

    fun getProfileWatchlist(listener: AbstractNetworkRequestListener<List<Watchlist>>): Call<List<Watchlist>> {
        // The enqueued call runs asynchronously and the listener receives the result; the returned
        // Call lets the caller cancel it.
        return api!!.getProfileWatchlist().also { it.enqueue(listener) }
    }

    fun addToWatchlist(watchlist: Watchlist, listener: AbstractNetworkRequestListener<String>): Call<String> {
        // The watchlist is serialized with a fresh Gson into the string body declared as
        // application/json.
        val call = api!!.addToWatchlist(Gson().toJson(watchlist))
        call.enqueue(listener)
        return call
    }

    fun deleteFromWatchlist(watchlistList: List<Watchlist>, listener: AbstractNetworkRequestListener<String>): Call<String> {
        val json = Gson().toJson(watchlistList)
        val call = api!!.deleteFromWatchlist(json)
        call.enqueue(listener)
        return call
    }

    fun getProfileBookmarks(listener: AbstractNetworkRequestListener<String>?): Call<String> {
        return api!!.getProfileBookmarks().also { it.enqueue(listener) }
    }

    fun deleteWatchedBookmarkByContentId(contentId: Int, listener: AbstractNetworkRequestListener<String>?): Call<String> {
        val call = api!!.deleteBookmarkByContentId(contentId)
        call.enqueue(listener)
        return call
    }

    fun getMediaIdBookmarks(mediaId: String?, listener: AbstractNetworkRequestListener<List<Bookmark>>?): Call<List<Bookmark>> {
        return api!!.getMediaIdBookmarks(mediaId).also { it.enqueue(listener) }
    }

    fun getBookmarkByContentId(contentId: Int, listener: AbstractNetworkRequestListener<Bookmark>?): Call<Bookmark> {
        return api!!.getBookmarkByContentId(contentId).also { it.enqueue(listener) }
    }

    /**
     * Joins the ids with commas and no spaces, e.g. [12, 34, 56] becomes "12,34,56"; an empty list
     * yields an empty string.
     */
    fun getBookmarksByContentIdList(contentList: List<Int>, listener: AbstractNetworkRequestListener<List<Bookmark>>?): Call<List<Bookmark>> {
        val len: Int = contentList.size
        val stringBuilder = StringBuilder()
        for (i in 0 until len) {
            if (i != 0) stringBuilder.append(",")
            stringBuilder.append(contentList[i])
        }
        return api!!.getBookmarksByContentIdList(stringBuilder.toString()).also { it.enqueue(listener) }
    }

    fun getContinueWatchingList(listener: AbstractNetworkRequestListener<String>?): Call<String> {
        return api!!.getContinueWatchingList().also { it.enqueue(listener) }
    }

    fun getContinueWatchingList(listener: AbstractNetworkRequestListener<String>?, limit: Int): Call<String> {
        // limit becomes the pageSize query parameter of the page-0 route.
        return api!!.getContinueWatchingList(limit).also { it.enqueue(listener) }
    }

    fun getRecommendedForYou(listener: AbstractNetworkRequestListener<String>?, limit: Int, brandName: String?, mediaTypeFilter: List<String>?): Call<String> {
        // brandName is sent as site and limit as pageSize.
        return api!!.getRecommendedList(brandName, limit, mediaTypeFilter).also { it.enqueue(listener) }
    }

    fun getRecommendedByKeywords(listener: AbstractNetworkRequestListener<String>?, limit: Int, brandName: String?, mediaTypeFilter: List<String>?, genres: List<Int>?, keywords: List<String>?): Call<String> {
        // The Api method takes keywords before genres, so the arguments are reordered here to
        // match.
        return api!!.getRecommendedListByKeywords(brandName, limit, mediaTypeFilter, keywords, genres).also { it.enqueue(listener) }
    }

    fun getRecommendedByGenre(listener: AbstractNetworkRequestListener<String>?, limit: Int, brandName: String?, mediaTypeFilter: List<String>?, genres: List<Int>?): Call<String> {
        return api!!.getRecommendedListByGenre(brandName, limit, mediaTypeFilter, genres).also { it.enqueue(listener) }
    }
}
