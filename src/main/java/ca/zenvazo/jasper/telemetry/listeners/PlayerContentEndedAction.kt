/*
 * Handles playback reaching the end of the content without closing the session. Both listener
 * calls receive the same content metadata taken from the playback session info.
 */
package ca.zenvazo.jasper.telemetry.listeners

import ca.zenvazo.jasper.telemetry.models.JasperPlaybackTelemetryEventProperties
import com.mirego.trikot.streams.cancellable.CancellableManager
import kotlin.time.Duration

internal class PlayerContentEndedAction(
    private val listener: MParticleAnalyticsTelemetryListener,
    private val properties: JasperPlaybackTelemetryEventProperties,
    private val cancellableManager: CancellableManager,
    private val currentTimestamp: Duration
) : () -> Unit {
    override fun invoke() {
        // The first-chapter check runs before the content-ended check, so a chapter end is
        // reported ahead of any content end.
        listener.dispatchFirstChapterEndedIfRequired(
            contentMetadata = properties.playbackSessionInfo.metaData.contentMetadata,
            cancellableManager = cancellableManager
        )
        // The captured timestamp is truncated to whole milliseconds for the report.
        listener.dispatchContentEndedIfRequired(
            positionInMs = currentTimestamp.inWholeMilliseconds,
            contentMetadata = properties.playbackSessionInfo.metaData.contentMetadata
        )
    }
}
