package ca.zenvazo.jasper.telemetry.listeners

import kotlin.time.Duration

/**
 * Notifies the platform analytics provider that a seek has started.
 * If the player was playing, a pause is reported first.
 *
 * @property listener The listener that holds a reference to the
 * platform analytics provider.
 * @property currentTimestamp The current playback position.
 */
internal class SeekStartAction(
    private val listener: MParticleAnalyticsTelemetryListener,
    private val currentTimestamp: Duration
) : () -> Unit {
    override fun invoke() {
        // A pause is reported only when playback was active, so the provider sees paused before
        // seek start at the same position.
        if (listener.isPlaying) {
            listener.platformAnalyticsProvider.onPaused(currentTimestamp.inWholeMilliseconds)
        }
        listener.platformAnalyticsProvider.onSeekStart(currentTimestamp.inWholeMilliseconds)
    }
}
