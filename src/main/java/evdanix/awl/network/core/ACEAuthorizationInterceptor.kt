/*
 * Attaches a Bearer Authorization header holding the access JWT to each request by reading the
 * token synchronously through runBlocking and handing the header work to
 * addACEAuthorizationHeaders, while ErrorHandlerInterceptor catches failures.
 */
package evdanix.awl.network.core

import zenvazo.log.LogTarget
import evdanix.awl.extensions.orDef
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request

class ACEAuthorizationInterceptor @Inject constructor(
    private val tokenManager: IJwtTokenManager,
    private val analyticsLogTarget: LogTarget
) : Interceptor by object : ErrorHandlerInterceptor(analyticsLogTarget) {

    override fun intercept(originalRequest: Request): Request {
        val accessToken: String = runBlocking { tokenManager.getAccessJwt() }.orDef()
        return addACEAuthorizationHeaders.invoke(originalRequest, accessToken)
    }

}
