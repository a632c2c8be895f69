package axis.android.sdk.service.api;

import axis.android.sdk.service.CollectionFormats;
import axis.android.sdk.service.model.AccessToken;
import axis.android.sdk.service.model.AccountTokenRequest;
import axis.android.sdk.service.model.BellTokenLoginRequest;
import axis.android.sdk.service.model.DeviceAuthorizationCode;
import axis.android.sdk.service.model.DeviceRegistrationRequest;
import axis.android.sdk.service.model.ListProfile;
import axis.android.sdk.service.model.Migration;
import axis.android.sdk.service.model.ProfileTokenRequest;
import axis.android.sdk.service.model.RestorePurchaseTokenRequest;
import axis.android.sdk.service.model.SelectProfileRequest;
import axis.android.sdk.service.model.ShortCode;
import axis.android.sdk.service.model.ShortCodeTokenRequest;
import axis.android.sdk.service.model.UsernamePasswordTokenRequest;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * Token endpoints. Most of them return a list of AccessToken. The login calls (restore purchase,
 * short code, username and password, device code, account token, token login) and signOut have no
 * "type" header. getProfileToken uses accountAuth. listProfiles, refreshTokens and selectProfile
 * use profileAuth. changeProvider and mergeAccount are different: instead of a "type" header they
 * take the Authorization header value directly from the caller and send an explicit JSON
 * Content-Type. Their paths lie outside the authorization/ prefix but are still relative to the
 * base URL. refreshTokens sends no body, so any token it uses must travel in headers. Null
 * optional query values are left out of the request.
 */
public interface AuthorizationApi {


    /**
     * Authenticate as a user using restore purchase token
     * 
     * 
     * @param restorePurchaseTokenRequest  (required)
     * @param device  (optional)
     * @param segments  (optional)
     * @return Observable<Response<List<AccessToken>>>
     */
    @POST("authorization/restore-purchase")
    Observable<Response<List<AccessToken>>> authenticateRestorePurchase(@Body RestorePurchaseTokenRequest restorePurchaseTokenRequest, @Query
        ("device") String device, @Query("segments") CollectionFormats.CSVParams segments);


    /**
     * Authenticate with short code
     * 
     * 
     * @param shortCodeTokenRequest  (required)
     * @param device  (optional)
     * @param lang desired language. This will check against the available languages supplied in the
     *            supportedLangs response, matching against the lang field. When omitted, this will
     *            return in the specified language for the asset lang (content-locale) when:
     *            1.profile.lang (the profile&#39;s default language chosen by the user) is not
     *            defined 2.content desired language is supplied as en-US but the asset asset lang
     *            is es-ES3.omitted When omitted and the content in the desired language is not
     *            available,an error will be returned: ItemLanguageNotFound 4xx/5xx This will mean
     *            that you need to filter titles returned by the search API, and also allow the user
     *            to select the item language. (optional)
     * @param segments  (optional)
     * @return Observable<Response<List<AccessToken>>>
     */
    @POST("authorization/shortcode")
    Observable<Response<List<AccessToken>>> authenticateShortCode(@Body ShortCodeTokenRequest shortCodeTokenRequest, @Query
        ("device") String device, @Query("lang") String lang, @Query("segments") CollectionFormats.CSVParams segments);


    /**
     * Authenticate as a user using Username and Password
     * 
     * 
     * @param usernamePasswordTokenRequest  (required)
     * @param device  (optional)
     * @param segments  (optional)
     * @return Observable<Response<List<AccessToken>>>
     */
    @POST("authorization/username-password")
    Observable<Response<List<AccessToken>>> authenticateUsernamePassword(@Body UsernamePasswordTokenRequest usernamePasswordTokenRequest,
                                                                         @Query ("device") String device, @Query("segments") CollectionFormats.CSVParams segments);

    /**
     * Generate code request and initiates device authorization sequence
     * 
     * 
     * @param deviceRegistrationRequest  (required)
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
     * @return Observable<Response<DeviceAuthorizationCode>>
     */
    @POST("authorization/device/code")
    Observable<Response<DeviceAuthorizationCode>> generateDeviceAuthorizationCode(@Body DeviceRegistrationRequest
                                                                                      deviceRegistrationRequest, @Query("ff") CollectionFormats.CSVParams ff, @Query
        ("lang") String lang);


    /**
     * Generate a short code, i.e. a code to log in an automated device (e.g. IoT device, TV)
     * 
     * 
     * @param device  (optional)
     * @param lang desired language. This will check against the available languages supplied in the
     *            supportedLangs response, matching against the lang field. When omitted, this will
     *            return in the specified language for the asset lang (content-locale) when:
     *            1.profile.lang (the profile&#39;s default language chosen by the user) is not
     *            defined 2.content desired language is supplied as en-US but the asset asset lang
     *            is es-ES3.omitted When omitted and the content in the desired language is not
     *            available,an error will be returned: ItemLanguageNotFound 4xx/5xx This will mean
     *            that you need to filter titles returned by the search API, and also allow the user
     *            to select the item language. (optional)
     * @param segments  (optional)
     * @return Observable<Response<ShortCode>>
     */
    @GET("authorization/generate-shortcode")
    Observable<Response<ShortCode>> generateShortCode(@Query("device") String device, @Query
        ("lang") String lang, @Query("segments") CollectionFormats.CSVParams segments);


    /**
     * Get an access token using an account ID
     * 
     * 
     * @param accountTokenRequest The request parameters (required)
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
     * @param device  (optional)
     * @param segments  (optional)
     * @return Observable<Response<List<AccessToken>>>
     */
    @POST("authorization")
    Observable<Response<List<AccessToken>>> getAccountToken(@Body AccountTokenRequest
                                                                   accountTokenRequest, @Query("ff") CollectionFormats.CSVParams ff, @Query
        ("lang") String lang, @Query("device") String device, @Query("segments") CollectionFormats.CSVParams segments);


