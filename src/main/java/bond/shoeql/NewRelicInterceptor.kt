package bond.shoeql

import com.newrelic.agent.android.NewRelic
import com.newrelic.agent.android.util.NetworkFailure
import java.io.IOException
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Reports each GraphQL request to New Relic as an HTTP transaction, or as a network failure when
 * the call throws. The lowercased Apollo operation name is appended to the URL so each operation
 * reports separately.
 */
internal class NewRelicInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val operationName = request.header("X-APOLLO-OPERATION-NAME")?.lowercase(Locale.getDefault()) ?: ""
        val url = request.url.toString() + operationName
        val requestSize = request.body?.contentLength() ?: 0L
        val startTime = System.currentTimeMillis()
        val response = try {
            chain.proceed(request)
        } catch (e: IOException) {
            NewRelic.noticeNetworkFailure(url, request.method, startTime, System.currentTimeMillis(),
                    NetworkFailure.exceptionToNetworkFailure(e))
            throw e
        }
        NewRelic.noticeHttpTransaction(url, request.method, response.code, startTime,
                System.currentTimeMillis(), requestSize, response.body?.contentLength() ?: 0L)
        return response
    }
}
