/*
 * Wraps a user-management REST service in callback-style methods. Each public method builds a
 * Retrofit call from the nested Api interface, starts it asynchronously with enqueue, and returns
 * the Call so the caller can cancel it. Request data comes from method arguments, or from
 * bondProvider.apiAuthManager for the refresh token and device id, and goes into form fields,
 * query parameters or a Gson-produced JSON string. All five login-style flows share the doLogin
 * endpoint and differ only in their form fields and grant_type query value. Results and errors
 * reach the caller only through the passed listener, which must also be a Retrofit Callback.
 */
package bond.usermgmt

import zenvazo.network.AbstractNetworkRequestListener
import zenvazo.network.Network

import bond.SimpleBondApiClient
import bond.core.BondProvider
import bond.usermgmt.model.UserMgmtDevice
import bond.usermgmt.model.UserMgmtGetAccountResponsePayload
import bond.usermgmt.model.UserMgmtLogin
import bond.usermgmt.model.UserMgmtOfflineDownload
import bond.usermgmt.model.UserMgmtProfile
import bond.usermgmt.model.UserMgmtProfilePayload
import bond.usermgmt.model.UserMgmtShortCode
import bond.usermgmt.model.UserMgmtSubscription

import com.google.gson.Gson

import retrofit2.Call
import retrofit2.Callback
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HEAD
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Hands the user-management network config and the provider to the base class. The constructor
 * parameter is not a property, so the methods below resolve bondProvider to the member inherited
 * from SimpleBondApiClient.
 */
