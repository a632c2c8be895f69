/*
 * Wraps the account endpoints of the user-management service in suspend calls that return
 * ApiResponse values instead of raw Retrofit responses. The class gets apiMap by delegating to an
 * ApiHolder. That holder is built with the user-management base URL, the shared OkHttp and
 * Retrofit builders, an authenticator, a log-out interceptor and one interceptor per authorization
 * type. Each public method takes a client from apiMap, calls one endpoint of the private Api
 * interface and maps the HTTP result. Only the email-verification lookup uses the bearer client;
 * the other three calls use basic.
 */
package evdanix.awl.repositories

import bond.EmailStatus
import bond.RecoveryEmailInfo
import bond.precious.model.ErrorCodes
import bond.usermgmt.model.UserMgmtAccountPayload
import bond.usermgmt.model.UserMgmtGetAccountResponsePayload

import evdanix.awl.core.application.AppConfig
import evdanix.awl.core.util.ApiResponse
import evdanix.awl.enums.EmailVerificationStatus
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
import retrofit2.http.HEAD
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * apiMap and the other IApiHolder members come from the ApiHolder instance. The interceptor map
 * given here is keyed by ApiHolder.InterceptorType and has exactly two entries, BEARER and BASIC.
 */
class AccountRepo  @Inject constructor(
    private val httpClientBuilder: OkHttpClient.Builder,
    private val retrofitBuilder: Retrofit.Builder,
    private val appConfig: AppConfig,
    private val basicInterceptor: AuthorizationBasicInterceptor,
    private val authenticator: AwlAuthAuthenticator,
    private val logOutInterceptor: LogOutInterceptor,
    private val bearerInterceptor: AuthorizationBearerInterceptor,
    ) : IApiHolder<AccountRepo.Api> by ApiHolder(
        Api::class.java,
        appConfig.USER_MGMT_URL,
        httpClientBuilder,
        retrofitBuilder,
        authenticator,
        logOutInterceptor,
        mapOf(
            ApiHolder.InterceptorType.BEARER to bearerInterceptor,
            ApiHolder.InterceptorType.BASIC to basicInterceptor,
        )
    ) {

    suspend fun createAccountBy(payload: UserMgmtAccountPayload): ApiResponse<Unit> {
        // The !! throws if apiMap has no BASIC entry.
        val api = apiMap[AuthorizationMethod.BASIC]!!
        val response = api.createAccount(payload)

        // The response body is ignored. Any 2xx status counts as success and yields Unit.
        return if (response.isSuccessful) {
            ApiResponse.Success(Unit)
        } else {
            ApiResponse.Error(response.code(), response.errorBody().getString())
        }
    }

    suspend fun sendPasswordRecoveryEmailBy(email: String): ApiResponse<RecoveryEmailInfo> {
        val api = apiMap[AuthorizationMethod.BASIC]!!
        val response = api.sendPasswordRecoveryEmail(email)
        return if (response.isSuccessful) {
            // The endpoint returns no body, so the RecoveryEmailInfo is built with its defaults
            // and not from the response.
            ApiResponse.Success(RecoveryEmailInfo())
        } else {
            ApiResponse.Error(response.code(), response.errorBody().getString())
        }
    }

    suspend fun isExists(email: String): ApiResponse<EmailStatus> {
        val api = apiMap[AuthorizationMethod.BASIC]!!
        val response = api.isEmailExistsBy(email)

        return when {
            response.isSuccessful -> ApiResponse.Success(EmailStatus(email, true))
            // A 404 from the HEAD check means the email is not registered, so it is a success and
            // not an error. For example, 200 gives EmailStatus(email, true), 404 gives
            // EmailStatus(email, false), and 500 gives Error(500, errorText).
            response.code() == 404 -> ApiResponse.Success(EmailStatus(email, false))
            else -> ApiResponse.Error(response.code(), response.errorBody().getString())
        }
    }

    suspend fun getEmailVerificationStatus(): ApiResponse<out EmailVerificationStatus> {
        // This call goes through the bearer client; the !! throws if apiMap has no BEARER
        // entry.
        val api = apiMap[AuthorizationMethod.BEARER]!!
        val response = api.getAccount()

        return if (response.isSuccessful) {
            // A 2xx response with an empty body becomes a generic error, so callers never receive
            // a null status.
            if (response.body() == null) {
                ApiResponse.Error(ErrorCodes.GENERIC, "ERROR: attempt to getAccount failed.")
            } else {
                // The !! cannot throw here, because the branch above already handled a null body.
                ApiResponse.Success(response.body()!!.emailVerificationStatus)
            }
        } else {
            ApiResponse.Error(response.code(), response.errorBody().getString())
        }
    }


    /**
     * Retrofit implements this interface from the Api::class.java that is passed to ApiHolder. The
     * paths are relative to USER_MGMT_URL.
     */
    private interface Api {
        @POST("account/v1.3/register")
        @Headers("Content-Type: application/json")
        suspend fun createAccount(@Body payload: UserMgmtAccountPayload): Response<UserMgmtAccountPayload>

        /**
         * A HEAD request has no response body, so the caller only reads the status code.
         */
        @HEAD("account/v1.1/email-exists")
        suspend fun isEmailExistsBy(@Query("email") email: String): Response<Void>

        /**
         * The email is sent as a query parameter even though this is a POST.
         */
        @POST("account/v1.1/send-recovery-password-email")
        suspend fun sendPasswordRecoveryEmail(@Query("email") email: String): Response<Void>

        @GET("account/v1.1")
        suspend fun getAccount(): Response<UserMgmtGetAccountResponsePayload>
    }
}
