/*
 * Works out whether playback sits at the live edge from live status, the live-buffer setting,
 * player state, position and media duration. Content that is not live is never on the edge, and
 * live content without a buffer always is. Only buffered live content compares position with
 * duration against liveEdgeThreshold. Results are deduplicated and shared among subscribers.
 */
package ca.zenvazo.jasper.viewmodels.player

import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.utils.JasperOptional
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.filterNotNull
import com.mirego.trikot.streams.reactive.first
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.shared
import com.mirego.trikot.streams.reactive.switchMap
import com.mirego.trikot.streams.reactive.processors.safeCombine
import kotlin.time.Duration
import org.reactivestreams.Publisher

class LiveIndicatorStatusManager(
    liveEdgeThreshold: Duration,
    isLive: Publisher<Boolean>,
    liveBufferEnabled: Publisher<Boolean>,
    playerState: Publisher<JasperPlayerState>,
    currentTimestamp: Publisher<Duration>,
    mediaDuration: Publisher<JasperOptional<Duration>>,
) {
    /**
     * The first distinctUntilChanged keeps switchMap from rebuilding the inner chain when the same
     * pair repeats. The last one drops repeated results.
     */
    var isOnLiveEdge: Publisher<Boolean> =
        isLive
            .safeCombine(liveBufferEnabled)
            .distinctUntilChanged()
            .switchMap { (isLive, liveBufferEnabled) ->
                if (!isLive) {
                    // Not live means never on the edge, whatever the buffer setting.
                    just(false)
                } else if (!liveBufferEnabled) {
                    just(true)
                } else {
                    // Only durations whose Optional holds a value pass through. The test is
                    // |duration - position| < threshold. Example: duration 3600 s, position 3590 s
                    // and threshold 15 s give 10 s, so true. Position 3580 s gives 20 s, so false.
                    playerState
                        .map { it == JasperPlayerState.PLAYING }
                        .distinctUntilChanged()
                        .switchMap { isPlaying ->
                            val onLiveEdgeFlow =
                                currentTimestamp
                                    .safeCombine(mediaDuration.filterNotNull { it.value })
                                    .distinctUntilChanged()
                                    .map { (currentTimeSeconds, durationSeconds) ->
                                        (durationSeconds - currentTimeSeconds).absoluteValue < liveEdgeThreshold
                                    }
                            // While playing, only the first result after play starts is kept, so
                            // the flag stays fixed until the state changes. While not playing, it
                            // follows every change in position or duration.
                            if (isPlaying) onLiveEdgeFlow.first() else onLiveEdgeFlow
                        }
                }
            }.distinctUntilChanged()
            .shared()
}
