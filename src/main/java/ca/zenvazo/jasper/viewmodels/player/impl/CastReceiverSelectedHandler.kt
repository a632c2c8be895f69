/*
 * Success callback for the cast receiver selector: it makes this player the active cast player by
 * passing the platform player's id.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.cast.JasperCastRemoteUseCase
import ca.zenvazo.jasper.player.JasperKorePlayer

internal class CastReceiverSelectedHandler(
    private val castRemoteUseCase: JasperCastRemoteUseCase,
    private val player: JasperKorePlayer
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        castRemoteUseCase.setActivePlayerId(player.platformPlayer.playerId)
    }
}
