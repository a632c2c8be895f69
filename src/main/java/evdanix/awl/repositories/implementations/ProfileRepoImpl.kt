/*
 * Talks to the user-management profile endpoints through a Retrofit API that ApiHolder builds
 * against USER_MGMT_URL. ApiHolder is given the bearer interceptor, the AwlAuthAuthenticator and,
 * as its jwtRefreshFailableInterceptor, the logout interceptor. Profile listing takes the BEARER
 * entry of apiMap, calls the endpoint and converts the result into SimpleProfile objects or an
 * error.
 */
package evdanix.awl.repositories.implementations

import bond.SimpleProfile
import bond.precious.model.ErrorCodes
import bond.usermgmt.model.UserMgmtProfile

import evdanix.awl.core.application.AppConfig
import evdanix.awl.core.util.ApiResponse
import evdanix.awl.extensions.orDef
import evdanix.awl.network.core.AuthorizationMethod
import evdanix.awl.network.core.interceptors.AuthorizationBearerInterceptor
import evdanix.awl.network.core.interceptors.LogOutInterceptor
import evdanix.awl.repositories.ApiHolder
import evdanix.awl.repositories.AwlAuthAuthenticator
import evdanix.awl.repositories.IApiHolder
import evdanix.awl.repositories.ProfileRepo

import javax.inject.Inject

import okhttp3.OkHttpClient

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST

class ProfileRepoImpl @Inject constructor(
    private val httpClientBuilder: OkHttpClient.Builder,
    private val retrofitBuilder: Retrofit.Builder,
    private val appConfig: AppConfig,
    private val authenticator: AwlAuthAuthenticator,
    private val logOutInterceptor: LogOutInterceptor,
    private val bearerInterceptor: AuthorizationBearerInterceptor
) : ProfileRepo, IApiHolder<ProfileRepoImpl.Api> by ApiHolder(
    clazz = Api::class.java,
    baseUrl = appConfig.USER_MGMT_URL,
    httpClientBuilder = httpClientBuilder,
    retrofitBuilder = retrofitBuilder,
    interceptorsMap = mapOf(ApiHolder.InterceptorType.BEARER to bearerInterceptor),
    authenticator = authenticator,
    jwtRefreshFailableInterceptor = logOutInterceptor
) {

    /**
     * Create and update send an already serialized JSON string as the body with an explicit JSON
     * content type. Delete and the forgotten-PIN email return Response<Void>, so only their status
     * carries meaning.
     */
    private interface Api {

        @Headers("Content-Type: application/json")
        @POST("profile/v1.1")
        suspend fun createProfile(@retrofit2.http.Body json: String):
                Response<UserMgmtProfile>

        @Headers("Content-Type: application/json")
        @PATCH("profile/v1.1")
        suspend fun updateProfile(@retrofit2.http.Body json: String):
                Response<UserMgmtProfile>

        @DELETE("profile/v1.1/{profileId}")
        suspend fun deleteProfile(@retrofit2.http.Path("profileId") profileId: String):
                Response<Void>

        @GET("profile/v1.1")
        suspend fun getProfiles():
                Response<List<UserMgmtProfile>>

        @POST("profile/v1.1/{profileId}/send-forgotten-pin-email")
        suspend fun sendForgottenPasscodeEmail(@retrofit2.http.Path("profileId") profileId: String):
                Response<Void>
    }

    /** Getting Profiles */

    override suspend fun getProfiles(): ApiResponse<List<SimpleProfile>> {
        // Throws if apiMap holds no BEARER entry.
        val api = apiMap[AuthorizationMethod.BEARER]!!
        val getProfilesResponse: Response<List<UserMgmtProfile>> = api.getProfiles()
        return if (getProfilesResponse.isSuccessful) {
            // The body is passed through orDef before mapping, and each UserMgmtProfile is wrapped
            // one-to-one. A body of three profiles yields three SimpleProfile objects, and an
            // empty list yields Success with an empty list.
            val profiles = getProfilesResponse.body().orDef().map {
                SimpleProfile(it)
            }
            ApiResponse.Success(profiles)
        } else {
            // Any non-2xx status maps to RESTORE_PURCHASE_FAIL with a fixed message; the error
            // body is not read.
            ApiResponse.Error(ErrorCodes.RESTORE_PURCHASE_FAIL, "Unable to restore purchase, profiles null")
        }
    }
}
