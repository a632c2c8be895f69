package ca.zenvazo.jasper.api.capi.repositories

import ca.zenvazo.jasper.api.JasperHttpRequestFactory
import ca.zenvazo.jasper.api.JasperRequestContext
import ca.zenvazo.jasper.telemetry.dispatchers.JasperLogger
import com.dralanor.trikot.http.RequestBuilder
import com.dralanor.trikot.streams.cancellable.CancellableManager
import com.dralanor.trikot.streams.reactive.ColdPublisher
import com.dralanor.trikot.streams.reactive.executable.ExecutablePublisher
import com.dralanor.trikot.streams.reactive.onErrorResumeNext
import com.dralanor.trikot.streams.reactive.promise.Promise
import kotlinx.serialization.DeserializationStrategy
import org.reactivestreams.Publisher

/**
 * Base for repositories that send requests through the factory, tie them to a CancellableManager,
 * and map HTTP errors by API.
 */
abstract class BaseHttpRepository(
    private val httpRequestFactory: JasperHttpRequestFactory
) {

    /**
     * Selects the error mapping in wrapApiException. CAPI_API_ID and DLAR_API_ID get their own
     * exceptions; any other id yields BellApiException.
     */
    internal abstract fun getApiId(): String
    internal fun <T> executeLambda(executionBlock: (CancellableManager) -> Publisher<T>): Promise<T> =
        Promise.from(ColdPublisher(executionBlock))

    internal fun <T> execute(
        request: RequestBuilder,
        deserializer: DeserializationStrategy<T>,
        cancellableManager: CancellableManager,
        requestContext: JasperRequestContext? = null
    ): ExecutablePublisher<T> = request.run {
        JasperLogger.instance.d(TAG, "${method.name}: ${buildUrl()}")
        httpRequestFactory.createHttpRequestPublisher(
            deserializer,
            this,
            requestContext = requestContext
        ).apply {
            // The request starts here, before any subscriber attaches. Adding it to
            // cancellableManager ties its lifetime to that manager.
            execute()
            cancellableManager.add(this)
        }
    }

    internal fun execute(
        request: RequestBuilder,
        cancellableManager: CancellableManager,
        requestContext: JasperRequestContext? = null
    ): ExecutablePublisher<String> = request.run {
        JasperLogger.instance.d(TAG, "${method.name}: ${buildUrl()}")
        httpRequestFactory.createHttpRequestPublisher(
            this,
            requestContext = requestContext
        ).apply {
            // Same start-then-register order as the typed execute above.
            execute()
            cancellableManager.add(this)
        }
    }

    /**
     * Only HttpStatusCodeException is remapped; every other error is rethrown unchanged.
     */
    internal fun <T> Publisher<T>.wrapApiException(callId: String? = null) =
        onErrorResumeNext { throwable: Throwable ->
            throw if (throwable is HttpStatusCodeException) {
                when (this@BaseHttpRepository.getApiId()) {
                    // Without a callId, the unknown-code value is used in its place.
                    CAPI_API_ID -> throwable.toJasperException(
                        callId ?: JasperException.Code.UknownApiExceptionCode.value
                    )
                    DLAR_API_ID -> DLARApiException(
                        DLAR_JASPER_EXCEPTION_ORIGIN,
                        throwable.code,
                        (throwable.message ?: throwable.cause?.message)
                    )
                    else -> BellApiException
                }
            } else throwable
        }

    companion object {
        private const val TAG = "JasperHttp"
    }
}
