/*
 * Describes a rule that replaces a request's outcome with a fixed value or error, for a limited or
 * unlimited number of uses. match checks that the rule is not depleted and that its matcher
 * accepts the context's identifier and arguments. createHttpRequestPublisherOverride then counts
 * one use and wraps the rule in an OverrideExecutablePublisher. usageCount is shared mutable
 * state, so calling match before create decides when an Exactly or Once rule stops matching.
 */
package ca.zenvazo.jasper.automation.request

import ca.zenvazo.jasper.api.JasperRequestContext as RequestContext
import com.mirego.trikot.http.HttpResponse
import com.mirego.trikot.http.HttpResponseException
import com.mirego.trikot.http.RequestBuilder
import com.mirego.trikot.streams.reactive.executable.ExecutablePublisher

sealed class RequestOverride<T>(
    private var occurrences: Occurrence = Occurrence.Always,
    private val matcher: RequestOverrideMatcher
) {
    data class Value<T>(
        val value: T,
        private var occurrences: Occurrence = Occurrence.Always,
        private val matcher: RequestOverrideMatcher
    ) : RequestOverride<T>(occurrences, matcher)

    open class Error<T>(
        val throws: Throwable,
        occurrences: Occurrence = Occurrence.Always,
        matcher: RequestOverrideMatcher
    ) : RequestOverride<T>(occurrences, matcher)

    /**
     * Convenience Error for automations that return an HTTP response error.
     * It throws an HttpResponseException built from the statusCode and the optional body, headers and source.
     */
    data class HttpError<T>(
        private var statusCode: Int,
        private var bodyByteArray: ByteArray? = null,
        private var headers: Map<String, String> = mapOf(),
        private var source: HttpResponse.ResponseSource = HttpResponse.ResponseSource.UNKNOWN,
        private var occurrences: Occurrence = Occurrence.Always,
        private val matcher: RequestOverrideMatcher
    ) : Error<T>(
        HttpResponseException(
            SimpleHttpResponse(
                bodyByteArray = bodyByteArray,
                headers = headers,
                source = source,
                statusCode = statusCode
            )
        ),
        occurrences,
        matcher
    )

    sealed class Occurrence {
        object Always : Occurrence() {
            override fun isDepleted(usageCount: Int): Boolean = false
        }

        object Once : Exactly(occurrence = 1)

        open class Exactly(private val occurrence: Int) : Occurrence() {
            /**
             * Exactly(2) reports depleted once usageCount reaches 2, so match succeeds before the
             * first and second creates and fails after them; Once behaves as Exactly(1).
             */
            override fun isDepleted(usageCount: Int): Boolean = usageCount >= occurrence
        }

        abstract fun isDepleted(usageCount: Int): Boolean
    }

    private var usageCount: Int = 0

    /**
     * Read from the matcher once at construction; matching uses the matcher's own identifier, so
     * reassigning this only changes the log messages.
     */
    var identifier = matcher.identifier

    fun match(context: RequestContext): Boolean {
        return !depleted() && matcher.match(context.identifier, context.arguments)
    }

    fun createHttpRequestPublisherOverride(requestBuilder: RequestBuilder): ExecutablePublisher<T> {
        // The count rises before the publisher is built, whether or not it is ever executed, and
        // even without a prior match, so each call consumes an occurrence.
        use()
        return toExecutablePublisher(requestBuilder)
    }

    private fun use() {
        usageCount++
    }

    private fun toExecutablePublisher(requestBuilder: RequestBuilder): ExecutablePublisher<T> {
        return OverrideExecutablePublisher(requestBuilder, this)
    }

    private fun depleted(): Boolean = occurrences.isDepleted(usageCount)
}
