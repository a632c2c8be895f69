package ca.zenvazo.jasper.player

import ca.zenvazo.jasper.player.models.JasperTrickPlay

/**
 * Replaces the player's trick-play value with each emission.
 */
internal class TrickPlayUpdater(
    private val player: JasperKorePlayer
) : (JasperTrickPlay) -> Unit {
    override operator fun invoke(it: JasperTrickPlay) {
        player.trickPlay.value = it
    }
}
