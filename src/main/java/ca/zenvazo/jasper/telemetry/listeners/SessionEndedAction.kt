package ca.zenvazo.jasper.telemetry.listeners

import ca.zenvazo.jasper.telemetry.models.JasperPlaybackTelemetryEventProperties
import kotlin.time.Duration

/**
 * Represents an action to be executed when the playback session ends.
 * Dispatches the pending chapter and content end events before
 * notifying the platform analytics provider that the session has ended.
 *
 * @property listener The listener that holds a reference to the
 * platform analytics provider.
 * @property properties The properties of the playback telemetry event.
 * @property currentTimestamp The current playback position.
 */
internal class SessionEndedAction(
    private val listener: MParticleAnalyticsTelemetryListener,
    private val properties: JasperPlaybackTelemetryEventProperties,
    private val currentTimestamp: Duration
) : () -> Unit {
    override fun invoke() {
        // The order matters here: first-chapter end, then content end, then session end, so
        // pending events are reported before the session closes.
        listener.dispatchFirstChapterEndedIfRequired(
            properties.playbackSessionInfo.metaData.contentMetadata
        )
        // Takes the end position in whole milliseconds, the same value later passed to
        // onSessionEnded.
        listener.dispatchContentEndedIfRequired(
            currentTimestamp.inWholeMilliseconds,
            properties.playbackSessionInfo.metaData.contentMetadata
        )
        // Sent last, after any pending chapter and content events.
        listener.platformAnalyticsProvider.onSessionEnded(currentTimestamp.inWholeMilliseconds)
    }
}
