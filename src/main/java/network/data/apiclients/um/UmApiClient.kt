/*
 * Retrofit client for user-management endpoints that confirm, resend and check email verification
 * and patch the user profile, plus the Gson models for login and profile data. The constructor
 * hands the user-management network config and bearer auth to BaseApiClient, and buildApi turns a
 * supplied Network.Builder into the Retrofit implementation of Api.
 */
package network.data.apiclients.um

import zenvazo.log.LogTarget
import zenvazo.network.Network
import bond.core.BondApiAuthManager
import com.google.gson.annotations.SerializedName
import network.data.apiclients.AwlNetworkConfig
import network.data.apiclients.BaseApiClient
import network.data.auth.AuthMethod
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST

@Deprecated("Need to remove this as this was part of the legacy awl-network")
class UmApiClient(
    awlNetworkConfig: AwlNetworkConfig, authManager: BondApiAuthManager, analyticsLogTarget: LogTarget
) :
    BaseApiClient<UmApiClient.Api>(
        awlNetworkConfig.userMgmtNetworkConfig,
        authManager,
        awlNetworkConfig,
        AuthMethod.BEARER,
        analyticsLogTarget
    ) {

    companion object {
        const val HEADER_CONTENT_TYPE_JSON: String = "Content-Type: application/json"
    }

    override fun buildApi(networkBuilder: Network.Builder): Api =
        networkBuilder.build().newRetrofitClient(Api::class.java)

    /**
     * Every parameter has a default, so Kotlin emits a no-arg constructor and Gson keeps these
     * defaults for JSON fields that are absent.
     */
    data class UmLogin(
        @SerializedName("access_token")
        var accessToken: String? = null,
        @SerializedName("token_type")
        val tokenType: String? = null,
        @SerializedName("refresh_token")
        val refreshToken: String? = null,
        @SerializedName("expires_in")
        var expiresIn: Int = 0,
        @SerializedName("account")
        var account: Account? = null
    ) {
        data class Account(
            @SerializedName("status")
            var status: String? = null
        )
    }

    data class UmProfile(
        var hasPin: Boolean = false,
        var maturity: Maturity? = null,
        var master: Boolean = false,
        var nickname: String? = null,
        var id: String? = null,
        var avatarUrl: String? = null,
        var preferences: UmPreference? = null
    ) {
        data class UmPreference(
            var uiLanguage: String? = null,
            var playback: UmPlayback = UmPlayback()
        ) {
            data class UmPlayback(
                var language: String? = null
            )
        }
    }

    /**
     * Gson maps JSON strings to these constants by their exact names.
     */
    enum class Maturity { YOUNGER_KID, OLDER_KID, TEEN, ADULT }

    interface Api {
        /**
         * Response<Unit> reports status and headers without parsing a body.
         */
        @Headers(HEADER_CONTENT_TYPE_JSON)
        @POST("/api/account/v1.1/email-verification/confirm/code")
        suspend fun emailVerification(@Body body: String): Response<Unit>

        @Headers(HEADER_CONTENT_TYPE_JSON)
        @POST("/api/account/v1.1/email-verification/create")
        suspend fun resentEmailVerification(): Response<ResponseBody>

        /**
         * With no leading slash this path resolves against the base URL's path, while the paths
         * starting with "/" resolve from the host root; returning UmProfile directly makes a
         * non-2xx reply throw instead of returning a Response.
         */
        @Headers(HEADER_CONTENT_TYPE_JSON)
        @PATCH("profile/v1.1")
        suspend fun updateProfile(@Body body: String): UmProfile

        @GET("/api/account/v1.1/email-verification/status")
        @Headers(HEADER_CONTENT_TYPE_JSON)
        suspend fun verificationStatus(): Response<ResponseBody>
    }
}
