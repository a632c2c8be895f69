package bond.raace;

import zenvazo.network.AbstractNetworkRequestListener;
import zenvazo.network.Network;

import bond.SimpleBondApiClient;
import bond.core.BondProvider;
import bond.raace.model.MobileApps;
import bond.raace.model.MobileAxisContent;
import bond.raace.model.MobileAxisMedia;
import bond.raace.model.MobileAxisSeason;
import bond.raace.model.MobileSimpleList;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit client for the Raace content API. Each public call is enqueued asynchronously and the
 * Call is returned, so the caller can cancel it.
 */
public class RaaceApiClient extends SimpleBondApiClient<RaaceApiClient.Api> {

    public RaaceApiClient(BondProvider bondProvider) {
        super(bondProvider.getNetworkConfigProvider().getRaaceNetworkConfig(), bondProvider);
    }

    @Override
    protected Api buildApi(Network.Builder builder) {
        // The language is read when the API is built, so the interceptor keeps that value from
        // then on.
        String language = getBondProvider().getApiAuthManager().getUiLanguage();
        // With no UI language, no interceptor is added and requests carry no lc parameter.
        if (language != null) {
            builder.addInterceptor(new LanguageInterceptor(language));
        }
        return builder.build().newRetrofitClient(Api.class);
    }

    /**
     * Builds the filters query value from brands. For example {"en","fr"} gives
     * {"ace_tag_id_dimension.languages_ss":["en","fr"]}. Null brands give null, and Retrofit then
     * omits the filters parameter.
     */
    private String getFilterString(String[] brands) {

        // {"ace_tag_id_dimension.languages_ss":[<languages>,<languages>]}
        String filterString = null;
        if (brands != null) {
            try {
                // An empty array still produces a filter with an empty list rather than null.
                JSONArray array = new JSONArray(brands);
                JSONObject simpleData = new JSONObject().put("ace_tag_id_dimension.languages_ss", array);
                // This is New Relic's wrapper around JSONObject.toString(), which gives compact
                // JSON.
                filterString = JSONObjectInstrumentation.toString(simpleData);
                // The text is parsed and serialized again. With a single key, the output is the
                // same compact object text.
                filterString = new JSONTokener(filterString).nextValue().toString();
            } catch (JSONException e) {
                // If building the object fails, the result stays null. If only the re-parse fails,
                // the first serialized string is returned.
                e.printStackTrace();
            }
        }
        return filterString;
    }

    /**
     * retrieves all collection names.
     *
     * @param callback for notifying the client.
     * @return will contain the server response on request.
     */
    public Call<List<MobileSimpleList>> getAllCollections(AbstractNetworkRequestListener<List<MobileSimpleList>> callback) {
        // The encoded user token goes out as the ua query parameter.
        Call<List<MobileSimpleList>> call = getApi().getAllCollections(apiAuthManager.getEncodedUat());
        call.enqueue(callback);
        return call;
    }

    /**
     * retrieves the id's of a set of MobileCollectionSets.
     *
     * @param collectionNamespace namespace of collection
     * @param collectionAlias  alias of collection
     * @param propertyType        type of property being sought
     * @param callback            provides server response.
     * @return will contain the server response on request.
     */
    public Call<String> getAllMediaCollections(String collectionNamespace, String collectionAlias,
                                               String propertyType, int page, String mode,
                                               String[] brands,
                                               AbstractNetworkRequestListener<String> callback) {
        // Null brands mean the request carries no filters parameter.
        String filtersVal = getFilterString(brands);
        // This is the same endpoint as getCollection, but it also sends property and filters.
        Call<String> call = getApi().getAllMediaCollections(collectionNamespace, collectionAlias, propertyType,
                page, filtersVal, mode, apiAuthManager.getEncodedUat());

        call.enqueue(callback);

        return call;
    }

