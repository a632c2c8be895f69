package ca.zenvazo.jasper.telemetry.listeners

import ca.zenvazo.jasper.telemetry.dispatchers.JasperLogger
import ca.zenvazo.jasper.telemetry.models.JasperAdSegmentTelemetryEventProperties
import com.mirego.trikot.foundation.concurrent.dispatchQueue.UIThreadDispatchQueue

/**
 * Passes the received flag through unchanged, used to keep only `true` values.
 */
internal object SegmentStartedFilter : (Boolean) -> Boolean {
    /**
     * Identity predicate: a `true` flag passes and a `false` flag is dropped.
     */
    override fun invoke(value: Boolean): Boolean = value
}

/**
 * Dispatches a [SegmentStartedAction] on the UI thread.
 */
internal class SegmentStartedDispatcher(
    private val properties: JasperAdSegmentTelemetryEventProperties,
    private val listener: MParticleAnalyticsTelemetryListener
) : (Boolean) -> Unit {
    /**
     * The flag value is ignored; every call dispatches a new action through a newly created
     * UI-thread queue.
     */
    override fun invoke(value: Boolean) {
        UIThreadDispatchQueue().dispatch(SegmentStartedAction(properties, listener))
    }
}

/**
 * Notifies the platform analytics provider that an ad segment has started.
 *
 * @property properties The properties of the ad segment telemetry event.
 * @property listener The listener that holds a reference to the
 * platform analytics provider.
 */
internal class SegmentStartedAction(
    private val properties: JasperAdSegmentTelemetryEventProperties,
    private val listener: MParticleAnalyticsTelemetryListener
) : () -> Unit {
    override fun invoke() {
        // Logged before the provider call, so the entry appears even if that call throws.
        JasperLogger.instance.d("mParticle", "logSegmentStarted: " + properties.adSegment)
        // The playhead is sent as whole milliseconds from the event properties.
        listener.platformAnalyticsProvider.onSegmentStarted(
            properties.adSegment,
            properties.playheadPosition.inWholeMilliseconds
        )
    }
}
