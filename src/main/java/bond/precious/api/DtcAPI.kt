/*
 * Wraps callback-based account calls on Precious as suspend functions that return ApiResponse. The
 * short-code fetch, short-code login and email login each build a fresh user-management client
 * with BASIC authorization, start the request with a listener, and resume the coroutine from
 * onSuccess or onFailure. The email check instead wraps doEmailExistsCheck. Each listener must
 * fire exactly one callback, once, because resuming a continuation twice throws
 * IllegalStateException.
 */
package bond.precious.api

import zenvazo.network.AbstractNetworkRequestListener

import bond.BondApiClientProvider
import bond.SimpleBondApiClient
import bond.precious.Precious
import bond.precious.callback.account.EmailExistsCallback
import bond.precious.model.ErrorCodes
import bond.usermgmt.model.UserMgmtLogin
import bond.usermgmt.model.UserMgmtShortCode

import evdanix.awl.core.util.ApiResponse
import evdanix.awl.extensions.orDef
import evdanix.awl.network.core.getString

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.suspendCancellableCoroutine

import retrofit2.Call
import retrofit2.Response

suspend fun Precious.getShortCode(): ApiResponse<out UserMgmtShortCode> {
    val apiClient = BondApiClientProvider(bondProvider)
        .newUserMgmtInstance(SimpleBondApiClient.AuthorizationMethod.BASIC)

    // Because this continuation is cancellable, cancelling the caller ends the wait, and a later
    // resume is ignored.
    return suspendCancellableCoroutine { continuation ->
        apiClient.getShortCode(object : AbstractNetworkRequestListener<UserMgmtShortCode>() {
            override fun onSuccess(
                call: Call<UserMgmtShortCode>?,
                response: Response<UserMgmtShortCode>?,
            ) {
                // A success whose body is null is reported as an ErrorCodes.GENERIC error with a
                // fixed message, never as Success(null).
                continuation.resume(
                    response?.body()?.let { ApiResponse.Success(data = it) }
                        ?: ApiResponse.error(ErrorCodes.GENERIC, "ERROR: empty response body.")
                )
            }

            override fun onFailure(
                call: Call<UserMgmtShortCode>?,
                response: Response<UserMgmtShortCode>?,
                throwable: Throwable?,
            ) {
                // When there is no response, the code falls back through orDef(0) and the message
                // comes from the error body via getString. The throwable is not passed on.
                continuation.resume(
                    ApiResponse.Error(
                        code = response?.code().orDef(0),
                        message = response?.errorBody().getString()
                    )
                )
            }
        })
    }
}

suspend fun Precious.checkEmailExists(
    emailAddress: String,
): ApiResponse<UserInfo> {
    // suspendCoroutine is not cancellable, so the caller waits until doEmailExistsCheck calls one
    // of the two methods.
    return suspendCoroutine { continuation ->
        doEmailExistsCheck(emailAddress, object : EmailExistsCallback {
            override fun onRequestSuccess(emailExists: Boolean) {
                // UserInfo pairs the queried address with its flag, so the caller gets both from
                // one result.
                continuation.resume(ApiResponse.Success(data = UserInfo(emailAddress, emailExists)))
            }

            override fun onRequestError(code: Int, message: String?, throwable: Throwable?) {
                // The throwable is dropped, so only the code and the message reach the caller.
                continuation.resume(ApiResponse.Error(code, message))
            }
        })
    }
}

suspend fun Precious.doShortCodeAuthentication(
    shortCodeId: String,
): ApiResponse<UserMgmtLogin> {
    val apiClient = BondApiClientProvider(bondProvider)
        .newUserMgmtInstance(SimpleBondApiClient.AuthorizationMethod.BASIC)

    // The flow matches getShortCode, except that the continuation is not cancellable.
    return suspendCoroutine { continuation ->
        apiClient.doShortCodeAuthentication(
            shortCodeId,
            object : AbstractNetworkRequestListener<UserMgmtLogin>() {
                override fun onSuccess(
                    call: Call<UserMgmtLogin>?,
                    response: Response<UserMgmtLogin>?,
                ) {
                    // Switches this client instance to BEARER before resuming, so that any later
                    // call through the same client uses BEARER instead of BASIC.
                    apiClient.authorizationMethod = SimpleBondApiClient.AuthorizationMethod.BEARER
                    continuation.resume(
                    response?.body()?.let { ApiResponse.Success(data = it) }
                        ?: ApiResponse.error(ErrorCodes.GENERIC, "ERROR: empty response body.")
                )
                }

                override fun onFailure(
                    call: Call<UserMgmtLogin>?,
                    response: Response<UserMgmtLogin>?,
                    throwable: Throwable?,
                ) {
                    continuation.resume(
                        ApiResponse.Error(
                            code = response?.code() ?: 0,
                            message = response?.errorBody().getString()
                        )
                    )
                }
            })
    }
}

suspend fun Precious.doDtcEmailLogIn(
    emailAddress: String, password:String,
): ApiResponse<UserMgmtLogin> {

    // The flow matches doShortCodeAuthentication, with email and password as the credentials
    // instead of a short code id.
    val apiClient = BondApiClientProvider(bondProvider)
        .newUserMgmtInstance(SimpleBondApiClient.AuthorizationMethod.BASIC)


    return suspendCoroutine { continuation ->
        apiClient.doEmailAuthentication(emailAddress, password, object : AbstractNetworkRequestListener<UserMgmtLogin>() {
            override fun onSuccess(
                call: Call<UserMgmtLogin>?,
                response: Response<UserMgmtLogin>?,
            ) {
                // Only a successful login switches the client to BEARER, and a failure leaves it
                // on BASIC.
                apiClient.authorizationMethod = SimpleBondApiClient.AuthorizationMethod.BEARER
                continuation.resume(
                    response?.body()?.let { ApiResponse.Success(data = it) }
                        ?: ApiResponse.error(ErrorCodes.GENERIC, "ERROR: empty response body.")
                )
            }

            override fun onFailure(
                call: Call<UserMgmtLogin>?,
                response: Response<UserMgmtLogin>?,
                throwable: Throwable?,
            ) {
                // The throwable is ignored here too, so a transport failure reaches the caller
                // only through the fallback code.
                continuation.resume(
                    ApiResponse.Error(
                        code = response?.code().orDef(0),
                        message = response?.errorBody().getString()
                    )
                )
            }

        })
    }
}
