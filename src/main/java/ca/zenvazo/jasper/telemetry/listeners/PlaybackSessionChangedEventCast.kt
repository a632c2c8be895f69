/*
 * Turns an untyped telemetry value into a playback-session-changed event with a plain cast.
 */
package ca.zenvazo.jasper.telemetry.listeners

import ca.zenvazo.jasper.telemetry.models.JasperPlaybackSessionChangedTelemetryEvent

/**
 * Casts telemetry events to [JasperPlaybackSessionChangedTelemetryEvent]s.
 */
public object PlaybackSessionChangedEventCast : Function1<Any?, JasperPlaybackSessionChangedTelemetryEvent> {
    override fun invoke(it: Any?): JasperPlaybackSessionChangedTelemetryEvent {
        // The cast throws for null or any other type; PlaybackSessionChangedEventFilter accepts
        // exactly the values that succeed here.
        return it as JasperPlaybackSessionChangedTelemetryEvent
    }
}
