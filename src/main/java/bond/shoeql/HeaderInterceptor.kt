package bond.shoeql

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds each header of [headers] to every request, replacing a header of the same name.
 */
internal class HeaderInterceptor(private val headers: Map<String, String>) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        headers.forEach { (name, value) -> builder.header(name, value) }
        return chain.proceed(builder.build())
    }
}
