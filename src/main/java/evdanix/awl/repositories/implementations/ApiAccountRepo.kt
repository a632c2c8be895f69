/*
 * Calls the account service's email-verification endpoints and turns their HTTP responses into
 * ApiResponse results. Each method takes the BEARER entry of the delegated apiMap and runs the
 * request inside safeApiCall. It then maps either the status code or a Gson-parsed JSON body.
 * Parse failures are swallowed into null or a fallback value instead of being thrown.
 */
package evdanix.awl.repositories.implementations

import bond.precious.model.ErrorCodes
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import evdanix.awl.core.application.AppConfig
import evdanix.awl.core.util.ApiResponse
import evdanix.awl.enums.EmailVerificationStatus
import evdanix.awl.extensions.orDef
import evdanix.awl.network.core.ACEAuthorizationInterceptor
import evdanix.awl.network.core.AuthorizationMethod
import evdanix.awl.network.core.LogOutInterceptor
import evdanix.awl.network.core.getString
import evdanix.awl.network.core.safeApiCall
import evdanix.awl.repositories.ApiHolder
import evdanix.awl.repositories.IApiHolder
import evdanix.awl.repositories.models.VerificationCodeBody
import javax.inject.Inject
import network.api.EmailResentValidationStatus
import network.api.EmailValidationStatus
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Requests go to appConfig.USER_MGMT_URL. The bearer interceptor is registered under the BEARER
 * key, which every method below looks up, and the !! throws if that entry is absent.
 */
class ApiAccountRepo @Inject constructor(
  private val httpClientBuilder: OkHttpClient.Builder,
  private val retrofitBuilder: Retrofit.Builder,
  private val appConfig: AppConfig,
  private val logOutInterceptor: LogOutInterceptor,
  private val bearerInterceptor: ACEAuthorizationInterceptor,
  private val gson: Gson,
) :
  IApiHolder<ApiAccountRepo.Api> by
    ApiHolder(
      ApiAccountRepo.Api::class.java,
      appConfig.USER_MGMT_URL,
      httpClientBuilder,
      retrofitBuilder,
      jwtRefreshFailableInterceptor = logOutInterceptor,
      interceptorsMap = mapOf(ApiHolder.InterceptorType.BEARER to bearerInterceptor),
    ) {

  /**
   * Every endpoint returns a raw Retrofit Response so callers can inspect the status code and
   * error body themselves.
   */
  private interface Api {
    @Headers("Content-Type: application/json")
    @POST("/api/account/v1.1/email-verification/confirm/code")
    suspend fun emailVerification(@Body body: VerificationCodeBody): Response<Unit>

    @Headers("Content-Type: application/json")
    @POST("/api/account/v1.1/email-verification/create")
    suspend fun resentEmailVerification(): Response<ResponseBody>

    @GET("/api/account/v1.1/email-verification/status")
    @Headers("Content-Type: application/json")
    suspend fun verificationStatus(): Response<ResponseBody>
  }

  /**
   * Always returns Success, with the outcome encoded in EmailResentValidationStatus built from the
   * HTTP code plus the error body when it parses.
   */
  suspend fun resentEmailValidation(): ApiResponse<EmailResentValidationStatus> {
    val response =
      safeApiCall { apiMap[AuthorizationMethod.BEARER]!!.resentEmailVerification() }
    val emailError =
      try {
        gson.fromJson(
          response.errorBody()!!.charStream(),
          object :
            TypeToken<EmailResentValidationStatus.EmailResentValidationResponse>() {}.type,
        ) as EmailResentValidationStatus.EmailResentValidationResponse
      } catch (e: Exception) {
        // A successful response has a null errorBody(), so the !! throws and lands here, just as
        // for a missing or malformed error body.
        null
      }
    return ApiResponse.Success(
      EmailResentValidationStatus.from(
        response.code(),
        emailError,
      )
    )
  }

  /**
   * Submits the given code to the confirm endpoint, and the status is mapped from the HTTP code
   * only.
   */
  suspend fun getEmailVerificationStatus(code: String): ApiResponse<EmailValidationStatus> {
    val response =
      safeApiCall {
        apiMap[AuthorizationMethod.BEARER]!!.emailVerification(VerificationCodeBody(code))
      }

    return if (response.isSuccessful) {
      if (response.body() == null) {
        // A 2xx without a body becomes a GENERIC error instead of a status.
        ApiResponse.error(ErrorCodes.GENERIC, "ERROR: attempt to getAccount failed.")
      } else {
        ApiResponse.Success(EmailValidationStatus.from(response.code()))
      }
    } else {
      // Non-2xx responses pass the HTTP code and the raw error body text through unchanged.
      ApiResponse.error(response.code(), response.errorBody().getString())
    }
  }

  /**
   * A 2xx whose body is missing or unparsable yields UNKNOWN rather than an error.
   */
  suspend fun getVerificationStatus(): ApiResponse<EmailVerificationStatus> {
    val response: Response<ResponseBody> =
      safeApiCall { apiMap[AuthorizationMethod.BEARER]!!.verificationStatus() }

    return if (response.isSuccessful) {
      val result =
        (try {
          Gson()
            .fromJson(
              response.body()!!.charStream(),
              object : TypeToken<EmailVerificationStatus>() {}.type,
            ) as EmailVerificationStatus
        } catch (e: Exception) {
          null
        }) ?: EmailVerificationStatus.UNKNOWN
      ApiResponse.Success(result)
    } else {
      val emailError =
        try {
          Gson()
            .fromJson(
              response.errorBody()!!.charStream(),
              object :
                TypeToken<EmailResentValidationStatus.EmailResentValidationResponse>() {}.type,
            ) as EmailResentValidationStatus.EmailResentValidationResponse
        } catch (e: Exception) {
          null
        }
      // The message is the parsed errorDescription, or orDef's default when parsing failed or the
      // field was absent.
      ApiResponse.error(response.code(), emailError?.errorDescription.orDef())
    }
  }

}
