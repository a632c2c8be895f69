/*
 * Calls the user-management profile endpoints over Retrofit and turns each HTTP response into an
 * ApiResponse. ApiHolder builds the Api clients against appConfig.USER_MGMT_URL, with the bearer
 * interceptor registered under BEARER and the logout interceptor passed as the
 * jwt-refresh-failable one. apiMap exposes those clients keyed by AuthorizationMethod. Every
 * repository method takes the BEARER client, runs the call inside safeApiCall, and maps a
 * successful response to ApiResponse.Success and any other response to ApiResponse.error. The
 * methods differ mainly in how they treat a successful response with no body.
 */
package evdanix.awl.repositories.implementations

import bond.SimpleProfile
import bond.precious.model.ErrorCodes
import bond.usermgmt.model.UserMgmtProfile
import evdanix.awl.core.application.AppConfig
import evdanix.awl.core.util.ApiResponse
import evdanix.awl.extensions.orDef
import evdanix.awl.network.core.ACEAuthorizationInterceptor
import evdanix.awl.network.core.AuthorizationMethod
import evdanix.awl.network.core.LogOutInterceptor
import evdanix.awl.network.core.getString
import evdanix.awl.network.core.safeApiCall
import evdanix.awl.repositories.ApiHolder
import evdanix.awl.repositories.IApiHolder
import evdanix.awl.repositories.IProfileRepo
import javax.inject.Inject
import network.data.apiclients.models.UmProfilePayload
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

class ProfileRepo @Inject constructor(
    private val httpClientBuilder: OkHttpClient.Builder,
    private val retrofitBuilder: Retrofit.Builder,
    private val appConfig: AppConfig,
    private val logOutInterceptor: LogOutInterceptor,
    private val bearerInterceptor: ACEAuthorizationInterceptor
) : IProfileRepo, IApiHolder<ProfileRepo.Api> {

    /**
     * The holder owns client construction; this class reads the clients only through apiMap, so
     * every call uses the interceptors configured here.
     */
    private val apiHolder: ApiHolder<Api> = ApiHolder(
        Api::class.java,
        appConfig.USER_MGMT_URL,
        httpClientBuilder,
        retrofitBuilder,
        jwtRefreshFailableInterceptor = logOutInterceptor,
        interceptorsMap = mapOf(ApiHolder.InterceptorType.BEARER to bearerInterceptor)
    )

    override suspend fun deleteProfile(profileId: String): ApiResponse<Boolean> {
        // The non-null assertion throws if apiMap has no BEARER entry; the same holds for every
        // method below. Success is judged only by the status, since the Void body carries nothing.
        val response = safeApiCall { apiMap[AuthorizationMethod.BEARER]!!.deleteProfile(profileId) }
        val success = response.isSuccessful
        return if (success) {
            ApiResponse.Success(true)
        } else {
            ApiResponse.error(ErrorCodes.RESTORE_PURCHASE_FAIL, response.errorBody().getString())

        }
    }

    override suspend fun updateProfile(payload: UmProfilePayload) : ApiResponse<UserMgmtProfile> {
        val response = safeApiCall { apiMap[AuthorizationMethod.BEARER]!!.updateProfile(payload) }
        val success = response.isSuccessful
        return if (success) {
            // A successful status with a null body still becomes an error, under
            // ErrorCodes.GENERIC with a fixed message rather than the server's.
            response.body()?.let {
                ApiResponse.Success(it)
            } ?: run {
                ApiResponse.error(ErrorCodes.GENERIC, "ERROR: attempt to updateProfile failed.")
            }
        } else {
            ApiResponse.error(ErrorCodes.RESTORE_PURCHASE_FAIL, errorMessage = response.errorBody().getString())
        }
    }

    override suspend fun getProfileById(profileId: String) : ApiResponse<UserMgmtProfile> {
        val response = safeApiCall { apiMap[AuthorizationMethod.BEARER]!!.getProfileById(profileId) }
        val returnedStatusCode = response.code()
        // A missing body always yields an error carrying the HTTP status code and reason phrase,
        // even on a 2xx; for example, a 204 with no body gives error(204, message).
        return response.body()?.let { profile ->
            if(response.isSuccessful) {
                ApiResponse.Success(profile)
            } else {
                // Here the status code, not an ErrorCodes constant, becomes the error code, and
                // the reason phrase is used instead of the error body.
                ApiResponse.error(returnedStatusCode, response.message())
            }
        } ?: run {
            ApiResponse.error(returnedStatusCode, response.message())
        }
    }

    override suspend fun getProfiles() : ApiResponse<List<SimpleProfile>> {
        val response = safeApiCall { apiMap[AuthorizationMethod.BEARER]!!.getProfiles() }
        val returnedStatusCode = response.code()
        val success = response.isSuccessful
        return if(success) {
            // The body is passed through orDef before each UserMgmtProfile is wrapped in a
            // SimpleProfile.
            val profileList = response.body().orDef().map { SimpleProfile(it) }
            ApiResponse.Success(profileList)
        } else {
            ApiResponse.error(returnedStatusCode, response.errorBody().getString())
        }
    }

    override suspend fun createProfile(profile: UmProfilePayload) : ApiResponse<UserMgmtProfile> {
        val response = safeApiCall { apiMap[AuthorizationMethod.BEARER]!!.createProfile(profile) }
        val returnedStatusCode = response.code()
        val success = response.isSuccessful
        return if(success) {
            // Unlike updateProfile, a successful create with no body succeeds with a
            // default-constructed UserMgmtProfile.
            val returnedProfile = response.body() ?: UserMgmtProfile()
            ApiResponse.Success(returnedProfile)
        } else {
            ApiResponse.error(returnedStatusCode, response.errorBody().getString())
        }
    }

    /**
     * Read on every access, so each call picks up the holder's current map.
     */
    override val apiMap: Map<AuthorizationMethod, Api>
        get() = apiHolder.apiMap

    interface Api {
        @Headers("Content-Type: application/json")
        @POST("profile/v1.1")
        suspend fun createProfile(@Body body: UmProfilePayload): Response<UserMgmtProfile>

        @Headers("Content-Type: application/json")
        @PATCH("profile/v1.1")
        suspend fun updateProfile(@Body body: UmProfilePayload): Response<UserMgmtProfile>

        @DELETE("profile/v1.1/{profileId}")
        suspend fun deleteProfile(@Path("profileId") profileId: String): Response<Void>

        /**
         * Posts with no request body; the response is Void, so only the status carries a result.
         */
        @POST("profile/v1.1/{profileId}/send-forgotten-pin-email")
        suspend fun sendForgottenPasscodeEmail(@Path("profileId") profileId: String): Response<Void>

        @GET("profile/v1.1")
        suspend fun getProfiles(): Response<List<UserMgmtProfile>>

        @GET("profile/v1.1/{profileId}")
        suspend fun getProfileById(@Path("profileId") profileId: String): Response<UserMgmtProfile>
    }
}
