/*
 * Sends login requests of several kinds to one form-encoded user-management endpoint and turns the
 * replies into ApiResponse results. Each public login method builds its own map of form fields and
 * picks a grant type. It then hands both to the private doLogin, which calls the Retrofit Api
 * built through the delegated ApiHolder and maps the HTTP reply to success or error. The
 * companion's constants serve both as form field names and as grant_type values.
 */
package evdanix.awl.repositories.implementations

import evdanix.awl.extensions.orDef
import bond.usermgmt.model.UserMgmtLogin
import evdanix.awl.core.application.AppConfig
import evdanix.awl.core.util.ApiResponse
import evdanix.awl.network.core.ACEAuthorizationBasicInterceptor
import evdanix.awl.network.core.AuthorizationMethod
import evdanix.awl.network.core.IJwtTokenManager
import evdanix.awl.network.core.getString
import evdanix.awl.network.core.safeApiCall
import evdanix.awl.repositories.ApiHolder
import evdanix.awl.repositories.IApiHolder
import evdanix.awl.repositories.ILoginRepo
import javax.inject.Inject
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Delegates IApiHolder to an ApiHolder built for Api against appConfig.USER_MGMT_URL, with the
 * basic-auth interceptor under the BASIC key; apiMap comes from that delegate.
 */
class RTELoginRepo @Inject constructor(
    private val httpClientBuilder: OkHttpClient.Builder,
    private val retrofitBuilder: Retrofit.Builder,
    private val appConfig: AppConfig,
    private val tokenManager: IJwtTokenManager,
    private val basicInterceptor: ACEAuthorizationBasicInterceptor
) : ILoginRepo, IApiHolder<RTELoginRepo.Api> by ApiHolder(
    RTELoginRepo.Api::class.java,
    appConfig.USER_MGMT_URL,
    httpClientBuilder,
    retrofitBuilder,
    interceptorsMap = mapOf(ApiHolder.InterceptorType.BASIC to basicInterceptor)
) {

    override suspend fun doJwtRefresh(token: String) = doLogin(
        hashMapOf(REFRESH_TOKEN to token),
        REFRESH_TOKEN
    )

    // Logs into a profile using the stored refresh token; the PIN is only sent when given.
    override suspend fun doAuthorization(profileId: String, pin: String?): ApiResponse<UserMgmtLogin> {
        val values = hashMapOf(
            "profile_id" to profileId,
            REFRESH_TOKEN to tokenManager.getRefreshJwt().orDef()
        )
        // A null pin leaves profile_pin out of the form rather than sending an empty value.
        pin?.let { values["profile_pin"] = it }
        return doLogin(values, REFRESH_TOKEN)
    }

    /**
     * For example, this posts username and password fields with grant_type=password.
     */
    override suspend fun doEmailAuthentication(emailAddress: String, password: String): ApiResponse<UserMgmtLogin> = doLogin(
        hashMapOf(
            "username" to emailAddress,
            PASSWORD to password
        ),
        PASSWORD
    )

    override suspend fun doMagicLinkAuthentication(magicLink: String): ApiResponse<UserMgmtLogin> = doLogin(
        hashMapOf(MAGIC_LINK_TOKEN to magicLink),
        MAGIC_LINK_TOKEN
    )

    override suspend fun doShortCodeAuthentication(shortCodeId: String): ApiResponse<UserMgmtLogin> = doLogin(
        hashMapOf(SHORT_CODE_TOKEN to shortCodeId),
        SHORT_CODE_TOKEN
    )

    /**
     * A reply counts as success only when its status is successful and it has a body; a successful
     * reply with no body becomes error code 777, and any other reply keeps its own status code and
     * error body text.
     */
    private suspend fun doLogin(values: HashMap<String, String>, grantType: String): ApiResponse<UserMgmtLogin> = safeApiCall {
        // The !! throws if the holder has no Api under AuthorizationMethod.BASIC.
        apiMap[AuthorizationMethod.BASIC]!!.doLogin(values, grantType)
    }.run {
        if (this.isSuccessful) {
            this.body()?.let {
                ApiResponse.Success(it)
            } ?: ApiResponse.error(777, "ERROR: attempt to doLogin failed.")
        } else ApiResponse.error(this.code(), this.errorBody().getString())
    }

    private interface Api {
        @FormUrlEncoded
        @POST("login/v2.1")
        suspend fun doLogin(@FieldMap values: HashMap<String, String>, @Query("grant_type") grantType: String): Response<UserMgmtLogin>
    }

    companion object RefreshTokenValues {
        const val MAGIC_LINK_TOKEN = "magic_link_token"
        const val PASSWORD = "password"
        const val REFRESH_TOKEN = "refresh_token"
        const val SHORT_CODE_TOKEN = "short_code_token"
    }
}
