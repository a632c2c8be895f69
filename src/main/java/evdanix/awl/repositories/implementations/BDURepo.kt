/*
 * Wraps four Retrofit endpoints under the user-management base URL: three read, expire or remove
 * the account's linked BDU providers, and one lists the providers for a brand. Each public method
 * runs its call through safeApiCall on an Api taken from apiMap by authorization method. It then
 * maps the Retrofit Response to an ApiResponse: Success with the body, or an error with the HTTP
 * status code and the error body text. The Api instances come from one ApiHolder built with the
 * repository, configured with the bearer interceptor and with the logout interceptor for failed
 * JWT refreshes.
 */
package evdanix.awl.repositories.implementations

import bond.BduProviderInfo
import bond.precious.model.ErrorCodes
import bond.usermgmt.model.BduContent
import bond.usermgmt.model.LinkedBDUFromDTCAccounts
import evdanix.awl.core.application.AppConfig
import evdanix.awl.core.usecases.ILinkedBDUFromDTCAccountsRepo
import evdanix.awl.core.util.ApiResponse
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
    private val logOutInterceptor: LogOutInterceptor,
    private val bearerInterceptor: ACEAuthorizationInterceptor
): ILinkedBDUFromDTCAccountsRepo, IApiHolder<BDURepo.Api> {

    /**
     * Paths are relative to appConfig.USER_MGMT_URL, and each endpoint pins its own API version in
     * the path.
     */
    interface Api {

        @DELETE("bdu/v1.1/account/provider")
        suspend fun doUnlinkBDUFromDTCAccount(): Response<Unit>

        /**
         * Sends no request body even though it declares a JSON content type, so the provider id in
         * the path is the only input.
         */
        @POST("bdu/v1.1/account/provider/{id}/expired")
        @Headers("Content-Type: application/json")
        suspend fun doExpireBDULinkFromAccountBy(
            @Path("id") providerId: String): Response<Unit>

        @GET("bdu/v1.2/account/provider")
        suspend fun getLinkedBDUFromDTCAccounts(): Response<List<LinkedBDUFromDTCAccounts>>

        @GET("bdu/v2.2/provider-list")
        suspend fun getBduList(
            @Query("brandName") brand: String
        ): Response<BduContent>

    }

    /**
     * Built once at construction; apiMap below reads from this holder on every access.
     */
    private val apiHolder =
        ApiHolder(
            Api::class.java,
            appConfig.USER_MGMT_URL,
            httpClientBuilder,
            retrofitBuilder,
            jwtRefreshFailableInterceptor = logOutInterceptor,
            interceptorsMap = mapOf(ApiHolder.InterceptorType.BEARER to bearerInterceptor)
        )



    suspend fun doUnlinkBDUFromDTCAccount() : ApiResponse<Unit> {
        // The `!!` throws if the holder has no BEARER entry, and that exception is not turned into
        // an ApiResponse error here.
        val response =  safeApiCall{apiMap[AuthorizationMethod.BEARER]!!.doUnlinkBDUFromDTCAccount()}
        return if (response.isSuccessful)
            // A successful Response<Unit> can have a null body, for example on a 204, so the code
            // substitutes Unit to still report success.
            ApiResponse.Success(response.body() ?: Unit)
        else ApiResponse.error(response.code(), response.errorBody().getString())
    }

    suspend fun doExpireBDULinkFromAccountBy(providerId:String): ApiResponse<Unit> {
        val response =  safeApiCall{apiMap[AuthorizationMethod.BEARER]!!.doExpireBDULinkFromAccountBy(providerId)}
        return if (response.isSuccessful)
            ApiResponse.Success(response.body() ?: Unit)
        else ApiResponse.error(response.code(), response.errorBody().getString())
    }

    override suspend fun getLinkedBDUFromDTCAccounts(): ApiResponse<List<LinkedBDUFromDTCAccounts>> {
        val response = safeApiCall{ apiMap[AuthorizationMethod.BEARER]!!.getLinkedBDUFromDTCAccounts()}
        if(response.isSuccessful) {
            // Unlike the Unit calls, a success with a null body is reported as a GENERIC error
            // rather than as success.
            val linkedUserAccountProvider = response.body()?:
            return ApiResponse.error(ErrorCodes.GENERIC,
                "ERROR: attempt to get linked BDU from DTC accounts failed.")
            return ApiResponse.Success(linkedUserAccountProvider)
        }
        return ApiResponse.error(response.code(), response.errorBody().getString())
    }

    suspend fun getBduListBy(brandName: String) : ApiResponse<BduProviderInfo> {

        // Uses the Api keyed NONE, not the BEARER one used by the other calls.
        val response =  safeApiCall{apiMap[AuthorizationMethod.NONE]!!.getBduList(brandName)}

        if(response.isSuccessful) {
            val providersContent = response.body()?:
            return ApiResponse.error(ErrorCodes.GENERIC,
                "ERROR: attempt to get linked BDU from DTC accounts.")

            // If the response has no providers list, providers stays null in the result rather
            // than becoming an empty list.
            val providers = providersContent.providers?.map {
                val url = it.url
                val displayName = it.displayName
                val id = it.id
                val logo = it.logo

                BduProviderInfo.Bdu(
                    providerId = id,
                    displayName = displayName,
                    url = url,
                    logo = logo,
                    isLinked = false
                )
            }

            // successUrl and failUrl are passed through unchanged from the response.
            val bduContent = BduProviderInfo(
                successUrl = providersContent.successUrl,
                failUrl = providersContent.failUrl,
                providers = providers)

            return ApiResponse.Success(bduContent)
        }
        return ApiResponse.error(response.code(), response.errorBody().getString())

    }

    /**
     * Implements IApiHolder by delegating to apiHolder, so every call above looks up its Api
     * through this getter.
     */
    override val apiMap: Map<AuthorizationMethod, Api>
        get() = apiHolder.apiMap

}
