package axis.android.sdk.service.api;

import axis.android.sdk.service.CollectionFormats;
import axis.android.sdk.service.model.AppConfig;
import axis.android.sdk.service.model.Page;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The app's configuration and its pages. Null optional query values are left out of the request.
 */
public interface AppApi {

    /**
     * Get the global configuration for the application.
     *
     * @param include the config sections to return (optional)
     * @return Observable<Response<AppConfig>>
     */
    @GET("config")
    Observable<Response<AppConfig>> getAppConfig(@Query("include") CollectionFormats.CSVParams include,
                                                 @Query("device") String device,
                                                 @Query("sub") String sub,
                                                 @Query("segments") CollectionFormats.CSVParams segments,
                                                 @Query("ff") CollectionFormats.CSVParams ff,
                                                 @Query("lang") String lang);

    /**
     * Get the page at a path, with its entries.
     *
     * @param path the path of the page, e.g. "/" or "/movie/123" (required)
     * @return Observable<Response<Page>>
     */
    @GET("page")
    Observable<Response<Page>> getPage(@Query("path") String path,
                                       @Query("list_page_size") Integer listPageSize,
                                       @Query("list_page_size_large") Integer listPageSizeLarge,
                                       @Query("max_list_prefetch") Integer maxListPrefetch,
                                       @Query("item_detail_expand") String itemDetailExpand,
                                       @Query("item_detail_select_season") String itemDetailSelectSeason,
                                       @Query("text_entry_format") String textEntryFormat,
                                       @Query("max_rating") String maxRating,
                                       @Query("expand") String expand,
                                       @Query("select") String select,
                                       @Query("device") String device,
                                       @Query("sub") String sub,
                                       @Query("segments") CollectionFormats.CSVParams segments,
                                       @Query("ff") CollectionFormats.CSVParams ff,
                                       @Query("lang") String lang);
}
