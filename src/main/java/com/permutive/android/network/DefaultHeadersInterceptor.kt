/*
 * Adds a fixed set of headers to every outgoing OkHttp request: user agent, API key, platform,
 * application id, SDK version and JSON content type. The request is then built through the
 * OkHttp3Instrumentation helper rather than builder.build().
 */
package com.permutive.android.network

import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import com.permutive.android.common.UserAgentProvider
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

internal class DefaultHeadersInterceptor(
    private val userAgentProvider: UserAgentProvider,
    private val apiKey: String,
    private val applicationId: String
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // addHeader appends rather than replaces, so a header already on the incoming request
        // stays alongside these values.
        val builder: Request.Builder = chain.request().newBuilder()
            .addHeader("User-Agent", userAgentProvider.userAgent)
            .addHeader("X-API-Key", apiKey)
            .addHeader("X-Platform", "android")
            .addHeader("X-Application-Id", applicationId)
            .addHeader("X-Version", "1.5.11 (36)")
            .addHeader("Content-Type", "application/json")
        val request = OkHttp3Instrumentation.build(builder)

        return chain.proceed(request)
    }
}
