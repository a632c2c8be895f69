/*
 * Notifies each registered IJwtRefreshFailable when a response comes back with status 401, through
 * the response hook of an anonymous ErrorHandlerInterceptor subclass. The response itself is
 * returned unchanged, and the synthetic 777 response never triggers it.
 */
package evdanix.awl.network.core

import zenvazo.log.LogTarget
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class LogOutInterceptor @Inject constructor(
    private val jwtFailableSet: Set<@JvmSuppressWildcards IJwtRefreshFailable>,
    private val analyticsLogTarget: LogTarget
) : Interceptor by object : ErrorHandlerInterceptor(analyticsLogTarget) {

    override fun handle(response: Response) {
        super.handle(response)
        if (response.code == 401) {
            jwtFailableSet.forEach { it.doOnJwtRefreshFailure() }
        }
    }

}
