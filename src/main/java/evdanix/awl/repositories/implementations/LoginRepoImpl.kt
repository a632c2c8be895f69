/*
 * Sends user-management login requests as form posts through a Retrofit API that ApiHolder builds
 * against USER_MGMT_URL with the basic authorization interceptor. Each public method only
 * assembles form fields and picks a grant type. It then hands both to the private doLogin, which
 * calls the endpoint and turns the HTTP response into an ApiResponse.
 */
package evdanix.awl.repositories.implementations

import evdanix.awl.extensions.orDef
import bond.precious.model.ErrorCodes
import bond.usermgmt.model.UserMgmtLogin

import evdanix.awl.core.application.AppConfig
import evdanix.awl.core.util.ApiResponse
import evdanix.awl.network.core.AuthorizationMethod
import evdanix.awl.network.core.IJwtTokenManager
import evdanix.awl.network.core.getString
import evdanix.awl.network.core.interceptors.AuthorizationBasicInterceptor
import evdanix.awl.repositories.ApiHolder
import evdanix.awl.repositories.IApiHolder
import evdanix.awl.repositories.LoginRepo

import javax.inject.Inject

import okhttp3.OkHttpClient

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query

class LoginRepoImpl @Inject constructor(
    private val httpClientBuilder: OkHttpClient.Builder,
    private val retrofitBuilder: Retrofit.Builder,
    private val appConfig: AppConfig,
    private val tokenManager: IJwtTokenManager,
    private val basicInterceptor: AuthorizationBasicInterceptor,
) : LoginRepo, IApiHolder<LoginRepoImpl.Api> by ApiHolder(
    clazz = Api::class.java,
    baseUrl = appConfig.USER_MGMT_URL,
    httpClientBuilder = httpClientBuilder,
    retrofitBuilder = retrofitBuilder,
    interceptorsMap = mapOf(ApiHolder.InterceptorType.BASIC to basicInterceptor)
) {
    /**
     * These strings serve both as grant_type values and as form field keys.
     */
    companion object RefreshTokenValues {
        const val REFRESH_TOKEN = "refresh_token"
        const val MAGIC_LINK_TOKEN = "magic_link_token"
        const val PASSWORD = "password"
    }

    private interface Api {

        @FormUrlEncoded
        @POST("login/v2.1")
        suspend fun doLogin(
            @FieldMap values: HashMap<String, String>,
            @Query("grant_type") grantType: String
        ):
                Response<UserMgmtLogin>
    }

    /**
     * The grant type is sent twice, as a form field and as the query parameter. For token "abc"
     * the fields are grant_type=refresh_token and refresh_token=abc, and the URL gets
     * grant_type=refresh_token.
     */
    override suspend fun doJwtRefresh(token: String): ApiResponse<UserMgmtLogin> {
        return doLogin(
            hashMapOf(Pair("grant_type", REFRESH_TOKEN), Pair(REFRESH_TOKEN, token)),
            REFRESH_TOKEN
        )
    }

    /**
     * Profile selection reuses the refresh grant, pairing the chosen profile with the refresh JWT
     * held by tokenManager.
     */
    override suspend fun doAuthorization(
        profileId: String,
        pin: String?
    ): ApiResponse<UserMgmtLogin> {

        val values = hashMapOf(
            Pair("profile_id", profileId),
            Pair(REFRESH_TOKEN, tokenManager.getRefreshJwt().orDef())
        )

        // profile_pin is sent only when a pin is given, so a null pin leaves the field out rather
        // than sending it empty.
        pin?.let { values["profile_pin"] = it }
        return doLogin(values, REFRESH_TOKEN)
    }

    override suspend fun doEmailAuthentication(
        emailAddress: String,
        password: String
    ): ApiResponse<UserMgmtLogin> {
        val values = hashMapOf(
            Pair("username", emailAddress),
            Pair("password", password),
        )

        return doLogin(values, PASSWORD)
    }

    override suspend fun doMagicLinkAuthentication(
        magicLink: String
    ): ApiResponse<UserMgmtLogin> {
        val values = hashMapOf(Pair(MAGIC_LINK_TOKEN, magicLink))
        return doLogin(values, MAGIC_LINK_TOKEN)
    }

    private suspend fun doLogin(
        values: HashMap<String, String>,
        grantType: String
    ): ApiResponse<UserMgmtLogin> {
        // Throws if apiMap holds no BASIC entry.
        val api = apiMap[AuthorizationMethod.BASIC]!!
        val loginResponse: Response<UserMgmtLogin> = api.doLogin(values, grantType)

        // A 2xx reply with no body still becomes a GENERIC error.
        return if (loginResponse.isSuccessful) {
            loginResponse.body()?.let {
                ApiResponse.Success(it)
            } ?: ApiResponse.Error(ErrorCodes.GENERIC, "ERROR: attempt to doLogin failed.")
        } else {
            // Only status 400 is treated as BAD_CREDENTIALS. Any other failure, such as 401 or
            // 500, stays GENERIC, and in both cases the error body text becomes the message.
            var errorCode = ErrorCodes.GENERIC
            var errorBody = loginResponse.errorBody()
            if (loginResponse.code() == 400) {
                errorCode = ErrorCodes.BAD_CREDENTIALS
                errorBody = loginResponse.errorBody()
            }
            ApiResponse.Error(errorCode, errorBody.getString())
        }
    }
}
