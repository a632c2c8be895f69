/*
 * Passes the integer volume to the player unchanged; no clamping or range check happens here.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.player.JasperKorePlayer

/**
 * Sets the player volume.
 */
internal class VolumeLevelSetter(
    private val player: JasperKorePlayer,
) : (Int) -> Unit {
    override fun invoke(volume: Int) {
        player.setVolume(volume)
    }
}
