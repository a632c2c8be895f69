/*
 * Wraps the recommendation, watchlist and bookmark HTTP endpoints declared in the nested Retrofit
 * interface, using the reco network config taken from the provider. Each public method builds a
 * Call from that interface, enqueues it with the caller's listener so the result arrives
 * asynchronously, and returns the same Call so the caller can cancel it. Retrofit runs a Call only
 * once, so the returned Call must not be enqueued or executed again. Some methods first reshape
 * their arguments, turning objects into JSON text or joining ids into one path segment.
 */
package bond.reco;

import zenvazo.network.AbstractNetworkRequestListener;
import zenvazo.network.Network;

import bond.SimpleBondApiClient;
import bond.core.BondProvider;
import bond.reco.model.Bookmark;
import bond.reco.model.Watchlist;

import com.google.gson.Gson;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class RecoApiClient extends SimpleBondApiClient<RecoApiClient.Api> {

    @Override
    protected RecoApiClient.Api buildApi(Network.Builder builder) {
        return builder.build().newRetrofitClient(Api.class);
    }

    public RecoApiClient(BondProvider bondSDK) {
        super(bondSDK.getNetworkConfigProvider().getRecoNetworkConfig(), bondSDK);
    }

    /**
     * Reco watchlist API
     * @param listener listener for call
     * @return call
     */
    public Call<List<Watchlist>> getProfileWatchlist(final AbstractNetworkRequestListener<List<Watchlist>> listener) {
        Call<List<Watchlist>> listCall = getApi().getProfileWatchlist();

        listCall.enqueue(listener);

        return listCall;
    }

    public Call<String> addToWatchlist(Watchlist watchlist, final AbstractNetworkRequestListener<String> listener) {
        // The entry is turned into JSON text here, so Watchlist(42) becomes {"mediaId":42}, and
        // that string is the request body, sent with the JSON content type declared on the
        // endpoint.
        String body = new Gson().toJson(watchlist);
        Call<String> listCall = getApi().addToWatchlist(body);

        listCall.enqueue(listener);

        return listCall;
    }

    public Call<String> deleteFromWatchlist(List<Watchlist> watchlists, final AbstractNetworkRequestListener<String> listener) {
        // The whole list becomes one JSON array, so two entries give
        // [{"mediaId":1},{"mediaId":2}], and it travels in the body of a DELETE request.
        String body = new Gson().toJson(watchlists);
        Call<String> listCall = getApi().deleteFromWatchlist(body);

        listCall.enqueue(listener);

        return listCall;
    }

    /**
     * Reco bookmark API
     * @param listener listener for call
     * @return call
     */
    public Call<String> getProfileBookmarks(final AbstractNetworkRequestListener<String> listener) {
        Call<String> stringCall = getApi().getProfileBookmarks();

        stringCall.enqueue(listener);

        return stringCall;
    }

    public Call<String> deleteWatchedBookmarkByContentId(int contentId, final AbstractNetworkRequestListener<String> listener) {
        // A single content id fills the {contentIds} path segment, so 77 sends DELETE
        // bookmark/v1/77.
        Call<String> listCall = getApi().deleteBookmarkByContentId(contentId);

        listCall.enqueue(listener);

        return listCall;
    }

    public Call<List<Bookmark>> getAccountBookmarks(final AbstractNetworkRequestListener<List<Bookmark>> listener) {
        Call<List<Bookmark>> listCall = getApi().getAccountBookmarks();

        listCall.enqueue(listener);

        return listCall;
    }

    public Call<List<Bookmark>> getMediaIdBookmarks(String mediaId, final AbstractNetworkRequestListener<List<Bookmark>> listener) {
        Call<List<Bookmark>> listCall = getApi().getMediaIdBookmarks(mediaId);

        listCall.enqueue(listener);

        return listCall;
    }

    public Call<Bookmark> getBookmarkByContentId(int contentId, AbstractNetworkRequestListener<Bookmark> listener) {
        Call<Bookmark> call = getApi().getBookmarkByContentId(contentId);

        call.enqueue(listener);

        return call;
    }

    public Call<List<Bookmark>> getBookmarksByContentIdList(List<Integer> contentIds, AbstractNetworkRequestListener<List<Bookmark>> listener) {
        // Joins the ids with commas and no spaces into one path segment: [12, 34, 5] gives
        // "12,34,5" and the path bookmark/v1/contentids/12,34,5. An empty list leaves the string
        // empty, while a null list or a null element throws before any request is made.
        String contentIdList = "";

        for (int i = 0, itemsSize = contentIds.size(); i < itemsSize; i++) {
            if (i != 0) contentIdList += ",";
            contentIdList += contentIds.get(i).intValue();
        }

        Call<List<Bookmark>> call = getApi().getBookmarksByContentIdList(contentIdList);

        call.enqueue(listener);

        return call;
    }

    public Call<String> getContinueWatchingList(AbstractNetworkRequestListener<String> listener) {
        Call<String> listCall = getApi().getContinueWatchingList();

        listCall.enqueue(listener);

        return listCall;
    }

    public Call<String> getContinueWatchingList(AbstractNetworkRequestListener<String> listener, int maxCount) {
        // The endpoint path already fixes pageNumber=0 and Retrofit appends pageSize, so maxCount
        // 10 requests continue-watching/profile?pageNumber=0&pageSize=10.
        Call<String> listCall = getApi().getContinueWatchingList(maxCount);

        listCall.enqueue(listener);

        return listCall;
    }

    public Call<String> getRecommendedForYou(AbstractNetworkRequestListener<String> listener, int maxCount, String site, List<String> mediaTypes) {
        // maxCount is sent as pageSize; Retrofit repeats a list query once per element, so
        // mediaTypes [a, b] becomes mediaTypes=a&mediaTypes=b, and a null site or list leaves that
        // parameter out.
        Call<String> listCall = getApi().getRecommendedList(site, maxCount, mediaTypes);

        listCall.enqueue(listener);

        return listCall;
    }

    public Call<String> getRecommendedByKeywords(AbstractNetworkRequestListener<String> listener, int maxCount, String site, List<String> mediaTypes, List<Integer> genres, List<String> keywords) {
        // The interface takes keywords before genres, the reverse of this method's parameters, so
        // the two lists swap places when passed on; both go out as repeated query parameters.
        Call<String> listCall = getApi().getRecommendedListByKeywords(site, maxCount, mediaTypes, keywords, genres);

        listCall.enqueue(listener);

        return listCall;
    }

    public Call<String> getRecommendedByGenre(AbstractNetworkRequestListener<String> listener, int maxCount, String site, List<String> mediaTypes, List<Integer> genres) {
        // Genres are sent under the singular query name genre, whereas the keywords variant uses
        // genres.
        Call<String> listCall = getApi().getRecommendedListByGenre(site, maxCount, mediaTypes, genres);

        listCall.enqueue(listener);

        return listCall;
    }

    public Call<Bookmark> getContinueWatchingByMediaId(int mediaId, final AbstractNetworkRequestListener<Bookmark> listener) {
        Call<Bookmark> cwCall = getApi().getContinueWatchingByMediaId(mediaId);

        cwCall.enqueue(listener);

        return cwCall;
    }

    public Call<List<Bookmark>> getMediaBookmarks(int mediaId, final AbstractNetworkRequestListener<List<Bookmark>> listener) {
        // Takes a numeric media id and uses the plural mediaids path, whereas getMediaIdBookmarks
        // takes the id as a string and uses mediaid.
        Call<List<Bookmark>> bookmarksCall = getApi().getAllMediaIdBookmarks(mediaId);

        bookmarksCall.enqueue(listener);

        return bookmarksCall;
    }

    /**
     * Endpoint declarations with relative paths, resolved by Retrofit against the base URL of the
     * network this client was built with.
     */
    public interface Api {
        @GET("recommendation/v1/recommended_for_you")
        Call<String> getRecommendedList(@Query("site") String site, @Query("pageSize") int pageSize, @Query("mediaTypes") List<String> mediaTypes);


        @GET("recommendation/v1/recommended-for-you-by-keywords")
        Call<String> getRecommendedListByKeywords(@Query("site") String site, @Query("pageSize") int pageSize,
                @Query("mediaTypes") List<String> mediaTypes,
                @Query("keywords") List<String> keywords,
                @Query("genres") List<Integer> genres);

        @GET("recommendation/v1/recommended-for-you-by-genre")
        Call<String> getRecommendedListByGenre(@Query("site") String site, @Query("pageSize") int pageSize,
                @Query("mediaTypes") List<String> mediaTypes,
                @Query("genre") List<Integer> genres);


        @GET("watchlist/v1/profile")
        Call<List<Watchlist>> getProfileWatchlist();

        @Headers({"Content-Type: application/json"})
        @POST("watchlist/v1/add")
        Call<String> addToWatchlist(@Body String watchlist);

        @HTTP(method = "DELETE", path = "watchlist/v1/remove", hasBody = true)
        @Headers({"Content-Type: application/json"})
        Call<String> deleteFromWatchlist(@Body String watchlist);

        @GET("bookmark/v1/watchHistory")
        Call<String> getProfileBookmarks();

        @GET("bookmark/v1/continue-watching/profile")
        Call<String> getContinueWatchingList();

        @GET("bookmark/v1/continue-watching/profile?pageNumber=0")
        Call<String> getContinueWatchingList(@Query("pageSize") int pageSize);

        @POST("bookmark/v1/add")
        Call<ResponseBody> addBookmark(@Body Bookmark bookmark);

        @DELETE("bookmark/v1/{contentIds}")
        Call<String> deleteBookmarkByContentId(@Path("contentIds") int contentId);

        @GET("bookmark/v1/account")
        Call<List<Bookmark>> getAccountBookmarks();

        @GET("bookmark/v1/mediaid/{id}")
        Call<List<Bookmark>> getMediaIdBookmarks(@Path("id") String mediaId);

        @GET("bookmark/v1/contentid/{id}")
        Call<Bookmark> getBookmarkByContentId(@Path("id") int contentId);

        @GET("bookmark/v1/contentids/{ids}")
        Call<List<Bookmark>> getBookmarksByContentIdList(@Path("ids") String contentIdList);

        @GET("bookmark/v1/continue-watching/mediaid/{mediaid}")
        Call<Bookmark> getContinueWatchingByMediaId(@Path("mediaid") int mediaId);

        @GET("bookmark/v1/mediaids/{id}")
        Call<List<Bookmark>> getAllMediaIdBookmarks(@Path("id") int mediaId);
    }

}
