/*
 * Rewrites the Authorization header of outgoing OkHttp requests with a fresh bearer token from the
 * TokenProvider. intercept first asks shouldReplaceAuthorizationHeader whether the request
 * qualifies. If it does not, the request goes on unchanged. Every path ends in exactly one
 * chain.proceed call.
 */
package axis.android.sdk.common.network

import android.util.Log

import axis.android.sdk.common.codegen.TokenProvider

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

open class BaseHeaderAuthInterceptor(private val tokenProvider: TokenProvider) : Interceptor {

    companion object {
        private const val TAG = "BaseHeaderAuthInterceptor"
        private const val AUTHORIZATION_HEADER_KEY = "Authorization"
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // Only requests that already carry a non-Basic Authorization header get the token.
        // Requests with no such header pass through untouched.
        return if (shouldReplaceAuthorizationHeader(originalRequest)) {
            addBearerTokenAuthorizationHeader(chain, originalRequest)
        } else {
            chain.proceed(originalRequest)
        }
    }

    private fun addBearerTokenAuthorizationHeader(chain: Interceptor.Chain, originalRequest: Request): Response {
        // The token is fetched on every qualifying request, so a token that has changed is picked
        // up without rebuilding the interceptor.
        val token = tokenProvider.getToken()
        if (!token.isNullOrEmpty()) {
            val newRequest = originalRequest.newBuilder()
                .removeHeader(AUTHORIZATION_HEADER_KEY)
                .header(AUTHORIZATION_HEADER_KEY, "Bearer $token")
                .method(originalRequest.method(), originalRequest.body())
                .build()
            return chain.proceed(newRequest)
        } else {
            // If there is no usable token, the error is logged and the request goes out with its
            // original header.
            Log.e(TAG, "Token is null or empty")
        }
        return chain.proceed(originalRequest)
    }

    /**
     * Examples: "Bearer old" returns true and is replaced. "Basic abc" returns false. A missing or
     * empty header returns false. The prefix check is case-sensitive, so "basic abc" returns true.
     */
    private fun shouldReplaceAuthorizationHeader(request: Request): Boolean {
        var authorizationHeader: String? = null
        if (!request.header(AUTHORIZATION_HEADER_KEY).isNullOrEmpty()) {
            authorizationHeader = request.header(AUTHORIZATION_HEADER_KEY)
        } else {
            return false
        }

        if (authorizationHeader?.startsWith("Basic") == true) {
            return false
        }
        return true
    }
}
