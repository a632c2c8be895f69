/*
 * Rewrites each outgoing request to carry Cache-Control max-age=0 before passing it down the
 * OkHttp chain. A cached copy must then be revalidated, and the response is returned untouched.
 */
package com.permutive.android.network

import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.util.concurrent.TimeUnit

object OverrideCacheInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The new header replaces any cache control the caller set.
        val response = chain.proceed(request.addNoCacheHeader())

        return response
    }

    // Forces max-age=0 so that cached responses are revalidated
    private fun Request.addNoCacheHeader(): Request =
        newBuilder()
            .cacheControl(
                CacheControl.Builder()
                    .maxAge(0, TimeUnit.SECONDS)
                    .build()
            )
            .build()
}
