package bond

import android.text.TextUtils

import zenvazo.log.Log
import zenvazo.log.LogTarget
import zenvazo.network.Network
import zenvazo.network.NetworkConfig

import bond.core.BondApiAuthManager
import bond.core.BondProvider
import bond.usermgmt.model.UserMgmtLogin

import com.google.gson.Gson

import java.io.IOException
import java.net.HttpURLConnection
import java.util.HashMap
import java.util.Locale

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * This class acts as a place to have some common API stuff, eg, JWT and Basic auth.
 * @param T the Retrofit API type.
 */
abstract class SimpleBondApiClient<T> @JvmOverloads constructor(apiNetworkConfig: NetworkConfig, protected val bondProvider: BondProvider, jwtExpiredInterceptorRequired: Boolean = true) {
    private val log: Log = Log.getInstance("Bond")

    private val networkConfig: NetworkConfig
    protected var apiAuthManager: BondApiAuthManager

    /**
     * When we get a JWT expired this api will take care of refreshing the access token.
     */
    private val authApi: JwtRefreshApi

    /**
     * @return the Retrofit API to use.
     */
    protected val api: T

    /**
     * Which kind of Authorization header is added to the requests.
     */
    enum class AuthorizationMethod {
        NONE, BASIC, BEARER
    }

    var authorizationMethod: AuthorizationMethod
        @JvmName("authorizationMethod") get
        @JvmName("authorizationMethod") set

