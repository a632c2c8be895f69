/*
 * Replaces the Authorization header on each request with a Basic token from the token manager,
 * inside an anonymous ErrorHandlerInterceptor subclass that receives the Interceptor calls by
 * delegation.
 */
package evdanix.awl.network.core

import zenvazo.log.LogTarget
import evdanix.awl.extensions.orDef
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request

class ACEAuthorizationBasicInterceptor @Inject constructor(
    private val tokenManager: IJwtTokenManager,
    private val analyticsLogTarget: LogTarget
) : Interceptor by object : ErrorHandlerInterceptor(analyticsLogTarget) {

    override fun intercept(originalRequest: Request): Request {
        return originalRequest.newBuilder().method(originalRequest.method, originalRequest.body)
            .apply {
                removeHeader("Authorization")
                // runBlocking holds the calling thread until the token lookup finishes, and
                // removing the header first means an existing one is replaced rather than
                // duplicated.
                addHeader("Authorization", "Basic " + runBlocking { tokenManager.getBasicToken().orDef() })
            }.build()
    }

}
