/*
 * Works out whether playback sits at the live edge of a stream. A configured threshold is compared
 * with the gap between the current timestamp and the media duration in
 * currentTimeIsWithinLiveEdge, which both public streams reuse. isOnLiveEdge also accounts for
 * linear-only playback, while tvIsOnLiveEdge holds its value while playing. Both are shared among
 * subscribers.
 */
package ca.zenvazo.jasper.viewmodels.player.control.component.impl

import ca.zenvazo.jasper.api.config.models.liveEdgeThresholdInMillisecondsOrDefault
import ca.zenvazo.jasper.player.JasperKorePlayerProperties
import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.viewmodels.player.control.component.LiveIndicatorStatusManager

import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.filterNotNull
import com.mirego.trikot.streams.reactive.first
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.shared
import com.mirego.trikot.streams.reactive.switchMap
import com.mirego.trikot.streams.reactive.processors.safeCombine

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import org.reactivestreams.Publisher

internal class LiveIndicatorStatusManagerImpl(
    korePlayerProperties: JasperKorePlayerProperties
) : LiveIndicatorStatusManager {

    private val liveEdgeThreshold: Duration
    internal val currentTimeIsWithinLiveEdge: Publisher<Boolean>
    override val isOnLiveEdge: Publisher<Boolean>
    override val tvIsOnLiveEdge: Publisher<Boolean>

    init {
        val playerConfiguration = korePlayerProperties.brandConfiguration.playerConfiguration
        // The configured value is in milliseconds; playerConfiguration may be null, in which case
        // the extension receives null.
        liveEdgeThreshold = playerConfiguration?.liveBuffer.liveEdgeThresholdInMillisecondsOrDefault.toDuration(DurationUnit.MILLISECONDS)
        // Durations whose value is null are dropped. The gap is absolute and must be strictly
        // below the threshold: with a 10 s threshold and a 3600 s duration, 3595 s gives true and
        // 3580 s gives false. Only changes are emitted.
        currentTimeIsWithinLiveEdge = korePlayerProperties.currentTimestamp
            .safeCombine(
                korePlayerProperties.mediaDuration
                    .filterNotNull { it.value }
            )
            .map { (timestamp, duration) -> (duration - timestamp).absoluteValue < liveEdgeThreshold }
            .distinctUntilChanged()
        // Live with linear-only playback is always at the edge. Other live playback follows the
        // timestamp check, and non-live is never at the edge. Repeated input pairs are dropped
        // before switchMap, so the inner stream is not resubscribed.
        isOnLiveEdge = korePlayerProperties.isLive
            .safeCombine(
                korePlayerProperties.requiresLinearPlayback
            )
            .distinctUntilChanged()
            .switchMap { (isLive, requiresLinearPlayback) ->
                if (isLive) {
                    if (requiresLinearPlayback) {
                        just(true)
                    } else {
                        currentTimeIsWithinLiveEdge
                    }
                } else {
                    just(false)
                }
            }
            .distinctUntilChanged()
            .shared()
        // While PLAYING, only the first within-edge value is taken, so it holds until the player
        // state changes; other states follow it continuously. Linear-only playback is not
        // considered here.
        tvIsOnLiveEdge = korePlayerProperties.isLive
            .switchMap { isLiveStream ->
                if (isLiveStream) {
                    korePlayerProperties.playerState.switchMap { playerState ->
                        if (playerState == JasperPlayerState.PLAYING) {
                            currentTimeIsWithinLiveEdge.first()
                        } else {
                            currentTimeIsWithinLiveEdge
                        }
                    }
                } else {
                    just(false)
                }
            }
            .distinctUntilChanged()
            .shared()
    }
}
