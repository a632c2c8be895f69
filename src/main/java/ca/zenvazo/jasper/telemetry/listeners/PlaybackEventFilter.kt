package ca.zenvazo.jasper.telemetry.listeners

import ca.zenvazo.jasper.telemetry.models.JasperPlaybackTelemetryEvent

/**
 * Filters telemetry events.
 * Only [JasperPlaybackTelemetryEvent]s are kept.
 */
public object PlaybackEventFilter : Function1<Any?, Boolean> {
    /**
     * A null input fails the is check, so null events are dropped.
     */
    override fun invoke(it: Any?): Boolean = it is JasperPlaybackTelemetryEvent
}