    /***
     * Gets a collection list
     *
     * @param collectionNamespace, namespace of collection.
     * @param collectionId, alias of collection.
     * @param callback, provides the server response.
     * @return will contain server response to request.
     */
    public Call<String> getCollection(String collectionNamespace, String collectionId, int page, String mode,
                                      boolean withPersonalization, AbstractNetworkRequestListener<String> callback) {
        // Without personalization, ua stays null and Retrofit leaves it out of the URL.
        String uaVal = null;
        if (withPersonalization) {
            uaVal = apiAuthManager.getEncodedUat();
        }

        Call<String> call = getApi().getCollection(collectionNamespace, collectionId, page, mode, uaVal);
        call.enqueue(callback);
        return call;
    }

    public Call<String> getCollection(String collectionNamespace, String collectionId, int page,
                                      String mode, boolean withPersonalization,
                                      String[] brands, String sortdirection, String sortmethod,
                                      AbstractNetworkRequestListener<String> callback) {
        String uaVal = null;
        if (withPersonalization) {
            uaVal = apiAuthManager.getEncodedUat();
        }
        // Null brands, sortdirection or sortmethod are each omitted from the query.
        String filtersVal = getFilterString(brands);
        Call<String> call = getApi().getCollection(collectionNamespace, collectionId, page, mode, uaVal, filtersVal, sortdirection, sortmethod);
        call.enqueue(callback);
        return call;
    }

    /**
     * The ids are joined into one path segment, for example [12, 34, 56] gives "12,34,56". A null
     * list throws NullPointerException.
     */
    public Call<String> getCollection(List<Integer> axisIds, boolean withPersonalization, AbstractNetworkRequestListener<String> callback) {
        StringBuilder csv = new StringBuilder();
        // The size is read once, so the list must not change while it is being joined.
        for (int i = 0, len = axisIds.size(); i < len; i++) {
            if (i != 0) {
                csv.append(",");
            }
            csv.append(axisIds.get(i));
        }
        String uaVal = null;
        if (withPersonalization) {
            uaVal = apiAuthManager.getEncodedUat();
        }

        // ua is sent only when withPersonalization is true.
        Call<String> call = getApi().getCollection(csv.toString(), uaVal);
        call.enqueue(callback);
        return call;
    }

    public Call<MobileApps> getApplicationScreens(AbstractNetworkRequestListener<MobileApps> callback) {
        Call<MobileApps> call = getApi().getApplication(apiAuthManager.getEncodedUat());
        call.enqueue(callback);
        return call;
    }

    /**
     * retrieves a collection of the video sets under a screen module.
     *
     * @param screenNamespace of screen module
     * @param screenAlias  of screen module
     * @param callback        provides server response.
     * @return will contain the server response on request.
     */
    @Deprecated
    public Call<MobileApps> getAppScreens(String screenNamespace, String screenAlias,
                                          AbstractNetworkRequestListener<MobileApps> callback) {
        // This request never sends the user token.
        Call<MobileApps> call = getApi().getAppScreens(screenNamespace, screenAlias);
        call.enqueue(callback);
        return call;
    }

    public Call<String> getAppScreenContents(
            String screenNamespace,
            String screenAlias,
            AbstractNetworkRequestListener<String> callback) {

        Call<String> call = getApi().getAppScreenContents(
                screenNamespace,
                screenAlias,
                apiAuthManager.getEncodedUat());
        call.enqueue(callback);
        return call;
    }

    /**
     * retrieves a collection of multi content types under a screen module.
     *
     * @param screenNamespace of screen module
     * @param screenAlias  of screen module
     * @param callback        provides server response.
     * @return will contain the server response on request.
     */
    public Call<String> getMixedCollections(String screenNamespace, String screenAlias, AbstractNetworkRequestListener<String> callback) {
        // This request carries no ua parameter, so the result is not personalized.
        Call<String> call = getApi().getMixedCollection(screenNamespace, screenAlias);
        call.enqueue(callback);
        return call;
    }

