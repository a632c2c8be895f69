/*
 * Asks the user-management service, under basic authorization, to generate a short code and wraps
 * the reply in an ApiResponse. The Retrofit Api comes from the delegated ApiHolder, set up with
 * the basic interceptor the same way as in the login repository, and getShortCode reads it from
 * apiMap.
 */
package evdanix.awl.repositories.implementations

import bond.precious.model.ErrorCodes
import bond.usermgmt.model.UserMgmtShortCode
import evdanix.awl.core.application.AppConfig
import evdanix.awl.core.util.ApiResponse
import evdanix.awl.network.core.ACEAuthorizationBasicInterceptor
import evdanix.awl.network.core.AuthorizationMethod
import evdanix.awl.network.core.getString
import evdanix.awl.network.core.safeApiCall
import evdanix.awl.repositories.ApiHolder
import evdanix.awl.repositories.IApiHolder
import javax.inject.Inject
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.POST

class ShortCodeRepo @Inject constructor(
    private val httpClientBuilder: OkHttpClient.Builder,
    private val retrofitBuilder: Retrofit.Builder,
    private val appConfig: AppConfig,
    private val basicInterceptor: ACEAuthorizationBasicInterceptor
) : IApiHolder<ShortCodeRepo.Api> by ApiHolder(
    ShortCodeRepo.Api::class.java,
    appConfig.USER_MGMT_URL,
    httpClientBuilder,
    retrofitBuilder,
    interceptorsMap = mapOf(ApiHolder.InterceptorType.BASIC to basicInterceptor)
) {
    /**
     * Success needs both a successful status and a body; a successful reply with no body becomes
     * ErrorCodes.GENERIC, and a failed status keeps its code and error body text.
     */
    suspend fun getShortCode() = safeApiCall {
        apiMap[AuthorizationMethod.BASIC]!!.getShortCode()
    }.run {
        if (this.isSuccessful) {
            this.body()?.let {
                ApiResponse.Success(it)
            } ?: ApiResponse.error(ErrorCodes.GENERIC, "ERROR: attempt to getShortCode failed.")
        } else ApiResponse.error(this.code(), this.errorBody().getString())
    }

    /**
     * The call takes no parameters, and the generated short code comes back in the response body.
     */
    private interface Api {
        @POST("short-code/v2.1/generate")
        suspend fun getShortCode(): Response<UserMgmtShortCode>
    }
}
