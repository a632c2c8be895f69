/*
 * Wraps the user-management REST service as asynchronous Retrofit calls for login and token
 * refresh, profiles, account and billing, linked providers, devices and offline downloads. Each
 * public method gets a request from the nested Api interface through getApi(), enqueues it with
 * the caller's listener and returns that same Call, so results arrive only through the listener
 * while the caller keeps a handle to cancel. Most request bodies are turned into JSON strings here
 * before they reach the interface. Several methods read the refresh token or device id from the
 * provider's auth manager at the moment of the call. The Api proxy is built in buildApi against
 * the user-management network config chosen in the constructor.
 */
package bond.usermgmt;

import zenvazo.network.AbstractNetworkRequestListener;
import zenvazo.network.Network;

import bond.SimpleBondApiClient;
import bond.core.BondProvider;
import bond.usermgmt.model.ActiveSubscription;
import bond.usermgmt.model.BduContent;
import bond.usermgmt.model.LinkedBDUFromDTCAccounts;
import bond.usermgmt.model.UserMgmtAccountPayload;
import bond.usermgmt.model.UserMgmtDevice;
import bond.usermgmt.model.UserMgmtGetAccountResponsePayload;
import bond.usermgmt.model.UserMgmtLogin;
import bond.usermgmt.model.UserMgmtOfflineDownload;
import bond.usermgmt.model.UserMgmtProfile;
import bond.usermgmt.model.UserMgmtProfilePayload;
import bond.usermgmt.model.UserMgmtRestorePurchasePayload;
import bond.usermgmt.model.UserMgmtRestoreResponsePayload;
import bond.usermgmt.model.UserMgmtShortCode;
import bond.usermgmt.model.UserMgmtSubscription;
import bond.usermgmt.model.UserMgmtSubscriptionStatePayload;
import bond.usermgmt.model.UserMgmtSubscriptionStateResponsePayload;
import bond.usermgmt.model.VerifyPurchasePayload;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HEAD;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The type argument ties this client to the nested Api interface, whose methods every wrapper
 * below reaches through getApi().
 */
@SuppressWarnings("WeakerAccess")
public class UserMgmtApiClient extends SimpleBondApiClient<UserMgmtApiClient.Api> {

    private static final String HEADER_CONTENT_TYPE_JSON = "Content-Type: application/json";

    /**
     * The trailing slash matters: concatenated with paths such as "v1.1/verify-purchase" it yields
     * "google-billing/v1.1/verify-purchase", whereas without it the two segments would run
     * together.
     */
    private static final String API_BILLING = "google-billing/";

    public UserMgmtApiClient(BondProvider bondProvider) {
        // Every relative path in Api resolves against the user-management config taken from the
        // provider, and the same provider later supplies, through getBondProvider(), the auth
        // manager that holds refresh tokens and device ids.
        super(bondProvider.getNetworkConfigProvider().getUserMgmtNetworkConfig(), bondProvider);
    }

    //region Login

    public Call<UserMgmtShortCode> getShortCode(AbstractNetworkRequestListener<UserMgmtShortCode> callback) {
        // Same pattern in every wrapper: enqueue starts the request in the background and reports
        // to the listener, so the returned Call has already run; callers may cancel it, but
        // enqueueing or executing it again makes Retrofit throw IllegalStateException.
        Call<UserMgmtShortCode> call = getApi().getShortCode();
        call.enqueue(callback);
        return call;
    }

    public Call<String> getMagicLink(AbstractNetworkRequestListener<String> callback) {
        Call<String> call = getApi().getMagicLink();
        call.enqueue(callback);
        return call;
    }

    public Call<UserMgmtGetAccountResponsePayload> getAccountDetails(AbstractNetworkRequestListener<UserMgmtGetAccountResponsePayload> callback) {
        Call<UserMgmtGetAccountResponsePayload> call = getApi().getAccount();
        call.enqueue(callback);
        return call;
    }

