/*
 * Works out whether the buffering indicator is hidden, from whether content has started playing
 * and from the player state. The outer switchMap follows the started-playing flag and the inner
 * one follows each player state. Because switchMap drops the previous inner publisher, a pending
 * delay timer is abandoned as soon as buffering stops or playback is no longer marked started. The
 * accessibility flag is built from hidden, so hidden has to be initialized before it.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.utils.SingleTimerPublisher
import ca.zenvazo.jasper.viewmodels.player.isAccessibilityElement

import com.mirego.trikot.foundation.timers.TimerFactory
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.reverse
import com.mirego.trikot.streams.reactive.switchMap
import com.mirego.trikot.viewmodels.mutable.MutableViewModel

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import org.reactivestreams.Publisher

class BufferingIndicatorViewModelImpl(
    private val playerState: Publisher<JasperPlayerState>,
    private val loadingIndicatorDisplayDelayInMilliseconds: Int,
    private val timerFactory: TimerFactory,
    playerStartedPlayingContent: Publisher<Boolean>,
    controlsShouldBeAccessible: Publisher<Boolean>
) : MutableViewModel() {
    /**
     * A delay of zero or less turns the delay off: with 0 this is false and buffering shows the
     * indicator at once, while with 500 a 500 ms timer is used.
     */
    private val useLoadingIndicatorDelay: Boolean = loadingIndicatorDisplayDelayInMilliseconds > 0

    override var hidden: Publisher<Boolean> = playerStartedPlayingContent.switchMap { playerStartedPlaying ->
        if (playerStartedPlaying) {
            playerState.switchMap { playerState ->
                when {
                    // While buffering, the indicator is only shown once the configured delay has elapsed
                    playerState.isBuffering && useLoadingIndicatorDelay -> SingleTimerPublisher(
                        loadingIndicatorDisplayDelayInMilliseconds.toDuration(DurationUnit.MILLISECONDS),
                        timerFactory
                    ).reverse()
                    // With no delay configured, buffering makes the indicator visible immediately.
                    playerState.isBuffering -> just(false)
                    else -> just(true)
                }
            }
        } else {
            // Before content starts playing, the indicator stays hidden whatever the player state
            // is.
            just(true)
        }
    }

    override var isAccessibilityElement = controlsShouldBeAccessible.isAccessibilityElement(hidden)
}
