/*
 * Logs a user in against the user-management service by posting form-encoded fields plus a
 * grant_type query parameter to one login endpoint. Each public ILoginRepo method builds its own
 * field map and grant type and passes both to the private doLogin. doLogin takes the API held
 * under AuthorizationMethod.BASIC from the delegated ApiHolder, runs the request through
 * safeApiCall and turns the Retrofit Response into an ApiResponse.
 */
package evdanix.awl.repositories.implementations

import evdanix.awl.extensions.orDef
import bond.precious.model.ErrorCodes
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

@Deprecated(message = "Should use RTELoginRepo")
class ACELoginRepo @Inject constructor(
    private val httpClientBuilder: OkHttpClient.Builder,
    private val retrofitBuilder: Retrofit.Builder,
    private val appConfig: AppConfig,
    private val tokenManager: IJwtTokenManager,
    private val basicInterceptor: ACEAuthorizationBasicInterceptor,
) : ILoginRepo, IApiHolder<ACELoginRepo.Api> by ApiHolder(
    Api::class.java, appConfig.USER_MGMT_URL, httpClientBuilder, retrofitBuilder,
    interceptorsMap = mapOf(ApiHolder.InterceptorType.BASIC to basicInterceptor),
) {
    /**
     * Each value serves as a form field key and also as the grant_type, so a refresh sends
     * refresh_token both as a field and in the query.
     */
    companion object RefreshTokenValues {
        const val REFRESH_TOKEN = "refresh_token"
        const val PASSWORD = "password"
        const val MAGIC_LINK_TOKEN = "magic_link_token"
        const val SHORT_CODE_TOKEN = "short_code_token"
    }

    override suspend fun doJwtRefresh(token: String): ApiResponse<UserMgmtLogin> =
        doLogin(hashMapOf(REFRESH_TOKEN to token), REFRESH_TOKEN)

    /**
     * A null pin leaves profile_pin out of the form. The stored refresh JWT is sent under the
     * refresh_token grant.
     */
    override suspend fun doAuthorization(profileId: String, pin: String?): ApiResponse<UserMgmtLogin> {
        val map = hashMapOf<String, String>()
        map["profile_id"] = profileId
        map["refresh_token"] = tokenManager.getRefreshJwt().orDef()
        if (pin != null) map["profile_pin"] = pin

        return doLogin(map, REFRESH_TOKEN)
    }

    /**
     * The only method whose field keys differ from its grant type: it sends username and password
     * fields with grant_type password.
     */
    override suspend fun doEmailAuthentication(emailAddress: String, password: String): ApiResponse<UserMgmtLogin> =
        doLogin(
            hashMapOf(
                "username" to emailAddress,
                "password" to password
            ), PASSWORD
        )

    override suspend fun doMagicLinkAuthentication(magicLink: String): ApiResponse<UserMgmtLogin> =
        doLogin(hashMapOf(MAGIC_LINK_TOKEN to magicLink), MAGIC_LINK_TOKEN)

    override suspend fun doShortCodeAuthentication(shortCodeId: String): ApiResponse<UserMgmtLogin> =
        doLogin(
            hashMapOf(SHORT_CODE_TOKEN to shortCodeId),
            SHORT_CODE_TOKEN
        )

    private suspend fun doLogin(
        vals: HashMap<String, String>,
        grantType: String
    ): ApiResponse<UserMgmtLogin> {
        val result = safeApiCall {
            // The !! throws if no API was registered under BASIC.
            val api = apiMap[AuthorizationMethod.BASIC]!!
            api.doLogin(vals, grantType)
        }
        // A 2xx reply with no body becomes a GENERIC error. A non-2xx reply keeps its HTTP code,
        // so a 401 becomes error(401, error body text).
        return if (result.isSuccessful) {
            val body = result.body()
            if (body == null) ApiResponse.error(ErrorCodes.GENERIC, "ERROR: attempt to doLogin failed.")
            else ApiResponse.Success(body)
        } else ApiResponse.error(result.code(), result.errorBody().getString())
    }

    private interface Api {
        @FormUrlEncoded
        @POST("login/v2.1")
        suspend fun doLogin(
            @FieldMap vals: HashMap<String, String>,
            @Query("grant_type") grantType: String
        ): Response<UserMgmtLogin>
    }
}
