/*
 * Adds two suspending calls on Precious that wrap callback-based user-management requests in
 * coroutines. Each builds a new client from bondProvider through BondApiClientProvider, starts the
 * request with a listener, and resumes the suspended caller from that listener with
 * ApiResponse.Success or ApiResponse.Error. getProfiles uses bearer authorization and suspends
 * cancellably; doAuthorization starts with basic authorization.
 */
package bond.precious.api

import zenvazo.network.AbstractNetworkRequestListener
import bond.BondApiClientProvider
import bond.SimpleBondApiClient
import bond.precious.Precious
import bond.usermgmt.model.UserMgmtLogin
import bond.usermgmt.model.UserMgmtProfile
import evdanix.awl.core.util.ApiResponse
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call
import retrofit2.Response

suspend fun Precious.getProfiles(): ApiResponse<List<UserMgmtProfile>?> =
    suspendCancellableCoroutine { continuation ->

        val apiClientProvider = BondApiClientProvider(bondProvider)
        val apiClient = apiClientProvider.newUserMgmtInstance(SimpleBondApiClient.AuthorizationMethod.BEARER)
        apiClient.getProfiles(object : AbstractNetworkRequestListener<List<UserMgmtProfile>>() {
            override fun onFailure(call: Call<List<UserMgmtProfile>>?, response: Response<List<UserMgmtProfile>>?, throwable: Throwable?) {
                // Without a response, for example on a network error, the code becomes 0 and the
                // message null; the throwable is not passed on.
                continuation.resume(ApiResponse.Error(response?.code() ?: 0, response?.message()))
            }

            override fun onSuccess(call: Call<List<UserMgmtProfile>>?, response: Response<List<UserMgmtProfile>>?) {
                // The body is cast to a nullable list, so a missing body yields Success(null)
                // rather than an Error.
                continuation.resume(ApiResponse.Success(response?.body() as List<UserMgmtProfile>?))
            }
        })

    }

/**
 * The outer result is null, not an Error, when the call succeeds but the body is empty.
 */
suspend fun Precious.doAuthorization(profileId: String, pin: String): ApiResponse<UserMgmtLogin?>? =
    suspendCoroutine { continuation ->
        val apiClient = BondApiClientProvider(bondProvider).newUserMgmtInstance(SimpleBondApiClient.AuthorizationMethod.BASIC)
        apiClient.doAuthorization(profileId, pin, object : AbstractNetworkRequestListener<UserMgmtLogin?>() {
                override fun onFailure(
                    call: Call<UserMgmtLogin?>,
                    response: Response<UserMgmtLogin?>?,
                    t: Throwable?
                ) {
                    continuation.resume(ApiResponse.Error(response?.code() ?: 0, response?.message()))
                }

                override fun onSuccess(call: Call<UserMgmtLogin?>, response: Response<UserMgmtLogin?>) {
                    // The switch to bearer applies to this call's locally built client and happens
                    // before the caller resumes.
                    apiClient.setAuthorizationMethod(SimpleBondApiClient.AuthorizationMethod.BEARER)
                    continuation.resume( response.body()?.let { ApiResponse.Success(it) })
                }
            }
        )
    }
