/*
 * Fetches the user's subscriptions from the user-management service and reduces them to one
 * UserSubscription. An ApiHolder built from the injected OkHttp and Retrofit builders, the
 * USER_MGMT_URL base, the authenticator, the logout interceptor and a bearer interceptor produces
 * the Api clients, and apiMap exposes them. getSubscriptionList calls the BEARER client. An HTTP
 * failure becomes ApiResponse.Error with the status code and error-body text, and a successful
 * response with no body becomes a generic error. An empty list gives Success(null), and otherwise
 * only the first entry is converted through SimpleSubscription.
 */
package evdanix.awl.repositories

import bond.UserSubscription
import bond.precious.model.ErrorCodes
import bond.precious.model.subscription.SimpleSubscription
import bond.usermgmt.model.UserMgmtSubscription
import evdanix.awl.core.application.AppConfig
import evdanix.awl.core.util.ApiResponse
import evdanix.awl.network.core.AuthorizationMethod
import evdanix.awl.network.core.getString
import evdanix.awl.network.core.interceptors.AuthorizationBearerInterceptor
import evdanix.awl.network.core.interceptors.LogOutInterceptor
import javax.inject.Inject
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET

/**
 * Implementing IApiHolder lets other code reach the raw Api by authorization method as well as
 * through getSubscriptionList.
 */
class SubscriptionRepo
@Inject constructor(
        private val httpClientBuilder: OkHttpClient.Builder,
        private val retrofitBuilder: Retrofit.Builder,
        private val appConfig: AppConfig,
        private val authenticator: AwlAuthAuthenticator,
        private val logOutInterceptor: LogOutInterceptor,
        private val bearerInterceptor: AuthorizationBearerInterceptor
) : IApiHolder<SubscriptionRepo.Api> {
    //region define api
    interface Api {
        // Return all user subscriptions
        @GET("subscription/v2.1")
        suspend fun getSubscriptionList(): Response<List<UserMgmtSubscription>>
    }
    //endregion

    private val apiHolder =
        ApiHolder(
            Api::class.java,
            appConfig.USER_MGMT_URL,
            httpClientBuilder,
            retrofitBuilder,
            authenticator,
            logOutInterceptor,
            mapOf(
                ApiHolder.InterceptorType.BEARER to bearerInterceptor
            )
        )

    suspend fun getSubscriptionList(): ApiResponse<UserSubscription?> {
        // The non-null assertion throws if apiMap has no BEARER entry. Network exceptions from the
        // call are not caught here, so they reach the caller.
        val response = apiMap[AuthorizationMethod.BEARER]!!.getSubscriptionList()
        return if (response.isSuccessful) {
            // A successful status with no body is still reported as an error, so Success always
            // carries a parsed result.
            if (response.body() == null) {
                ApiResponse.Error(
                    ErrorCodes.GENERIC,
                    "ERROR: attempt to getSubscriptionList failed."
                )
            } else when (val userMgmtSubscription = response.body()?.firstOrNull()) {
                // An empty list means the user has no subscription. That is a success with null
                // data, not an error.
                null ->
                    ApiResponse.Success(
                        data = null
                    )
                else -> {
                    // Any entries after the first are ignored.
                    val sub = SimpleSubscription(userMgmtSubscription)
                    // The item fields are copied by name, except resourceCode, which takes the
                    // item's productSku.
                    val subscriptionItems = sub.subscriptionList.map {
                        UserSubscription.SubscriptionItem(
                            chargeAmount = it.chargeAmount,
                            expirationDate = it.expirationDate,
                            resourceCode = it.productSku,
                            purchaseDate = it.purchaseDate,
                            billingCycleType = it.billingCycleType,
                            orderNumber = it.orderNumber,
                            orderTypeName = it.orderTypeName
                        )
                    }
                    ApiResponse.Success(
                        data = UserSubscription(
                            storeName = sub.storeName,
                            subscriptionId = sub.subscriptionId,
                            displayName = sub.displayName,
                            price = sub.price,
                            subscriptionList = subscriptionItems
                        )
                    )
                }
            }
        } else
            ApiResponse.Error(
                response.code(),
                response.errorBody().getString()
            )
    }


    // This reads the holder's map on every access rather than storing its own copy of the
    // reference.
    override val apiMap: Map<AuthorizationMethod, Api>
        get() = apiHolder.apiMap
}
