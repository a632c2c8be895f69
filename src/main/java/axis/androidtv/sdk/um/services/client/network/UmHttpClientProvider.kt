/*
 * Builds the UM OkHttp client by adding the token auth header interceptor, then the base logging
 * interceptor.
 */
package axis.androidtv.sdk.um.services.client.network

import axis.android.sdk.common.codegen.BaseOkHttpClientProvider
import axis.android.sdk.common.codegen.TokenProvider
import axis.android.sdk.common.network.BaseHeaderAuthInterceptor

class UmHttpClientProvider(tokenProvider: TokenProvider) : BaseOkHttpClientProvider() {

    init {
        // Auth is added before logging, so logged requests already carry the header.
        builder.addInterceptor(BaseHeaderAuthInterceptor(tokenProvider))
                .addInterceptor(loggingInterceptor)
    }
}
