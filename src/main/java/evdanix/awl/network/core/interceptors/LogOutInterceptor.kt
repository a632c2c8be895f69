/*
 * Passes requests through unchanged and, once the base ErrorHandlerInterceptor has a response,
 * calls the refresh-failure callback when its status is 401.
 */
package evdanix.awl.network.core.interceptors

import zenvazo.log.LogTarget

import evdanix.awl.network.core.IJwtRefreshFailable

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Intercepts the http errors and handles logout users
 */
class LogOutInterceptor @Inject constructor(
    private val jwtFailable: IJwtRefreshFailable,
    private val analyticsLogTarget: LogTarget, // Inject the LogTarget
) : Interceptor by object : ErrorHandlerInterceptor(analyticsLogTarget) {

    override fun intercept(originalRequest: Request): Request = originalRequest

    override fun handle(response: Response) {
        super.handle(response)
        // Only 401 triggers it; the base class's synthetic 777 responses and other errors such as
        // 403 do not.
        if (response.code == 401) {
            jwtFailable.doOnJwtRefreshFailure()
        }
    }

}