    init {
        // The refresh API always uses the user-management network config from the provider, not
        // the apiNetworkConfig passed in. Refresh calls therefore go to that host even when this
        // client's API targets another.
        networkConfig = bondProvider.networkConfigProvider.userMgmtNetworkConfig
        apiAuthManager = bondProvider.apiAuthManager
        // authApi is built without any of the interceptors below, so a refresh call never passes
        // through JwtExpiredInterceptor itself and cannot trigger a nested refresh.
        authApi = Network
                .Builder(networkConfig)
                .build()
                .newRetrofitClient(JwtRefreshApi::class.java)
        // The authorization interceptor is added before the JWT-expired one. The JWT-expired
        // interceptor then sees the request with its Authorization header already set, and
        // replaces that header when it retries.
        val apiNetworkBuilder = addDefaultInterceptor(apiNetworkConfig)
        if (jwtExpiredInterceptorRequired) {
            addJwtExpiredInterceptorTo(apiNetworkBuilder)
        }
        // Level NONE logs nothing; raise the level here to log requests and responses.
        apiNetworkBuilder.addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE))
        api = buildApi(apiNetworkBuilder)
        // Requests go out with no Authorization header until setAuthorizationMethod is called.
        authorizationMethod = AuthorizationMethod.NONE
    }

    /**
     * Creates a network builder that already has the authorization interceptor.
     */
    private fun addDefaultInterceptor(apiNetworkConfig: NetworkConfig): Network.Builder {
        return Network.Builder(apiNetworkConfig)
                .addInterceptor(AuthorizationInterceptor())
    }

    private fun addJwtExpiredInterceptorTo(apiNetworkBuilder: Network.Builder) {
        apiNetworkBuilder.addInterceptor(JwtExpiredInterceptor(apiAuthManager, log, authApi, networkConfig, bondProvider.analyticsLogTarget))
    }

    /**
     * AuthorizationInterceptor reads this field on every request, so the change applies from the
     * next request on.
     */
    fun setAuthorizationMethod(method: AuthorizationMethod) {
        authorizationMethod = method
    }

    /**
     * Abstract method that must be used to build the API. The builder is passed in such that this object can create and
     * add its interceptors...
     *
     * @param networkBuilder
     * @return The API.
     */
    protected abstract fun buildApi(networkBuilder: Network.Builder): T

    /**
     * Add appropriate auth credentials to the request.
     */
    private inner class AuthorizationInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val requestBuilder = request
                    .newBuilder()
                    .method(request.method, request.body)
            // Removing first means a caller-set Authorization header never reaches the server, and
            // with NONE the request has none at all.
            requestBuilder.removeHeader("Authorization")
            if (authorizationMethod == AuthorizationMethod.BEARER) {
                // The jwt is read per request, so a token stored by a refresh is used by every
                // later request.
                requestBuilder.addHeader("Authorization", "Bearer " + apiAuthManager.jwt)
            } else if (authorizationMethod == AuthorizationMethod.BASIC) {
                requestBuilder.addHeader("Authorization", "Basic " + apiAuthManager.basicToken)
            }
            val newRequest = requestBuilder.build()

            // This sets the calling thread's handler on each request, which passes the exception on
            // to the thread group and so to the default handler. The most recently intercepted URL
            // on that thread is the one reported.
            Thread.currentThread().setUncaughtExceptionHandler { t, e ->
                Log.addLoggerTarget(bondProvider.analyticsLogTarget)
                // The analytics target is attached only for this one message and removed
                // afterwards.
                log.wtf("API: " + request.url + " failed with exception: " + e.message)
                Log.removeLoggerTarget(bondProvider.analyticsLogTarget)
                t.threadGroup?.uncaughtException(t, e)
            }

            return chain.proceed(newRequest)
        }
    }

    /**
     * This will capture JWT expired exceptions and perform the JWT refresh operation.
     */
    @JvmRecord
    private data class JwtExpiredInterceptor(val apiAuthManager: BondApiAuthManager, val log: Log, val authApi: JwtRefreshApi, val networkConfig: NetworkConfig, val analyticsLogTarget: LogTarget) : Interceptor {

        /**
         * These fields live in the companion, so every JwtExpiredInterceptor instance in every
         * client shares one refresh state and one stored result.
         */
        companion object {
            /**
             * This flag is to make sure that only one JWT refresh will be executed at a time.
             **/
            @Volatile
            private var isJwtRefreshInProgress: Boolean = false

            /**
             * This variable holds the JWT refresh response for all pending API calls.
             **/
            @Volatile
            private var jwtResponse: retrofit2.Response<UserMgmtLogin>? = null

            /**
             * The UserMgmtLogin object holding the new JWT response
             */
            @Volatile
            private var userMgmtLogin: UserMgmtLogin? = null

            /**
             * This will be used for making a thread safe block to reset JWT in progress
             **/
            private val semaphore = Object()
        }

        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            var response: Response

            Thread.currentThread().setUncaughtExceptionHandler { t, e ->
                Log.addLoggerTarget(analyticsLogTarget)
                log.wtf("API: " + request.url + " failed with exception: " + e.message)
                Log.removeLoggerTarget(analyticsLogTarget)
                t.threadGroup?.uncaughtException(t, e)
            }

            // The request is always sent once as is. A refresh is attempted only on a 401 while a
            // refresh token is stored; otherwise this response is returned unchanged.
            response = chain.proceed(request)

            // Requirement to refresh JWT, 401 error from server and Refresh key should not be empty
            if (response.code == 401 && !TextUtils.isEmpty(apiAuthManager.refresh)) {
                log.d("apiRequest failed with 401 api: " + request.url)

                val simpleError = parseError(response.peekBody(Long.MAX_VALUE))
                // Check special case if the JWT is not allowed to refresh, since the JWT refresh api will also respond with 401
                if (request.url.pathSegments.contains("login")) {
                    // On a login path, a parsed error ends here and the 401 is returned without a
                    // refresh. An unparsable body falls through to the refresh below.
                    if (simpleError != null) {
                        if (simpleError.isInvalidCredentials) {
                            log.d("JWT Invalid pin entered")
                        } else {
                            log.d("JWT unauthorized access")
                            processJWTFailure(response.peekBody(Long.MAX_VALUE))
                        }
                        return response
                    } else {
                        log.d("JWT intercept, response error body is null")
                    }
                }

                // ensures once per 401, one JWT refresh will be called. If already in progress any new requests for 401 will be blocked
                synchronized(semaphore) {
                    // The refreshing thread sets the flag and clears it once the refresh has
                    // answered, so a later 401 refreshes again. Only a refresh that threw leaves
                    // it set; the next 401 then waits, clears it and reuses the stored result.
                    if (isJwtRefreshInProgress) {
                        // When refresh is in progress, wait for JWT refresh api response. It should not take more than Connect Timeout value
                        try {
                            log.d("Waiting for JWT refresh.")
                            val timeout = networkConfig.connectTimeout
                            log.d("Timeout after" + timeout)
                            // wait releases the monitor and takes milliseconds, so a
                            // connectTimeout of 15000 waits at most 15 s. It returns on notifyAll,
                            // timeout or interrupt.
                            semaphore.wait(timeout.toLong())
                        } catch (e: InterruptedException) {
                            log.d("InterruptedException")
                            e.printStackTrace()
                        } finally {
                            log.d("finally")
                            // This is in finally so the flag is cleared even after an interrupt.
                            isJwtRefreshInProgress = false
                            log.d("isJwtRefreshInProgress reset to  false")
                        }
                    }

                    // when refresh is not in progress
                    else {
                        log.d("Doing JWT refresh.")
                        isJwtRefreshInProgress = true
                        log.d("isJwtRefreshInProgress set to  true")

                        // Cleared before the call so that a failed refresh never leaves an earlier
                        // login to be reused.
                        userMgmtLogin = null
                        jwtResponse = doJwtRefresh() // execute JWT refresh api
                        // Retrofit's body() is null for a non-2xx response, so a null
                        // userMgmtLogin marks a failed refresh; the details stay in errorBody().
                        userMgmtLogin = jwtResponse!!.body()
                        isJwtRefreshInProgress = false
                        log.d("Received JWT response")

                        // Woken threads resume only after this thread leaves the synchronized
                        // block.
                        semaphore.notifyAll()
                    }

                    // Once the Refresh JWT api execution has completed, if response is success
                    if (userMgmtLogin == null) {
                        // Since userMgmtLogin is null, JWT has failed
                        log.d("JWT auto refresh failed")

                        if (jwtResponse != null) {
                            val jwtResponseBody = jwtResponse!!.errorBody()
                            val responseCode = jwtResponse!!.code()
                            log.d("JWT auto refresh failed" + responseCode)

                            // Listeners are told of failure only for 400 with a known session
                            // error, 401 and 403. Any other code returns the original 401 without
                            // notifying.
                            when (responseCode) {
                                HttpURLConnection.HTTP_BAD_REQUEST // 400
                                -> {
                                    // compare error details with known errors to confirm if session has expired
                                    val error = parseError(jwtResponse!!.errorBody())
                                    if (error != null) {
                                        log.d("JWT auto refresh failed hasBduTokenExpired or hasInvalidGrant")
                                        if (error.hasBduTokenExpired() || error.hasInvalidGrant()) {
                                            processJWTFailure(jwtResponseBody)
                                        }
                                    }
                                }
                                HttpURLConnection.HTTP_UNAUTHORIZED // 401
                                -> {
                                    log.d("JWT auto refresh failed 401, 403")
                                    processJWTFailure(jwtResponseBody)
                                }

                                HttpURLConnection.HTTP_FORBIDDEN // 403
                                -> {
                                    log.d("JWT auto refresh failed 401, 403")
                                    processJWTFailure(jwtResponseBody)
                                }
                            }
                        }
                    } else // once the response is response success, proceed to process the user mgmt login response and perform the request again
                    {
                        log.d("JWT setting refresh success")
                        // The original 401 is closed and replaced by the response of the retried
                        // request. Refreshing and waiting threads both retry with the shared login.
                        response.close()
                        response = doJwtRefreshSuccess(chain, userMgmtLogin!!)
                    }
                }
            }
            return response
        }

        /**
         * Listeners always receive false, because the call sits in finally, even when the body
         * cannot be read.
         */
        private fun processJWTFailure(jwtResponseBody: ResponseBody?) {
            var producerToken = ""
            try {
                if (jwtResponseBody != null) {
                    producerToken = jwtResponseBody.string()
                }
            } catch (e: IOException) {
                // the body could not be read; report without it
            } finally {
                // We really have no choice but to give up trying...
                apiAuthManager.notifyJwtRefreshListeners(false)
                log.e("Failed to authenticate: $producerToken")
            }
        }

        /**
         * Returns null for a null or empty body or any parse exception, so callers treat null as
         * an unknown error.
         */
        private fun parseError(responseBody: ResponseBody?): SimpleError? {
            var error: SimpleError? = null
            var errorString: String
            try {
                if (responseBody != null) {
                    errorString = responseBody.string()
                    if (!TextUtils.isEmpty(errorString)) {
                        error = Gson().fromJson(errorString, SimpleError::class.java)
                    }
                }
            } catch (ex: Exception) {
                log.d("fromJson exception is:" + ex.message)
            }

            return error
        }

        @Throws(IOException::class)
        private fun doJwtRefresh(): retrofit2.Response<UserMgmtLogin> {

            // Create the parameters to send to the refresh JWT api
            val formData = HashMap<String, String>()
            formData.put("grant_type", "refresh_token")
            // This is non-empty here because intercept checks it before refreshing.
            formData.put("refresh_token", apiAuthManager.refresh.orEmpty())

            // Create the auth header with basic auth token
            val basicAuthToken = "Basic " + apiAuthManager.basicToken

            // Send the request
            return authApi.doJwtRefresh(basicAuthToken, formData).execute()
        }

        private fun doJwtRefreshSuccess(chain: Interceptor.Chain, userMgmtLogin: UserMgmtLogin): Response {
            val accessToken = userMgmtLogin.accessToken
            // A missing or empty access token resets the stored auth state instead of storing a
            // token.
            if (accessToken == null || accessToken.isEmpty()) {
                // Without an access token the stored auth state is cleared
                apiAuthManager.reset()
            } else {
                apiAuthManager.setUpBy(accessToken)
                apiAuthManager.jwt = userMgmtLogin.accessToken
            }
            // This runs in both branches, so the refresh token is always overwritten with whatever
            // the response carried.
            apiAuthManager.refresh = userMgmtLogin.refreshToken

            // Now make an identical request to the API, but with the refreshed JWT.
            val requestBuilder = chain.request().newBuilder().removeHeader("Authorization")
            // The header is taken from the login rather than from apiAuthManager, so the retry
            // uses the refreshed token.
            requestBuilder.addHeader("Authorization", "Bearer " + userMgmtLogin.accessToken)
            val newRequest = requestBuilder.build()
            return chain.proceed(newRequest) // perform the API request once more
        }

        /**
         * Used to retrieve error data about the JWT refresh.
         */
        private class SimpleError {
            /**
             * Gson fills these fields by name, so renaming either one stops the JSON keys from
             * mapping.
             */
            private var error: String? = null
            private var error_description: String? = null

            fun hasBduTokenExpired(): Boolean {
                // The description is lowercased with the default locale before the match, so any
                // casing of "bad credentials" counts.
                return error != null && error!!.equals("bdu_token_expired", ignoreCase = true) && error_description != null && error_description!!.lowercase(Locale.getDefault()).contains("bad credentials")
            }

            fun hasInvalidGrant(): Boolean {
                return if (error != null) {
                    error!!.equals("invalid_grant", ignoreCase = true)
                } else {
                    false
                }
            }

            /**
             * Unlike hasBduTokenExpired, the description match here is case-sensitive.
             */
            val isInvalidCredentials: Boolean
                get() = error != null && error!!.equals("unauthorized_user", ignoreCase = true) && error_description != null && error_description!!.contains("Invalid profile_id or profile_pin provided")
        }
    }

    /**
     * API for doing the JWT refresh.
     */
    private interface JwtRefreshApi {
        /**
         * Perform the JWT refresh operation.
         *
         * @param base64EncodedClientApiKey The basic auth token.
         * @param userLoginBody             The data to refresh the JWT with..
         * @return A call object.
         */
        @FormUrlEncoded
        @POST("login/v2.1")
        fun doJwtRefresh(@Header("Authorization") base64EncodedClientApiKey: String,
                         @FieldMap userLoginBody: HashMap<String, String>): Call<UserMgmtLogin>
    }
}
