/*
 * Wraps the user-management BDU endpoints: listing, unlinking and expiring provider links on the
 * account, plus fetching the brand's provider list. Each method picks a Retrofit API from apiMap
 * by authorization method and calls one endpoint. It turns the raw Response into
 * ApiResponse.Success or ApiResponse.Error, carrying the status code and the error body text. All
 * calls are suspending and hold no state of their own beyond apiHolder.
 */
package evdanix.awl.repositories

import bond.BduProviderInfo
import bond.precious.model.ErrorCodes
import bond.usermgmt.model.BduContent
import bond.usermgmt.model.LinkedBDUFromDTCAccounts

import evdanix.awl.core.application.AppConfig
import evdanix.awl.core.usecases.ILinkedBDUFromDTCAccountsRepo
import evdanix.awl.core.util.ApiResponse
import evdanix.awl.network.core.AuthorizationMethod
import evdanix.awl.network.core.getString
import evdanix.awl.network.core.interceptors.AuthorizationBearerInterceptor
import evdanix.awl.network.core.interceptors.LogOutInterceptor

import javax.inject.Inject

import okhttp3.OkHttpClient

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

class BDURepo @Inject constructor(
    private val httpClientBuilder: OkHttpClient.Builder,
    private val retrofitBuilder: Retrofit.Builder,
    private val appConfig: AppConfig,
    private val authenticator: AwlAuthAuthenticator,
    private val logOutInterceptor: LogOutInterceptor,
    private val bearerInterceptor: AuthorizationBearerInterceptor
) : ILinkedBDUFromDTCAccountsRepo,
    IApiHolder<BDURepo.Api> {
    /**
     * Built once per repository from the injected builders, with USER_MGMT_URL as its base URL.
     * logOutInterceptor is passed as the refresh-failure interceptor, and only BEARER gets an
     * extra interceptor registered.
     */
    private val apiHolder: ApiHolder<Api> = ApiHolder(
        clazz = Api::class.java,
        baseUrl = appConfig.USER_MGMT_URL,
        httpClientBuilder = httpClientBuilder,
        retrofitBuilder = retrofitBuilder,
        authenticator = authenticator,
        jwtRefreshFailableInterceptor = logOutInterceptor,
        interceptorsMap = mapOf(ApiHolder.InterceptorType.BEARER to bearerInterceptor)
    )

    suspend fun doUnlinkBDUFromDTCAccount(): ApiResponse<Unit> {
        // The !! throws NullPointerException if there is no BEARER entry. Any 2xx counts as
        // success whatever the body, since the method returns only Unit.
        val response = apiMap[AuthorizationMethod.BEARER]!!
            .doUnlinkBDUFromDTCAccount()
        return if (response.isSuccessful) {
            ApiResponse.Success(Unit)
        } else {
            // A non-2xx status is passed through with its code and the string form of the error
            // body, rather than being thrown.
            ApiResponse.Error(response.code(), response.errorBody().getString())
        }
    }

    suspend fun doExpireBDULinkFromAccountBy(
        providerId: String
    ): ApiResponse<Unit> {
        val response = apiMap[AuthorizationMethod.BEARER]!!
            .doExpireBDULinkFromAccountBy(providerId)
        return if (response.isSuccessful) {
            ApiResponse.Success(Unit)
        } else {
            ApiResponse.Error(response.code(), response.errorBody().getString())
        }
    }

    override suspend fun getLinkedBDUFromDTCAccounts(): ApiResponse<List<LinkedBDUFromDTCAccounts>> {
        val response = apiMap[AuthorizationMethod.BEARER]!!
            .getLinkedBDUFromDTCAccounts()
        return if (response.isSuccessful) {
            // A 2xx with a null body is reported as ErrorCodes.GENERIC instead of success, so
            // callers never receive a null list.
            response.body()?.let { list ->
                ApiResponse.Success(list)
            }
                ?: ApiResponse.Error(
                    ErrorCodes.GENERIC,
                    "ERROR: attempt to get linked BDU from DTC accounts failed."
                )
        } else {
            ApiResponse.Error(response.code(), response.errorBody().getString())
        }
    }

    suspend fun getBduListBy(
        brandName: String,
    ): ApiResponse<BduProviderInfo> {
        // Uses the NONE entry, the only call in this class not sent through the BEARER API. The
        // brand name goes out as the brandName query parameter.
        val response = apiMap[AuthorizationMethod.NONE]!!
            .getBduList(brandName)
        return if (response.isSuccessful) {
            response.body()?.let { content ->
                ApiResponse.Success(
                    BduProviderInfo(
                        content.successUrl,
                        content.failUrl,
                        content.providers?.map { bdu ->
                            BduProviderInfo.Bdu(
                                bdu.id,
                                bdu.displayName,
                                false,
                                bdu.url,
                                bdu.logo
                            )
                        }
                    )
                )
            }
                ?: ApiResponse.Error(
                    ErrorCodes.GENERIC,
                    "ERROR: attempt to get linked BDU from DTC accounts."
                )
        } else {
            ApiResponse.Error(response.code(), response.errorBody().getString())
        }
    }

    /**
     * Delegates to apiHolder on every read, which satisfies IApiHolder.
     */
    override val apiMap: Map<AuthorizationMethod, Api>
        get() = apiHolder.apiMap

    /**
     * Each endpoint returns the raw Retrofit Response, so the repository methods above inspect the
     * status and body themselves. The path versions differ per endpoint.
     */
    interface Api {
        @GET("bdu/v1.2/account/provider")
        suspend fun getLinkedBDUFromDTCAccounts(): Response<List<LinkedBDUFromDTCAccounts>>

        @DELETE("bdu/v1.1/account/provider")
        suspend fun doUnlinkBDUFromDTCAccount(): Response<Unit>

        /**
         * providerId fills the {id} segment. For example, abc produces
         * bdu/v1.1/account/provider/abc/expired.
         */
        @POST("bdu/v1.1/account/provider/{id}/expired")
        @Headers("Content-Type: application/json")
        suspend fun doExpireBDULinkFromAccountBy(
            @Path("id") providerId: String
        ): Response<Unit>

        @GET("bdu/v2.2/provider-list")
        suspend fun getBduList(
            @Query("brandName") brand: String,
        ): Response<BduContent>
    }
}
