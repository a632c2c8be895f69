/*
 * Handles a play/pause tap using the state read at tap time: a playing ad is paused and a paused
 * ad resumes.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.player.JasperKorePlayer
import ca.zenvazo.jasper.player.JasperPlayerState

internal class PlayerStateActionHandler(
    private val player: JasperKorePlayer,
    private val onPlayerInteraction: () -> Unit
) : (JasperPlayerState) -> Unit
{
    override fun invoke(playerState: JasperPlayerState)
    {
        when (playerState)
        {
            JasperPlayerState.PLAYING_AD -> player.pause()
            JasperPlayerState.PAUSED_AD -> player.play()
            else -> Unit
        }
        // The interaction callback runs for every state, even when neither play nor pause was
        // called.
        onPlayerInteraction()
    }
}
