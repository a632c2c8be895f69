package axis.androidtv.sdk.smartid.services.network

import axis.android.sdk.common.codegen.BaseOkHttpClientProvider
import axis.android.sdk.common.codegen.TokenProvider
import axis.android.sdk.common.network.BaseHeaderAuthInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/**
 * A [BaseOkHttpClientProvider] that:
 * adds a custom authorization token header to all backend requests.
 * Enables HTTP interceptor logging.
 */
class SmartIdHttpClientProvider(tokenProvider: TokenProvider) :
    BaseOkHttpClientProvider() {

    companion object {
        /**
         * Used for all four timeouts. The call timeout covers the whole call, so connect and read
         * together still end within 10 seconds.
         */
        private const val DEFAULT_TIMEOUT_SECONDS = 10L
    }

    init {
        // Interceptors run in the order they are added, so logging sees the request after the auth
        // header has been added.
        builder.addInterceptor(BaseHeaderAuthInterceptor(tokenProvider))
            .addInterceptor(loggingInterceptor)
    }

    /**
     * Adds timeout values to the provided [OkHttpClient.Builder].
     */
    override fun addTimeouts(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        return with(builder) {
            callTimeout(DEFAULT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            connectTimeout(DEFAULT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            readTimeout(DEFAULT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            writeTimeout(DEFAULT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        }
    }
}
