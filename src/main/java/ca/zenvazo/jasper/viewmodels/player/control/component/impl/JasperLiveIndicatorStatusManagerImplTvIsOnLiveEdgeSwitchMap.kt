/*
 * Maps each player state to the manager's within-live-edge stream; in every state other than
 * PLAYING, the stream keeps reporting each change.
 */
package ca.zenvazo.jasper.viewmodels.player.control.component.impl

import ca.zenvazo.jasper.player.JasperPlayerState

import com.mirego.trikot.streams.reactive.first

import org.reactivestreams.Publisher

internal class JasperLiveIndicatorStatusManagerImplTvIsOnLiveEdgeSwitchMap(private val manager: LiveIndicatorStatusManagerImpl) : (JasperPlayerState) -> Publisher<Boolean> {
    override fun invoke(playerState: JasperPlayerState): Publisher<Boolean> {
        return when (playerState) {
            // While playing, only the first live-edge value is taken
            JasperPlayerState.PLAYING -> manager.currentTimeIsWithinLiveEdge.first()
            else -> manager.currentTimeIsWithinLiveEdge
        }
    }
}
