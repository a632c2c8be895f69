package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.player.JasperKorePlayer

/**
 * Applies the desired mute state to the player.
 */
internal class VolumeMuteSetter(
    private val player: JasperKorePlayer,
) : (Boolean) -> Unit {
    override fun invoke(isMuted: Boolean) {
        // The flag is forwarded unchanged; nothing is deduplicated here.
        player.setMute(isMuted)
    }
}
