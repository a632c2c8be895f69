/*
 * Wraps a JasperHttpRequestFactory so that registered RequestOverride objects can supply the
 * publisher for requests whose context they match. Each create call looks for the first matching
 * override in registration order. If that override returns a publisher, the wrapper returns it;
 * otherwise the call falls through to the wrapped factory. Overrides can be added, removed or
 * cleared at any time, and those methods return the wrapper so calls can be chained.
 */
package ca.zenvazo.jasper.api.impl

import ca.zenvazo.jasper.api.JasperHttpRequestFactory
import ca.zenvazo.jasper.api.JasperRequestContext as RequestContext
import ca.zenvazo.jasper.automation.request.RequestOverride
import com.mirego.trikot.http.HttpHeaderProvider
import com.mirego.trikot.http.RequestBuilder
import com.mirego.trikot.streams.reactive.executable.ExecutablePublisher
import kotlinx.serialization.DeserializationStrategy

internal class OverridableHttpRequestFactory private constructor(private val jasperHttpRequestFactory: JasperHttpRequestFactory) : JasperHttpRequestFactory {

    companion object {

        fun wrap(jasperHttpRequestFactory: JasperHttpRequestFactory): OverridableHttpRequestFactory {
            // A factory that is already wrapped is returned as is, so wrapping twice never nests
            // wrappers and both callers share one override list.
            return (jasperHttpRequestFactory as? OverridableHttpRequestFactory) ?: OverridableHttpRequestFactory(jasperHttpRequestFactory)
        }

    }

    /**
     * Scanned in insertion order; the same override may be added more than once.
     */
    private val overrides: MutableList<RequestOverride<*>> = mutableListOf()

    /**
     * An override takes effect only if it matches the context and also returns a non-null
     * publisher; a null result falls back to the wrapped factory, exactly as if nothing matched.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> createHttpRequestPublisher(deserializer: DeserializationStrategy<T>, requestBuilder: RequestBuilder, headerProvider: HttpHeaderProvider, requestContext: RequestContext?): ExecutablePublisher<T> {
        (matchingOverride(requestContext) as RequestOverride<T>?)
                ?.createHttpRequestPublisherOverride(requestBuilder)
                ?.let { publisher ->
                    return publisher
                }

        // Fallback path; the wrapped factory receives null as the request context.
        return jasperHttpRequestFactory.createHttpRequestPublisher(deserializer, requestBuilder, headerProvider, null)
    }

    @Suppress("UNCHECKED_CAST")
    override fun createHttpRequestPublisher(requestBuilder: RequestBuilder, headerProvider: HttpHeaderProvider, requestContext: RequestContext?): ExecutablePublisher<String> {
        (matchingOverride(requestContext) as RequestOverride<String>?)
                ?.createHttpRequestPublisherOverride(requestBuilder)
                ?.let { publisher ->
                    return publisher
                }

        return jasperHttpRequestFactory.createHttpRequestPublisher(requestBuilder, headerProvider)
    }

    private fun matchingOverride(requestContext: RequestContext? = null): RequestOverride<*>? {
        // Without a context no override can match, so these requests always go to the wrapped
        // factory.
        if (requestContext == null) {
            return null
        }
        // First match wins: if overrides A and then B both match, A is used.
        return overrides.filterIsInstance<RequestOverride<*>>().firstOrNull { it.match(requestContext) }
    }

    fun registerOverride(override: RequestOverride<*>): OverridableHttpRequestFactory {
        overrides.add(override)
        return this
    }

    fun <T>removeOverride(override: RequestOverride<T>): OverridableHttpRequestFactory {
        // MutableList.remove drops only the first equal entry, so an override added twice stays
        // active once.
        overrides.remove(override)
        return this
    }

    fun clearAllOverride(): OverridableHttpRequestFactory {
        overrides.clear()
        return this
    }

    fun unWrap(): JasperHttpRequestFactory {
        return jasperHttpRequestFactory
    }
}
