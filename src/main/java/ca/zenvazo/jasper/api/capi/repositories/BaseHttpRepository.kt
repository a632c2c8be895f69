/*
 * Gives concrete repositories shared helpers for issuing HTTP calls through the injected
 * JasperHttpRequestFactory. The execute extensions log the method and URL, create the publisher,
 * start it right away, and register it with the caller's CancellableManager so the manager can
 * cancel the request. executeLambda wraps such work in a ColdPublisher turned into a Promise.
 * wrapApiException then maps HTTP failures to HttpApiException tagged with the subclass's apiId.
 */
package ca.zenvazo.jasper.api.capi.repositories

import ca.zenvazo.jasper.api.JasperHttpRequestFactory
import ca.zenvazo.jasper.api.JasperRequestContext
import ca.zenvazo.jasper.api.exceptions.HttpApiException
import ca.zenvazo.jasper.telemetry.dispatchers.JasperLogger
import com.mirego.trikot.http.HttpResponseException
import com.mirego.trikot.http.RequestBuilder
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.ColdPublisher
import com.mirego.trikot.streams.reactive.executable.ExecutablePublisher
import com.mirego.trikot.streams.reactive.onErrorResumeNext
import com.mirego.trikot.streams.reactive.promise.Promise
import kotlinx.serialization.DeserializationStrategy
import org.reactivestreams.Publisher

abstract class BaseHttpRepository(
    private val httpRequestFactory: JasperHttpRequestFactory
) {

    /**
     * Tags the HttpApiException that wrapApiException raises.
     */
    internal abstract val apiId: String

    /**
     * The block runs only when the cold publisher is subscribed, and it receives that
     * subscription's CancellableManager to hand to execute.
     */
    internal fun <T> executeLambda(executionBlock: (CancellableManager) -> Publisher<T>): Promise<T> =
        Promise.from(ColdPublisher(executionBlock))

    internal fun <T> RequestBuilder.execute(
        deserializer: DeserializationStrategy<T>,
        cancellableManager: CancellableManager,
        requestContext: JasperRequestContext? = null
    ): ExecutablePublisher<T> = run {
        JasperLogger.instance.d(TAG, "${method.name}: ${buildUrl()}")
        httpRequestFactory.createHttpRequestPublisher(
            deserializer,
            this,
            requestContext = requestContext
        ).apply {
            // The request starts here, not on subscription, and adding it to cancellableManager
            // ties its lifetime to the caller's.
            execute()
            cancellableManager.add(this)
        }
    }

    internal fun RequestBuilder.execute(
        cancellableManager: CancellableManager,
        requestContext: JasperRequestContext? = null
    ): ExecutablePublisher<String> = run {
        JasperLogger.instance.d(TAG, "${method.name}: ${buildUrl()}")
        httpRequestFactory.createHttpRequestPublisher(
            this,
            requestContext = requestContext
        ).apply {
            execute()
            cancellableManager.add(this)
        }
    }

    /**
     * Only an HTTP error response is remapped, to the HttpApiException that the use cases and the
     * error handler read (tagged with apiId and callId); every other error is rethrown unchanged.
     */
    internal fun <T> Publisher<T>.wrapApiException(callId: String? = null) =
        onErrorResumeNext { throwable: Throwable ->
            throw if (throwable is HttpResponseException) {
                HttpApiException(apiId, callId, throwable)
            } else throwable
        }

    companion object {
        /**
         * Log tag shared by both execute variants.
         */
        private const val TAG = "JasperHttp"
    }
}
