/*
 * Turns an untyped telemetry value into a playback event with a plain cast.
 */
package ca.zenvazo.jasper.telemetry.listeners

import ca.zenvazo.jasper.telemetry.models.JasperPlaybackTelemetryEvent

/**
 * Casts telemetry events to [JasperPlaybackTelemetryEvent]s.
 */
public object PlaybackEventCast : Function1<Any?, JasperPlaybackTelemetryEvent> {
    /**
     * The cast throws for null or any other type, so values must pass PlaybackEventFilter first.
     */
    override fun invoke(it: Any?): JasperPlaybackTelemetryEvent = it as JasperPlaybackTelemetryEvent
}
