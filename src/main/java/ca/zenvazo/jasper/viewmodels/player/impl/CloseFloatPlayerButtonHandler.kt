/*
 * Close action for the floating player: it pauses playback, then leaves floating mode.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.player.JasperKorePlayer

internal class CloseFloatPlayerButtonHandler(
    private val player: JasperKorePlayer
) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        player.pause()
        player.setIsFloating(false)
    }
}
