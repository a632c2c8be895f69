package axis.android.sdk.service.api;

import axis.android.sdk.service.CollectionFormats;
import axis.android.sdk.service.model.GoogleSearchPage;
import axis.android.sdk.service.model.ItemDetail;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemScheduleList;
import axis.android.sdk.service.model.ListSizeResponse;
import axis.android.sdk.service.model.NextPlaybackItem;
import axis.android.sdk.service.model.SearchResults;

import io.reactivex.Observable;

import java.util.List;

import org.joda.time.LocalDate;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Catalogue endpoints. None of them declare "type" or "scope" headers, so they are sent without
 * them. getAnonNextPlaybackItem, getItem and the list and search calls share the same optional
 * query parameters: device, sub, segments, ff and lang. Parameters passed as null are left out of
 * the URL. Boolean parameters such as use_custom_id, group and intersect are sent as "true" or
 * "false". For getSchedules, the date is turned into a string by Retrofit, which uses toString()
 * unless a string converter is registered. getItems takes only paging arguments. getLists takes a
 * page size but no page number. Paths are relative and resolve against the Retrofit base URL.
 */
public interface ContentApi {


    /**
     * Fetch the next playback item for a specified item id
     * @param itemId The Item ID (required)
     * @param maxRating The highest rating of content to be shown. When this parameter is not specified the maximum rating is set to the highest rating for the profile. (optional)
     * @param expand If expand&#x3D;playables the response includes more info regarding the playables related to the item. (optional)
     * @param collectionId The collection ID for which the playables related to the item are filtered. (optional)
     * @param device The device ID (optional)
     * @param segments The segments (optional)
     * @param ff feature flags (optional)
     * @param lang desired language. This will check against the available languages supplied in the supportedLangs response, matching against the lang field. When omitted, this will return in the specified language for the asset lang (content-locale) when: 1.profile.lang (the profile's default language chosen by the user) is not defined 2.content desired language is supplied as en-US but the asset asset lang is es-ES3.omitted When omitted and the content in the desired language is not available,an error will be returned: ItemLanguageNotFound 4xx/5xx This will mean that you need to filter titles returned by the search API, and also allow the user to select the item language. (optional)
     * @return Observable<Response<NextPlaybackItem>>
     */
    @GET("items/{itemId}/next")
    Observable<Response<NextPlaybackItem>> getAnonNextPlaybackItem(@Path("itemId") String itemId, @Query("max_rating") String maxRating, @Query("expand") String expand,
            @Query("collectionId") String collectionId, @Query("device") String device,
            @Query("segments") CollectionFormats.CSVParams segments, @Query("ff") CollectionFormats.CSVParams ff, @Query("lang") String lang);

    /**
     * Fetch an item for a specified id
     * 
     * 
     * @param id Id of the item (required)
     * @param maxRating Max rating (optional)
     * @param expand Expand the playable as well (optional)
     * @param selectSeason season id of the first episode (optional)
     * @param useCustomId Use custom id (optional)
     * @param device  (optional)
     * @param sub  (optional)
     * @param segments  (optional)
     * @param ff feature flags (optional)
     * @param lang desired language. This will check against the available languages supplied in the
     *            supportedLangs response, matching against the lang field. When omitted, this will
     *            return in the specified language for the asset lang (content-locale) when:
     *            1.profile.lang (the profile&#39;s default language chosen by the user) is not
     *            defined 2.content desired language is supplied as en-US but the asset asset lang
     *            is es-ES3.omitted When omitted and the content in the desired language is not
     *            available,an error will be returned: ItemLanguageNotFound 4xx/5xx This will mean
     *            that you need to filter titles returned by the search API, and also allow the user
     *            to select the item language. (optional)
     * @return Observable<Response<ItemDetail>>
     */
    @GET("items/{id}")
    Observable<Response<ItemDetail>> getItem(@Path("id") String id,
                                                            @Query("max_rating") String maxRating,
                                                            @Query("expand") String expand,
                                                            @Query("select_season") String selectSeason,
                                                            @Query("use_custom_id") Boolean useCustomId,
                                                            @Query("device") String device,
                                                            @Query("sub") String sub,
                                                            @Query("segments") CollectionFormats.CSVParams segments,
                                                            @Query("ff") CollectionFormats
                                                                    .CSVParams ff, @Query("lang") String lang,
                                                            @Query("delivery") CollectionFormats.CSVParams delivery,
                                                            @Query("resolution") String resolution);

