package ca.zenvazo.jasper.telemetry.listeners

import kotlin.time.Duration

/**
 * Manages Keep Alive Actions.
 *
 * @property listener Instance of listener containing the platformAnalyticsProvider. The platformAnalyticsProvider tracks the analytics events.
 * @property duration Duration of the keep alive.
 */
internal class KeepAliveRequestAction(
    private val listener: MParticleAnalyticsTelemetryListener,
    private val duration: Duration
) : () -> Unit {
    override fun invoke() {
        // inWholeMilliseconds truncates toward zero. For example, 1.5 seconds sends 1500, and 999
        // microseconds sends 0.
        listener.platformAnalyticsProvider.onSessionKeepAlive(duration.inWholeMilliseconds)
    }
}