    /**
     * Retrieves a list of content that matches the search.
     *
     * @param q,                search query
     * @param limit,            maximum number or results.
     * @param callback,         provides the server response.
     * @return List of content data that matches the search query.
     */
    public Call<List<MobileAxisMedia>> searchContent(String q, String limit, AbstractNetworkRequestListener<List<MobileAxisMedia>> callback) {
        // limit is passed through unchanged as the rows query parameter.
        Call<List<MobileAxisMedia>> call = getApi().searchContent(q, limit, apiAuthManager.getEncodedUat());
        call.enqueue(callback);
        return call;
    }

    /***
     * Gets seasons list
     *
     * @param mediaNamespace, namespace of media
     * @param mediaAlias, alias of parent media
     * @param callback, provides the server response.
     * @return will contain server response to request.
     */
    public Call<MobileAxisSeason> getSeason(String mediaNamespace, String mediaAlias, String seasonAlias, AbstractNetworkRequestListener<MobileAxisSeason> callback) {
        // The endpoint path uses {namespace} twice, so mediaNamespace fills both the media and
        // season namespace segments.
        Call<MobileAxisSeason> call = getApi().getSeason(mediaNamespace, mediaAlias, seasonAlias, apiAuthManager.getEncodedUat());
        call.enqueue(callback);
        return call;
    }

    /**
     * Retrieves the promo contents.
     *
     * @param mediaNamespace, namespace of media
     * @param mediaAlias, alias of media whether that media is a movie or series
     * @param callback,    returns the resulting promo contents.
     * @return promo contents
     */
    public Call<List<MobileAxisContent>> getPromoContent(String mediaNamespace, String mediaAlias, AbstractNetworkRequestListener<List<MobileAxisContent>> callback) {
        // No user token is sent for promo content.
        Call<List<MobileAxisContent>> call = getApi().getPromoContent(mediaNamespace, mediaAlias);
        call.enqueue(callback);
        return call;
    }

    public Call<MobileAxisMedia> getMediaDetails(String mediaNamespace, String mediaAlias, AbstractNetworkRequestListener<MobileAxisMedia> callback) {
        Call<MobileAxisMedia> call = getApi().getMediaDetails(mediaNamespace, mediaAlias, apiAuthManager.getEncodedUat());
        call.enqueue(callback);
        return call;
    }

    /**
     * Retrieves any child contents of the media.
     *
     * @param mediaNamespace, namespace of media
     * @param mediaAlias, type of child contents sought.  Media details has a list called possibleProperties which has all the properties of the media that are children.
     * @param callback,    provides the server response.
     * @return will contain the server response on request.
     */
    public Call<List<MobileAxisContent>> getMediaContent(String mediaNamespace, String mediaAlias, AbstractNetworkRequestListener<List<MobileAxisContent>> callback) {
        Call<List<MobileAxisContent>> call = getApi().getMediaContents(mediaNamespace, mediaAlias, apiAuthManager.getEncodedUat());
        call.enqueue(callback);
        return call;
    }

    /**
     * Retrieves the details for a specific Content ID.
     *
     * @return content details info
     */
    public Call<List<MobileAxisContent>> getContentDetails(int axisId, AbstractNetworkRequestListener<List<MobileAxisContent>> callback) {
        // This is the same v2/axis endpoint as the multi-id getCollection, called here with a
        // single id.
        Call<List<MobileAxisContent>> call = getApi().getContentDetails(axisId, apiAuthManager.getEncodedUat());
        call.enqueue(callback);
        return call;
    }

    /**
     * Retrieves all associated (related) content of a media.
     *
     * @param alias,    namespace of the media
     * @param maxrows,  alias of the media
     * @param callback, provides the server response.
     * @return will contain the server response on request.
     */
    public Call<String> getRelatedContents(String alias, String maxrows, AbstractNetworkRequestListener<String> callback) {
        Call<String> call = getApi().getRelatedContents(alias, maxrows, apiAuthManager.getEncodedUat());
        call.enqueue(callback);
        return call;
    }

    /**
     * Raace Interceptor to add lc to every request. this is for fetching content in given lc.
     */

    private class LanguageInterceptor implements Interceptor {
        private String language;

