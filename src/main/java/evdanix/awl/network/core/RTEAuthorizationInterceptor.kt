package evdanix.awl.network.core

import zenvazo.log.LogTarget
import evdanix.awl.extensions.orDef
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request

/**
 * OkHttp [Interceptor] that adds the RTE authorization headers to each request.
 *
 * The headers are built from the access JWT supplied by [tokenManager] and the [platformId].
 * Error handling is delegated to [ErrorHandlerInterceptor].
 */
internal class RTEAuthorizationInterceptor @Inject constructor(
    private val tokenManager: IJwtTokenManager,
    private val analyticsLogTarget: LogTarget,
    private val platformId: String
) : Interceptor by object : ErrorHandlerInterceptor(analyticsLogTarget) {
    override fun intercept(originalRequest: Request): Request {
        // Interceptors run synchronously on an OkHttp thread, so the suspending token lookup
        // blocks that thread here until it returns.
        val token = runBlocking { tokenManager.getAccessJwt() }.orDef()
        return addRTEAuthorizationHeaders(
            originalRequest,
            token,
            platformId
        )
    }
}
