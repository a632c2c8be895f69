package ca.zenvazo.jasper.api.impl

import com.dralanor.trikot.http.HttpHeaderProvider
import com.dralanor.trikot.http.HttpRequestFactory
import com.dralanor.trikot.http.HttpResponse
import com.dralanor.trikot.http.RequestBuilder
import com.dralanor.trikot.http.bodyString
import com.dralanor.trikot.http.requestPublisher.HttpRequestPublisher

/**
 * Sends [requestBuilder] and publishes the response body as text (empty when the response has none).
 */
internal class HttpBodyRequestPublisher(
    private val requestBuilder: RequestBuilder,
    headerProvider: HttpHeaderProvider,
    httpRequestFactory: HttpRequestFactory,
) : HttpRequestPublisher<String>(headerProvider = headerProvider, httpRequestFactory = httpRequestFactory) {

    override val builder: RequestBuilder
        get() = requestBuilder

    override fun processResponse(response: HttpResponse): String = response.bodyString ?: ""
}
