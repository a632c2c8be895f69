/*
 * Handles a cast button tap using the casting flag and connection state captured when the handler
 * was built; the tap parameter is ignored.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.cast.JasperCastRemoteUseCase
import ca.zenvazo.jasper.cast.JasperCastState
import ca.zenvazo.jasper.player.JasperKorePlayer

internal class CastToggleHandler(
    private val isCurrentlyCasting: Boolean,
    private val castRemoteUseCase: JasperCastRemoteUseCase,
    private val castConnectionState: JasperCastState,
    private val player: JasperKorePlayer
) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        // If a cast is active, the tap ends the session. Otherwise a CONNECTED state only claims
        // the session for this player, and any other state opens the receiver picker, with success
        // and error callbacks chained on its result.
        if (isCurrentlyCasting) {
            castRemoteUseCase.endSession()
        } else when (castConnectionState) {
            JasperCastState.CONNECTED -> castRemoteUseCase.setActivePlayerId(player.platformPlayer.playerId)
            else -> {
                castRemoteUseCase
                    .showCastReceiverSelector()
                    .onSuccess(CastReceiverSelectedHandler(castRemoteUseCase, player))
                    .onError(CastReceiverErrorLogger)
            }
        }
    }
}