    /**
     * Get an access token using a Bell token
     * 
     * 
     * @param bellTokenLoginRequest The request parameters (required)
     * @param device  (optional)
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
     * @return Observable<Response<List<AccessToken>>>
     */
    @POST("authorization/token")
    Observable<Response<List<AccessToken>>> getAccountTokenByBellToken(@Body BellTokenLoginRequest
                                                                           bellTokenLoginRequest,
                                                                       @Query("device") String device,
                                                                       @Query("ff") CollectionFormats.CSVParams ff,
                                                                       @Query ("lang") String lang);


    /**
     * Get a profile access token for a given profile id
     * 
     * 
     * @param profileTokenRequest The request parameters (required)
     * @param device  (optional)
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
     * @param segments  (optional)
     * @return Observable<Response<List<AccessToken>>>
     */
    @Headers({
        "type: accountAuth",
        "scope: Catalog"
    })
    @POST("authorization/profile")
    Observable<Response<List<AccessToken>>> getProfileToken(@Body ProfileTokenRequest profileTokenRequest, @Query("device") String device,
        @Query("ff") CollectionFormats.CSVParams ff, @Query("lang") String lang, @Query("segments") CollectionFormats.CSVParams segments);


    /**
     * Get all the profiles associated with an account id
     * 
     * 
     * @param lang desired language. This will check against the available languages supplied in the
     *            supportedLangs response, matching against the lang field. When omitted, this will
     *            return in the specified language for the asset lang (content-locale) when:
     *            1.profile.lang (the profile&#39;s default language chosen by the user) is not
     *            defined 2.content desired language is supplied as en-US but the asset asset lang
     *            is es-ES3.omitted When omitted and the content in the desired language is not
     *            available,an error will be returned: ItemLanguageNotFound 4xx/5xx This will mean
     *            that you need to filter titles returned by the search API, and also allow the user
     *            to select the item language. (optional)
     * @return Observable<Response<List<ListProfile>>>
     */
    @GET("authorization/list-profiles")
    @Headers({
        "type: profileAuth",
        "scope: Catalog"
    })
    Observable<Response<List<ListProfile>>> listProfiles(@Query("lang") String lang);

    /**
     * Change Auth provider (account move)
     *
     * @param authorization  (required)
     * @param device The device ID (required)
     * @param segments The segments (optional)
     * @param migration The request parameters (required)
     * @return Observable<Response<List<AccessToken>>>
     */
    @Headers("Content-Type: application/json")
    @PUT("bdu/account/provider")
    Observable<Response<List<AccessToken>>> changeProvider(@Header("Authorization") String authorization,
                                                           @Query("device") String device, @Query("segments") CollectionFormats.CSVParams segments,
                                                           @Body Migration migration);

    /**
     * Refresh tokens using the current refresh token and profile token
     * Refresh tokens using the current refresh token and profile token
     *
     * @param device  (optional)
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
     * @param segments  (optional)
     * @return Observable<Response<List<AccessToken>>>
     */
    @Headers({
            "type: profileAuth",
            "scope: Catalog"
    })
    @POST("authorization/refresh-tokens")
    Observable<Response<List<AccessToken>>> refreshTokens(@Query("device") String device,
                                                          @Query("ff") CollectionFormats.CSVParams ff,
                                                          @Query("lang") String lang,
                                                          @Query("segments") CollectionFormats.CSVParams segments);

    /**
     * Merge old single account with a new multi account
     * @param authorization  (required)
     * @param device The device ID (required)
     * @param segments The segments (optional)
     * @param migration The end user profile IDs (required)
     * @return Observable<Response<List<AccessToken>>>
     */
    @Headers("Content-Type: application/json")
    @POST("one-account-migration/migrate")
    Observable<Response<List<AccessToken>>> mergeAccount(@Header("Authorization") String authorization,
                                                       @Query("device") String device, @Query("segments") CollectionFormats.CSVParams segments,
                                                       @Body Migration migration);

    /**
     * Select Profile
     * Select Profile
     *
     * @param selectProfileRequest  (required)
     * @param lang desired language. This will check against the available languages supplied in the
     *            supportedLangs response, matching against the lang field. When omitted, this will
     *            return in the specified language for the asset lang (content-locale) when:
     *            1.profile.lang (the profile&#39;s default language chosen by the user) is not
     *            defined 2.content desired language is supplied as en-US but the asset asset lang
     *            is es-ES3.omitted When omitted and the content in the desired language is not
     *            available,an error will be returned: ItemLanguageNotFound 4xx/5xx This will mean
     *            that you need to filter titles returned by the search API, and also allow the user
     *            to select the item language. (optional)
     * @param device The device id (optional)
     * @param segments The segments (optional)
     * @return Observable<Response<List<AccessToken>>>
     */
    @Headers({
        "type: profileAuth",
        "scope: Catalog"
    })
    @POST("authorization/select-profile")
    Observable<Response<List<AccessToken>>> selectProfile(@Body SelectProfileRequest selectProfileRequest,
                                                                @Query("lang") String lang, @Query("device") String device,
                                                                @Query("segments") CollectionFormats.CSVParams segments);

    /**
     * Invalidates user token
     * 
     * 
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
     * @return Observable<Response<Void>>
     */
    @DELETE("authorization")
    Observable<Response<Void>> signOut(@Query("ff") CollectionFormats.CSVParams ff, @Query("lang") String lang);
}
