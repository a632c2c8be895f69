package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.player.JasperKorePlayer
import ca.zenvazo.jasper.player.JasperPlayerState.PAUSED_AD
import ca.zenvazo.jasper.player.JasperPlayerState.PLAYING_AD

import com.mirego.trikot.streams.reactive.promise.Promise

/**
 * Ad overlay play/pause tap: reads the state once; only PLAYING_AD and PAUSED_AD toggle playback,
 * and the interaction is reported in every case.
 */
internal class PlayerInteractionAction(
    private val player: JasperKorePlayer,
    private val onPlayerInteraction: () -> Unit
) : (Any?) -> Unit {
    override fun invoke(actionContext: Any?) {
        Promise.from(player.playerState).onSuccess { playerState ->
            when (playerState) {
                PLAYING_AD -> player.pause()
                PAUSED_AD -> player.play()
                else -> { /* nothing to do */ }
            }
            onPlayerInteraction()
        }
    }
}
