/*
 * Overrides the two hooks of the trikot HttpRequestPublisher: builder supplies the one request
 * given at construction, and processResponse turns the response into the published value by
 * decoding its body with the given deserializer.
 */
package ca.zenvazo.jasper.api.impl

import com.mirego.trikot.http.HttpConfiguration
import com.mirego.trikot.http.HttpHeaderProvider
import com.mirego.trikot.http.HttpRequestFactory
import com.mirego.trikot.http.HttpResponse
import com.mirego.trikot.http.RequestBuilder
import com.mirego.trikot.http.bodyString
import com.mirego.trikot.http.requestPublisher.HttpRequestPublisher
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

    /**
     * Returns the same builder instance on every read, so any change the caller makes to it
     * afterwards is seen by the publisher.
     */
    override val builder: RequestBuilder
        get() = requestBuilder

    /**
     * A response without a body is still passed to the decoder, as an empty string, rather than
     * skipping decoding.
     */
    override fun processResponse(response: HttpResponse): T =
        HttpConfiguration.json.decodeFromString(deserializer, response.bodyString ?: "")
}
