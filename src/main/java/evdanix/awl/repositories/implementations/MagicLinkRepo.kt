/*
 * Requests a magic link from the user-management service and turns the HTTP result into an
 * ApiResponse. An ApiHolder built once per instance, with the bearer and logout interceptors,
 * supplies the Retrofit implementations through apiMap. getMagicLink calls the bearer-keyed one. A
 * 2xx response with a body becomes Success with the body text, and any other response becomes an
 * error.
 */
package evdanix.awl.repositories.implementations

import bond.precious.model.ErrorCodes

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

import javax.inject.Inject

import okhttp3.OkHttpClient
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * The injected builders, config and interceptors are used only once, when apiHolder is created.
 */
@SuppressWarnings("SpellCheckingInspection")
class MagicLinkRepo @Inject constructor(private val httpClientBuilder: OkHttpClient.Builder,
                                        private val retrofitBuilder: Retrofit.Builder,
                                        private val appConfig: AppConfig,
                                        private val logOutInterceptor: LogOutInterceptor,
                                        private val bearerInterceptor: ACEAuthorizationInterceptor): IApiHolder<MagicLinkRepo.Api>
{

    // Region: Fields:

        /**
         * Holds the API's retrofit interfaces.
         */
        @Suppress("HasPlatformType")
        private val apiHolder = ApiHolder(Api::class.java, appConfig.USER_MGMT_URL,
            httpClientBuilder, retrofitBuilder,
            jwtRefreshFailableInterceptor = logOutInterceptor,
            interceptorsMap = mapOf(ApiHolder.InterceptorType.BEARER to bearerInterceptor))

    // EndRegion: Fields.


    // Region: Methods:

        /**
         * Attempts to get the magic link.
         */
        suspend fun getMagicLink(): ApiResponse<String>
        {
            // The not-null assertion throws inside the lambda given to safeApiCall if apiMap has
            // no BEARER entry.
            val resp = safeApiCall { apiMap[AuthorizationMethod.BEARER]!!.getMagicLink() }

            // Check if successful:
            if (resp.isSuccessful)
            {
                // Double-check body is not null:
                return if (resp.body() == null)
                    // A 2xx status with no body is reported under ErrorCodes.GENERIC rather than
                    // its HTTP code.
                    ApiResponse.error(ErrorCodes.GENERIC, "ERROR: attempt to getShortCode failed.")
                else
                    ApiResponse.Success(resp.body()!!.string().orDef())
            }

            // A non-2xx status, for example 401, keeps that code and carries the error body's
            // text.
            return ApiResponse.error(resp.code(), resp.errorBody().getString())
        }

    // EndRegion: Methods.


    // Region: Interface Implementations:

        override val apiMap: Map<AuthorizationMethod, Api>
            get() = apiHolder.apiMap

    // EndRegion: Interface Implementations.


    interface Api
    {
        // The return type is a raw ResponseBody, so no converter parses it and getMagicLink reads
        // it as plain text.
        @Headers("Content-Type: application/json")
        @POST("magic-link/v2.1/generate")
        suspend fun getMagicLink(): Response<ResponseBody>
    }
}