    public Call<UserMgmtLogin> doShortCodeAuthentication(String shortCodeToken, AbstractNetworkRequestListener<UserMgmtLogin> callback) {
        HashMap<String, String> payload = new HashMap<>();
        // Short-code login sends grant_type twice, once as a form field and once as the query
        // parameter supplied through doLogin's second argument.
        payload.put("grant_type", "short_code_token");
        payload.put("short_code_token", shortCodeToken);

        Call<UserMgmtLogin> call = getApi().doLogin(payload, "short_code_token");
        call.enqueue(callback);
        return call;
    }

    public Call<UserMgmtLogin> doEmailAuthentication(String email, String password, AbstractNetworkRequestListener<UserMgmtLogin> callback) {
        HashMap<String, String> payload = new HashMap<>();
        // Email login sends only the two credentials as form fields; the grant type "password"
        // travels solely in the query string.
        payload.put("username", email);
        payload.put("password", password);

        Call<UserMgmtLogin> call = getApi().doLogin(payload, "password");
        call.enqueue(callback);
        return call;
    }


    public Call<UserMgmtLogin> doMagicLinkAuthentication(String magicLinkToken, AbstractNetworkRequestListener<UserMgmtLogin> callback) {
        HashMap<String, String> payload = new HashMap<>();
        // Only the token goes in the form body; the grant type "magic_link_token" is carried by
        // the query parameter.
        payload.put("magic_link_token", magicLinkToken);

        Call<UserMgmtLogin> call = getApi().doLogin(payload, "magic_link_token");
        call.enqueue(callback);
        return call;
    }

    /**
     * Exchanges the stored refresh token for a login bound to one profile; all four login flows
     * share the same form-encoded endpoint and differ only in fields and grant type.
     */
    public Call<UserMgmtLogin> doAuthorization(String memberId, String memberPin, AbstractNetworkRequestListener<UserMgmtLogin> callback) {
        HashMap<String, String> payload = new HashMap<>();
        // Read at call time, so whatever refresh token the auth manager holds right now is sent; a
        // null token or memberId would put a null value into the field map, which Retrofit refuses
        // when it builds the request.
        payload.put("refresh_token", getBondProvider().getApiAuthManager().getRefresh());
        payload.put("profile_id", memberId);
        // A null PIN leaves the profile_pin field out entirely instead of sending an empty value,
        // for profiles without a PIN.
        if (memberPin != null) {
            payload.put("profile_pin", memberPin);
        }

        Call<UserMgmtLogin> call = getApi().doLogin(payload, "refresh_token");
        call.enqueue(callback);
        return call;
    }

    public Call<UserMgmtLogin> doJwtRefresh(AbstractNetworkRequestListener<UserMgmtLogin> callback) {
        // Same endpoint and grant as doAuthorization, but without any profile fields and with
        // grant_type also repeated as a form field; the response reaches only the listener.
        HashMap<String, String> payload = new HashMap<>();
        payload.put("grant_type", "refresh_token");
        payload.put("refresh_token", getBondProvider().getApiAuthManager().getRefresh());

        Call<UserMgmtLogin> call = getApi().doLogin(payload, "refresh_token");
        call.enqueue(callback);
        return call;
    }

    public Call<String> doChangePassword(String newPassword, String oldPassword, AbstractNetworkRequestListener<String> listener) {
        // The map becomes a two-key JSON object, for example
        // {"newPassword":"b","oldPassword":"a"}, which is sent as the PATCH body string.
        HashMap<String, String> pwChangePayload = new HashMap<>();
        pwChangePayload.put("newPassword", newPassword);
        pwChangePayload.put("oldPassword", oldPassword);
        Gson gson = new Gson();
        String payload = !(gson instanceof Gson) ? gson.toJson(pwChangePayload) : GsonInstrumentation.toJson(gson, pwChangePayload);

        Call<String> call = getApi().changePassword(payload);
        call.enqueue(listener);
        return call;
    }

    //endregion


    //region Profile

