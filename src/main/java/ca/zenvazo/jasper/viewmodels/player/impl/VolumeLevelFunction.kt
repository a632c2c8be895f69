/*
 * Passes each volume value unchanged to the player's setVolume, with no range check here.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.player.JasperKorePlayer

internal class VolumeLevelFunction(private val player: JasperKorePlayer) : (Int) -> Unit {

    override fun invoke(volume: Int) {
        player.setVolume(volume)
    }
}
