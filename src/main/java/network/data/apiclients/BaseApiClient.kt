/*
 * Builds a Retrofit API of type T whose requests get an Authorization header and, when enabled, a
 * JWT refresh and one retry after a 401 response. The subclass's buildApi receives a
 * Network.Builder that already holds AuthorizationInterceptor and, if requested,
 * JwtExpiredInterceptor after it. Each request first gets its header from BondApiAuthManager. A
 * 401 then triggers a refresh call through a separate user-management client, the manager is
 * updated with the new tokens, and the request is resent. The refresh lock, the last refresh
 * result and the refresh counter live in a companion object, so every client in the process shares
 * them.
 */
package network.data.apiclients

import zenvazo.log.Log
import zenvazo.log.LogTarget
import zenvazo.network.Network
import zenvazo.network.NetworkConfig

import bond.core.BondApiAuthManager

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

import evdanix.awl.extensions.orDef

import java.io.IOException

import network.data.apiclients.um.UmApiClient
import network.data.auth.AuthMethod

import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.asResponseBody

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Subclasses supply only buildApi. The constructor arguments choose the target endpoint, the
 * header scheme and whether expired JWTs are refreshed.
 */
@Deprecated("Need to remove this as this was part of the legacy awl-network")
abstract class BaseApiClient<T>(
    targetApiNetworkConfig: NetworkConfig,
    private val authManager: BondApiAuthManager,
    private val awlNetworkConfig: AwlNetworkConfig,
    jwtExpiredInterceptorRequired: Boolean,
    authMethod: AuthMethod,
    private val analyticsLogTarget: LogTarget
) {
    /**
     * The refresh request posts form fields to login/v2.1 with its own Authorization header and
     * decodes the reply as UmLogin. Only doJwtRefresh uses it.
     */
    private interface JwtRefreshApi {
        @POST("login/v2.1")
        @FormUrlEncoded
        fun doJwtRefresh(
            @Header("Authorization") authorization: String,
            @FieldMap values: HashMap<String, String>
        ): Call<UmApiClient.UmLogin>
    }

    /**
     * This client is built from the user-management config with no interceptors added here, so the
     * refresh call does not pass through the header or 401 handling below.
     */
    private val jwtRefreshApi: JwtRefreshApi = Network.Builder(awlNetworkConfig.userMgmtNetworkConfig)
        .build()
        .newRetrofitClient(JwtRefreshApi::class.java)

    /**
     * Interceptors run in the order they are added, so the header is set before
     * JwtExpiredInterceptor sees the request and its response.
     */
    private val curApiNetworkBuilder = Network.Builder(targetApiNetworkConfig)
        .addInterceptor(
            AuthorizationInterceptor(
                authMethod,
                authManager,
                analyticsLogTarget
            )
        )

    /**
     * Property initializers and init blocks run in declaration order, so this must stay after
     * curApiNetworkBuilder and before targetApi is built.
     */
    init {
        if (jwtExpiredInterceptorRequired) {
            curApiNetworkBuilder.addInterceptor(
                JwtExpiredInterceptor(
                    authManager,
                    jwtRefreshApi,
                    awlNetworkConfig.userMgmtNetworkConfig,
                    analyticsLogTarget
                )
            )
        }
    }

    /**
     * buildApi runs while the base constructor is still executing, so an override cannot rely on
     * the subclass's own properties, which are not yet initialized.
     */
    val targetApi: T = buildApi(curApiNetworkBuilder)

    abstract fun buildApi(networkBuilder: Network.Builder) : T

    private val authorizationMethod = authMethod

    /**
     * Same as the primary constructor with jwtExpiredInterceptorRequired set to true.
     */
    @Suppress("Unused")
    constructor(
        targetApiNetworkConfig: NetworkConfig,
        authManager: BondApiAuthManager,
        awlNetworkConfig: AwlNetworkConfig,
        authMethod: AuthMethod,
        analyticsLogTarget: LogTarget
    ) : this(
        targetApiNetworkConfig, authManager, awlNetworkConfig, true, authMethod, analyticsLogTarget
    )

    //////

    private class AuthorizationInterceptor(
        val authMethod: AuthMethod,
        val authManager: BondApiAuthManager,
        val analyticsLogTarget: LogTarget
    ) : Interceptor {

        private val log = Log("AuthInt")

        // The handler is set on the calling thread only and passes the exception on to the
        // thread group, which hands it to the default handler. It reports the URL of the last
        // request on that thread.
        override fun intercept(chain: Interceptor.Chain): Response {
            // The request is rebuilt with the same method and body, and only its Authorization
            // header changes.
            val request = chain.request()

            val headerNameAuthorization = "Authorization"

            val newRequestBuilder = request.newBuilder()
            newRequestBuilder.method(request.method, request.body)

            // Removing the header first means the request carries exactly one Authorization value,
            // whatever the caller set.
            newRequestBuilder.removeHeader(headerNameAuthorization)

            // For BEARER, the stored JWT is used when present. Otherwise the request falls back to
            // Basic with basicToken, for example before the first login. Any other AuthMethod
            // leaves the request with no Authorization header.
            if (authMethod == AuthMethod.BEARER) {
                if (authManager.jwt != null) {
                    newRequestBuilder.addHeader(
                        headerNameAuthorization,
                        "Bearer " + authManager.jwt
                    )
                } else {
                    newRequestBuilder.addHeader(
                        headerNameAuthorization,
                        "Basic " + authManager.basicToken
                    )
                }
            } else if (authMethod == AuthMethod.BASIC) {
                newRequestBuilder.addHeader(headerNameAuthorization, "Basic " + authManager.basicToken)
            }

            // Register an uncaught exception handler that reports the failed request to the analytics log target
            Thread.currentThread().setUncaughtExceptionHandler { t, e ->
                // Add analytics logger
                Log.addLoggerTarget(analyticsLogTarget)
                // Send error log with the exception message
                log.wtf("API: " + request.url + " failed with exception: " + e.message)
                // Remove analytics logger again
                Log.removeLoggerTarget(analyticsLogTarget)
                t.threadGroup?.uncaughtException(t, e)
            }
            val processedHeaderRequest = newRequestBuilder.build()

            return chain.proceed(processedHeaderRequest)
        }
    }

    //////

    private data class Error(
        @field:SerializedName("error") private val error: String?,
        @field:SerializedName("error_description") private val errorDescription: String?,
        @field:SerializedName("message") private val message: String?
    ) {
        /**
         * Both fields must match. Error "invalid_token" must appear with a description containing
         * "access token expired", in any case.
         */
        val hasJwtExpired: Boolean
            get() = error != null && error.equals("invalid_token", ignoreCase = true) &&
                errorDescription != null && errorDescription.contains("access token expired", ignoreCase = true)

        /**
         * Matches error "bdu_token_expired" together with a description containing "bad
         * credentials". The intercept method uses this after a 400 from the refresh call.
         */
        val hasBduTokenExpired: Boolean
            get() = error != null && error.equals("bdu_token_expired", ignoreCase = true) &&
                errorDescription != null && errorDescription.contains("bad credentials", ignoreCase = true)

        /**
         * Only the error code is checked here. The description is ignored.
         */
        val hasInvalidGrant: Boolean
            get() = error != null && error.equals("invalid_grant", ignoreCase = true)

        /**
         * Used to tell a wrong profile PIN apart from other 401s on login requests.
         */
        val isInvalidCredentials: Boolean
            get() = error != null && error.equals("unauthorized_user", ignoreCase = true) &&
                errorDescription != null && errorDescription.contains(
                    "invalid profile_id or profile_pin provided", ignoreCase = true
                )

        companion object {
            private val log = Log("Error")

            // Returns null when the body is null, empty or not parseable JSON. Exceptions are only
            // logged. body.string() consumes the body, so callers pass a peeked copy.
            fun fromResponse(body: ResponseBody?): Error? {
                var resLoginErr: Error? = null
                try {
                    if (body != null) {
                        val bodyJson = body.string()
                        if (bodyJson.isNotEmpty()) {
                            val gson = Gson()
                            resLoginErr = gson.fromJson(bodyJson, Error::class.java)
                        }
                    }
                } catch (e: Exception) {
                    log.d("fromResponse exception: " + e.message)
                }
                return resLoginErr
            }
        }
    }

    //////

    private class JwtExpiredInterceptor(
        private val authManager: BondApiAuthManager,
        private val jwtRefreshApi: JwtRefreshApi,
        private val userMgmtNetworkConfig: NetworkConfig,
        private val analyticsLogTarget: LogTarget
    ) : Interceptor {

        companion object {
            private val log = Log("JwtExpInt")
            private val lock = Object()
            // Shared state so that concurrent 401s wait for a single JWT refresh call.
            @Volatile
            private var isJwtRefreshInProgress = false
            @Volatile
            private var jwtResponse: retrofit2.Response<UmApiClient.UmLogin>? = null
            @Volatile
            private var umLogin: UmApiClient.UmLogin? = null
            @Volatile
            private var jwtRefreshCount = 0
        }

        /**
         * Sends the request, and on a 401 while a refresh token is stored, refreshes the JWT once
         * for all threads and resends the request with the new token.
         */
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            var resp: Response
            // The counter is read before sending. If it changed by the time a 401 arrives, a
            // refresh ended after this request went out. For example, read 0, another thread
            // refreshes and the counter becomes 1, so this thread reuses that result instead of
            // refreshing again.
            val refreshCountAtRequest = jwtRefreshCount

            // Register an uncaught exception handler that reports the failed request to the analytics log target
            Thread.currentThread().setUncaughtExceptionHandler { t, e ->
                // Add analytics logger
                Log.addLoggerTarget(analyticsLogTarget)
                // Send error log with the exception message
                log.wtf("API: " + request.url + " failed with exception: " + e.message)
                // Remove analytics logger again
                Log.removeLoggerTarget(analyticsLogTarget)
                t.threadGroup?.uncaughtException(t, e)
            }
            try {
                resp = chain.proceed(request)
            } catch (exception: Exception) {
                // Return build response due to exception of proceeding with chain
                log.d("apiRequest failed with api: " + request.url)
                // A failure inside chain.proceed is turned into a synthetic response with code 777
                // and the exception text as body, so callers get a Response instead of an
                // exception.
                return Response.Builder()
                    .request(chain.request())
                    .protocol(Protocol.HTTP_1_1)
                    .code(777)
                    .message("ERROR: Failed to proceed interceptor for API request: " + request.url)
                    .body(ResponseBody.create(null, exception.toString()))
                    .build()
            }

            // Anything but a 401, or a 401 with no refresh token stored, is returned unchanged.
            if (resp.code != 401 || authManager.refresh.isNullOrEmpty()) {
                log.d("Don't need to refresh JWT")
            } else {
                log.d("apiRequest failed with 401 api: " + request.url)
                // peekBody leaves the original body unread, so the caller can still read it if
                // resp is returned below.
                val error = Error.fromResponse(resp.peekBody(Long.MAX_VALUE))
                // A 401 on a login path with a parseable error body is a credential problem, so it
                // is returned without a refresh. An unparseable body falls through to the refresh.
                if (request.url.pathSegments.contains("login")) {
                    if (error != null) {
                        if (error.isInvalidCredentials) {
                            log.d("JWT Invalid pin entered")
                        } else {
                            log.d("JWT unauthorized access")
                        }
                        return resp
                    } else {
                        log.d("JWT intercept response error body is null")
                    }
                }
                // The lock and the fields it guards live in the companion object, so every
                // JwtExpiredInterceptor in the process shares them. The first 401 runs the
                // refresh, and a 401 for a request sent before it ended uses its result.
                synchronized(lock) {
                    // A thread takes this branch when a refresh is in progress or has ended since
                    // its request was sent. Otherwise it runs the refresh itself.
                    if (isJwtRefreshInProgress || refreshCountAtRequest != jwtRefreshCount) {
                        try {
                            log.d("Waiting for JWT refresh.")
                            val timeout = userMgmtNetworkConfig.connectTimeout
                            log.d("Timeout after $timeout")
                            // wait releases the lock until notifyAll or the timeout, and the
                            // connect timeout value is passed to it as milliseconds.
                            if (isJwtRefreshInProgress) lock.wait(timeout.toLong())
                        } catch (e: InterruptedException) {
                            log.d("InterruptedException (probably timed out)")
                            e.printStackTrace()
                            // Restores the interrupt flag that catching InterruptedException
                            // cleared, so code further up can still see it.
                            Thread.currentThread().interrupt()
                        } finally {
                            log.d("finally")
                            // The refreshing thread clears the flag as well, so the next 401
                            // starts a new refresh.
                            isJwtRefreshInProgress = false
                            log.d("isJwtRefreshInProgress reset to false")
                        }

                    } else {
                        // The refresh runs while the lock is held, so other threads with a 401
                        // block at synchronized until it ends.
                        log.d("Doing JWT refresh")
                        isJwtRefreshInProgress = true
                        log.d("isJWTRefreshInProgress set to true")

                        // Clearing the old result first means a failed refresh leaves umLogin
                        // null, and waiting threads take the failure path.
                        umLogin = null
                        jwtResponse = doJwtRefresh()
                        umLogin = jwtResponse?.body()
                        // The counter increases on failed refreshes too, so requests sent earlier
                        // reuse this result instead of retrying the refresh.
                        jwtRefreshCount++
                        log.d("Received JWT response")
                        isJwtRefreshInProgress = false
                        (lock as Object).notifyAll()
                    }
                    // Waiters reach this point too, and use the stored refresh result.
                    if (umLogin != null) {
                        log.d("JWT setting refresh success")
                        // The 401 response is closed before the request is sent again, since its
                        // body is discarded.
                        resp.close()
                        resp = doJwtRefreshSuccess(chain, umLogin)
                    } else {
                        // No new login means the refresh failed. Listeners are told only for 400
                        // with an expired or invalid grant, or for 401 and 403. In every other
                        // case the original 401 is returned.
                        val resApiErr = jwtResponse?.errorBody()
                        val code = jwtResponse?.code()
                        log.d("JWT auto refresh failed " + code?.toString())
                        if (code == 400) {
                            // Peeking the source keeps resApiErr unread, because
                            // doJwtRefreshFailure reads it afterwards for its log.
                            val errorData = Error.fromResponse(resApiErr?.source()?.peek()?.asResponseBody())
                            if (errorData != null) {
                                log.d("JWT auto refresh failed hasBduTokenExpired or hasInvalidGrant")
                                if (errorData.hasBduTokenExpired || errorData.hasInvalidGrant) {
                                    doJwtRefreshFailure(resApiErr)
                                }
                            }
                        } else if (code == 401 || code == 403) {
                            doJwtRefreshFailure(resApiErr)
                        }
                    }
                }
            }

            return resp
        }

        /**
         * Posts grant_type=refresh_token with the stored refresh token and Basic authorization.
         * The call runs synchronously on the intercepting thread, and an IOException propagates to
         * intercept.
         */
        @Throws(IOException::class)
        private fun doJwtRefresh(): retrofit2.Response<UmApiClient.UmLogin> {
            val postFields = HashMap<String, String>()
            postFields["grant_type"] = "refresh_token"
            postFields["refresh_token"] = authManager.refresh.orDef()

            val basicToken = "Basic " + authManager.basicToken.orDef()
            return jwtRefreshApi.doJwtRefresh(basicToken, postFields).execute()
        }

        /**
         * Stores the new tokens and resends the original request with the new Bearer header on the
         * same chain.
         */
        private fun doJwtRefreshSuccess(chain: Interceptor.Chain, umLogin: UmApiClient.UmLogin?): Response {
            val jwt: String

            // An empty access token resets the manager instead of storing it. The request is still
            // resent, carrying whatever orDef gives for the missing token.
            if (umLogin?.accessToken.isNullOrEmpty()) {
                authManager.reset()
            } else {
                authManager.setUpBy(umLogin?.accessToken!!)
                authManager.jwt = umLogin.accessToken
            }

            // The refresh token is replaced in both cases, even when the reply has none.
            authManager.refresh = umLogin?.refreshToken

            jwt = "Bearer " + umLogin?.accessToken.orDef()

            val newRequest = chain.request().newBuilder()
            newRequest.removeHeader("Authorization")
            newRequest.addHeader("Authorization", jwt)
            val processedRequest = newRequest.build()

            val resp = chain.proceed(processedRequest)
            // The retried response is returned as a rebuilt copy, without the first 401.
            return resp.newBuilder().build()
        }

        /**
         * Reads the error body only for the log line. The finally block makes sure listeners are
         * notified with false even if reading fails.
         */
        private fun doJwtRefreshFailure(jwtResponseBody: ResponseBody?) {
            var errorData = ""
            try {
                errorData = jwtResponseBody?.string() ?: ""
            } catch (ignored: IOException) {
            } finally {
                authManager.notifyJwtRefreshListeners(false)
                log.d("Failed to authenticate: $errorData")
            }
        }
    }
}