        LanguageInterceptor(String language) {
            this.language = language;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request originalRequest = chain.request();

            // A null or empty language lets the request through unchanged.
            if (language == null || language.isEmpty()) {
                return chain.proceed(originalRequest);
            }

            // addQueryParameter appends, so a request that already has lc ends up with two lc
            // values.
            HttpUrl url = originalRequest.url().newBuilder()
                    .addQueryParameter("lc", language.toLowerCase())
                    .build();

            // The method and body are copied so that non-GET requests keep their payload.
            Request.Builder requestBuilder = originalRequest.newBuilder()
                    .method(originalRequest.method(), originalRequest.body())
                    .url(url);
            // This is New Relic's wrapper around Request.Builder.build(). The rebuilt request
            // replaces the original downstream.
            Request request = OkHttp3Instrumentation.build(requestBuilder);
            return chain.proceed(request);
        }
    }

    public interface Api {
        /*****
         * retrieves a single MobileSimpleList object.
         ****/
        @GET("v2/collection")
        Call<List<MobileSimpleList>> getAllCollections(@Query("ua") String uaVal);

        /*****
         * Retrieves all media collections.
         * @param collectionNamespace, namespace of collection
         * @param collectionId, alias of collection
         * @param propertyType, extra property to pull with data. eg. player
         * @param page, current page/load requested
         * @param filtersVal, filter info request in JSON Object String
         * @param mode, data mode to get Merch Image if requested as Merch
         * @param uaVal, personalization data
         * @return the media collections as a JSON string
         ****/
        @GET("v2/collection/{namespace}/{alias}")
        Call<String> getAllMediaCollections(@Path("namespace") String collectionNamespace,
                                            @Path("alias") String collectionId,
                                            @Query("property") String propertyType,
                                            @Query("page") int page,
                                            @Query("filters") String filtersVal,
                                            @Query("mode") String mode,
                                            @Query("ua") String uaVal);

        /*****
         * Returns all contents of the mobile screen.
         * @param namespaceVal, namespace of screen
         * @param alias,        alias of screen
         * @param uaVal,        personalization data
         * @return the screen contents as a JSON string
         ****/
        @GET("v2/apps/screen/{screenNamespace}/{screenAlias}")
        Call<String> getAppScreenContents(@Path("screenNamespace") String namespaceVal,
                                          @Path("screenAlias") String alias,
                                          @Query("ua") String uaVal);

        /*****
         * retrieves all screen modules that live in a screen.
         ****/
        @GET("v2/apps/{namespace}/{alias}")
        Call<MobileApps> getAppScreens(@Path("namespace") String screenNamespace,
                                       @Path("alias") String screenAlias);

        /**
         * This always asks for the mobile app screens. The caller supplies only the user token.
         */
        @GET("v2/apps/mobile")
        Call<MobileApps> getApplication(@Query("ua") String uaVal);

        /*****
         * Returns all contents of the requested collection, according to the params received
         * @param collectionNamespace, namespace of contents
         * @param collectionId,        property of contents being requested. Each media object returned in an axis list has a property value in the meta object in the root of that media's return. That is what should be use as property type.
         * @param page,                current page/load requested
         * @param mode,                data mode to get Merch Image if requested as Merch
         * @param uaVal,               personalization data
         * @return the server response
         ****/
        @GET("v2/collection/{namespace}/{alias}")
        Call<String> getCollection(@Path("namespace") String collectionNamespace,
                                   @Path("alias") String collectionId,
                                   @Query("page") int page,
                                   @Query("mode") String mode,
                                   @Query("ua") String uaVal);

        /*****
         * Returns all contents of the requested collection, according to the params received
         * @param collectionNamespace, namespace of contents
         * @param collectionId,        property of contents being requested. Each media object returned in an axis list has a property value in the meta object in the root of that media's return. That is what should be use as property type.
         * @param page,                current page/load requested
         * @param mode,                data mode to get Merch Image if requested as Merch
         * @param uaVal,               personalization data
         * @param filtersVal,          filter info request in JSON Object String
         * @param sortdirection        type of sorting
         * @param sortmethod           sorting method
         * @return the server response
         ****/
        @GET("v2/collection/{namespace}/{alias}")
        Call<String> getCollection(@Path("namespace") String collectionNamespace,
                                   @Path("alias") String collectionId,
                                   @Query("page") int page,
                                   @Query("mode") String mode,
                                   @Query("ua") String uaVal,
                                   @Query("filters") String filtersVal,
                                   @Query("sortdirection") String sortdirection,
                                   @Query("sortmethod") String sortmethod
        );