    public Call<List<UserMgmtProfile>> getProfiles(AbstractNetworkRequestListener<List<UserMgmtProfile>> callback) {
        // Returns the whole profile list in one response; getProfile fetches a single entry by id.
        Call<List<UserMgmtProfile>> call = getApi().getProfiles();
        call.enqueue(callback);
        return call;
    }

    public Call<UserMgmtProfile> getProfile(String profileId, AbstractNetworkRequestListener<UserMgmtProfile> callback) {
        // The id is substituted into the {profileId} path segment, which Retrofit URL-encodes; a
        // null id throws when the request is built.
        Call<UserMgmtProfile> call = getApi().getProfile(profileId);
        call.enqueue(callback);
        return call;
    }

    //endregion

    //region Account

    public Call<UserMgmtAccountPayload> createAccount(UserMgmtAccountPayload accountPayload, AbstractNetworkRequestListener<UserMgmtAccountPayload> callback) {
        Gson gson = new Gson();
        // The account payload is serialized here and the response is parsed back into the same
        // payload type.
        String payload = !(gson instanceof Gson) ? gson.toJson(accountPayload) : GsonInstrumentation.toJson(gson, accountPayload);

        Call<UserMgmtAccountPayload> call = getApi().createAccount(payload);
        call.enqueue(callback);
        return call;
    }

    public Call<Void> verifyPurchase(VerifyPurchasePayload verifyPurchasePayload, AbstractNetworkRequestListener<Void> callback) {
        Gson gson = new Gson();
        // The response type is Void, so success or failure reaches the listener only through the
        // HTTP status.
        String payload = !(gson instanceof Gson) ? gson.toJson(verifyPurchasePayload) : GsonInstrumentation.toJson(gson, verifyPurchasePayload);

        Call<Void> call = getApi().verifyPurchase(payload);
        call.enqueue(callback);
        return call;
    }

    public Call<UserMgmtRestoreResponsePayload> restorePurchase(UserMgmtRestorePurchasePayload verifyPurchasePayload, AbstractNetworkRequestListener<UserMgmtRestoreResponsePayload> callback) {
        Gson gson = new Gson();
        // Serialized here into a JSON string; retryPurchase below sends the same payload type as
        // an object instead.
        String payload = !(gson instanceof Gson) ? gson.toJson(verifyPurchasePayload) : GsonInstrumentation.toJson(gson, verifyPurchasePayload);

        Call<UserMgmtRestoreResponsePayload> call = getApi().restorePurchase(payload);
        call.enqueue(callback);
        return call;
    }

    public Call<UserMgmtRestoreResponsePayload> retryPurchase(UserMgmtRestorePurchasePayload verifyPurchasePayload, AbstractNetworkRequestListener<UserMgmtRestoreResponsePayload> callback) {
        // The payload object goes to the interface unserialized, so Retrofit's configured
        // converter writes the body rather than the Gson instance used by the other wrappers.
        Call<UserMgmtRestoreResponsePayload> call = getApi().retryPurchase(verifyPurchasePayload);
        call.enqueue(callback);
        return call;
    }

    public Call<String> getSubscriptionState(AbstractNetworkRequestListener<String> callback) {
        // The subscription state arrives as a raw String, and parsing it is left to the listener.
        Call<String> call = getApi().getSubscriptionState();
        call.enqueue(callback);
        return call;
    }

    public Call<UserMgmtSubscriptionStateResponsePayload> getPurchaseTokenSubscriptionState(UserMgmtSubscriptionStatePayload purchaseTokenSubscriptionStatePayload,
                                                                                            AbstractNetworkRequestListener<UserMgmtSubscriptionStateResponsePayload> callback) {
        Gson gson = new Gson();
        // The purchase-token query goes in a POST body rather than in the URL.
        String payload = !(gson instanceof Gson) ? gson.toJson(purchaseTokenSubscriptionStatePayload) : GsonInstrumentation.toJson(gson, purchaseTokenSubscriptionStatePayload);

        Call<UserMgmtSubscriptionStateResponsePayload> call = getApi().getPurchaseTokenSubscriptionState(payload);
        call.enqueue(callback);
        return call;
    }

