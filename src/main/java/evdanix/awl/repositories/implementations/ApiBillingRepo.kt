/*
 * Wraps a user-management billing service's HTTP endpoints for restoring, verifying and checking
 * Google Play purchases, and turns each Retrofit response into an ApiResponse. Service instances
 * come from the delegated ApiHolder, which gets this class's base URL, builders and interceptors.
 * Each method picks an instance from apiMap by authorization method and runs the call inside
 * safeApiCall. A 2xx response with a body becomes Success, and a 2xx response without one becomes
 * a generic error. Any other status becomes an error carrying its code and error-body text.
 */
package evdanix.awl.repositories.implementations

import bond.UserSubscriptionState
import bond.core.BondApiAuthManager
import bond.precious.model.ErrorCodes
import bond.usermgmt.model.ActiveSubscription
import bond.usermgmt.model.UserMgmtRestorePurchasePayload
import bond.usermgmt.model.UserMgmtRestoreResponsePayload
import bond.usermgmt.model.UserMgmtSubscriptionStatePayload
import bond.usermgmt.model.UserMgmtSubscriptionStateResponsePayload
import bond.usermgmt.model.VerifyPurchasePayload

import evdanix.awl.core.application.AppConfig
import evdanix.awl.core.util.ApiResponse
import evdanix.awl.network.core.ACEAuthorizationBasicInterceptor
import evdanix.awl.network.core.ACEAuthorizationInterceptor
import evdanix.awl.network.core.AuthorizationMethod
import evdanix.awl.network.core.LogOutInterceptor
import evdanix.awl.network.core.getString
import evdanix.awl.network.core.safeApiCall
import evdanix.awl.repositories.ApiHolder
import evdanix.awl.repositories.IApiHolder

import javax.inject.Inject

import okhttp3.OkHttpClient

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * The delegate supplies apiMap, used below. It is built with USER_MGMT_URL, logOutInterceptor as
 * the interceptor for failed JWT refresh, and bearer and basic interceptors keyed by interceptor
 * type.
 */
