/*
 * Button action that, on each tap, takes the current value of isFullscreen and passes it to
 * FullscreenToggleHandler.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.player.JasperKorePlayer
import com.mirego.trikot.streams.reactive.promise.Promise

internal class FullscreenToggleActionMapper(
    private val player: JasperKorePlayer,
    private val onPlayerInteraction: () -> Unit
) : (Any?) -> Unit
{
    override fun invoke(actionContext: Any?)
    {
        // A new promise and handler are built on every tap, and the action context is ignored.
        Promise.from(player.isFullscreen).onSuccess(FullscreenToggleHandler(player, onPlayerInteraction))
    }
}