    public Call<List<UserMgmtSubscription>> getSubscriptionList(AbstractNetworkRequestListener<List<UserMgmtSubscription>> callback) {
        // Uses the subscription path, not the billing prefix that getActiveSubscription uses.
        Call<List<UserMgmtSubscription>> call = getApi().getSubscription();
        call.enqueue(callback);
        return call;
    }

    public Call<UserMgmtProfile> createProfile(UserMgmtProfilePayload profilePayload, AbstractNetworkRequestListener<UserMgmtProfile> callback) {
        Gson gson = new Gson();
        // Creation POSTs to the collection path; updateProfile PATCHes the same path, so the
        // profile being changed can only be identified by the body.
        String payload = !(gson instanceof Gson) ? gson.toJson(profilePayload) : GsonInstrumentation.toJson(gson, profilePayload);

        Call<UserMgmtProfile> call = getApi().createProfile(payload);
        call.enqueue(callback);
        return call;
    }

    public Call<UserMgmtProfile> updateProfile(UserMgmtProfilePayload profilePayload, AbstractNetworkRequestListener<UserMgmtProfile> callback) {
        Gson gson = new Gson();
        // No id appears in the URL here, so the serialized payload must carry whatever identifies
        // the profile.
        String payload = !(gson instanceof Gson) ? gson.toJson(profilePayload) : GsonInstrumentation.toJson(gson, profilePayload);

        Call<UserMgmtProfile> call = getApi().updateProfile(payload);
        call.enqueue(callback);
        return call;
    }

    public Call<Void> deleteProfile(String profileId, AbstractNetworkRequestListener<Void> callback) {
        // The id selects the profile in the path of a DELETE; the Void response leaves only the
        // status code.
        Call<Void> call = getApi().deleteProfile(profileId);
        call.enqueue(callback);
        return call;
    }

    public Call<Void> sendForgottenPasscodeEmail(String profileId, AbstractNetworkRequestListener<Void> callback) {
        // Asks the service to email a PIN reset for the given profile; nothing is returned but the
        // status.
        Call<Void> call = getApi().sendForgottenPasscodeEmail(profileId);
        call.enqueue(callback);
        return call;
    }

    public Call<BduContent> getBduList(String brandName, AbstractNetworkRequestListener<BduContent> callback) {
        // The brand name becomes the brandName query parameter; Retrofit leaves out a query
        // parameter whose value is null.
        Call<BduContent> call = getApi().getBduList(brandName);
        call.enqueue(callback);
        return call;
    }

    public Call<List<LinkedBDUFromDTCAccounts>> getLinkedBDUFromDTCAccounts(AbstractNetworkRequestListener<List<LinkedBDUFromDTCAccounts>> callback) {
        // Lists the provider links attached to the signed-in account.
        Call<List<LinkedBDUFromDTCAccounts>> call = getApi().getLinkedBDUFromDTCAccounts();
        call.enqueue(callback);
        return call;
    }

    public Call<Void> expireBDULinkFromAccount(String providerId, AbstractNetworkRequestListener<Void> callback) {
        // Marks one provider link as expired via a bodiless POST whose path carries the provider
        // id.
        Call<Void> call = getApi().expireBDULinkFromAccount(providerId);
        call.enqueue(callback);
        return call;
    }

    public Call<Void> unlinkBDUFromDTCAccount(AbstractNetworkRequestListener<Void> callback) {
        // Removes the account's provider link without naming an id, unlike
        // expireBDULinkFromAccount.
        Call<Void> call = getApi().unlinkBDUFromDTCAccount();
        call.enqueue(callback);
        return call;
    }

    public Call<ActiveSubscription> getActiveSubscription(AbstractNetworkRequestListener<ActiveSubscription> callback) {
        Call<ActiveSubscription> call = getApi().getActiveSubscription();
        call.enqueue(callback);
        return call;
    }

