/*
 * Adds Basic authorization to each request: OkHttp's intercept goes to an anonymous
 * ErrorHandlerInterceptor, whose request hook rebuilds the request with the stored basic token,
 * and failures become that base class's 777 response.
 */
package evdanix.awl.network.core.interceptors

import zenvazo.log.LogTarget

import evdanix.awl.extensions.orDef
import evdanix.awl.network.core.AwlHeaderValues
import evdanix.awl.network.core.AwlHeaders
import evdanix.awl.network.core.IJwtTokenManager

import javax.inject.Inject

import kotlinx.coroutines.runBlocking

import okhttp3.Interceptor
import okhttp3.Request

/**
 * basic auth handler
 */
class AuthorizationBasicInterceptor @Inject constructor(
    private val tokenManager: IJwtTokenManager,
    private val analyticsLogTarget: LogTarget, // Inject the LogTarget
) : Interceptor by object : ErrorHandlerInterceptor(analyticsLogTarget) {

    override fun intercept(originalRequest: Request): Request = originalRequest.newBuilder()
        .method(originalRequest.method, originalRequest.body).apply {

            // Removing first leaves one Authorization header, because addHeader appends instead of
            // replacing.
            removeHeader(AwlHeaders.AUTHORIZATION)

            // runBlocking holds the OkHttp thread until the token lookup returns.
            addHeader(
                AwlHeaders.AUTHORIZATION,
                "${AwlHeaderValues.BASIC} ${runBlocking { tokenManager.getBasicToken().orDef() }}"
            )

        }.build()
}
