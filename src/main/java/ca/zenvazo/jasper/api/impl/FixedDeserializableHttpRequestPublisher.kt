package ca.zenvazo.jasper.api.impl

import com.dralanor.trikot.http.HttpConfiguration
import com.dralanor.trikot.http.HttpHeaderProvider
import com.dralanor.trikot.http.HttpRequestFactory
import com.dralanor.trikot.http.HttpResponse
import com.dralanor.trikot.http.RequestBuilder
import com.dralanor.trikot.http.bodyString
import com.dralanor.trikot.http.requestPublisher.HttpRequestPublisher
import kotlinx.serialization.DeserializationStrategy

/**
 * Sends [requestBuilder] and decodes the response body with [deserializer]; keys the model does not
 * declare are ignored (the http configuration's Json).
 */
internal class FixedDeserializableHttpRequestPublisher<T>(
    private val deserializer: DeserializationStrategy<T>,
    private val requestBuilder: RequestBuilder,
    headerProvider: HttpHeaderProvider,
    httpRequestFactory: HttpRequestFactory = HttpConfiguration.httpRequestFactory,
) : HttpRequestPublisher<T>(headerProvider = headerProvider, httpRequestFactory = httpRequestFactory) {

    override val builder: RequestBuilder
        get() = requestBuilder

    override fun processResponse(response: HttpResponse): T =
        HttpConfiguration.json.decodeFromString(deserializer, response.bodyString ?: "")
}
