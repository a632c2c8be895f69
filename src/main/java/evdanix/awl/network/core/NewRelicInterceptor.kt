/*
 * Reports each request to New Relic, either as an HTTP transaction or as a network failure. The
 * request hook records the start time, the lowercased Apollo operation-name header, the URL joined
 * with that name and the request body length, then returns the request unchanged.
 * ErrorHandlerInterceptor later calls handle(exception) on failure and handle(response) for every
 * response. Both read the fields stored by the request hook, so they rely on it having run first
 * for the same request.
 */
package evdanix.awl.network.core

import zenvazo.log.LogTarget
import com.newrelic.agent.android.NewRelic
import com.newrelic.agent.android.util.NetworkFailure
import evdanix.awl.extensions.orDef
import java.util.Locale
import javax.inject.Inject
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

internal class NewRelicInterceptor @Inject constructor(
    private val analyticsLogTarget: LogTarget,
) : Interceptor by object : ErrorHandlerInterceptor(analyticsLogTarget) {

    private var requestSize: Long = 0L
    private var operationName: String = ""
    private var headers: Headers? = null
    private var startTime: Long? = null
    private var urlForNR: String = ""
    private var originalRequest: Request? = null

    override fun intercept(originalRequest: Request): Request {
        startTime = System.currentTimeMillis()
        headers = originalRequest.headers
        operationName = headers!!.get("X-APOLLO-OPERATION-NAME")?.lowercase(Locale.getDefault()).orDef()
        urlForNR = originalRequest.url.toString() + operationName
        this.originalRequest = originalRequest
        // OkHttp reports an unknown length as -1, which is passed through as is, and only a
        // missing body becomes 0.
        requestSize = originalRequest.body?.contentLength().orDef(0L)
        return originalRequest
    }

    override fun handle(exception: Exception, originalRequest: Request) {
        NewRelic.noticeNetworkFailure(
            urlForNR,
            originalRequest.method,
            startTime!!,
            System.currentTimeMillis(),
            NetworkFailure.exceptionToNetworkFailure(exception)
        )
    }

    override fun handle(response: Response) {
        val endTime = System.currentTimeMillis()
        val responseSize: Long = response.body?.contentLength().orDef(0L)

        // 777 is the synthetic response for a failed request, already reported as a network failure
        if (response.code != 777) {
            NewRelic.noticeHttpTransaction(
                urlForNR,
                originalRequest!!.method,
                response.code,
                startTime!!,
                endTime,
                requestSize,
                responseSize
            )
        }
    }

}
