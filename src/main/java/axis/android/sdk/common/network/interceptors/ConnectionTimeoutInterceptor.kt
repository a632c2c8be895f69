/*
 * Watches each call for a socket timeout; when one happens it logs the method and URL, evicts the
 * connection pool passed to the constructor, and rethrows the same exception so the caller still
 * sees the failure. Other exceptions and successful responses pass through untouched.
 */
package axis.android.sdk.common.network.interceptors

import axis.android.sdk.common.log.AxisLogger
import okhttp3.ConnectionPool
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.net.SocketTimeoutException

/**
 * Evicts all connections from a pool because of occurred Connection timeout.
 */
class ConnectionTimeoutInterceptor(private val connectionPool: ConnectionPool) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        try {
            return chain.proceed(chain.request())
        } catch (e: SocketTimeoutException) {
            AxisLogger.instance()
                .e("Close all opened connections. Connection timed out for " + chain.request().method() + " " + chain.request().url())
            connectionPool.evictAll()
            throw e
        }
    }
}
