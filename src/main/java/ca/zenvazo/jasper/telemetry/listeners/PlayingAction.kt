package ca.zenvazo.jasper.telemetry.listeners

import kotlin.time.Duration

/**
 * Represents an action that is to be taken when the player is playing.
 * This class encapsulates the invocation of the `onPlaying` method on the
 * platform analytics provider.
 *
 * @property listener The listener that holds a reference to the
 * platform analytics provider.
 * @property playType The play type of the media.
 * @property currentTimestamp The current playback position.
 */
internal class PlayingAction(
    private val listener: MParticleAnalyticsTelemetryListener,
    private val playType: String,
    private val currentTimestamp: Duration
) : () -> Unit {
    /**
     * The timestamp is reduced to whole milliseconds and any sub-millisecond part is dropped, so
     * 2.5 s is sent as 2500.
     */
    override fun invoke() {
        listener.platformAnalyticsProvider.onPlaying(
            playType,
            currentTimestamp.inWholeMilliseconds
        )
    }
}
