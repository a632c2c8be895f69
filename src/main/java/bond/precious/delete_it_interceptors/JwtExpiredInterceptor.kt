package bond.precious.delete_it_interceptors

import android.text.TextUtils

import bond.core.BondApiAuthManager
import bond.precious.repos.LegacyJwtRefreshRepo
import bond.usermgmt.model.UserMgmtLogin

import com.google.gson.Gson

import java.util.Locale

import javax.inject.Inject

import network.data.apiclients.AwlNetworkConfig

import okhttp3.Interceptor
import okhttp3.ResponseBody

import retrofit2.Response

/**
 * Intercepts network errors and automatically fetches access token from refresh token if JWT token has expired.
 */
@Deprecated("This is legacy jwt implementation that has to be changed.")
@JvmRecord
data class JwtExpiredInterceptor @Inject constructor(
    val apiAuthManager: BondApiAuthManager,
    val legacyJwtRefreshRepo: LegacyJwtRefreshRepo,
    val networkConfig: AwlNetworkConfig,
) : Interceptor {

    /**
     * Companion state is shared by every interceptor instance, so refresh coordination is
     * process-wide.
     */
    companion object {
        @Volatile
        private var isJwtRefreshInProgress = false

        // This variable works in conjunction with semaphore object.
        @Volatile
        private var jwtResponse: Response<UserMgmtLogin>? = null

        // This variable works in conjunction with semaphore object.
        @Volatile
        private var userMgmtLogin: UserMgmtLogin? = null

        /**
         * Used both as the synchronized lock and as the wait/notify monitor.
         */
        private val semaphore = Object()
    }

    /**
     * Simple error object to parse JWT refresh error.
     */
    private class SimpleError {
        private var error: String? = null
        private var error_description: String? = null
        private var message: String? = null

        /**
         * Returns true if JWT token has expired. False otherwise.
         */
        private fun hasJwtExpired(): Boolean {
            // The error code is compared case-insensitively. The description is lowercased with
            // the default locale before searching for the phrase.
            return error?.equals(
                "invalid_token",
                true
            ) == true && (error_description?.lowercase(Locale.getDefault())
                ?.indexOf("access token expired") ?: -1) != -1
        }

        /**
         * Returns true if bdu token expired because of bad credentials. False otherwise.
         */
        fun hasBduTokenExpired(): Boolean {
            return error?.equals(
                "bdu_token_expired",
                true
            ) == true && (error_description?.lowercase(Locale.getDefault())
                ?.indexOf("bad credentials") ?: -1) != -1
        }

        /**
         * Returns true if invalid_grant error type is returned. False otherwise.
         */
        fun hasInvalidGrant(): Boolean {
            return error?.equals("invalid_grant", true) == true
        }

        /**
         * Unlike the error code, the description match here is case-sensitive.
         */
        fun isInvalidCredentials(): Boolean {
            return error?.equals("unauthorized_user", true) == true &&
                    error_description?.contains("Invalid profile_id or profile_pin provided") == true
        }
    }

    /**
     * Only a 401 with a stored refresh token goes through the refresh logic. Every other response
     * is returned unchanged.
     */
    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        val request = chain.request()
        var response = chain.proceed(request)

        // Only check for JWT refresh if we have an appSession from before. Do not call refresh if we don't even have
        // a basic appSession.
        if (response.code == 401 && !TextUtils.isEmpty(
                apiAuthManager.refresh
            )
        ) {
            // Parsing reads a peeked copy of the response body, leaving the original readable.
            var simpleError = parseError(response.peekBody(Long.MAX_VALUE))

            // If request is for login, then just handle invalid credentials.
            if (request.url.pathSegments.contains("login") && simpleError != null) {
                if (!simpleError.isInvalidCredentials()) {
                    // If login has failed because JWT has expired, then just notify of JWT expiration.
                    processJWTFailure()
                }
                return response
            }

            synchronized(semaphore) {
                // Object.wait takes milliseconds and releases the monitor while waiting. The flag
                // is cleared here whether the thread was woken, timed out or interrupted.
                if (isJwtRefreshInProgress) {
                    try {
                        val timeout =
                            networkConfig.userMgmtNetworkConfig.connectTimeout
                                .toLong()
                        semaphore.wait(timeout)
                    } catch (e1: InterruptedException) {
                        e1.printStackTrace()
                        Thread.currentThread().interrupt()
                    } finally {
                        isJwtRefreshInProgress = false
                    }
                } else {
                    // Cleared first so that a failed refresh does not reuse an earlier success.
                    isJwtRefreshInProgress = true
                    userMgmtLogin = null
                    // Make a synchronous call to get JWT refreshed.
                    jwtResponse = legacyJwtRefreshRepo.doLegacyJwtRefresh()
                    userMgmtLogin = jwtResponse!!.body()
                    isJwtRefreshInProgress = false
                    semaphore.notifyAll()
                }
                // A non-null refresh body counts as success, and the request is retried. Otherwise
                // a 400 with bdu_token_expired or invalid_grant, or any 401 or 403, tells
                // listeners the refresh failed. Other codes return the original 401.
                userMgmtLogin?.let {
                    response.close()
                    response = doJwtRefreshSuccess(chain, it)
                } ?: jwtResponse?.let {
                    when (it.code()) {
                        400 -> {
                            simpleError = parseError(it.errorBody())
                            if (simpleError?.hasBduTokenExpired() == true || simpleError?.hasInvalidGrant() == true) {
                                processJWTFailure()
                            }
                        }

                        401, 403 -> processJWTFailure()
                    }
                }
            }
        }
        return response
    }

    /**
     * Notifies JWT refresh listeners that JWT refresh has failed.
     */
    private fun processJWTFailure() {
        apiAuthManager.notifyJwtRefreshListeners(false)
    }

    /**
     * Helper method to parse error body and extract error fields like error, error_description etc.
     * If error body doesn't parse or if an exception is encountered, null is returned.
     */
    private fun parseError(errorBody: ResponseBody?): SimpleError? {
        if (errorBody != null) {
            try {
                // Converting error body into string will make it unavailable on subsequent calls.
                val valueAsString = errorBody.string()
                if (TextUtils.isEmpty(valueAsString).not()) {
                    return Gson().fromJson(valueAsString, SimpleError::class.java)
                }
            } catch (e: Exception) {
                // Just let's ignore this exception.
            }
        }
        return null
    }

    private fun doJwtRefreshSuccess(
        chain: Interceptor.Chain,
        userMgmtLogin: UserMgmtLogin?
    ): okhttp3.Response {
        // If JWT renewal was successful, update jwt and retry the request.
        // userMgmtLogin!! We have verified it is not null earlier.
        userMgmtLogin!!
        // A null or empty access token resets the auth manager. The refresh token below is still
        // stored in that case.
        if (userMgmtLogin.accessToken.isNullOrEmpty()) {
            // Reset api authenticated user here.
            apiAuthManager.reset()
        } else {
            apiAuthManager.setUpBy(userMgmtLogin.accessToken!!)
            apiAuthManager.jwt = userMgmtLogin.accessToken
        }
        // Update refresh token.
        apiAuthManager.refresh = userMgmtLogin.refreshToken
        // The old header is removed first so the retried request carries exactly one Authorization
        // header.
        val newRequest = chain.request()
            .newBuilder()
            .removeHeader("Authorization")
            .addHeader(
                "Authorization",
                "Bearer " + userMgmtLogin.accessToken
            )
            .build()
        return chain.proceed(newRequest)
    }
}
