package axis.android.sdk.service.api;

import axis.android.sdk.service.CollectionFormats;
import axis.android.sdk.service.model.Account;
import axis.android.sdk.service.model.AccountCreateRequest;
import axis.android.sdk.service.model.AccountUpdateRequest;
import axis.android.sdk.service.model.ChangePinRequest;
import axis.android.sdk.service.model.Entitlement;
import axis.android.sdk.service.model.ProfileCreationRequest;
import axis.android.sdk.service.model.ProfileDetail;
import axis.android.sdk.service.model.ProfileUpdateRequest;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HEAD;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AccountApi {


    /**
     * Change PIN
     * 
     * 
     * @param changePinRequest  (required)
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
    @Headers({
        "type: accountAuth",
        "scope: Settings"
    })
    @PUT("account/pin")
    Observable<Response<Void>> changePin(@Body ChangePinRequest changePinRequest, @Query("ff")
                                              CollectionFormats.CSVParams ff, @Query("lang") String lang);

    /**
     * Check Email Availability
     * Checks whether this email has already been used
     * 
     * @param email the email address (required)
     * @return Observable<Response<Void>>
     */
    @HEAD("account/email-exists")
    Observable<Response<Void>> checkEmailExistence(@Query("email") String email);


    /**
     * Create Account
     * 
     * 
     * @param accountCreateRequest The user details (required)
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
    @POST("account")
    Observable<Response<Void>> createAccount(@Body AccountCreateRequest accountCreateRequest,
                                             @Query("ff") CollectionFormats.CSVParams ff,
                                             @Query("lang") String lang);

    /**
     * Create Profile
     * 
     * 
     * @param profileCreationRequest model (required)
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
     * @return Observable<Response<ProfileDetail>>
     */
    @Headers({
        "type: accountAuth",
        "scope: Catalog"
    })
    @POST("account/profiles")
    Observable<Response<ProfileDetail>> createProfile(@Body ProfileCreationRequest
                                                          profileCreationRequest, @Query("ff")
                                                          CollectionFormats.CSVParams ff, @Query
                                                          ("lang") String lang);


    /**
     * Delete Profile
     * Delete profile with id
     * 
     * @param id Id (UUID) of profile to delete (required)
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
    @DELETE("account/profiles/{id}")
    @Headers({
        "type: accountAuth",
        "scope: Catalog"
    })
    Observable<Response<Void>> deleteProfileWithId(@Path("id") String id, @Query("lang") String lang);


    /**
     * Get Account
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
     * @return Observable<Response<Account>>
     */
    @GET("account")
    @Headers({
        "type: accountAuth",
        "scope: Catalog"
    })
    Observable<Response<Account>> getAccount(@Query("ff") CollectionFormats.CSVParams ff,
                                                          @Query("lang") String lang);


    /**
     * Get Entitlements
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
     * @return Observable<Response<List<Entitlement>>>
     */
    @GET("account/entitlements")
    @Headers({
        "type: accountAuth",
        "scope: Catalog"
    })
    Observable<Response<List<Entitlement>>> getEntitlements(@Query("ff") CollectionFormats.CSVParams ff,
                                                                                          @Query("lang") String lang);


    /**
     * Send Recovery Password Email
     * 
     * 
     * @param email the email address (required)
     * @return Observable<Response<Void>>
     */
    @POST("account/send-recovery-password-email")
    Observable<Response<Void>> sendRecoveryPasswordEmail(@Query("email") String email);


    /**
     * Update Account
     * 
     * 
     * @param accountUpdateRequest The user details (required)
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
    @Headers({
        "type: accountAuth",
        "scope: Settings"
    })
    @PATCH("account")
    Observable<Response<Void>> updateAccount(@Body AccountUpdateRequest accountUpdateRequest,
                                             @Query("ff") CollectionFormats.CSVParams ff,
                                             @Query("lang") String lang);



    /**
     * Update Profile
     * 
     * 
     * @param id Id (UUID) of profile to update (required)
     * @param profileUpdateRequest The request parameters (required)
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
    @Headers({
        "type: accountAuth",
        "scope: Catalog"
    })
    @PATCH("account/profiles/{id}")
    Observable<Response<Void>> updateProfileWithId(@Path("id") String id, @Body ProfileUpdateRequest profileUpdateRequest, @Query
        ("ff") CollectionFormats.CSVParams ff, @Query("lang") String lang);
}
