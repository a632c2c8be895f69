/*
 * Runs when an ad break begins. It is the counterpart of the end action: it passes true to
 * stopContentTimeSpentCalculationsDuringAdBreaks before reporting the break start.
 */
package ca.zenvazo.jasper.telemetry.listeners

import ca.zenvazo.jasper.player.models.JasperAdBreakContent
import com.mirego.trikot.streams.cancellable.CancellableManager
import kotlin.time.Duration

internal class AdBreakStartAction(
    private val listener: MParticleAnalyticsTelemetryListener,
    private val cancellableManager: CancellableManager,
    private val adBreakId: String,
    private val adBreakContent: JasperAdBreakContent,
    private val currentTimestamp: Duration
) : () -> Unit {
    override fun invoke() {
        with(listener) {
            stopContentTimeSpentCalculationsDuringAdBreaks(true, cancellableManager)
            // Sends the break length taken from the content model and the current position
            // truncated to whole milliseconds, so a 90 s Duration becomes 90000.
            platformAnalyticsProvider.onAdBreakStarted(adBreakId, adBreakContent.durationInMs, currentTimestamp.inWholeMilliseconds)
        }
    }
}