class ApiBillingRepo @Inject constructor(
    private val httpClientBuilder: OkHttpClient.Builder,
    private val retrofitBuilder: Retrofit.Builder,
    private val appConfig: AppConfig,
    private val bondApiAuthManager: BondApiAuthManager,
    private val basicInterceptor: ACEAuthorizationBasicInterceptor,
    private val logOutInterceptor: LogOutInterceptor,
    private val bearerInterceptor: ACEAuthorizationInterceptor
) : IApiHolder<ApiBillingRepo.Api> by ApiHolder(
    clazz = ApiBillingRepo.Api::class.java,
    baseUrl = appConfig.USER_MGMT_URL,
    httpClientBuilder = httpClientBuilder,
    jwtRefreshFailableInterceptor = logOutInterceptor,
    retrofitBuilder = retrofitBuilder,
    interceptorsMap = mapOf(
        ApiHolder.InterceptorType.BEARER to bearerInterceptor,
        ApiHolder.InterceptorType.BASIC to basicInterceptor
    )
) {
    /**
     * Retrofit endpoint declarations. They are only reached through apiMap instances, so which
     * authorization header goes out depends on the key a caller uses.
     */
    private interface Api {

        @Headers("Content-Type: application/json")
        @POST("google-billing/v1.1/restore-purchase")
        suspend fun restorePurchase(@Body payload: UserMgmtRestorePurchasePayload): Response<UserMgmtRestoreResponsePayload>

        @Headers("Content-Type: application/json")
        @POST("google-billing/v1.1/retry-purchase")
        suspend fun retryPurchase(@Body payload: UserMgmtRestorePurchasePayload): Response<UserMgmtRestoreResponsePayload>

        @Headers("Content-Type: application/json")
        @GET("google-billing/v1.1/subscription-state")
        suspend fun getSubscriptionState(): Response<String>

        @Headers("Content-Type: application/json")
        @POST("google-billing/v1.1/purchase-token-subscription-state")
        suspend fun getPurchaseTokenSubscriptionState(@Body payload: UserMgmtSubscriptionStatePayload): Response<UserMgmtSubscriptionStateResponsePayload>

        /**
         * Declared as Void, so no body is read and callers judge the outcome by status code alone.
         */
        @Headers("Content-Type: application/json")
        @POST("google-billing/v1.1/verify-purchase")
        suspend fun doVerifyPurchase(@Body payload: VerifyPurchasePayload): Response<Void>

        /**
         * The leading slash makes Retrofit resolve this path from the host root, so any path
         * segment in USER_MGMT_URL is dropped for this call only.
         */
        @Headers("Content-Type: application/json")
        @GET("/api/google-billing/v1.1/active-subscription")
        suspend fun getActiveSubscriptionState(): Response<ActiveSubscription>
    }

    /**
     * Chooses the endpoint from login state. Authenticated users go to retry-purchase over the
     * BEARER instance; everyone else goes to restore-purchase over BASIC. Both take and return the
     * same payload types.
     */
    suspend fun doRestorePurchase(payload: UserMgmtRestorePurchasePayload): ApiResponse<UserMgmtRestoreResponsePayload> {
        val response = if (bondApiAuthManager.isAuthenticated()) {
            safeApiCall {
                // The !! throws NullPointerException if apiMap has no entry for this method.
                apiMap.get(AuthorizationMethod.BEARER)!!.retryPurchase(payload)
            }
        } else {
            safeApiCall {
                apiMap.get(AuthorizationMethod.BASIC)!!.restorePurchase(payload)
            }
        }

        return if (response.isSuccessful) {
            // A 2xx reply with an empty body, such as a 204, lands in the null branch and is
            // reported as ErrorCodes.GENERIC.
            response.body().let {
                if (it == null) {
                    ApiResponse.error(
                        ErrorCodes.GENERIC,
                        "ERROR: attempt to doRestorePurchase failed."
                    )
                } else {
                    ApiResponse.Success(it)
                }
            }
        } else {
            // Non-2xx statuses keep the server's code; for example, a 404 becomes
            // ApiResponse.error(404, error-body text).
            ApiResponse.error(response.code(), response.errorBody().getString())
        }
    }

    /**
     * Always uses BEARER, so it is only meaningful for an authenticated user.
     */
    suspend fun doVerifyPurchase(payload: VerifyPurchasePayload): ApiResponse<Boolean> {
        val response = safeApiCall {
            apiMap.get(AuthorizationMethod.BEARER)!!.doVerifyPurchase(payload)
        }

        return if (response.isSuccessful) {
            // The result is never false: any 2xx status gives true, and failures return an error
            // instead.
            ApiResponse.Success(true)
        } else {
            ApiResponse.error(response.code(), response.errorBody().getString())
        }
    }

    /**
     * Uses BASIC whether or not the user is logged in, so it works before sign-in.
     */
    suspend fun getPurchaseTokenSubscriptionState(payload: UserMgmtSubscriptionStatePayload): ApiResponse<UserSubscriptionState> {
        val response = safeApiCall {
            apiMap.get(AuthorizationMethod.BASIC)!!.getPurchaseTokenSubscriptionState(payload)
        }

        return if (response.isSuccessful) {
            response.body().let {
                if (it == null) {
                    ApiResponse.error(
                        ErrorCodes.GENERIC,
                        "ERROR: attempt to getPurchaseTokenSubscriptionState failed."
                    )
                } else {
                    // Only accountId and subscriptionState are copied from the response payload
                    // into the returned UserSubscriptionState.
                    ApiResponse.Success(UserSubscriptionState(it.accountId, it.subscriptionState))
                }
            }
        } else {
            ApiResponse.error(response.code(), response.errorBody().getString())
        }
    }

    /**
     * use this to check if user have subscription
     */
    suspend fun getActiveSubscriptionState(): ApiResponse<ActiveSubscription> {
        // Sent with the BEARER instance, so the result describes the authenticated user's own
        // subscription.
        val response = safeApiCall {
            apiMap.get(AuthorizationMethod.BEARER)!!.getActiveSubscriptionState()
        }

        return if (response.isSuccessful) {
            response.body().let {
                if (it == null) {
                    ApiResponse.error(
                        ErrorCodes.GENERIC,
                        "ERROR: attempt to getActiveSubscriptionState failed."
                    )
                } else {
                    ApiResponse.Success(it)
                }
            }
        } else {
            ApiResponse.error(response.code(), response.errorBody().getString())
        }
    }

}
