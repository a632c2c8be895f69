/*
 * Runs when an ad break finishes: passes false to the listener's
 * stopContentTimeSpentCalculationsDuringAdBreaks, then reports the finished break id and position
 * to the platform provider.
 */
package ca.zenvazo.jasper.telemetry.listeners

import com.mirego.trikot.streams.cancellable.CancellableManager
import kotlin.time.Duration

internal class AdBreakEndedAction(
    private val listener: MParticleAnalyticsTelemetryListener,
    private val cancellableManager: CancellableManager,
    private val completedAdBreakId: String,
    private val currentTimestamp: Duration
) : () -> Unit {
    override fun invoke() {
        with(listener) {
            stopContentTimeSpentCalculationsDuringAdBreaks(false, cancellableManager)
            // inWholeMilliseconds truncates, so a position of 2.9999 s is sent as 2999.
            platformAnalyticsProvider.onAdBreakEnded(completedAdBreakId, currentTimestamp.inWholeMilliseconds)
        }
    }
}
