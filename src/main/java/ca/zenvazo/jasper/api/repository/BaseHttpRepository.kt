/*
 * Shared base for HTTP repositories: it builds request publishers through the injected
 * JasperHttpRequestFactory, starts them at once and ties them to a caller's CancellableManager. It
 * turns HTTP response errors into HttpApiException tagged with the subclass's apiId, and builds a
 * LinearBackoffPolicy from optional configuration with a default for each field. A subclass calls
 * execute to get a running publisher, may pass it through wrapApiException, and can wrap deferred
 * work in a Promise with executeLambda.
 */
package ca.zenvazo.jasper.api.repository

import ca.zenvazo.jasper.api.JasperHttpRequestFactory
import ca.zenvazo.jasper.api.JasperRequestContext
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerHttpBackoffPolicyConfiguration
import ca.zenvazo.jasper.api.exceptions.HttpApiException
import ca.zenvazo.jasper.telemetry.dispatchers.JasperLogger
import ca.zenvazo.jasper.utils.LinearBackoffPolicy
import com.mirego.trikot.http.HttpResponseException
import com.mirego.trikot.http.bodyString
import com.mirego.trikot.http.RequestBuilder
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.ColdPublisher
import com.mirego.trikot.streams.reactive.Publishers
import com.mirego.trikot.streams.reactive.executable.ExecutablePublisher
import com.mirego.trikot.streams.reactive.onErrorResumeNext
import com.mirego.trikot.streams.reactive.promise.Promise
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.serialization.DeserializationStrategy
import org.reactivestreams.Publisher

abstract class BaseHttpRepository(
    private val httpRequestFactory: JasperHttpRequestFactory,
) {
    /**
     * Each subclass supplies this identifier, and wrapApiException puts it in every
     * HttpApiException it builds, so an error shows which API failed.
     */
    internal abstract val apiId: String

    internal fun <T> executeLambda(
        executionBlock: (CancellableManager) -> Publisher<T>,
    ): Promise<T> {
        // ColdPublisher defers the block until subscription and hands it a CancellableManager, and
        // Promise.from then delivers the block's result as a promise.
        return Promise.from(
            ColdPublisher(executionBlock),
        )
    }

    internal fun <T> execute(
        request: RequestBuilder,
        deserializer: DeserializationStrategy<T>,
        cancellableManager: CancellableManager,
        requestContext: JasperRequestContext? = null,
    ): ExecutablePublisher<T> {
        // Logs the method name and built URL at debug level under TAG before the request publisher
        // is created.
        JasperLogger.instance.d(TAG, "${request.method.name}: ${request.buildUrl()}")
        return httpRequestFactory.createHttpRequestPublisher(deserializer, request, requestContext = requestContext).apply {
            // The request starts here, before any subscriber attaches; adding it to
            // cancellableManager afterwards lets the caller cancel it together with its other
            // work.
            execute()
            cancellableManager.add(this)
        }
    }

    internal fun execute(
        request: RequestBuilder,
        cancellableManager: CancellableManager,
        requestContext: JasperRequestContext? = null,
    ): ExecutablePublisher<String> {
        JasperLogger.instance.d(TAG, "${request.method.name}: ${request.buildUrl()}")
        // Same flow as the generic execute, but with no deserializer the publisher yields the
        // response body as a String.
        return httpRequestFactory.createHttpRequestPublisher(request, requestContext = requestContext).apply {
            execute()
            cancellableManager.add(this)
        }
    }

    /**
     * Errors are replaced, not swallowed: both branches return Publishers.error, so the wrapped
     * publisher still fails, with the original error or with an HttpApiException. A null callId is
     * logged as the text null.
     */
    internal fun <T> Publisher<T>.wrapApiException(callId: String? = null): Publisher<T> =
        onErrorResumeNext {
            JasperLogger.instance.e(TAG, "$callId: API error ${it.message}")
            if (it is HttpResponseException) {
                // The response body is logged as a second error line only when bodyString is
                // non-null.
                it.httpResponse.bodyString?.run {
                    JasperLogger.instance.e(TAG, this)
                }
                Publishers.error(
                    HttpApiException(apiId, callId, it),
                )
            } else {
                // Errors that are not HttpResponseException pass through unchanged.
                Publishers.error(it)
            }
        }

    /**
     * The same, in the call form that takes the publisher as its first argument.
     */
    @JvmName("wrapPublisherApiException")
    internal fun <T> wrapApiException(publisher: Publisher<T>, callId: String? = null): Publisher<T> =
        publisher.wrapApiException(callId)

    /**
     * Each value falls back to its default whenever the configuration or that field is null. With
     * a null configuration the policy is 0 ms initial, 5000 ms maximum, 500 ms retry interval and
     * 3 retries, with the millisecond ints converted to Duration.
     */
    internal fun getBackoffPolicy(
        brandPlayerHttpBackoffPolicyConfiguration: JasperBrandPlayerHttpBackoffPolicyConfiguration?,
    ): LinearBackoffPolicy =
        LinearBackoffPolicy(
            initialInterval =
                (
                    brandPlayerHttpBackoffPolicyConfiguration?.initialIntervalInMilliseconds
                        ?: DEFAULT_BACKOFF_POLICY_INITIAL_INTERVAL_IN_MILLISECONDS
                ).toDuration(DurationUnit.MILLISECONDS),
            maximumInterval =
                (
                    brandPlayerHttpBackoffPolicyConfiguration?.maximumIntervalInMilliseconds
                        ?: DEFAULT_BACKOFF_POLICY_MAXIMUM_INTERVAL_IN_MILLISECONDS
                ).toDuration(DurationUnit.MILLISECONDS),
            retryInterval =
                (
                    brandPlayerHttpBackoffPolicyConfiguration?.retryIntervalInMilliseconds
                        ?: DEFAULT_BACKOFF_POLICY_RETRY_INTERVAL_IN_MILLISECONDS
                ).toDuration(DurationUnit.MILLISECONDS),
            maximumNumberOfRetries =
                brandPlayerHttpBackoffPolicyConfiguration?.maximumNumberOfRetries
                    ?: DEFAULT_BACKOFF_POLICY_MAXIMUM_NUMBER_OF_RETRIES,
        )

    companion object {
        // Log tag shared by the request log lines and the error log lines.
        private const val TAG = "JasperHttp"
        // Defaults read by getBackoffPolicy, all in milliseconds except the retry count.
        const val DEFAULT_BACKOFF_POLICY_INITIAL_INTERVAL_IN_MILLISECONDS = 0
        const val DEFAULT_BACKOFF_POLICY_MAXIMUM_INTERVAL_IN_MILLISECONDS = 5000
        const val DEFAULT_BACKOFF_POLICY_RETRY_INTERVAL_IN_MILLISECONDS = 500
        const val DEFAULT_BACKOFF_POLICY_MAXIMUM_NUMBER_OF_RETRIES = 3
    }
}