    /**
     * Fetch the children of an item, e.g. a show's season items. This method is made public without
     * any authorization. Access is not encouraged without authorization
     * 
     * 
     * @param id  (required)
     * @param page  (optional)
     * @param pageSize  (optional)
     * @param maxRating  (optional)
     * @param order  (optional)
     * @param device  (optional)
     * @param sub  (optional)
     * @param segments  (optional)
     * @param ff feature flags (optional)
     * @param lang desired language. This will check against the available languages supplied in the
     *            supportedLangs response, matching against the lang field. When omitted, this will
     *            return in the specified language for the asset lang (content-locale) when:
     *            1.profile.lang (the profile&#39;s default language chosen by the user) is not
     *            defined 2.content desired language is supplied as en-US but the asset asset lang
     *            is es-ES3.omitted When omitted and the content in the desired language is not
     *            available,an error will be returned: ItemLanguageNotFound 4xx/5xx This will mean
     *            that you need to filter titles returned by the search API, and also allow the user
     *            to select the item language. (optional)
     * @return Observable<Response<ItemList>>
     */
    @GET("items/{id}/children")
    Observable<Response<ItemList>> getItemChildrenList(@Path("id") String id,
                                                       @Query("page") Integer page,
                                                       @Query("page_size") Integer pageSize,
                                                       @Query("max_rating") String maxRating,
                                                       @Query("order") String order,
                                                       @Query("device") String device,
                                                       @Query("sub") String sub,
                                                       @Query("segments") CollectionFormats.CSVParams segments,
                                                       @Query("ff") CollectionFormats
                                                               .CSVParams ff, @Query("lang") String lang);

    /**
     * Fetch list size for a specified id
     * 
     * 
     * @param id Id of the list (required)
     * @param device The device ID (optional)
     * @param sub Subscription ID (optional)
     * @param segments The segments (optional)
     * @param ff feature flags (optional)
     * @param lang desired language. This will check against the available languages supplied in the
     *            supportedLangs response, matching against the lang field. When omitted, this will
     *            return in the specified language for the asset lang (content-locale) when:
     *            1.profile.lang (the profile&#39;s default language chosen by the user) is not
     *            defined 2.content desired language is supplied as en-US but the asset asset lang
     *            is es-ES3.omitted When omitted and the content in the desired language is not
     *            available,an error will be returned: ItemLanguageNotFound 4xx/5xx This will mean
     *            that you need to filter titles returned by the search API, and also allow the user
     *            to select the item language. (optional)
     * @return Observable<Response<ListSizeResponse>>
     */
    @GET("lists/{id}/size")
    Observable<Response<ListSizeResponse>> getItemListSize(@Path("id") String id,
                                                           @Query("device") String device,
                                                           @Query("sub") String sub,
                                                           @Query("segments") CollectionFormats.CSVParams segments,
                                                           @Query("ff") CollectionFormats
                                                                   .CSVParams ff, @Query("lang") String lang);


