/*
 * Adds interceptors in order, so the token-rewriting interceptor runs first and the logging
 * interceptor sees the rewritten request.
 */
package capi.identity.common.network

import axis.android.sdk.common.codegen.BaseOkHttpClientProvider
import axis.android.sdk.common.codegen.TokenProvider

class CAPIHttpClientProvider(tokenProvider: TokenProvider) : BaseOkHttpClientProvider() {
    init {
        builder.addInterceptor(CAPIAuthInterceptor(tokenProvider)).addInterceptor(loggingInterceptor)
    }
}
