/*
 * Starts an analytics media session on the platform provider. It marks the listener's session as
 * started and then asks the listener to enforce the first-chapter dispatch, so these three steps
 * always happen in this order.
 */
package ca.zenvazo.jasper.telemetry.listeners

import ca.zenvazo.jasper.analytics.JasperShelfTrackData
import ca.zenvazo.jasper.analytics.mparticle.JasperMParticleContent
import ca.zenvazo.jasper.player.JasperPlaybackSessionInfo
import com.mirego.trikot.streams.cancellable.CancellableManager
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class PlaybackSessionChangedAction(
    private val listener: MParticleAnalyticsTelemetryListener,
    private val content: JasperMParticleContent,
    private val playbackSessionInfo: JasperPlaybackSessionInfo,
    private val mediaSessionPlayType: String,
    private val cancellableManager: CancellableManager
) : () -> Unit {
    override fun invoke() {
        with(listener) {
            // The start position arrives in seconds and is converted to whole milliseconds, so 12
            // s becomes 12000. multiplexSessionId is null when host information is absent.
            platformAnalyticsProvider.onSessionStarted(
                content = content,
                positionInMs = playbackSessionInfo.playbackStartPositionInSeconds.toDuration(DurationUnit.SECONDS).inWholeMilliseconds,
                mediaSessionPlayType = mediaSessionPlayType,
                contentCompleteLimitInPercentage = MParticleAnalyticsTelemetryListener.CONTENT_COMPLETE_LIMIT_IN_PERCENTAGE,
                shelfTrackData = hostApplicationAnalyticsInformation?.shelfTrackData ?: JasperShelfTrackData(),
                multiplexSessionId = hostApplicationAnalyticsInformation?.multiplexSessionId
            )
            // The flag is set only after onSessionStarted returns, so any reader sees true only
            // once the start has been sent.
            isSessionAlreadyStarted.value = true
            // Runs after the flag is set, using the cancellable manager given to this action.
            enforceFirstChapterDispatchIfRequired(
                contentMetadata = playbackSessionInfo.metaData.contentMetadata,
                cancellableManager = cancellableManager
            )
        }
    }
}