    /**
     * Fetch an item's related items
     * 
     * 
     * @param id  (required)
     * @param page  (optional)
     * @param pageSize  (optional)
     * @param maxRating  (optional)
     * @param device  (optional)
     * @param sub  (optional)
     * @param segments  (optional)
     * @param ff feature flags (optional)
     * @param lang desired language. This will check against the available languages supplied in the
     *            supportedLangs response, matching against the lang field. When omitted, this will
     *            return in the specified language for the asset lang (content-locale) when:
     *            1.profile.lang (the profile&#39;s default language chosen by the user) is not
     *            defined 2.content desired language is supplied as en-US but the asset asset lang
     *            is es-ES3.omitted When omitted and the content in the desired language is not
     *            available,an error will be returned: ItemLanguageNotFound 4xx/5xx This will mean
     *            that you need to filter titles returned by the search API, and also allow the user
     *            to select the item language. (optional)
     * @return Observable<Response<ItemList>>
     */
    @GET("items/{id}/related")
    Observable<Response<ItemList>> getItemRelatedList(@Path("id") String id,
                                                      @Query("page") Integer page,
                                                      @Query("page_size") Integer pageSize,
                                                      @Query("max_rating") String maxRating,
                                                      @Query("device") String device,
                                                      @Query("sub") String sub,
                                                      @Query("segments") CollectionFormats.CSVParams segments,
                                                      @Query("ff") CollectionFormats  .CSVParams ff,
                                                      @Query("lang") String lang);

    /**
     * Get the google search items
     * 
     * 
     * @param page  (optional)
     * @param pageSize  (optional)
     * @return Observable<Response<GoogleSearchPage>>
     */
    @GET("google-search")
    Observable<Response<GoogleSearchPage>> getItems(@Query("page") Integer page, @Query("page_size") Integer pageSize);


    /**
     * Get a specific list
     * 
     * 
     * @param id  (required)
     * @param page  (optional)
     * @param pageSize  (optional)
     * @param maxRating  (optional)
     * @param order  (optional)
     * @param orderBy  (optional)
     * @param param  (optional)
     * @param itemType  (optional)
     * @param device  (optional)
     * @param sub  (optional)
     * @param segments  (optional)
     * @param ff feature flags (optional)
     * @param lang desired language. This will check against the available languages supplied in the
     *            supportedLangs response, matching against the lang field. When omitted, this will
     *            return in the specified language for the asset lang (content-locale) when:
     *            1.profile.lang (the profile&#39;s default language chosen by the user) is not
     *            defined 2.content desired language is supplied as en-US but the asset asset lang
     *            is es-ES3.omitted When omitted and the content in the desired language is not
     *            available,an error will be returned: ItemLanguageNotFound 4xx/5xx This will mean
     *            that you need to filter titles returned by the search API, and also allow the user
     *            to select the item language. (optional)
     * @return Observable<Response<ItemList>>
     */
    @GET("lists/{id}")
    Observable<Response<ItemList>> getList(@Path("id") String id, @Query("page") Integer page, @Query("page_size") Integer pageSize, @Query("max_rating") String maxRating, @Query("order") String order,
            @Query("order_by") String orderBy, @Query("param") String param, @Query("item_type") String itemType, @Query("device") String device,
            @Query("sub") String sub, @Query("segments") CollectionFormats.CSVParams segments, @Query("ff") CollectionFormats.CSVParams ff,
            @Query("lang") String lang);


    /**
     * Fetch a list of lists
     * 
     * 
     * @param ids  (optional)
     * @param pageSize  (optional)
     * @param maxRating  (optional)
     * @param order  (optional)
     * @param orderBy  (optional)
     * @param itemType  (optional)
     * @param device  (optional)
     * @param sub  (optional)
     * @param segments  (optional)
     * @param ff feature flags (optional)
     * @param lang desired language. This will check against the available languages supplied in the
     *            supportedLangs response, matching against the lang field. When omitted, this will
     *            return in the specified language for the asset lang (content-locale) when:
     *            1.profile.lang (the profile&#39;s default language chosen by the user) is not
     *            defined 2.content desired language is supplied as en-US but the asset asset lang
     *            is es-ES3.omitted When omitted and the content in the desired language is not
     *            available,an error will be returned: ItemLanguageNotFound 4xx/5xx This will mean
     *            that you need to filter titles returned by the search API, and also allow the user
     *            to select the item language. (optional)
     * @return Observable<Response<List<ItemList>>>
     */
    @GET("lists")
    Observable<Response<List<ItemList>>> getLists(@Query("ids") CollectionFormats.CSVParams ids, @Query("page_size") Integer pageSize, @Query("max_rating") String maxRating,
            @Query("order") String order, @Query("order_by") String orderBy, @Query("item_type") String itemType, @Query("device") String device,
            @Query("sub") String sub, @Query("segments") CollectionFormats.CSVParams segments, @Query("ff") CollectionFormats.CSVParams ff,
            @Query("lang") String lang);