    public Call<Void> getEmailExists(String email, AbstractNetworkRequestListener<Void> callback) {
        // Sent as a HEAD request, so there is no body and the answer lies only in the HTTP status
        // the listener sees.
        Call<Void> call = getApi().emailExists(email);
        call.enqueue(callback);
        return call;
    }

    public Call<Void> doPasswordRecovery(String email, AbstractNetworkRequestListener<Void> callback) {
        Call<Void> call = getApi().sendPasswordRecoveryEmail(email);
        call.enqueue(callback);
        return call;
    }

    public Call<Void> sendAccountValidationEmail(String accountId, AbstractNetworkRequestListener<Void> callback) {
        // The argument is passed through unchanged as the email query parameter of the validation
        // request.
        Call<Void> call = getApi().sendAccountValidaitonEmail(accountId);
        call.enqueue(callback);
        return call;
    }

    //endregion


    //region Devices

    public Call<Void> isDeviceRegistered(String deviceId, AbstractNetworkRequestListener<Void> callback) {
        // Another HEAD probe: the device id goes in the "id" query parameter and the status code
        // is the only answer.
        Call<Void> call = getApi().isDeviceRegistered(deviceId);
        call.enqueue(callback);
        return call;
    }

    public Call<UserMgmtDevice> registerDevice(UserMgmtDevice device, AbstractNetworkRequestListener<UserMgmtDevice> callback) {

        Gson gson = new Gson();
        // The device object is serialized to JSON and the service echoes back a device in the
        // response.
        String payload = !(gson instanceof Gson) ? gson.toJson(device) : GsonInstrumentation.toJson(gson, device);


        Call<UserMgmtDevice> call = getApi().registerDevice(payload);
        call.enqueue(callback);
        return call;
    }

    public Call<String> deleteDeviceById(String physicalId, AbstractNetworkRequestListener<String> callback) {
        // The physical id fills the path segment; the response body is read as a String.
        Call<String> deletedDeviceById = getApi().deleteDeviceById(physicalId);
        deletedDeviceById.enqueue(callback);
        return deletedDeviceById;
    }
    //endregion

    //region Offline Downloads

    public Call<Void> sendOfflineDownloads(List<UserMgmtOfflineDownload> downloadPayload, AbstractNetworkRequestListener<Void> callback) {

        Gson gson = new Gson();
        // The list becomes a JSON array, so an empty list is sent as "[]" rather than being
        // skipped.
        String payload = !(gson instanceof Gson) ? gson.toJson(downloadPayload) : GsonInstrumentation.toJson(gson, downloadPayload);

        // The device id is taken from the auth manager at call time and sent as a query parameter
        // alongside the body.
        String deviceId = getBondProvider().getApiAuthManager().getDeviceId();

        Call<Void> call = getApi().sendOfflineDownloads(deviceId, payload);
        call.enqueue(callback);
        return call;
    }

    public Call<List<UserMgmtOfflineDownload>> getOfflineDownloads(AbstractNetworkRequestListener<List<UserMgmtOfflineDownload>> callback) {

        // If the auth manager has no device id, Retrofit drops the null query parameter and the
        // request goes out without it.
        String deviceId = getBondProvider().getApiAuthManager().getDeviceId();

        Call<List<UserMgmtOfflineDownload>> call = getApi().getOfflineDownloads(deviceId);
        call.enqueue(callback);
        return call;
    }


    public Call<Void> sendOfflineDownloadComplete(UserMgmtOfflineDownload downloadPayload, AbstractNetworkRequestListener<Void> callback) {

        Gson gson = new Gson();
        // A single download object is serialized and PUT to the completion endpoint, which has no
        // device id parameter.
        String payload = !(gson instanceof Gson) ? gson.toJson(downloadPayload) : GsonInstrumentation.toJson(gson, downloadPayload);

        Call<Void> call = getApi().sendOfflineDownloadComplete(payload);
        call.enqueue(callback);
        return call;
    }