        /**
         * Multiple Axis Content
         */
        @GET("v2/axis/{axisIds}")
        Call<String> getCollection(@Path("axisIds") String axisIds, @Query("ua") String uaVal);

        /**
         * @return the server response
         */
        @GET("v2/collection/mixed/{namespace}/{alias}")
        Call<String> getMixedCollection(@Path("namespace") String collectionNamespace, @Path("alias") String collectionId);


        /*****
         * returns the complete list of search results, according to the params received.
         * @param query, search query
         * @param rows,  maximum number or results
         * @param uaVal, personalization data
         * @return a list of content data that matches the search query
         ****/
        @GET("v2/search")
        Call<List<MobileAxisMedia>> searchContent(@Query("q") String query,
                                                  @Query("rows") String rows,
                                                  @Query("ua") String uaVal);

        /**
         * Returns the details for a specific season of a media object.
         *
         * @param mediaNamespace, namespace of parent media
         * @param mediaAlias,     alias of parent media
         * @param seasonAlias,    alias of requested season
         * @param uaVal,          personalization data
         * @return Detail info of requested season
         */
        @GET("v2/media/{namespace}/{alias}/season/{namespace}/{seasonalias}")
        Call<MobileAxisSeason> getSeason(@Path("namespace") String mediaNamespace,
                                         @Path("alias") String mediaAlias,
                                         @Path("seasonalias") String seasonAlias,
                                         @Query("ua") String uaVal);

        /***
         * Retrieves the promotional content of a media.
         *
         * @param namespace, namespace of parent media
         * @param alias,     alias of parent media
         * @return The promo content
         ****/
        @GET("v2/media/{namespace}/{alias}/promocontents")
        Call<List<MobileAxisContent>> getPromoContent(@Path("namespace") String namespace, @Path("alias") String alias);

        /**
         * Returns the details of a media.
         *
         * @param mediaNamespace namespace
         * @param mediaAlias,    alias
         * @param uaVal,         personalization data
         * @return the details of the media
         */
        @GET("v2/media/{namespace}/{alias}")
        Call<MobileAxisMedia> getMediaDetails(@Path("namespace") String mediaNamespace,
                                              @Path("alias") String mediaAlias,
                                              @Query("ua") String uaVal);

        /*****
         * Retrieves any child contents of the media.
         * @param mediaNamespace, namespace of media
         * @param mediaAlias,     type of child contents sought.  Media details has a list called possibleProperties which has all the properties of the media that are children.
         * @param uaVal,          personalization data
         * @return children contents of the media
         ****/
        @GET("v2/media/{namespace}/{alias}/contents")
        Call<List<MobileAxisContent>> getMediaContents(@Path("namespace") String mediaNamespace, @Path("alias") String mediaAlias, @Query("ua") String uaVal);

        /*****
         * Retrieves the details for a specific Content ID.
         * @param axisId, ID
         * @param uaVal,  personalization data
         * @return content details info
         ****/
        @GET("v2/axis/{axisIds}")
        Call<List<MobileAxisContent>> getContentDetails(@Path("axisIds") int axisId, @Query("ua") String uaVal);

        /*****
         * Retrieves all associated (related) content of a media.
         * @param alias,   namespace of the media
         * @param maxrows, alias of the media
         * @param uaVal,   personalization data
         * @return related contents of the media
         ****/
        @GET("v2/media/{namespace}/{alias}/relatedContents")
        Call<String> getRelatedContents(@Path("namespace") String alias, @Path("alias") String maxrows, @Query("ua") String uaVal);
    }
}
