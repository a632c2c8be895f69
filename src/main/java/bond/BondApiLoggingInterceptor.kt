/*
 * Logs each request's method and URL verbosely, then forwards the request unchanged.
 */
package bond

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

class BondApiLoggingInterceptor(private val logTag: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Logged before proceeding, so the line appears even when the call then fails.
        Log.v(logTag, "${chain.request().method} ${chain.request().url}")
        return chain.proceed(chain.request())
    }
}
