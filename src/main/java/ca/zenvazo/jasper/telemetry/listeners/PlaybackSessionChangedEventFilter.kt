/*
 * Type test that accepts only playback-session-changed events, matching
 * PlaybackSessionChangedEventCast.
 */
package ca.zenvazo.jasper.telemetry.listeners

import ca.zenvazo.jasper.telemetry.models.JasperPlaybackSessionChangedTelemetryEvent

/**
 * Filters telemetry events.
 * Only [JasperPlaybackSessionChangedTelemetryEvent]s are kept.
 */
public object PlaybackSessionChangedEventFilter: Function1<Any?, Boolean> {
    /**
     * The is check returns false for null, so null values are dropped instead of throwing.
     */
    override fun invoke(it: Any?): Boolean = it is JasperPlaybackSessionChangedTelemetryEvent
}