    /**
     * Fetch a list of schedules
     * 
     * 
     * @param channels  (optional)
     * @param date  (optional)
     * @param hour  (optional)
     * @param duration  (optional)
     * @param intersect  (optional)
     * @param device  (optional)
     * @param sub  (optional)
     * @param segments  (optional)
     * @param ff feature flags (optional)
     * @param lang desired language. This will check against the available languages supplied in the
     *            supportedLangs response, matching against the lang field. When omitted, this will
     *            return in the specified language for the asset lang (content-locale) when:
     *            1.profile.lang (the profile&#39;s default language chosen by the user) is not
     *            defined 2.content desired language is supplied as en-US but the asset asset lang
     *            is es-ES3.omitted When omitted and the content in the desired language is not
     *            available,an error will be returned: ItemLanguageNotFound 4xx/5xx This will mean
     *            that you need to filter titles returned by the search API, and also allow the user
     *            to select the item language. (optional)
     * @return Observable<Response<List<ItemScheduleList>>>
     */
    @GET("schedules")
    Observable<Response<List<ItemScheduleList>>> getSchedules(@Query("channels") CollectionFormats.CSVParams channels,
                                                              @Query("date") LocalDate date, @Query("hour") Integer hour,
                                                              @Query("duration") Integer duration, @Query("intersect") Boolean intersect,
                                                              @Query("device") String device, @Query("sub") String sub,
                                                              @Query("segments") CollectionFormats.CSVParams segments,
                                                              @Query("ff") CollectionFormats.CSVParams ff, @Query("lang") String lang);

    /**
     * Get the search results for a specified term
     * 
     * 
     * @param term  (required)
     * @param include  (optional)
     * @param group  (optional)
     * @param maxResults  (optional)
     * @param maxRating  (optional)
     * @param device  (optional)
     * @param sub  (optional)
     * @param segments  (optional)
     * @param ff feature flags (optional)
     * @param lang desired language. This will check against the available languages supplied in the
     *            supportedLangs response, matching against the lang field. When omitted, this will
     *            return in the specified language for the asset lang (content-locale) when:
     *            1.profile.lang (the profile&#39;s default language chosen by the user) is not
     *            defined 2.content desired language is supplied as en-US but the asset asset lang
     *            is es-ES3.omitted When omitted and the content in the desired language is not
     *            available,an error will be returned: ItemLanguageNotFound 4xx/5xx This will mean
     *            that you need to filter titles returned by the search API, and also allow the user
     *            to select the item language. (optional)
     * @return Observable<Response<SearchResults>>
     */
    @GET("search")
    Observable<Response<SearchResults>> search(@Query("term") String term,
                                                     @Query("include") CollectionFormats.CSVParams include,
                                                     @Query("group") Boolean group,
                                                     @Query("max_results") Integer maxResults,
                                                     @Query("max_rating") String maxRating,
                                                     @Query("device") String device,
                                                     @Query("sub") String sub,
                                                     @Query("segments") CollectionFormats.CSVParams segments,
                                                     @Query("ff") CollectionFormats
                                                             .CSVParams ff, @Query("lang") String lang);
}
