/*
 * Puts a Bearer Authorization header carrying the stored access JWT on every request, delegating
 * OkHttp's intercept to an anonymous ErrorHandlerInterceptor as the Basic interceptor does.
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
 * oAuth2 bearer token handler
 */
class AuthorizationBearerInterceptor @Inject constructor(
    private val tokenManager: IJwtTokenManager,
    private val analyticsLogTarget: LogTarget, // Inject the LogTarget
) : Interceptor by object : ErrorHandlerInterceptor(analyticsLogTarget) {

    override fun intercept(originalRequest: Request): Request {
        // runBlocking blocks the OkHttp thread during the suspending read; a null token falls back
        // to orDef's default, and the header is sent regardless.
        val accessToken: String = runBlocking { tokenManager.getAccessJwt() }.orDef()
        val modifiedRequest: Request = originalRequest.newBuilder()
            .method(originalRequest.method, originalRequest.body).apply {

                // Drops any caller-set Authorization so only the Bearer value remains.
                removeHeader(AwlHeaders.AUTHORIZATION)

                addHeader(
                    AwlHeaders.AUTHORIZATION,
                    "${AwlHeaderValues.BEARER} $accessToken"
                )

            }.build()

        return modifiedRequest
    }
}
