/*
 * Adapts a shared HttpRequestFactory into Jasper's request factory and hands it to every publisher
 * it builds. One overload decodes the response through a deserializer the caller supplies, and the
 * other yields the raw body as a String.
 */
package ca.zenvazo.jasper.api.impl

import ca.zenvazo.jasper.api.JasperHttpRequestFactory
import ca.zenvazo.jasper.api.JasperRequestContext
import com.mirego.trikot.http.HttpHeaderProvider
import com.mirego.trikot.http.HttpRequestFactory
import com.mirego.trikot.http.RequestBuilder
import com.mirego.trikot.streams.reactive.executable.ExecutablePublisher
import kotlinx.serialization.DeserializationStrategy

internal class JasperHttpRequestFactoryImpl(
    private val httpRequestFactory: HttpRequestFactory
) : JasperHttpRequestFactory {
    /**
     * Typed overload: the returned publisher carries the caller's deserializer, so the
     * deserializer alone fixes T.
     */
    override fun <T> createHttpRequestPublisher(
        deserializer: DeserializationStrategy<T>,
        requestBuilder: RequestBuilder,
        headerProvider: HttpHeaderProvider,
        requestContext: JasperRequestContext?
    ): ExecutablePublisher<T> = FixedDeserializableHttpRequestPublisher(
        deserializer = deserializer,
        requestBuilder = requestBuilder,
        headerProvider = headerProvider,
        httpRequestFactory = httpRequestFactory
    )

    /**
     * Untyped overload for callers that want the response body as text rather than a decoded
     * model.
     */
    override fun createHttpRequestPublisher(
        requestBuilder: RequestBuilder,
        headerProvider: HttpHeaderProvider,
        requestContext: JasperRequestContext?
    ): ExecutablePublisher<String> = HttpBodyRequestPublisher(requestBuilder, headerProvider, httpRequestFactory)
}
