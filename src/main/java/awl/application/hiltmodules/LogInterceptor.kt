package awl.application.hiltmodules

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import zenvazo.log.Log

/**
 * Logs the method and URL of each request at verbose level; the request goes on unchanged.
 */
class LogInterceptor(private val log: Log) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        log.v("${request.method} ${request.url}")
        return chain.proceed(request)
    }
}
