/*
 * Sets up one OkHttp client builder at construction, with a fresh connection pool shared with
 * ServiceUnavailableInterceptor and 30-second timeouts; provide hands back that same builder on
 * every call.
 */
package axis.android.sdk.common.codegen

import axis.android.sdk.common.network.interceptors.ServiceUnavailableInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionPool
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

open class BaseOkHttpClientProvider : OkHttpClientProvider {

    val builder = OkHttpClient.Builder()

    init {
        // The interceptor gets the same pool the client uses, not a separate one.
        val pool = ConnectionPool()
        builder.connectionPool(pool)
                .addInterceptor(ServiceUnavailableInterceptor(pool))

        // addTimeouts is open and called from this constructor, so a subclass override runs before
        // that subclass's own properties are initialised.
        addTimeouts(builder)
    }

    /**
     * Returns the shared mutable builder, so changes made by one caller show up in later calls.
     */
    override fun provide(): OkHttpClient.Builder {
        return builder
    }

    /**
     * Each read creates a new BASIC-level logging interceptor.
     */
    protected val loggingInterceptor: Interceptor
        get() {
            val logging = HttpLoggingInterceptor()
            logging.level = HttpLoggingInterceptor.Level.BASIC

            return logging
        }

    protected open fun addTimeouts(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        return builder
                .connectTimeout(DEFAULT_CONNECT_TIMEOUT.toLong(), TimeUnit.MILLISECONDS)
                .readTimeout(DEFAULT_READ_TIMEOUT.toLong(), TimeUnit.MILLISECONDS)
                .writeTimeout(DEFAULT_WRITE_TIMEOUT.toLong(), TimeUnit.MILLISECONDS)
    }

    companion object {
        /**
         * Read as milliseconds, so 30000 is 30 seconds.
         */
        private val DEFAULT_CONNECT_TIMEOUT = 30000
        private val DEFAULT_WRITE_TIMEOUT = 30000
        private val DEFAULT_READ_TIMEOUT = 30000
    }
}
