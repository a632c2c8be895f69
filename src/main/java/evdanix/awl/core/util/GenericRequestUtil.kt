/*
 * Sends one-off HTTP requests to absolute URLs through Retrofit on the IO dispatcher and returns
 * the raw body.
 */
package evdanix.awl.core.util

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Url

object GenericRequestUtil {

    suspend fun performRequest(url: String, method: String): ResponseBody {
        return withContext(Dispatchers.IO) {
            // An absolute @Url argument replaces this base URL, so the base only affects relative
            // URLs.
            val retrofit = Retrofit.Builder()
                .baseUrl("https://localhost")
                .build()

            val service = retrofit.create(GenericRequestService::class.java)
            // Any method other than "GET" throws IllegalStateException.
            return@withContext when (method) {
                "GET" -> {
                    service.getUrl(url)
                }
                else -> error("Unsupported")
            }
        }
    }

    interface GenericRequestService {
        @GET
        suspend fun getUrl(@Url url: String): ResponseBody
    }
}
