/*
 * Play/pause button action: each tap reads the current player state once through a promise and
 * passes it to PlayerStateActionHandler.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.player.JasperKorePlayer
import com.mirego.trikot.streams.reactive.promise.Promise

internal class PlayPauseActionMapper(
    private val player: JasperKorePlayer,
    private val onPlayerInteraction: () -> Unit
) : (Any?) -> Unit
{
    override fun invoke(actionContext: Any?)
    {
        // The action context argument is not used.
        Promise.from(player.playerState).onSuccess(
            PlayerStateActionHandler(
                player,
                onPlayerInteraction
            )
        )
    }
}
