package zenvazo.network

import com.google.gson.Gson
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit

/**
 * An HTTP client for one service: its base URI, timeouts and interceptors, from which Retrofit APIs
 * are made. Strings and primitives go as plain text, everything else as JSON (Gson).
 */
class Network private constructor(private val config: NetworkConfig, private val client: OkHttpClient) {

    fun <T> newRetrofitClient(api: Class<T>): T = Retrofit.Builder()
        .baseUrl(baseUrl(config))
        .client(client)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(Gson()))
        .build()
        .create(api)

    /**
     * Interceptors run in the order they are added.
     */
    class Builder(private val config: NetworkConfig) {
        private val interceptors = ArrayList<Interceptor>()

        fun addInterceptor(interceptor: Interceptor): Builder = apply { interceptors.add(interceptor) }

        fun build(): Network {
            val timeout = config.connectTimeout.toLong()
            val clientBuilder = OkHttpClient.Builder()
                .connectTimeout(timeout, TimeUnit.MILLISECONDS)
                .readTimeout(timeout, TimeUnit.MILLISECONDS)
                .writeTimeout(timeout, TimeUnit.MILLISECONDS)
            interceptors.forEach { clientBuilder.addInterceptor(it) }
            return Network(config, clientBuilder.build())
        }
    }

    private companion object {
        // Retrofit resolves relative paths against a base URL that ends in '/'.
        fun baseUrl(config: NetworkConfig): String {
            val uri = config.baseUri.toString()
            return if (uri.endsWith("/")) uri else "$uri/"
        }
    }
}
