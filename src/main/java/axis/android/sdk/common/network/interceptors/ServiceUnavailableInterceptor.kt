/*
 * Retries a request once when the server answers 503: the first body is closed, the pool is
 * evicted, and the second response is returned whatever its code, so two 503s in a row reach the
 * caller.
 */
package axis.android.sdk.common.network.interceptors

import okhttp3.ConnectionPool
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Attempt to re-send request immediately if service is unavailable
 */
class ServiceUnavailableInterceptor(private val connectionPool: ConnectionPool) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var response = chain.proceed(chain.request())
        if (response.code() == 503) {
            val body = response.body()
            body?.close()
            connectionPool.evictAll()
            response = chain.proceed(chain.request())
        }
        return response
    }
}
