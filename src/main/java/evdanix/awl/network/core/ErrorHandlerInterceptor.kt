/*
 * Base for interceptors that may rewrite a request and observe its outcome. The chain-level
 * intercept calls the request-level hook and proceeds with its result, or with the original
 * request when the hook returns null, then passes the response to handle(response). An Exception
 * from rewriting or proceeding is logged and passed to handle(exception, request). It is then
 * replaced by a synthetic 777 response carrying the exception text, and that response also reaches
 * handle(response).
 */
package evdanix.awl.network.core

import zenvazo.log.Log
import zenvazo.log.LogTarget
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

internal abstract class ErrorHandlerInterceptor(private val analyticsLogTarget: LogTarget) : Interceptor {

    private val log = Log("JwtExpInt")

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest: Request = chain.request()
        val response: Response = try {
            val interceptRequest: Request? = intercept(originalRequest)
            chain.proceed(interceptRequest ?: originalRequest)
        } catch (e: Exception) {
            log.apply {
                // Adding and removing the analytics target under one class-wide lock routes just
                // this debug line there, and keeps other instances from interleaving their add and
                // remove calls.
                synchronized(ErrorHandlerInterceptor::class.java) {
                    Log.addLoggerTarget(analyticsLogTarget)
                    d("FAILED: originalRequest failed with api: ${originalRequest.url}, error: ${e.message}")
                    Log.removeLoggerTarget(analyticsLogTarget)
                }
            }
            LogInstrumentation.e(
                javaClass.name,
                "ERROR: originalRequest failed with api: ${originalRequest.url}, error: ${e.message}"
            )
            handle(e, originalRequest)
            Response.Builder()
                .request(chain.request())
                .protocol(Protocol.HTTP_1_1)
                .code(777)
                .message("ERROR: Failed to proceed interceptor for API request: ${originalRequest.url}")
                .body("Exception: ${e.localizedMessage}".toResponseBody(null))
                .build()
        }
        handle(response)
        return response
    }

    @Suppress("UNUSED_PARAMETER")
    protected open fun intercept(originalRequest: Request): Request? {
        return null
    }

    @Suppress("UNUSED_PARAMETER")
    protected open fun handle(response: Response) { }

    @Suppress("UNUSED_PARAMETER")
    protected open fun handle(exception: Exception, originalRequest: Request) { }

}
