/*
 * Passes each mute flag unchanged to the player's setMute, so callers decide both muting and
 * unmuting.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.player.JasperKorePlayer

internal class VolumeMuteFunction(private val player: JasperKorePlayer) : (Boolean) -> Unit {

    override fun invoke(isMuted: Boolean) {
        player.setMute(isMuted)
    }
}
