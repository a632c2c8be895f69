/*
 * Turns an on-live-edge flag into a stream for the TV live indicator: when the flag is true, it
 * follows the player state through the switch-map function; otherwise it emits a single false.
 */
package ca.zenvazo.jasper.viewmodels.player.control.component.impl

import ca.zenvazo.jasper.player.JasperKorePlayerProperties

import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.switchMap

import org.reactivestreams.Publisher

internal class JasperLiveIndicatorStatusManagerImplTvIsOnLiveEdgeFunction(private val korePlayerProperties: JasperKorePlayerProperties, private val manager: LiveIndicatorStatusManagerImpl) : (Boolean) -> Publisher<Boolean> {
    override fun invoke(isOnLiveEdge: Boolean): Publisher<Boolean> {
        return if (isOnLiveEdge) {
            // switchMap drops the stream built for the previous player state each time a new state
            // arrives.
            korePlayerProperties.playerState.switchMap(JasperLiveIndicatorStatusManagerImplTvIsOnLiveEdgeSwitchMap(manager))
        } else {
            false.just()
        }
    }
}