    /**
     * Checks in the given offline download for the current device.
     *
     * @param download the offline download whose content id is sent.
     * @return the enqueued call
     */
    public Call<Void> deleteOfflineDownload(UserMgmtOfflineDownload download, AbstractNetworkRequestListener<Void> callback) {

        String deviceId = getBondProvider().getApiAuthManager().getDeviceId();

        // download must be non-null since its contentId is read directly; the single id is sent as
        // the query parameter named contentIds.
        Call<Void> call = getApi().deleteOfflineDownload(deviceId, download.contentId);

        call.enqueue(callback);
        return call;
    }


    //endregion

    @Override
    protected Api buildApi(Network.Builder retrofitBuilder) {
        // Builds the Network from the prepared builder and asks it for a Retrofit proxy
        // implementing Api.
        return retrofitBuilder
                .build()
                .newRetrofitClient(Api.class);
    }

    /**
     * Paths have no leading slash, so Retrofit resolves each one relative to the configured base
     * URL path instead of the host root.
     */
    public interface Api {

        //Login

        @GET("account/v1.1")
        Call<UserMgmtGetAccountResponsePayload> getAccount();


        @POST("short-code/v1.1/generate")
        Call<UserMgmtShortCode> getShortCode();


        @Headers(HEADER_CONTENT_TYPE_JSON)
        @POST("magic-link/v2.1/generate")
        Call<String> getMagicLink();


        /**
         * The field map becomes a URL-encoded form body, while grantType is appended as a query
         * parameter to the same request.
         */
        @FormUrlEncoded
        @POST("login/v2.1")
        Call<UserMgmtLogin> doLogin(@FieldMap HashMap<String, String> params, @Query("grant_type") String grantType);

        /**
         * The body is a JSON string that the wrapper has already built.
         */
        @Headers(HEADER_CONTENT_TYPE_JSON)
        @PATCH("account/v1.1/change-password")
        Call<String> changePassword(@Body String body);


        // Subscription
        @GET("subscription/v2.1")
        Call<List<UserMgmtSubscription>> getSubscription();

        //Profile
        @GET("profile/v1.1")
        Call<List<UserMgmtProfile>> getProfiles();

        @GET("profile/v1.1/{profileId}")
        Call<UserMgmtProfile> getProfile(@Path("profileId") String profileId);


        /**
         * The single parameter is sent under the query name "email".
         */
        @POST("account/v1.1/send-account-validation-email")
        Call<Void> sendAccountValidaitonEmail(@Query("email") String email);


        //Billing

        @Headers(HEADER_CONTENT_TYPE_JSON)
        @POST("account/v1.1/register")
        Call<UserMgmtAccountPayload> createAccount(@Body String body);

        /**
         * Billing endpoints share the API_BILLING prefix; the body here is a JSON string prepared
         * by the wrapper.
         */
        @Headers(HEADER_CONTENT_TYPE_JSON)
        @POST(API_BILLING + "v1.1/verify-purchase")
        Call<Void> verifyPurchase(@Body String body);

        @Headers(HEADER_CONTENT_TYPE_JSON)
        @POST(API_BILLING + "v1.1/restore-purchase")
        Call<UserMgmtRestoreResponsePayload> restorePurchase(@Body String body);

        @Headers(HEADER_CONTENT_TYPE_JSON)
        @POST(API_BILLING + "v1.1/retry-purchase")
        Call<UserMgmtRestoreResponsePayload> retryPurchase(@Body UserMgmtRestorePurchasePayload body);

        /**
         * A GET that also sets the JSON content-type header.
         */
        @GET(API_BILLING + "v1.1/subscription-state")
        @Headers(HEADER_CONTENT_TYPE_JSON)
        Call<String> getSubscriptionState();


        /**
         * Sends a JSON string body and parses the response into the state payload type.
         */
        @Headers(HEADER_CONTENT_TYPE_JSON)
        @POST(API_BILLING + "v1.1/purchase-token-subscription-state")
        Call<UserMgmtSubscriptionStateResponsePayload> getPurchaseTokenSubscriptionState(@Body String body);

