/*
 * Request-rewriting lambdas that copy a request with its method and body kept, and replace its
 * Authorization header with a Bearer value.
 */
package evdanix.awl.network.core

import evdanix.awl.extensions.encodeToBase64
import evdanix.awl.network.core.FormattingHeaderValues.AUTH_TOKEN_FORMAT
import okhttp3.Request

val addACEAuthorizationHeaders: (Request, String) -> Request = { originalRequest, token ->
    originalRequest.newBuilder()
        .method(originalRequest.method, originalRequest.body)
        .apply {
            removeHeader("Authorization")
            addHeader("Authorization", "Bearer $token")
        }
        .build()
}

val addRTEAuthorizationHeaders: (Request, String, String) -> Request = { originalRequest, token, platformId ->
    originalRequest.newBuilder()
        .method(originalRequest.method, originalRequest.body)
        .apply {
            removeHeader("Authorization")
            // Example: platformId p and token t give {"platform":"p", "accessToken":"t"}, which is
            // Base64-encoded before it goes after Bearer.
            val authToken = String.format(AUTH_TOKEN_FORMAT, platformId, token)
            addHeader("Authorization", "Bearer ${encodeToBase64(authToken)}")
        }
        .build()
}
