/*
 * Supplies the OkHttp client for reco calls, adding an auth header interceptor built from the
 * token provider ahead of the logging interceptor. Every call, connect, read and write timeout is
 * set to ten seconds.
 */
package axis.androidtv.sdk.reco.services.network

import axis.android.sdk.common.codegen.BaseOkHttpClientProvider
import axis.android.sdk.common.codegen.TokenProvider
import axis.android.sdk.common.network.BaseHeaderAuthInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

class RecoHttpClientProvider(tokenProvider: TokenProvider) : BaseOkHttpClientProvider() {

    companion object {
        private const val DEFAULT_TIMEOUT_SECONDS = 10L
    }


    /**
     * Interceptors run in the order they are added, so the auth header is already on the request
     * when it is logged.
     */
    init {
        builder.addInterceptor(BaseHeaderAuthInterceptor(tokenProvider))
            .addInterceptor(loggingInterceptor)
    }

    override fun addTimeouts(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        return builder
            .callTimeout(DEFAULT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .connectTimeout(DEFAULT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(DEFAULT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(DEFAULT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
    }
}
