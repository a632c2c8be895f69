package axis.android.sdk.service.api;

import axis.android.sdk.service.CollectionFormats;
import axis.android.sdk.service.model.Bookmark;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.NextPlaybackItem;
import axis.android.sdk.service.model.ProfileDetail;
import axis.android.sdk.service.model.PromotionDetail;
import axis.android.sdk.service.model.SetItemWatchedStatusRequest;
import axis.android.sdk.service.model.UserRating;
import axis.android.sdk.service.model.Watched;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ProfileApi {

  /**
   * PUT on the same path that getItemBookmark reads and deleteItemBookmark removes. mediaId is
   * URL-encoded into the path, so a slash in an id stays inside one segment.
   */
  @PUT("account/profile/bookmarks/{mediaId}")
  @Headers({ "type: profileAuth", "scope: Catalog" })
  Observable<Response<Bookmark>> bookmarkItem(@Path("mediaId") String mediaId, @Query("ff") CollectionFormats.CSVParams ff, @Query("lang") String locale);

  /**
   * The response body is Void and therefore always null, so success can only be judged from the
   * status code.
   */
  @DELETE("account/profile/bookmarks/{mediaId}")
  @Headers({ "type: profileAuth", "scope: Catalog" })
  Observable<Response<Void>> deleteItemBookmark(@Path("mediaId") String mediaId, @Query("ff") CollectionFormats.CSVParams ff, @Query("lang") String locale);

  /**
   * 
   * @param page Page number
   * @param pageSize Number of items per page
   * @param itemType Service type of media
   * @param ff The fields filter &#x60;ff&#x60; query parameter value is formed as follows: &#x60;{LIST_PREFIX}{(}{COMMA}*{FIELD_NAME}{)}&#x60; First level contains only &#x60;items&#x60; property.         Second level contains all fields of an alphabetical &#x60;Item&#x60;. Examples: - all fields -&gt; &#x60;?ff&#x3D;(*)&#x60; - only &#x60;items&#x60;     and &#x60;media_id&#x60; -&gt; &#x60;?ff&#x3D;(items(media_id))&#x60; (optional)
   * @return ItemList
   */
  @GET("account/profile/bookmarks/list")
  @Headers({ "type: profileAuth", "scope: Catalog" })
  Observable<Response<ItemList>> getBookmarkList(@Query("page") Integer page, @Query("page_size") Integer pageSize, @Query("order") String order,
      @Query("item_type") String itemType, @Query("device") String device, @Query("sub") String profileId,
      @Query("segments") CollectionFormats.CSVParams segments, @Query("ff") CollectionFormats.CSVParams ff, @Query("lang") String locale);

  /**
   * 
   * @param page Page number
   * @param pageSize Number of items per page
   * @return ItemList
   */
  @GET("account/profile/continue-watching/list")
  @Headers({ "type: profileAuth", "scope: Catalog" })
  Observable<Response<ItemList>> getContinueWatchingList(@Query("page") Integer page, @Query("page_size") Integer pageSize, @Query("max_rating") String maxRating,
      @Query("device") String device, @Query("sub") String profileId, @Query("segments") CollectionFormats.CSVParams segments, @Query("ff") CollectionFormats.CSVParams ff,
      @Query("lang") String locale);

  /**
   * 
   * @param mediaId Id for requested bookmark
   * @param ff The fields filter &#x60;ff&#x60; query parameter value is formed as follows: &#x60;{LIST_PREFIX}{(}{COMMA}*{FIELD_NAME}{)}&#x60; First level contains only &#x60;items&#x60; property.         Second level contains all fields of an alphabetical &#x60;Item&#x60;. Examples: - all fields -&gt; &#x60;?ff&#x3D;(*)&#x60; - only &#x60;items&#x60;     and &#x60;media_id&#x60; -&gt; &#x60;?ff&#x3D;(items(media_id))&#x60; (optional)
   * 
   * @return Bookmark object
   */
  @GET("account/profile/bookmarks/{mediaId}")
  @Headers({ "type: profileAuth", "scope: Catalog" })
  Observable<Response<Bookmark>> getItemBookmark(@Path("mediaId") String mediaId, @Query("ff") CollectionFormats.CSVParams ff, @Query("lang") String locale);

  /**
   * 
   * @param itemId Id for rated item
   * @param ff The fields filter &#x60;ff&#x60; query parameter value is formed as follows: &#x60;{LIST_PREFIX}{(}{COMMA}*{FIELD_NAME}{)}&#x60; All fields of an alphabetical &#x60;ItemRating&#x60;.         Examples: - all fields -&gt; &#x60;?ff&#x3D;(*)&#x60; (optional)
   * 
   * @return UserRating object
   */
  @GET("account/profile/ratings/{itemId}")
  @Headers({ "type: profileAuth", "scope: Catalog" })
  Observable<Response<UserRating>> getItemRating(@Path("itemId") String itemId, @Query("ff") CollectionFormats.CSVParams ff, @Query("lang") String locale);

  /**
   * @param customId Id of a Watched entity for which you require more details.
   * @param ff The fields filter &#x60;ff&#x60; query parameter value is formed as follows: &#x60;{LIST_PREFIX}{(}{COMMA}*{FIELD_NAME}{)}&#x60; Only &#x60;bookmark&#x60; property object can be filtered. &#x60;progress&#x60; property cannot be filtered. &#x60;bookmark&#x60; property contains all fields of an alphabetical &#x60;Bookmark&#x60;. Examples: - all fields -&gt; &#x60;?ff&#x3D;(*)&#x60; - only &#x60;bookmark&#x60; and &#x60;position&#x60; -&gt; &#x60;?ff&#x3D;(bookmark(position))&#x60; (optional)
   * @param locale locale of the item &#x60;?lang&#x3D;es_ES&#x60; (optional)
   * @return Watched
   */
  @GET("account/profile/watched/{customId}")
  @Headers({ "type: profileAuth", "scope: Catalog" })
  Observable<Response<Watched>> getItemWatchedStatus(@Path("customId") String customId, @Query("ff") CollectionFormats.CSVParams ff, @Query("lang") String locale);

  /**
   * 
   * 
   * @param genre
   *          Genre names
   * @param page
   *          Page number
   * @param pageSize
   *          Number of items per page
   * @param ff
   *          The fields filter &#x60;ff&#x60; query parameter value is formed as follows: &#x60;{LIST_PREFIX}{(}{COMMA}*{FIELD_NAME}{)}&#x60; First level contains only
   *          &#x60;items&#x60; property. Second level contains all fields of an alphabetical &#x60;Item&#x60;. Examples: - all fields -&gt; &#x60;?ff&#x3D;(*)&#x60;
   *          - only &#x60;items&#x60; and &#x60;media_id&#x60; -&gt; &#x60;?ff&#x3D;(items(media_id))&#x60;
   * @return ItemList
   */
  @GET("account/profile/most-popular-by-genre/list")
  @Headers({ "type: profileAuth", "scope: Catalog" })
  Observable<Response<ItemList>> getMostPopularByGenreList(@Query("genre") CollectionFormats.CSVParams genre, @Query("page") Integer page,
      @Query("page_size") Integer pageSize, @Query("mediaTypes") CollectionFormats.CSVParams mediaTypes, @Query("device") String device,
      @Query("sub") String profileId, @Query("segments") CollectionFormats.CSVParams segments, @Query("ff") CollectionFormats.CSVParams ff,
      @Query("lang") String locale);

  /**
   * 
   * @param itemId Id of an item you had previously watched and want to get next item from list.
   */
  @GET("account/profile/items/{itemId}/next")
  @Headers({ "type: profileAuth", "scope: Catalog" })
  Observable<Response<NextPlaybackItem>> getNextPlaybackItem(@Path("itemId") String itemId, @Query("max_rating") String maxRating, @Query("expand") String expand,
      @Query("device") String device, @Query("sub") String profileId, @Query("segments") CollectionFormats.CSVParams segments, @Query("ff") CollectionFormats.CSVParams ff,
      @Query("lang") String locale);

  /**
   * Retrieve a list of paged recommended items
   * 
   * @param page Page number
   * @param pageSize Number of items per page
   * @param ff The fields filter &#x60;ff&#x60; query parameter value is formed as follows: &#x60;{LIST_PREFIX}{(}{COMMA}*{FIELD_NAME}{)}&#x60; First level contains only &#x60;items&#x60; property.         Second level contains all fields of an alphabetical &#x60;Item&#x60;. Examples: - all fields -&gt; &#x60;?ff&#x3D;(*)&#x60; - only &#x60;items&#x60;     and &#x60;media_id&#x60; -&gt; &#x60;?ff&#x3D;(items(media_id))&#x60;
   * @return ItemList
   */
  @GET("account/profile/recommendation/papi/{collectionId}/list")
  @Headers({ "type: profileAuth", "scope: Catalog" })
  Observable<Response<ItemList>> getPapiList(@Path("collectionId") String collectionId, @Query("page") Integer page, @Query("page_size") Integer pageSize,
      @Query("mediaTypes") CollectionFormats.CSVParams mediaTypes, @Query("device") String device, @Query("sub") String profileId,
      @Query("segments") CollectionFormats.CSVParams segments, @Query("ff") CollectionFormats.CSVParams ff, @Query("lang") String locale,
      @Query("tz") String tz);

  /**
   * Fetch Profile Details.
   * 
   * @param ff The fields filter &#x60;ff&#x60; query parameter value is formed as follows: &#x60;{LIST_PREFIX}{(}{COMMA}*{FIELD_NAME}{)}&#x60; All fields of an alphabetical &#x60;Profile&#x60;.         Examples: - all fields
   *          -&gt; &#x60;?ff&#x3D;(*)&#x60;
   * @return ProfileDetail object
   */
  @GET("account/profile")
  @Headers({ "type: profileAuth", "scope: Catalog" })
  Observable<Response<ProfileDetail>> getProfile(@Query("ff") CollectionFormats.CSVParams ff, @Query("lang") String locale);

  /**
   * Promotion details.
   * 
   * @return PromotionDetail
   */

  @GET("account/profile/promotion")
  @Headers({ "type: profileAuth", "scope: Catalog" })
  Observable<Response<PromotionDetail>> getPromotion(@Query("lang") String locale);

  /**
   * 
   * 
   * @param genre Genre names
   * @param page Page number
   * @param pageSize Number of items per page
   * @param mediaTypes comma-separated list of media types e.g episode, movie, clip, live, extra
   * @param ff The fields filter &#x60;ff&#x60; query parameter value is formed as follows: &#x60;{LIST_PREFIX}{(}{COMMA}*{FIELD_NAME}{)}&#x60; First level contains only &#x60;items&#x60; property.         Second level contains all fields of an alphabetical &#x60;Item&#x60;. Examples: - all fields -&gt; &#x60;?ff&#x3D;(*)&#x60; - only &#x60;items&#x60;     and &#x60;media_id&#x60; -&gt; &#x60;?ff&#x3D;(items(media_id))&#x60;
   * @return ItemList
   */
  @GET("account/profile/recommendation-by-genre/list")
  @Headers({ "type: profileAuth", "scope: Catalog" })
  Observable<Response<ItemList>> getRecommendedByGenreList(@Query("genre") CollectionFormats.CSVParams genre, @Query("page") Integer page,
      @Query("page_size") Integer pageSize, @Query("mediaTypes") CollectionFormats.CSVParams mediaTypes, @Query("device") String device,
      @Query("sub") String profileId, @Query("segments") CollectionFormats.CSVParams segments, @Query("ff") CollectionFormats.CSVParams ff,
      @Query("lang") String locale);

  /**
   * gets list of recommended items
   * 
   * @param page Page number
   * @param pageSize Number of items per page
   * @param mediaTypes comma-separated list of media types e.g episode, movie, clip, live, extra
   * @param ff The fields filter &#x60;ff&#x60; query parameter value is formed as follows: &#x60;{LIST_PREFIX}{(}{COMMA}*{FIELD_NAME}{)}&#x60; First level contains only &#x60;items&#x60; property.         Second level contains all fields of an alphabetical &#x60;Item&#x60;. Examples: - all fields -&gt; &#x60;?ff&#x3D;(*)&#x60; - only &#x60;items&#x60;     and &#x60;media_id&#x60; -&gt; &#x60;?ff&#x3D;(items(media_id))&#x60;
   * @return ItemList
   */
  @GET("account/profile/recommendation/list")
  @Headers({ "type: profileAuth", "scope: Catalog" })
  Observable<Response<ItemList>> getRecommendedList(@Query("page") Integer page, @Query("page_size") Integer pageSize, @Query("mediaTypes") CollectionFormats.CSVParams mediaTypes,
      @Query("device") String device, @Query("sub") String profileId, @Query("segments") CollectionFormats.CSVParams segments, @Query("ff") CollectionFormats.CSVParams ff,
      @Query("lang") String locale);

  /**
   * A null completed omits the filter entirely, which is not the same request as sending false.
   */
  @GET("account/profile/watched/list")
  @Headers({ "type: profileAuth", "scope: Catalog" })
  Observable<Response<ItemList>> getWatchedList(@Query("page") Integer page, @Query("page_size") Integer pageSize, @Query("completed") Boolean completed,
      @Query("order") String order, @Query("order_by") String orderBy, @Query("item_type") String itemType, @Query("device") String device, @Query("sub") String profileId,
      @Query("segments") CollectionFormats.CSVParams segments, @Query("ff") CollectionFormats.CSVParams ff, @Query("lang") String locale);

  /**
   * 
   * @param ff The fields filter &#x60;ff&#x60; query parameter value is formed as follows: &#x60;{LIST_PREFIX}{(}{COMMA}*bulkEntryName{)}&#x60; All fields of an alphabetical &#x60;Watched&#x60;.         Examples:
   *          let only media id and current rating of every entry &#x3D; &#x60;?ff&#x3D;(media_id, bookmark(position))&#x60; remove first column from the query and get the whole object &#x3D; &#x60;?ff&#x3D;((media_id,
   *          bookmark(position)))&#x60; (optional)
   * @param locale Language &#x60;?lang&#x3D;es_ES&#x60; (optional)
   * @return Map&lt;String, Watched&gt;
   */
  @GET("account/profile/watched")
  @Headers({ "type: profileAuth", "scope: Catalog" })
  Observable<Response<Map<String, Watched>>> getWatchedMap(@Query("ff") CollectionFormats.CSVParams ff, @Query("lang") String locale);

  /**
   * @param itemId Id for rated item (required)
   * @param rating rating to be applied (required)
   * @param ff The fields filter &#x60;ff&#x60; query parameter value is formed as follows: &#x60;{LIST_PREFIX}{(}{COMMA}*{FIELD_NAME}{)}&#x60; All fields of an alphabetical &#x60;ItemRating&#x60;.         Examples: - all fields -&gt; &#x60;?ff&#x3D;(*)&#x60; (optional)
   * @return UserRating object
   */
  @PUT("account/profile/ratings/{itemId}")
  @Headers({ "type: profileAuth", "scope: Catalog" })
  Observable<Response<UserRating>> rateItem(@Path("itemId") String itemId, @Query("rating") Integer rating, @Query("ff") CollectionFormats.CSVParams ff, @Query("lang") String locale);

  /**
   * 
   * @param customId Id of an entity referring to a *sub* asset and where you will store your milestone or completed state.
   * @param setItemWatchedStatusRequest Watched entity (required)
   * @param locale locale of the item &#x60;?lang&#x3D;es_ES&#x60; (optional)
   * @param ff The fields filter &#x60;ff&#x60; query parameter value is formed as follows: &#x60;{LIST_PREFIX}{(}{COMMA}*{FIELD_NAME}{)}&#x60; All fields of an alphabetical &#x60;Watched&#x60;.         Examples:
   *          let only media id and current rating of every entry &#x3D; &#x60;?ff&#x3D;(media_id, bookmark(position))&#x60; remove first column from the query and get the whole object &#x3D; &#x60;?ff&#x3D;((media_id,
   *          bookmark(position)))&#x60; (optional)
   * @return Watched
   */
  @PUT("account/profile/watched/{customId}")
  @Headers({ "type: profileAuth", "scope: Catalog" })
  Observable<Response<Watched>> setItemWatchedStatus(@Path("customId") String customId, @Body SetItemWatchedStatusRequest setItemWatchedStatusRequest, @Query("lang") String locale,
      @Query("ff") CollectionFormats.CSVParams ff);
}
