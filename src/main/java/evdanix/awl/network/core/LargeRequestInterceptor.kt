/*
 * Rejects any request whose body serializes to more than 4000 bytes by logging and throwing an
 * IOException instead of calling proceed, so 4001 bytes fails while 4000 passes, and smaller or
 * bodiless requests go on unchanged.
 */
package evdanix.awl.network.core

import zenvazo.log.Log
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

internal class LargeRequestInterceptor @Inject constructor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        try {
            val buffer = Buffer()

            // Writing the body into an in-memory buffer measures its real byte length, and a null
            // body leaves the size at 0.
            chain.request().body?.writeTo(buffer)

            if (buffer.size > REQUEST_SIZE_LIMIT) {
                throw IOException("Request is larger than 4k: ${buffer.size}")
            }
        } catch (e: IOException) {
            Log.getInstance(REQUEST_SIZE_LOGGER).e(logMessage = e.message!!, throwable = e)
            // The new IOException keeps the message but not the original exception as its cause.
            throw IOException(e.message)
        }

        return chain.proceed(chain.request())
    }

    private companion object {
        private const val REQUEST_SIZE_LOGGER = "LargeRequestInterceptor"
        private const val REQUEST_SIZE_LIMIT = 4000L
    }
}