class UserMgmtApiClient(bondProvider: BondProvider) : SimpleBondApiClient<UserMgmtApiClient.Api>(
    bondProvider.networkConfigProvider.getUserMgmtNetworkConfig(),
    bondProvider
) {
    /**
     * Overrides the base-class hook that turns the configured Network.Builder into a Retrofit
     * proxy implementing Api.
     */
    override fun buildApi(networkBuilder: Network.Builder): Api {
        return networkBuilder.build().newRetrofitClient(
            Api::class.java
        )
    }

    /**
     * Every path is relative, so it resolves against the base URL of the built network. Each
     * method only creates an unstarted Call; the wrapper methods below enqueue them.
     */
    interface Api {
        @POST("magic-link/v2.1/generate")
        @Headers("Content-Type: application/json")
        fun getMagicLink(): Call<String>

        @POST("short-code/v2.1/generate")
        fun getShortCode(): Call<UserMgmtShortCode>

        @GET("account/v1.1")
        fun getAccount(): Call<UserMgmtGetAccountResponsePayload>

        /**
         * Because of FormUrlEncoded, the map entries are sent as form fields in the request body.
         * The second argument goes into the URL as the grant_type query parameter, and Retrofit
         * leaves it out when it is null.
         */
        @FormUrlEncoded
        @POST("login/v2.1")
        fun doLogin(
            @FieldMap values: HashMap<String, String>,
            @Query("grant_type") refresh_token: String?
        ): Call<UserMgmtLogin>

        @GET("profile/v1.1")
        fun getProfiles(): Call<List<UserMgmtProfile>>

        @GET("google-billing/v1.1/subscription-state")
        @Headers("Content-Type: application/json")
        fun getSubscriptionState(): Call<String>

        @GET("subscription/v2.1")
        fun getSubscription(): Call<List<UserMgmtSubscription>>

        @Headers("Content-Type: application/json")
        @POST("profile/v1.1")
        fun createProfile(@Body body: String): Call<UserMgmtProfile>

        @PATCH("profile/v1.1")
        @Headers("Content-Type: application/json")
        fun updateProfile(@Body body: String): Call<UserMgmtProfile>

        @DELETE("profile/v1.1/{profileId}")
        fun deleteProfile(@Path("profileId") profileId: String): Call<Void>

        @POST("profile/v1.1/{profileId}/send-forgotten-pin-email")
        fun sendForgottenPasscodeEmail(@Path("profileId") profileId: String): Call<Void>

        /**
         * HEAD responses carry no body, so Retrofit requires Void here and the answer is only the
         * HTTP status seen by the listener.
         */
        @HEAD("account/v1.1/email-exists")
        fun emailExists(@Query("email") email: String): Call<Void>

        @HEAD("device/v1.2/is-registered")
        fun isDeviceRegistered(@Query("id") deviceId: String): Call<Void>

        @POST("device/v1.2")
        @Headers("Content-Type: application/json")
        fun registerDevice(@Body userMgmtDevice: String): Call<UserMgmtDevice>

        /**
         * The device is named in the query string, and the download list travels separately as the
         * JSON body.
         */
        @POST("download/v1.1/library")
        @Headers("Content-Type: application/json")
        fun sendOfflineDownloads(
            @Query("deviceId") deviceId: String,
            @Body body: String
        ): Call<Void>

        @GET("download/v1.1/library")
        fun getOfflineDownloads(@Query("deviceId") deviceId: String): Call<List<UserMgmtOfflineDownload>>

        @PUT("download/v2.1/complete")
        @Headers("Content-Type: application/json")
        fun sendOfflineDownloadComplete(@Body body: String): Call<Void>

        /**
         * A single Int is bound to the plural contentIds parameter, so each call checks in one
         * item.
         */
        @DELETE("download/v1.1/checkin")
        fun deleteOfflineDownload(
            @Query("deviceId") deviceId: String,
            @Query("contentIds")
            contentId: Int
        ): Call<Void>
    }


    fun getMagicLink(listener: AbstractNetworkRequestListener<String>): Call<String> {
        // The !! throws NullPointerException when api is null. The cast throws ClassCastException
        // if the listener does not implement Callback. A Retrofit Call runs only once, so the
        // returned Call can be cancelled but not enqueued again.
        val call = api!!.getMagicLink()
        //noinspection unchecked
        call.enqueue(listener as Callback<String>)
        return call
    }

    fun getShortCode(listener: AbstractNetworkRequestListener<UserMgmtShortCode>): Call<UserMgmtShortCode> {
        val call = api!!.getShortCode()
        //noinspection unchecked
        call.enqueue(listener as Callback<UserMgmtShortCode>)
        return call
    }

    fun getAccountDetails(listener: AbstractNetworkRequestListener<UserMgmtGetAccountResponsePayload>): Call<UserMgmtGetAccountResponsePayload> {
        val call = api!!.getAccount()
        //noinspection unchecked
        call.enqueue(listener as Callback<UserMgmtGetAccountResponsePayload>)
        return call
    }

    fun doEmailAuthentication(
            email: String,
            password: String,
            listener: AbstractNetworkRequestListener<UserMgmtLogin>
    ): Call<UserMgmtLogin> {
        // Email login sends only username and password as form fields. The grant type "password"
        // travels only as the query parameter.
        val values = HashMap<String, String>()
        values["username"] = email
        values["password"] = password

        val call = api!!.doLogin(values, "password")

        //noinspection unchecked
        call.enqueue(listener as Callback<UserMgmtLogin>)
        return call
    }

    fun doShortCodeAuthentication(
        shortCodeId: String,
        listener: AbstractNetworkRequestListener<UserMgmtLogin>
    ): Call<UserMgmtLogin> {
        // Unlike email login, this flow sends grant_type both as a form field and as the query
        // parameter, with the same value in each.
        val values = HashMap<String, String>()
        values["grant_type"] = "short_code_token"
        values["short_code_token"] = shortCodeId

        val call = api!!.doLogin(values, "short_code_token")

        //noinspection unchecked
        call.enqueue(listener as Callback<UserMgmtLogin>)
        return call
    }

    fun doMagicLinkAuthentication(
            magicLink: String,
            listener: AbstractNetworkRequestListener<UserMgmtLogin>
    ): Call<UserMgmtLogin> {
        // Only the token is a form field, and the grant type is carried solely by the query
        // parameter.
        val values = HashMap<String, String>()
        values["magic_link_token"] = magicLink

        val call = api!!.doLogin(values, "magic_link_token")

        //noinspection unchecked
        call.enqueue(listener as Callback<UserMgmtLogin>)
        return call
    }

    fun doAuthorization(
            profileId: String,
            pin: String?,
            listener: AbstractNetworkRequestListener<UserMgmtLogin>
    ): Call<UserMgmtLogin> {
        // Exchanges the stored refresh token for a login scoped to one profile. The pin is added
        // only when non-null. For example, profileId "p1" with a null pin sends the fields
        // refresh_token and profile_id, plus grant_type=refresh_token in the query.
        val values = HashMap<String, String>()
        values["refresh_token"] = bondProvider.apiAuthManager.refresh
        values["profile_id"] = profileId
        if (pin != null) {
            values["profile_pin"] = pin
        }
        val call = api!!.doLogin(values, "refresh_token")

        //noinspection unchecked
        call.enqueue(listener as Callback<UserMgmtLogin>)
        return call
    }

    fun doJwtRefresh(listener: AbstractNetworkRequestListener<UserMgmtLogin>): Call<UserMgmtLogin> {
        // Uses the same grant type as doAuthorization but sends no profile fields. The grant type
        // appears in both the form body and the query.
        val values = HashMap<String, String>()
        values["grant_type"] = "refresh_token"
        values["refresh_token"] = bondProvider.apiAuthManager.refresh

        val call = api!!.doLogin(values, "refresh_token")

        //noinspection unchecked
        call.enqueue(listener as Callback<UserMgmtLogin>)
        return call
    }

    fun getProfiles(listener: AbstractNetworkRequestListener<List<UserMgmtProfile>>): Call<List<UserMgmtProfile>> {
        val call = api!!.getProfiles()
        //noinspection unchecked
        call.enqueue(listener as Callback<List<UserMgmtProfile>>)
        return call
    }

    fun getSubscriptionState(listener: AbstractNetworkRequestListener<String>): Call<String> {
        val call = api!!.getSubscriptionState()
        //noinspection unchecked
        call.enqueue(listener as Callback<String>)
        return call
    }

    fun getSubscriptionList(listener: AbstractNetworkRequestListener<List<UserMgmtSubscription>>): Call<List<UserMgmtSubscription>> {
        val call = api!!.getSubscription()
        //noinspection unchecked
        call.enqueue(listener as Callback<List<UserMgmtSubscription>>)
        return call
    }

    fun createProfile(
            payload: UserMgmtProfilePayload,
            listener: AbstractNetworkRequestListener<UserMgmtProfile>
    ): Call<UserMgmtProfile> {
        // A fresh Gson with default settings is built per call, so fields of the payload that are
        // null are left out of the JSON.
        val gson = Gson()
        val postData = gson.toJson(payload)
        val call = api!!.createProfile(postData)

        //noinspection unchecked
        call.enqueue(listener as Callback<UserMgmtProfile>)
        return call
    }

    fun updateProfile(
            payload: UserMgmtProfilePayload,
            listener: AbstractNetworkRequestListener<UserMgmtProfile>
    ): Call<UserMgmtProfile> {
        val gson = Gson()
        val postData = gson.toJson(payload)
        val call = api!!.updateProfile(postData)

        //noinspection unchecked
        call.enqueue(listener as Callback<UserMgmtProfile>)
        return call
    }

    fun deleteProfile(
            profileId: String,
            listener: AbstractNetworkRequestListener<Void>
    ): Call<Void> {
        // Shares the cast and the !! risks described for getMagicLink.
        val call = api!!.deleteProfile(profileId)
        call.enqueue(listener as Callback<Void>)
        return call
    }

    fun sendForgottenPasscodeEmail(
            profileId: String,
            listener: AbstractNetworkRequestListener<Void>
    ): Call<Void> {
        val call = api!!.sendForgottenPasscodeEmail(profileId)
        call.enqueue(listener as Callback<Void>)
        return call
    }

    fun getEmailExists(
            email: String,
            listener: AbstractNetworkRequestListener<Void>
    ): Call<Void> {
        // The listener must read existence from the response status, because a HEAD request
        // returns no body.
        val call = api!!.emailExists(email)
        call.enqueue(listener as Callback<Void>)
        return call
    }

    fun isDeviceRegistered(
            deviceId: String,
            listener: AbstractNetworkRequestListener<Void>
    ): Call<Void> {
        // As with getEmailExists, registration is reported only through the status code.
        val call = api!!.isDeviceRegistered(deviceId)

        //noinspection unchecked
        call.enqueue(listener as Callback<Void>)
        return call
    }

    fun registerDevice(
            userMgmtDevice: UserMgmtDevice,
            listener: AbstractNetworkRequestListener<UserMgmtDevice>
    ): Call<UserMgmtDevice> {
        // The device object is serialized to a JSON string before it is passed to the String-typed
        // @Body.
        val gson = Gson()
        val postData = gson.toJson(userMgmtDevice)
        val call = api!!.registerDevice(postData)

        //noinspection unchecked
        call.enqueue(listener as Callback<UserMgmtDevice>)
        return call
    }

    fun sendOfflineDownloads(
            downloads: List<UserMgmtOfflineDownload>,
            listener: AbstractNetworkRequestListener<Void>
    ): Call<Void> {
        // The list becomes a JSON array. The device id is read from apiAuthManager rather than
        // taken as an argument, so the upload always targets the device currently stored there.
        val gson = Gson()
        val postData = gson.toJson(downloads)
        val deviceId = bondProvider.apiAuthManager.deviceId
        val call = api!!.sendOfflineDownloads(deviceId, postData)

        //noinspection unchecked
        call.enqueue(listener as Callback<Void>)
        return call
    }

    fun getOfflineDownloads(listener: AbstractNetworkRequestListener<List<UserMgmtOfflineDownload>>)
    : Call<List<UserMgmtOfflineDownload>> {
        // Reads the device id from the same place as sendOfflineDownloads, so both calls refer to
        // the same server-side library.
        val deviceId = bondProvider.apiAuthManager.deviceId
        val call = api!!.getOfflineDownloads(deviceId)

        //noinspection unchecked
        call.enqueue(listener as Callback<List<UserMgmtOfflineDownload>>)
        return call
    }

    fun sendOfflineDownloadComplete(
            offlineDownload: UserMgmtOfflineDownload,
            listener: AbstractNetworkRequestListener<Void>
    ): Call<Void> {
        val gson = Gson()
        // Serializes the whole download object, whereas deleteOfflineDownload sends only its
        // content id.
        val postData = gson.toJson(offlineDownload)
        val call = api!!.sendOfflineDownloadComplete(postData)

        //noinspection unchecked
        call.enqueue(listener as Callback<Void>)
        return call
    }

    fun deleteOfflineDownload(
            offlineDownload: UserMgmtOfflineDownload,
            listener: AbstractNetworkRequestListener<Void>
    ): Call<Void> {
        // Only contentId is read from the download; all its other fields are ignored. The device
        // id again comes from apiAuthManager.
        val deviceId = bondProvider.apiAuthManager.deviceId
        val call = api!!.deleteOfflineDownload(deviceId, offlineDownload.contentId)

        //noinspection unchecked
        call.enqueue(listener as Callback<Void>)
        return call
    }
}
