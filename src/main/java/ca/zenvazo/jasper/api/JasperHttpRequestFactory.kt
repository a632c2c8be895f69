/*
 * Builds executable publishers for HTTP requests. One variant emits the raw response body as a
 * String, and the other decodes it with a supplied deserializer. Both take a header provider and
 * an optional request context.
 */
package ca.zenvazo.jasper.api

import com.mirego.trikot.http.HttpHeaderProvider
import com.mirego.trikot.http.RequestBuilder
import com.mirego.trikot.http.header.DefaultHttpHeaderProvider
import com.mirego.trikot.streams.reactive.executable.ExecutablePublisher
import kotlinx.serialization.DeserializationStrategy

interface JasperHttpRequestFactory {
    fun createHttpRequestPublisher(
        requestBuilder: RequestBuilder,
        headerProvider: HttpHeaderProvider = DefaultHttpHeaderProvider(),
        requestContext: JasperRequestContext? = null
    ): ExecutablePublisher<String>

    /**
     * Works like the String variant, but the body is decoded into T.
     */
    fun <T> createHttpRequestPublisher(
        deserializer: DeserializationStrategy<T>,
        requestBuilder: RequestBuilder,
        headerProvider: HttpHeaderProvider = DefaultHttpHeaderProvider(),
        requestContext: JasperRequestContext? = null
    ): ExecutablePublisher<T>
}
