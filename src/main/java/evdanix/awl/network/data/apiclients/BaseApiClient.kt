/*
 * Builds a typed Retrofit API whose requests get an Authorization header and, by default,
 * automatic JWT refresh on 401 responses. The constructor makes a separate refresh client from the
 * user management config, adds AuthorizationInterceptor and optionally JwtExpiredInterceptor to
 * the target builder, then hands that builder to the subclass's buildApi. On a qualifying 401,
 * JwtExpiredInterceptor posts the stored refresh token to the login endpoint, stores the new
 * tokens in AwlAuthManager and retries the request with a Bearer header. Refresh state lives in a
 * companion object, so all clients share one refresh outcome guarded by a single lock.
 */
package evdanix.awl.network.data.apiclients

import zenvazo.log.Log
import zenvazo.network.Network
import zenvazo.network.NetworkConfig

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation

import evdanix.awl.extensions.orDef
import evdanix.awl.network.data.apiclients.um.UmApiClient.UmLogin
import evdanix.awl.network.data.auth.AuthMethod
import evdanix.awl.network.data.auth.AwlAuthManager

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.asResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

abstract class BaseApiClient<T>(targetApiNetworkConfig: NetworkConfig,
                                authManager: AwlAuthManager,
                                awlNetworkConfig: AwlNetworkConfig,
                                jwtExpiredInterceptorRequired: Boolean,
                                authMethod: AuthMethod)
{

    private val awlNetworkConfig: AwlNetworkConfig
    private val authManager: AwlAuthManager

    private val jwtRefreshApi: JwtRefreshApi

    private val curApiNetworkBuilder: Network.Builder

    val targetApi: T
    private val authorizationMethod: AuthMethod

    /**
     * Secondary constructor that always enables JwtExpiredInterceptor through
     * DEFAULT_JWT_EXPIRED_INTERCEPTOR_REQUIRED.
     */
    constructor(targetApiNetworkConfig: NetworkConfig,
                authManager: AwlAuthManager,
                awlNetworkConfig: AwlNetworkConfig,
                authMethod: AuthMethod)
            : this(targetApiNetworkConfig, authManager, awlNetworkConfig,
                   DEFAULT_JWT_EXPIRED_INTERCEPTOR_REQUIRED, authMethod)

    init
    {
        this.awlNetworkConfig = awlNetworkConfig
        this.authManager = authManager

        // Refresh calls go through their own Network built from userMgmtNetworkConfig, without the
        // interceptors added below, so a refresh request is not itself intercepted and retried.
        jwtRefreshApi =
            Network.Builder(awlNetworkConfig.userMgmtNetworkConfig)
                .build()
                .newRetrofitClient(JwtRefreshApi::class.java)

        // Setup the curApi.
        curApiNetworkBuilder = Network.Builder(targetApiNetworkConfig)
            .addInterceptor(AuthorizationInterceptor(authMethod, this.authManager))

        // When false, 401 responses reach the caller unchanged and this client never refreshes
        // tokens.
        if (jwtExpiredInterceptorRequired)
        {
            curApiNetworkBuilder.addInterceptor(
                JwtExpiredInterceptor(this.authManager, jwtRefreshApi, awlNetworkConfig.userMgmtNetworkConfig))
        }

        // buildApi runs inside init, after the interceptors are on the builder, so the returned
        // API carries them.
        targetApi = buildApi(curApiNetworkBuilder)
        authorizationMethod = authMethod
    }

    abstract fun buildApi(networkBuilder: Network.Builder): T

    /**
     * Handles 401 responses by refreshing the access token once for all concurrent requests and
     * then retrying the failed request with the new token.
     */
    private class JwtExpiredInterceptor(private val authManager: AwlAuthManager,
                                        private val jwtRefreshApi: JwtRefreshApi,
                                        private val userMgmtNetworkConfig: NetworkConfig) : Interceptor
    {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response
        {
            var response: Response
            val request = chain.request()
            // Snapshot of the shared refresh counter: if it changes before this request's 401 is
            // handled, another thread has already refreshed. For example, this request captures 3,
            // another thread completes a refresh making it 4, and this request then skips its own
            // refresh and reuses the stored result.
            val refreshCountAtRequest = jwtRefreshCount

            // Try the request. Will handle only invalid JWT tokens and leave other authorization exceptions for
            // the caller to handle.
            try
            {
                response = chain.proceed(request)
            }
            catch (e: Exception)
            {
                log.d("apiRequest failed with api: ${request.url}")
                // Any exception from the chain becomes a synthetic response with code 777 and the
                // exception text as body, so callers get a response instead of an exception.
                response = Response.Builder()
                                .request(chain.request())
                                .protocol(PROTOCOL)
                                .code(CUSTOM_RESPONSE_CODE)
                                .message("ERROR: Failed to proceed interceptor for API request: ${request.url}")
                                .body(e.toString().toResponseBody())
                                .build()
                return response
            }
            // Refresh is attempted only for a 401 and only when a non-empty refresh token is
            // stored; every other response is returned as it came.
            if (response.code == AUTHORIZATION_FAILURE_CODE && authManager.refresh?.isNotEmpty() == true)
            {
                // Attempt to refresh the JWT access tokens. This is the first time we'll know if the
                // access token we have is valid or not.
                // Authorization failure.
                log.d("apiRequest failed with $AUTHORIZATION_FAILURE_CODE api: ${request.url}")

                // Peeks at the 401 body to classify the error.
                val umLoginError = Error.fromResponse(response.peekBody(Long.MAX_VALUE))

                // Credential errors on login requests are returned to the caller
                if (request.url.pathSegments.contains("login"))
                {
                    // For login requests, a parseable error body means the credentials themselves
                    // were rejected, so the 401 goes back unchanged; an empty or unparseable body
                    // falls through to a refresh attempt.
                    if (umLoginError != null)

                    {
                        if (umLoginError.isInvalidCredentials()) log.d("JWT Invalid pin entered")
                        else log.d("JWT unauthorized access")
                        return response
                    }
                    else
                    {
                        log.d("JWT intercept response error body is null")

                    }
                }

                // Avoid tons of JWT Refresh attempts when a barrage of unauthorized responses are returned.
                synchronized(lock)
                {
                    // Check whether a refresh is in progress or has completed since this request was sent
                    if (isJwtRefreshInProgress || refreshCountAtRequest != jwtRefreshCount)
                    {
                        // If a refresh is still flagged as running, this thread waits on the lock
                        // for up to the connect timeout, which wait reads as milliseconds, or
                        // until notifyAll; if a refresh already finished, it goes straight to the
                        // stored umLogin and jwtResponse.
                        try
                        {
                            // Wait for refresh to complete...
                            log.d("Waiting for JWT refresh.")
                            val timeout = userMgmtNetworkConfig.connectTimeout
                            log.d("Timeout after ${timeout}")
                            if (isJwtRefreshInProgress) lock.wait(timeout.toLong())
                        }
                        catch (e: InterruptedException)
                        {
                            log.d("InterruptedException (probably timed out)")
                            e.printStackTrace()
                        }
                        finally
                        {

                            log.d("finally")
                            // The flag is cleared whether the wait ended by notify, timeout or
                            // interrupt.
                            isJwtRefreshInProgress = false
                        }
                        log.d("isJwtRefreshInProgress reset to false")

                    }
                    else
                    {
                        // Refresh not currently in progress. Do it.
                        log.d("Doing JWT refresh")
                        // The refreshing thread clears this flag once the refresh returns.
                        isJwtRefreshInProgress = true
                        log.d("isJWTRefreshInProgress set to true")
                        // Cleared first so that a failed refresh leaves null rather than an
                        // earlier success for threads that read it afterwards.
                        umLogin = null
                        // The refresh runs synchronously while the lock is held, so other threads
                        // reaching this block queue on the lock until it returns.
                        jwtResponse = doJwtRefresh()
                        umLogin = jwtResponse?.body()
                        // Incrementing marks a completed refresh for every request that captured
                        // the old value.
                        jwtRefreshCount++
                        isJwtRefreshInProgress = false
                        log.d("Received JWT response")
                        // Wakes threads blocked in lock.wait so they can reuse this result.
                        lock.notifyAll()
                    }

                    // Handle the refresh response.
                    if (umLogin != null)
                    {
                        log.d("JWT setting refresh success")
                        // The 401 response is closed before the retry to release its body and
                        // connection.
                        response.close()
                        response = doJwtRefreshSuccess(chain, umLogin)
                    }
                    else
                    {
                        // jwtResponse can be null for a thread that never saw a refresh; the null
                        // code then matches no branch and the original 401 is returned.
                        val jwtResponseBody = jwtResponse?.errorBody()
                        val responseCode = jwtResponse?.code()
                        log.d("JWT auto refresh failed $responseCode")
                        when (responseCode)
                        {
                            BAD_REQ_CODE ->
                            {
                                // Peeking the source leaves the error body's bytes unread, so
                                // doJwtRefreshFailure can still read them with string().
                                val errorResp = Error.fromResponse(jwtResponseBody?.source()?.peek()?.asResponseBody())
                                if (errorResp != null)
                                {
                                    log.d("JWT auto refresh failed hasBduTokenExpired or hasInvalidGrant")
                                    // Only an expired or invalid-grant refresh token notifies
                                    // listeners; any other 400 error returns the original 401
                                    // without notifying.
                                    if (errorResp.hasBduTokenExpired || errorResp.hasInvalidGrant)
                                    {
                                        // Only fail all waiting requests when refresh tokens are confirmed
                                        // to be expired.
                                        doJwtRefreshFailure(jwtResponseBody)
                                    }
                                }
                            }
                            // A 401 or 403 from the refresh endpoint always notifies listeners of
                            // failure.
                            UNAUTHORIZED_CODE, FORBIDDEN_CODE ->
                            {
                                // Only fail all waiting requests when refresh tokens are confirmed to be
                                // invalid.
                                doJwtRefreshFailure(jwtResponseBody)
                            }
                        }
                    }
                }
            }
            else
            {
                // Don't need to refresh JWT.
                log.d("Don't need to refresh JWT")
            }

            // Return the result of the request.
            return response
        }

        // Posts a form-encoded refresh-token grant with Basic authorization and blocks until the
        // reply arrives; an IOException from execute propagates out of intercept.
        private fun doJwtRefresh(): retrofit2.Response<UmLogin>
        {
            // Do the JWT refresh request. Note the token should always exist if refresh is required.
            val fieldMap = HashMap<String, String>()

            fieldMap[API_PARAM_CLIENT_GRANT_TYPE] = API_VALUE_GRANT_TYPE_REFRESH_TOKEN
            // A missing token would be sent as an empty string, but intercept only calls this when
            // the stored refresh token is non-empty.
            fieldMap[API_PARAM_CLIENT_REFRESH_TOKEN] = authManager.refresh ?: ""

            val authorization = "${AuthorizationInterceptor.BASIC_AUTHORIZATION} ${authManager.basicToken ?: ""}"

            val retval = jwtRefreshApi
                .doJwtRefresh(authorization, fieldMap)
                .execute()

            return retval
        }

        // Stores the returned tokens, then replays the original request through the rest of the
        // chain with its Authorization header replaced by Bearer and the new access token.
        private fun doJwtRefreshSuccess(chain: Interceptor.Chain, umLogin: UmLogin?): Response
        {
            authManager.setAccessTokens(
                umLogin?.accessToken,
                umLogin?.refreshToken)

            // Refresh success.  Build the auth bearer token request header using raw
            // JWT token data.
            val authorization = "${AuthorizationInterceptor.BEARER_AUTHORIZATION} ${umLogin?.accessToken.orDef()}"

            // Finally, retry the original request but this time with the auth bearer
            // token added to the request header.

            val newRequest = chain.request()
                .newBuilder()
                .removeHeader(HEADER_KEY_AUTHORIZATION)
                .addHeader(HEADER_KEY_AUTHORIZATION, authorization)
                .build()

            // The retry's result is returned as is; a second 401 here does not trigger another
            // refresh.
            val response = chain.proceed(newRequest)

            return response
                .newBuilder()
                .build()
        }

        // Reads the refresh error body and reports failure to the auth manager's listeners. On
        // IOException the return still runs the finally block, so listeners are notified with an
        // empty message.
        private fun doJwtRefreshFailure(jwtResponseBody: ResponseBody?)
        {
            var jwtErrorResponse = ""
            try
            {
                jwtErrorResponse = jwtResponseBody?.string().orEmpty()
            }
            catch (e: IOException)
            {
                return
            }
            finally
            {
                authManager.notifyJwtRefreshListeners(false, jwtErrorResponse)
                log.d("Failed to authenticate: $jwtErrorResponse")
            }
        }

        companion object
        {
            // AUTHORIZATION_FAILURE_CODE and UNAUTHORIZED_CODE share the value 401; the first is
            // checked on the original response, the second on the refresh response.
            private const val AUTHORIZATION_FAILURE_CODE = 401
            private const val FORBIDDEN_CODE = 403
            private const val UNAUTHORIZED_CODE = 401
            private const val BAD_REQ_CODE = 400
            // Code carried by the synthetic response built when proceed throws.
            private const val CUSTOM_RESPONSE_CODE = 777

            private const val API_PARAM_CLIENT_GRANT_TYPE = "grant_type"
            private const val API_VALUE_GRANT_TYPE_REFRESH_TOKEN = "refresh_token"
            private const val API_PARAM_CLIENT_REFRESH_TOKEN = "refresh_token"

            private val PROTOCOL = Protocol.HTTP_1_1
            // These fields are shared by all JwtExpiredInterceptor instances, and so by all
            // clients; the refreshing thread writes them under the lock and threads that skip
            // refreshing read them.
            @Volatile private var jwtResponse : retrofit2.Response<UmLogin>? = null
            @Volatile private var isJwtRefreshInProgress = false
            @Volatile private var jwtRefreshCount = 0

            @Volatile private var umLogin: UmLogin? = null
            // Monitor used both for the synchronized block and for wait and notifyAll.
            private val lock = java.lang.Object()

            private val log = Log("JwtExpInt")
        }
    }

    /**
     * Sets the Authorization header on each request from the tokens currently held by
     * AwlAuthManager.
     */
    private class AuthorizationInterceptor(val authMethod: AuthMethod,
                                           val authManager: AwlAuthManager) : Interceptor
    {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response
        {
            val request = chain.request()
            val newRequest = request
                .newBuilder()
                .method(request.method, request.body)

            // Any caller-supplied Authorization header is dropped first so at most one is sent;
            // for an AuthMethod other than BEARER or BASIC the request goes out with none.
            newRequest.removeHeader(HEADER_KEY_AUTHORIZATION)
            // BEARER falls back to Basic with the basic token while no JWT is stored.
            if (authMethod == AuthMethod.BEARER)
            {
                // The JWT token could be null.
                if (authManager.jwt != null)
                {
                    newRequest.addHeader(HEADER_KEY_AUTHORIZATION, "$BEARER_AUTHORIZATION ${authManager.jwt}")
                }
                else
                {
                    newRequest.addHeader(HEADER_KEY_AUTHORIZATION, "$BASIC_AUTHORIZATION ${authManager.basicToken}")
                }
            }
            else if (authMethod == AuthMethod.BASIC)
            {
                newRequest.addHeader(HEADER_KEY_AUTHORIZATION, "$BASIC_AUTHORIZATION ${authManager.basicToken}")
            }

            // Finally, do the request.
            return chain.proceed(OkHttp3Instrumentation.build(newRequest))
        }

        companion object
        {
            const val BEARER_AUTHORIZATION = "Bearer"
            const val BASIC_AUTHORIZATION = "Basic"
        }
    }

    /**
     * Refresh endpoint on the user management base URL: a form POST whose fields come from
     * fieldMap.
     */
    private interface JwtRefreshApi
    {
        @FormUrlEncoded
        @POST(LOGIN_PATH)
        fun doJwtRefresh(@Header(HEADER_KEY_AUTHORIZATION) authorization: String,
                         @FieldMap fieldMap: HashMap<String, String>): Call<UmLogin>
    }

    /**
     * Gson model of an error body; each check compares error case-insensitively and may also look
     * for a phrase in errorDescription, so null fields make those checks false.
     */
    private data class Error(@SerializedName("error")
                             private val error: String?,
                             @SerializedName("error_description")
                             private val errorDescription: String?,
                             @SerializedName("message")
                             private val message: String?)
    {
        val hasInvalidGrant : Boolean get() = error?.equals("invalid_grant", ignoreCase = true) == true

        fun isInvalidCredentials(): Boolean = error?.equals("unauthorized_user", ignoreCase = true) == true && errorDescription?.contains("invalid profile_id or profile_pin provided", ignoreCase = true) == true

        val hasJwtExpired : Boolean get() = error?.equals("invalid_token", ignoreCase = true) == true && errorDescription?.contains("access token expired", ignoreCase = true) == true

        val hasBduTokenExpired : Boolean get() = error?.equals("bdu_token_expired", ignoreCase = true) == true && errorDescription?.contains("bad credentials", ignoreCase = true) == true

        companion object
        {
            private val log = Log("Error")

            // Consumes the whole body; a null or empty body, or JSON that Gson cannot parse,
            // yields null instead of throwing.
            fun fromResponse(body : ResponseBody?) : Error?
            {
                return try
                {
                    val s = body?.string()
                    if (s != null && s.isNotEmpty()) Gson().fromJson(s, Error::class.java)
                    else null
                }catch (exception: Exception)
                {
                    log.d( "fromResponse exception: ${exception.message}")
                    null
                }
            }
        }
    }

    companion object
    {
        private const val DEFAULT_JWT_EXPIRED_INTERCEPTOR_REQUIRED = true

        private const val HEADER_KEY_AUTHORIZATION = "Authorization"

        // Path that JwtRefreshApi posts refresh requests to.
        private const val LOGIN_PATH: String = "login/v2.1"
    }
}
