package ca.zenvazo.jasper.player

import ca.zenvazo.jasper.player.models.JasperPlayerError

/**
 * Hands every emitted error to the player's error handling.
 */
internal class PlayerErrorHandler(
    private val player: JasperKorePlayer
) : (JasperPlayerError) -> Unit {
    override operator fun invoke(it: JasperPlayerError) {
        player.handlePlayerError(it)
    }
}
