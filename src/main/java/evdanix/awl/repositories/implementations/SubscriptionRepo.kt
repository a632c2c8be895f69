/*
 * Fetches the current user's subscriptions from the user-management service and reduces them to
 * one UserSubscription. At construction, ApiHolder builds the Retrofit Api against USER_MGMT_URL
 * with the log-out and bearer interceptors, and every call goes through the BEARER entry of
 * apiMap. getUserSubscription wraps the request in safeApiCall and turns a failed status or a
 * missing body into an error result. Otherwise it maps the first list entry through
 * SimpleSubscription into the app's model.
 */
package evdanix.awl.repositories.implementations

import bond.UserSubscription
import bond.precious.model.ErrorCodes
import bond.precious.model.subscription.SimpleSubscription
import bond.usermgmt.model.UserMgmtSubscription

import evdanix.awl.core.application.AppConfig
import evdanix.awl.core.util.ApiResponse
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
import retrofit2.http.GET

class SubscriptionRepo @Inject constructor(
        private val httpClientBuilder: OkHttpClient.Builder,
        private val retrofitBuilder: Retrofit.Builder,
        private val appConfig: AppConfig,
        private val logOutInterceptor: LogOutInterceptor,
        private val bearerInterceptor: ACEAuthorizationInterceptor
) : IApiHolder<SubscriptionRepo.Api> {

    /**
     * Built once when the repository is constructed, with the bearer interceptor registered under
     * the BEARER interceptor type and the log-out interceptor as the JWT refresh fallback.
     */
    private val apiHolder: ApiHolder<Api> =
            ApiHolder(
                    Api::class.java,
                    appConfig.USER_MGMT_URL,
                    httpClientBuilder,
                    retrofitBuilder,
                    jwtRefreshFailableInterceptor = logOutInterceptor,
                    interceptorsMap = mapOf(ApiHolder.InterceptorType.BEARER to bearerInterceptor)
            )

    suspend fun getUserSubscription(): ApiResponse<UserSubscription?> {
        val response = safeApiCall {
            // The `!!` requires apiMap to hold a BEARER entry and throws a NullPointerException if
            // it does not.
            apiMap[AuthorizationMethod.BEARER]!!.getSubscriptionList()
        }
        // A non-success status returns its code and error-body text without reading the body.
        if (!response.isSuccessful) {
            return ApiResponse.error(response.code(), response.errorBody().getString())
        }
        // A successful status with no body, such as a 204, becomes a generic error rather than a
        // null subscription.
        val userMgmtSubList = response.body()
                ?: return ApiResponse.error(ErrorCodes.GENERIC, "ERROR: attempt to getSubscriptionList failed.")
        // Only the first subscription of the list is used; an empty list yields a null subscription.
        return userMgmtSubList
                .takeIf { it.isNotEmpty() }
                ?.let { SimpleSubscription(userMgmtSubList.first()) }
                ?.let {
                    // Item fields are passed by position, so their order must match the
                    // SubscriptionItem constructor.
                    val itemList = it.subscriptionList.map { item ->
                        UserSubscription.SubscriptionItem(item.chargeAmount, item.expirationDate,
                                item.productSku, item.purchaseDate, item.billingCycleType,
                                item.orderNumber, item.orderTypeName)
                    }
                    // With two subscriptions in the response, only the first is wrapped here and
                    // the second is dropped.
                    ApiResponse.Success(
                            UserSubscription(
                                    it.storeName, it.subscriptionId, it.displayName, it.price,
                                    itemList
                            )
                    )

                } ?: ApiResponse.Success(null)
    }

    override val apiMap: Map<AuthorizationMethod, Api>
        get() = apiHolder.apiMap

    interface Api {
        /**
         * Relative path, resolved against USER_MGMT_URL.
         */
        @GET("subscription/v2.1")
        suspend fun getSubscriptionList(): Response<List<UserMgmtSubscription>>
    }
}
