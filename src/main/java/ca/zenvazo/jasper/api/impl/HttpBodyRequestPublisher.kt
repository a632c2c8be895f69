/*
 * Exposes a fixed request as a publisher of raw text: builder returns the request given at
 * construction and processResponse publishes the body unchanged, with no decoding.
 */
package ca.zenvazo.jasper.api.impl

import com.mirego.trikot.http.HttpHeaderProvider
import com.mirego.trikot.http.HttpRequestFactory
import com.mirego.trikot.http.HttpResponse
import com.mirego.trikot.http.RequestBuilder
import com.mirego.trikot.http.bodyString
import com.mirego.trikot.http.requestPublisher.HttpRequestPublisher

/**
 * Sends [requestBuilder] and publishes the response body as text (empty when the response has none).
 */
internal class HttpBodyRequestPublisher(
    private val requestBuilder: RequestBuilder,
    headerProvider: HttpHeaderProvider,
    httpRequestFactory: HttpRequestFactory,
) : HttpRequestPublisher<String>(headerProvider = headerProvider, httpRequestFactory = httpRequestFactory) {

    /**
     * The same builder instance is returned on every read, so later changes to it are seen here.
     */
    override val builder: RequestBuilder
        get() = requestBuilder

    /**
     * Missing bodies become an empty string instead of null.
     */
    override fun processResponse(response: HttpResponse): String = response.bodyString ?: ""
}
