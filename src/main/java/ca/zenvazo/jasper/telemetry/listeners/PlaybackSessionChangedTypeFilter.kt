/*
 * Its input must already be a session-changed event, so untyped values need
 * PlaybackSessionChangedEventFilter and PlaybackSessionChangedEventCast first.
 */
package ca.zenvazo.jasper.telemetry.listeners

import ca.zenvazo.jasper.telemetry.models.JasperPlaybackSessionChangedTelemetryEvent
import ca.zenvazo.jasper.telemetry.models.JasperPlaybackSessionChangedTelemetryEventType

/**
 * Gets whether the [JasperPlaybackSessionChangedTelemetryEvent] has a [JasperPlaybackSessionChangedTelemetryEventType.CHANGED] type.
 */
internal object PlaybackSessionChangedTypeFilter : (JasperPlaybackSessionChangedTelemetryEvent) -> Boolean {
    override fun invoke(it: JasperPlaybackSessionChangedTelemetryEvent): Boolean {
        // The event's type is compared with one enum entry, so every other type value is rejected.
        return it.type == JasperPlaybackSessionChangedTelemetryEventType.CHANGED
    }
}
