package ca.zenvazo.jasper.telemetry.listeners

import kotlin.time.Duration

/**
 * Manages Session Snapshot Actions
 *
 * @property listener Instance of listener containing the platformAnalyticsProvider. The platformAnalyticsProvider tracks the analytics events.
 * @property duration Duration of the session snapshot.
 */
internal class MediaSessionSnapshotRequestAction(
    private val listener: MParticleAnalyticsTelemetryListener,
    private val duration: Duration
) : () -> Unit {
    override fun invoke() {
        // inWholeMilliseconds truncates toward zero, so 2.0009 seconds sends 2000. An infinite
        // duration sends Long.MAX_VALUE.
        listener.platformAnalyticsProvider.onMediaSessionSnapshot(duration.inWholeMilliseconds)
    }
}
