/*
 * Wraps the user-management account endpoints as suspend calls that return ApiResponse. The
 * constructor hands the base URL, builders and interceptors to ApiHolder, whose apiMap then gives
 * each method a client of the private Api interface, picked by AuthorizationMethod. Every public
 * method runs its request inside safeApiCall, turns 2xx statuses into ApiResponse.Success, and
 * turns other statuses into ApiResponse.error with the code and the error body text.
 */
package evdanix.awl.repositories.implementations

import bond.EmailStatus
import bond.RecoveryEmailInfo
import bond.precious.model.ErrorCodes
import bond.usermgmt.model.UserMgmtAccountPayload
import bond.usermgmt.model.UserMgmtGetAccountResponsePayload

import evdanix.awl.core.application.AppConfig
import evdanix.awl.core.util.ApiResponse
import evdanix.awl.enums.EmailVerificationStatus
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
import retrofit2.http.HEAD
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The interceptor map is keyed by InterceptorType, but the methods read apiMap by
 * AuthorizationMethod, so both BASIC and BEARER clients must exist there.
 */
internal class AccountRepo @Inject constructor(
        private val httpClientBuilder: OkHttpClient.Builder,
        private val retrofitBuilder: Retrofit.Builder,
        private val appConfig: AppConfig,

        // INTERCEPTORS
        private val basicInterceptor: ACEAuthorizationBasicInterceptor,
        private val logOutInterceptor: LogOutInterceptor,
        private val bearerInterceptor: ACEAuthorizationInterceptor
): IApiHolder<AccountRepo.Api> by ApiHolder(
    Api::class.java,
    baseUrl = appConfig.USER_MGMT_URL,
    httpClientBuilder = httpClientBuilder,
    retrofitBuilder = retrofitBuilder,
    jwtRefreshFailableInterceptor = logOutInterceptor,
    interceptorsMap = mapOf(
        ApiHolder.InterceptorType.BEARER to bearerInterceptor,
        ApiHolder.InterceptorType.BASIC to basicInterceptor
    )
) {

    suspend fun createAccountBy(payload: UserMgmtAccountPayload): ApiResponse<Unit> {

        val response = safeApiCall {
            // The !! throws NullPointerException if apiMap has no BASIC client; the other methods
            // rely on the same lookup.
            apiMap[AuthorizationMethod.BASIC]!!
                .createAccount(payload)
        }

        // The echoed UserMgmtAccountPayload body is discarded, so success carries only Unit.
        return if (response.isSuccessful) ApiResponse.Success(Unit)
        else ApiResponse.error(response.code(), response.errorBody().getString())
    }

    suspend fun sendPasswordRecoveryEmailBy(email: String): ApiResponse<RecoveryEmailInfo> {

        val response = safeApiCall {
            apiMap[AuthorizationMethod.BASIC]!!
                .sendPasswordRecoveryEmail(email)
        }

        // The endpoint returns no body, so success wraps a default-constructed RecoveryEmailInfo.
        return if (response.isSuccessful) ApiResponse.Success(
            RecoveryEmailInfo()
        )
        else ApiResponse.error(response.code(), response.errorBody().getString())
    }

    suspend fun isExists(email: String): ApiResponse<EmailStatus> {

        val response = safeApiCall {
            apiMap[AuthorizationMethod.BASIC]!!
                .isEmailExistsBy(email)
        }

        // The HEAD response has no body, so the status alone decides: 200 gives exists true, 404
        // gives exists false, and 500 becomes an error.
        return when {
            response.isSuccessful -> ApiResponse.Success(
                EmailStatus(email, true)
            )
            // 404 is read as "email not registered", so it is a success rather than a failure.
            response.code() == 404 -> ApiResponse.Success(
                EmailStatus(email, false)
            )
            else ->  ApiResponse.error(response.code(), response.errorBody().getString())
        }
    }

    suspend fun getEmailVerificationStatus(): ApiResponse<EmailVerificationStatus> {

        val response = safeApiCall {
            // This is the only call that uses the BEARER client; all the others use BASIC.
            apiMap[AuthorizationMethod.BEARER]!!
                .getAccount()
        }

        return if (response.isSuccessful) {
            // A 2xx reply with no body, such as 204, is still reported as a GENERIC error.
            if (response.body() == null) ApiResponse.error(ErrorCodes.GENERIC, "ERROR: attempt to getAccount failed.")
            else ApiResponse.Success(response.body()!!.emailVerificationStatus)
        } else {
            ApiResponse.error(response.code(), response.errorBody().getString())
        }
    }

    //region Endpoints

    private interface Api {

        @Headers("Content-Type: application/json")
        @POST("account/v1.3/register")
        suspend fun createAccount(@Body payload: UserMgmtAccountPayload): Response<UserMgmtAccountPayload>

        @GET("account/v1.1")
        suspend fun getAccount(): Response<UserMgmtGetAccountResponsePayload>

        /**
         * HEAD returns headers only, hence Response<Void>.
         */
        @HEAD("account/v1.1/email-exists")
        suspend fun isEmailExistsBy(@Query("email") email: String): Response<Void>

        /**
         * The email is sent as a query parameter, not as a request body.
         */
        @POST("account/v1.1/send-recovery-password-email")
        suspend fun sendPasswordRecoveryEmail(@Query("email") email: String): Response<Void>

    }

    //endregion
}
