/*
 * Wraps the user-management billing endpoints as suspend calls that return ApiResponse instead of
 * raw Retrofit responses. The class gets its Retrofit proxies by delegating IApiHolder to an
 * ApiHolder bound to the user-management base URL. Each method picks a proxy from apiMap by
 * authorization method: bearer for calls made as the signed-in user, basic for calls made without
 * a session. Every method turns a non-2xx status into ApiResponse.Error carrying the HTTP code and
 * error body. The methods that return a body also treat a 2xx with an empty body as a generic
 * error.
 */
package evdanix.awl.repositories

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
import evdanix.awl.network.core.AuthorizationMethod
import evdanix.awl.network.core.getString
import evdanix.awl.network.core.interceptors.AuthorizationBasicInterceptor
import evdanix.awl.network.core.interceptors.AuthorizationBearerInterceptor
import evdanix.awl.network.core.interceptors.LogOutInterceptor

import javax.inject.Inject

import okhttp3.OkHttpClient

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * The log-out interceptor is passed as jwtRefreshFailableInterceptor, so ApiHolder adds it ahead
 * of the bearer interceptor. The authenticator must be non-null because ApiHolder dereferences it
 * when it builds the bearer proxy.
 */
class ApiBillingRepo @Inject constructor(
    private val httpClientBuilder: OkHttpClient.Builder,
    private val retrofitBuilder: Retrofit.Builder,
    private val appConfig: AppConfig,
    private val bondApiAuthManager: BondApiAuthManager,
    private val basicInterceptor: AuthorizationBasicInterceptor,
    private val authenticator: AwlAuthAuthenticator,
    private val logOutInterceptor: LogOutInterceptor,
    private val bearerInterceptor: AuthorizationBearerInterceptor
) :
    IApiHolder<ApiBillingRepo.Api>
            by ApiHolder(
                Api::class.java,
                appConfig.USER_MGMT_URL,
                httpClientBuilder,
                retrofitBuilder,
                authenticator = authenticator,
                jwtRefreshFailableInterceptor = logOutInterceptor,
                interceptorsMap = mapOf(
                    ApiHolder.InterceptorType.BEARER to bearerInterceptor,
                    ApiHolder.InterceptorType.BASIC to basicInterceptor
                )
            ) {


    /**
     * Retrofit turns these declarations into the proxies stored in apiMap and resolves each path
     * against USER_MGMT_URL.
     */
    private interface Api {


        /**
         * Unlike the other paths, this one starts with a slash, so Retrofit resolves it from the
         * host root rather than from the base URL's path.
         */
        @GET("/api/google-billing/v1.1/active-subscription")
        @Headers("Content-Type: application/json")

        suspend fun getActiveSubscriptionState(): Response<ActiveSubscription>

        /**
         * Declared as Response<Void> because callers only use the status code.
         */
        @POST("google-billing/v1.1/verify-purchase")
        @Headers("Content-Type: application/json")

        suspend fun doVerifyPurchase(@Body payload: VerifyPurchasePayload): Response<Void>

        @POST("google-billing/v1.1/restore-purchase")
        @Headers("Content-Type: application/json")

        suspend fun restorePurchase(@Body payload: UserMgmtRestorePurchasePayload): Response<UserMgmtRestoreResponsePayload>

        @POST("google-billing/v1.1/retry-purchase")
        @Headers("Content-Type: application/json")

        suspend fun retryPurchase(@Body payload: UserMgmtRestorePurchasePayload): Response<UserMgmtRestoreResponsePayload>

        @GET("google-billing/v1.1/subscription-state")
        @Headers("Content-Type: application/json")
        suspend fun getSubscriptionState(): Response<String>

        @POST("google-billing/v1.1/purchase-token-subscription-state")
        @Headers("Content-Type: application/json")
        suspend fun getPurchaseTokenSubscriptionState(@Body payload: UserMgmtSubscriptionStatePayload): Response<UserMgmtSubscriptionStateResponsePayload>
    }


/**
 * Runs on the bearer proxy, so it needs a signed-in session.
 */
suspend fun getActiveSubscriptionState(): ApiResponse<ActiveSubscription> {
    val response =
        apiMap[AuthorizationMethod.BEARER]!!.getActiveSubscriptionState()


    return if (response.isSuccessful) {
        // A 2xx reply with no body is reported under ErrorCodes.GENERIC rather than as a success.
        if (response.body() == null) {
            ApiResponse.Error(
                ErrorCodes.GENERIC,
                "ERROR: attempt to getActiveSubscriptionState failed."
            )
        } else {
            ApiResponse.Success(response.body()!!)
        }
    } else {
        // The HTTP status passes through unchanged, so a 403 reply becomes ApiResponse.Error(403,
        // <error body text>).
        ApiResponse.Error(response.code(), response.errorBody().getString())
    }
}

/**
 * The endpoint depends on the session. Without one, the call uses basic auth and restore-purchase;
 * with one, it uses the bearer proxy and retry-purchase. Both endpoints take the same payload and
 * return the same response type.
 */
suspend fun doRestorePurchase(payload: UserMgmtRestorePurchasePayload): ApiResponse<UserMgmtRestoreResponsePayload> {
    val response =
        if (!bondApiAuthManager.isAuthenticated()) {
            apiMap[AuthorizationMethod.BASIC]!!.restorePurchase(payload)

        } else {
            apiMap[AuthorizationMethod.BEARER]!!.retryPurchase(payload)

        }

    return if (response.isSuccessful) {
        if (response.body() == null) {
            ApiResponse.Error(
                ErrorCodes.GENERIC,
                "ERROR: attempt to doRestorePurchase failed."
            )
        } else {
            ApiResponse.Success(response.body()!!)
        }
    } else {
        ApiResponse.Error(response.code(), response.errorBody().getString())
    }
}

/**
 * Any 2xx status yields Success(true), because the endpoint returns no body to inspect.
 */
suspend fun doVerifyPurchase(payload: VerifyPurchasePayload): ApiResponse<Boolean> {
    val response =
        apiMap[AuthorizationMethod.BEARER]!!.doVerifyPurchase(payload)


    return if (response.isSuccessful) {
        ApiResponse.Success(true)
    } else {
        ApiResponse.Error(response.code(), response.errorBody().getString())
    }
}

/**
 * Uses the basic proxy, so this lookup works without a signed-in user.
 */
suspend fun getPurchaseTokenSubscriptionState(
    payload: UserMgmtSubscriptionStatePayload
): ApiResponse<UserSubscriptionState> {
    val response =
        apiMap[AuthorizationMethod.BASIC]!!.getPurchaseTokenSubscriptionState(payload)

    return if (response.isSuccessful) {
        if (response.body() == null) {
            ApiResponse.Error(
                ErrorCodes.GENERIC,
                "ERROR: attempt to getPurchaseTokenSubscriptionState failed."
            )
        } else {
            // Only accountId and subscriptionState are copied from the response payload into the
            // returned UserSubscriptionState.
            ApiResponse.Success(response.body()!!.run {
                UserSubscriptionState(accountId, subscriptionState)
            })
        }
    } else {
        ApiResponse.Error(response.code(), response.errorBody().getString())
    }
}
}
