/*
 * Registers a device with the user-management service through a Retrofit Api that the delegated
 * ApiHolder builds. That ApiHolder is set up with the user-management base URL, the shared OkHttp
 * and Retrofit builders, a logout interceptor for failed JWT refreshes, and a bearer interceptor.
 * registerDevice takes the BEARER client from apiMap, posts the payload as JSON and maps the HTTP
 * outcome onto an ApiResponse.
 */
package evdanix.awl.repositories.implementations

import bond.precious.model.ErrorCodes
import bond.usermgmt.model.UserMgmtDevice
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
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

class DeviceRepo @Inject constructor(
    private val httpClientBuilder: OkHttpClient.Builder,
    private val retrofitBuilder: Retrofit.Builder,
    private val appConfig: AppConfig,
    private val logOutInterceptor: LogOutInterceptor,
    private val bearerInterceptor: ACEAuthorizationInterceptor
) : IApiHolder<DeviceRepo.Api> by ApiHolder(
    Api::class.java,
    appConfig.USER_MGMT_URL,
    httpClientBuilder,
    retrofitBuilder,
    jwtRefreshFailableInterceptor = logOutInterceptor,
    interceptorsMap = mapOf(ApiHolder.InterceptorType.BEARER to bearerInterceptor)
) {

    private interface Api {
        /**
         * The explicit JSON content type goes with the UserMgmtDevice body, which the Retrofit
         * converter serializes.
         */
        @Headers("Content-Type: application/json")
        @POST("device/v1.2")
        suspend fun registerDevice(@Body body: UserMgmtDevice): Response<UserMgmtDevice>

    }

    suspend fun registerDevice(payload: UserMgmtDevice): ApiResponse<UserMgmtDevice> {
        // The !! throws if apiMap has no BEARER entry.
        val response = safeApiCall { apiMap[AuthorizationMethod.BEARER]!!.registerDevice(payload) }
        return if (response.isSuccessful) {
            // A 2xx reply with no body, such as a 204, does not yield Success. It becomes a
            // GENERIC error whose fixed message speaks of linked BDU accounts, not device
            // registration.
            response.body()?.let {
                ApiResponse.Success(
                    it
                )
            } ?: ApiResponse.error(
                ErrorCodes.GENERIC,
                "ERROR: attempt to get linked BDU from DTC accounts failed."
            )
        } else ApiResponse.error(
            response.code(),
            response.errorBody().getString()
        )
    }
}
