/*
 * Closes an analytics session. It reports the first-chapter end, then the content end if the
 * caller asked for it, and finally the session end, all at the same captured position.
 */
package ca.zenvazo.jasper.telemetry.listeners

import ca.zenvazo.jasper.telemetry.models.JasperPlaybackTelemetryEventProperties
import com.mirego.trikot.streams.cancellable.CancellableManager
import kotlin.time.Duration

internal class PlayerSessionEndedAction(
    private val listener: MParticleAnalyticsTelemetryListener,
    private val properties: JasperPlaybackTelemetryEventProperties,
    private val cancellableManager: CancellableManager,
    private val shouldDispatchContentEnded: Boolean,
    private val currentTimestamp: Duration
) : () -> Unit {
    override fun invoke() {
        with(listener) {
            dispatchFirstChapterEndedIfRequired(
                contentMetadata = properties.playbackSessionInfo.metaData.contentMetadata,
                cancellableManager = cancellableManager
            )
            // When shouldDispatchContentEnded is false, the content-ended check is skipped
            // entirely, but the session still ends.
            if (shouldDispatchContentEnded) {
                    dispatchContentEndedIfRequired(
                        positionInMs = currentTimestamp.inWholeMilliseconds,
                        contentMetadata = properties.playbackSessionInfo.metaData.contentMetadata
                        )
            }
            // The session end is sent last, after any chapter or content end events, and uses the
            // same truncated millisecond position.
            platformAnalyticsProvider.onSessionEnded(currentTimestamp.inWholeMilliseconds)
        }
    }
}
