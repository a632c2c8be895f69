/*
 * Predicate over a previous and current playback event that reports whether their event type
 * differs.
 */
package ca.zenvazo.jasper.telemetry.listeners

import ca.zenvazo.jasper.telemetry.models.JasperPlaybackTelemetryEvent

/**
 * Gets whether the [JasperPlaybackTelemetryEventType] of the [pair] changed.
 */
internal object PlaybackTypeChangedPairFilter: Function1<Pair<JasperPlaybackTelemetryEvent?, JasperPlaybackTelemetryEvent>, Boolean> {
    /**
     * With no previous event, the ?. call gives null, so the result is true unless the current
     * type is also null.
     */
    override fun invoke(pair: Pair<JasperPlaybackTelemetryEvent?, JasperPlaybackTelemetryEvent>): Boolean = pair.first?.type != pair.second.type
}
