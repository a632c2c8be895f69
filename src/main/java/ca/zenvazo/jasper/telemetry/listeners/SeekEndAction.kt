package ca.zenvazo.jasper.telemetry.listeners

import kotlin.time.Duration

/**
 * Notifies the platform analytics provider that a seek has ended.
 *
 * @property listener The listener that holds a reference to the
 * platform analytics provider.
 * @property currentTimestamp The current playback position.
 */
internal class SeekEndAction(
    private val listener: MParticleAnalyticsTelemetryListener,
    private val currentTimestamp: Duration
) : () -> Unit {
    override fun invoke() {
        // Sends the position as whole milliseconds, with any fraction below one millisecond
        // dropped.
        listener.platformAnalyticsProvider.onSeekEnd(currentTimestamp.inWholeMilliseconds)
    }
}
