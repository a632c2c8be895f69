/*
 * Reports reached playback milestones to the platform analytics provider, with one call for each
 * milestone the listener tracks. Position and language are fixed when the action is built, while
 * host data is read from the listener when it runs.
 */
package ca.zenvazo.jasper.telemetry.listeners

import ca.zenvazo.jasper.analytics.JasperShelfTrackData
import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import ca.zenvazo.jasper.telemetry.models.JasperMilestoneTelemetryEventProperties
import kotlin.time.Duration

internal class MilestoneReachedAction(
    private val properties: JasperMilestoneTelemetryEventProperties,
    private val listener: MParticleAnalyticsTelemetryListener,
    private val currentTimestamp: Duration,
    private val playbackLanguage: JasperLanguage
) : () -> Unit {
    override fun invoke() {
        properties.milestones.forEach {
            // Milestones whose threshold is not in the listener's milestoneThresholds are skipped.
            // An empty milestones list sends nothing.
            if (listener.milestoneThresholds.contains(it.threshold)) {
                // Missing host information or a missing media id falls back to empty text and a
                // default JasperShelfTrackData, so the call is still made.
                listener.platformAnalyticsProvider.onMilestoneReached(
                    milestone = it,
                    positionInMs = currentTimestamp.inWholeMilliseconds,
                    profileId = listener.hostApplicationAnalyticsInformation?.userProfileId.orEmpty(),
                    contentId = properties.contentMetadata.contentId,
                    mediaId = properties.contentMetadata.mediaId.orEmpty(),
                    playbackLanguage = listener.getMParticlePlaybackLanguage(playbackLanguage),
                    shelfTrackData = listener.hostApplicationAnalyticsInformation?.shelfTrackData ?: JasperShelfTrackData()
                )
            }
        }
    }
}
