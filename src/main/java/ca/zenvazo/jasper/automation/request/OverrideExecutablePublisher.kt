/*
 * Supplies a canned outcome for a request instead of the real one. processResponse ignores the
 * response it receives and either returns the override's value or throws its stored error, logging
 * a debug line first, so callers see the override exactly as if the server had produced it.
 */
package ca.zenvazo.jasper.automation.request

import ca.zenvazo.jasper.telemetry.dispatchers.JasperLogger

import com.mirego.trikot.foundation.concurrent.dispatchQueue.SynchronousDispatchQueue
import com.mirego.trikot.http.HttpResponse
import com.mirego.trikot.http.RequestBuilder
import com.mirego.trikot.http.requestPublisher.HttpRequestPublisher

internal class OverrideExecutablePublisher<T>(
    override val builder: RequestBuilder,
    val override: RequestOverride<T>
) : HttpRequestPublisher<T>(dispatchQueue = SynchronousDispatchQueue()) {
    override fun processResponse(response: HttpResponse): T {
        val loggerTag = "OverrideExecutablePublisher"
        // The when needs no else because RequestOverride is sealed with Value and Error as its
        // direct subclasses; HttpError extends Error, so it takes the throwing branch.
        return when (override) {
            is RequestOverride.Value -> {
                JasperLogger.getInstance().d(loggerTag, "Response to ${override.identifier} was overridden to value: ${override.value}")
                override.value
            }
            is RequestOverride.Error -> {
                JasperLogger.getInstance().d(loggerTag, "Response to ${override.identifier} was overridden to error: ${override.throws}")
                throw override.throws
            }
        }
    }
}