        /**
         * Create and update share one path and differ only in HTTP method.
         */
        @Headers(HEADER_CONTENT_TYPE_JSON)
        @POST("profile/v1.1")
        Call<UserMgmtProfile> createProfile(@Body String body);

        @Headers(HEADER_CONTENT_TYPE_JSON)
        @PATCH("profile/v1.1")
        Call<UserMgmtProfile> updateProfile(@Body String body);

        /**
         * Deletes by id carried in the path.
         */
        @DELETE("profile/v1.1/{profileId}")
        Call<Void> deleteProfile(@Path("profileId") String profileId);

        /**
         * A bodiless POST addressed by profile id in the path.
         */
        @POST("profile/v1.1/{profileId}/send-forgotten-pin-email")
        Call<Void> sendForgottenPasscodeEmail(@Path("profileId") String profileId);

        /**
         * Provider list for a brand, selected by query parameter.
         */
        @GET("bdu/v2.2/provider-list")
        Call<BduContent> getBduList(@Query("brandName") String brandName);

        /**
         * No parameters: the linked providers are those of the current account.
         */
        @GET("bdu/v1.2/account/provider")
        Call<List<LinkedBDUFromDTCAccounts>> getLinkedBDUFromDTCAccounts();

        /**
         * A POST without a body; the provider id is all the request carries.
         */
        @Headers(HEADER_CONTENT_TYPE_JSON)
        @POST("bdu/v1.1/account/provider/{id}/expired")
        Call<Void> expireBDULinkFromAccount(@Path("id") String providerId);

        /**
         * No id: applies to the account's provider link as a whole.
         */
        @DELETE("bdu/v1.1/account/provider")
        Call<Void> unlinkBDUFromDTCAccount();

        /**
         * Active subscription lives under the billing prefix.
         */
        @Headers(HEADER_CONTENT_TYPE_JSON)
        @GET(API_BILLING + "v1.1/active-subscription")
        Call<ActiveSubscription> getActiveSubscription();

        /**
         * Retrofit requires HEAD methods to declare Void, since a HEAD response has no body.
         */
        @HEAD("account/v1.1/email-exists")
        Call<Void> emailExists(@Query("email") String email);

        /**
         * The address travels as a query parameter, not in a body.
         */
        @POST("account/v1.1/send-recovery-password-email")
        Call<Void> sendPasswordRecoveryEmail(@Query("email") String email);

        //Devices
        @Headers(HEADER_CONTENT_TYPE_JSON)
        @POST("device/v1.2")
        Call<UserMgmtDevice> registerDevice(@Body String body);

        /**
         * Device removal returns a String body, unlike the other deletes, which return Void.
         */
        @DELETE("device/v1.2/{physicalId}")
        Call<String> deleteDeviceById(@Path("physicalId") String physicalId);

        /**
         * HEAD probe, so Void is required here as well.
         */
        @HEAD("device/v1.2/is-registered")
        Call<Void> isDeviceRegistered(@Query("id") String id);

        //Offline Downloads
        @GET("download/v1.1/library")
        Call<List<UserMgmtOfflineDownload>> getOfflineDownloads(@Query("deviceId") String deviceId);

        /**
         * One POST carries the device id in the query and the download list in the body.
         */
        @Headers(HEADER_CONTENT_TYPE_JSON)
        @POST("download/v1.1/library")
        Call<Void> sendOfflineDownloads(@Query("deviceId") String deviceId, @Body String body);

        /**
         * A PUT on the v2.1 path, while the other download endpoints use v1.1.
         */
        @Headers(HEADER_CONTENT_TYPE_JSON)
        @PUT("download/v2.1/complete")
        Call<Void> sendOfflineDownloadComplete(@Body String body);

        /**
         * A DELETE with only query parameters; contentId is a primitive int, so it can never be
         * null and is always present in the URL.
         */
        @DELETE("download/v1.1/checkin")
        Call<Void> deleteOfflineDownload(@Query("deviceId") String deviceId, @Query("contentIds") int contentId);
    }
}
