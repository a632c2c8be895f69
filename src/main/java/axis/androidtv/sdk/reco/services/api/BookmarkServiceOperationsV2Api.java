package axis.androidtv.sdk.reco.services.api;

import axis.androidtv.sdk.reco.services.model.BookmarkDTO;
import axis.androidtv.sdk.reco.services.model.PageableDTO;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Every call sends the fixed header value "Bearer" with no token after it. Results come wrapped in
 * Response, so HTTP error statuses arrive as a normal emission to check with isSuccessful(); only
 * transport failures reach onError. A null pageNumber or pageSize leaves that query parameter out.
 */
public interface BookmarkServiceOperationsV2Api {
    /**
     * Add bookmark
     * @param body bookmark to add
     * @return Single&lt;Response&lt;Void&gt;&gt;
     */
    @Headers({
        "Authorization: Bearer"
    })
    @POST("api/bookmark/v2/add")
    Single<Response<Void>> addBookmark(
                    @retrofit2.http.Body BookmarkDTO body
    );

    /**
     * Get bookmark by content Id
     * @param id content ID
     * @return Single&lt;Response&lt;BookmarkDTO&gt;&gt;
     */
    @retrofit2.http.GET("api/bookmark/v2/contentid/{id}")
    @Headers({
            "Authorization: Bearer"
    })
    Single<Response<BookmarkDTO>> getBookmarkByContentId(
                    @Path("id") String id
    );

    /**
     * Get bookmarks for media Id
     * @param id media ID
     * @param pageNumber the number of the page with data response
     * @param pageSize the number of records per page
     * @return Single&lt;Response&lt;PageableDTO&gt;&gt;
     */
    @retrofit2.http.GET("api/bookmark/v2/mediaid/{id}")
    @Headers({
            "Authorization: Bearer"
    })
    Single<Response<PageableDTO>> getBookmarksByMediaId(
                    @Path("id") String id,@Query("pageNumber") Integer pageNumber,@Query("pageSize") Integer pageSize
    );

}
