/*
 * OkHttp interceptor that sends every request to one fixed base URL and adds an X-API-KEY header
 * whenever a key is set.
 */
package axis.android.sdk.service.auth

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class SmartIdAuth : Interceptor {
    private var baseUrl = "https://api.identity-service.example/sip/api"
    var apiKey: String? = null

    override fun intercept(chain: Interceptor.Chain): Response {
        val currentRequest = chain.request()
        // Original path and query are discarded; while apiKey is null no header is added.
        val modifiedRequest = currentRequest.newBuilder().url(baseUrl).apply { apiKey?.let { header("X-API-KEY", it) } }.build()
        return chain.proceed(modifiedRequest)
    }
}
