/*
 * Decides what a cast-button tap does, using the state captured when its action was built. It ends
 * the session when already casting and makes this overlay's player active when a receiver is
 * connected. Otherwise it opens the receiver picker and chains the follow-up on success. A
 * cast-menu user interaction is then reported whichever branch ran.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.cast.JasperCastRemoteUseCase
import ca.zenvazo.jasper.cast.JasperCastState
import ca.zenvazo.jasper.telemetry.models.JasperUserInteractionType

internal class CastButtonActionHandler(
    private val isCurrentlyCasting: Boolean,
    private val castRemoteUseCase: JasperCastRemoteUseCase,
    private val castConnectionState: JasperCastState,
    private val viewModel: JasperPlayerOverlayViewModelImpl
) : (Any?) -> Unit {

    override fun invoke(actionContext: Any?) {
        if (isCurrentlyCasting) {
            castRemoteUseCase.endSession()
        } else {
            // Only reached when not casting, so CONNECTED here means a receiver is linked without
            // this overlay casting.
            when (castConnectionState) {
                JasperCastState.CONNECTED -> {
                    castRemoteUseCase.setActivePlayerId(
                        viewModel.player.platformPlayer.playerId
                    )
                }
                else -> {
                    // On success, CastSessionReadyAction sets this player as active once a session
                    // exists; failures are only logged through CastSessionErrorLogger.
                    castRemoteUseCase.showCastReceiverSelector()
                        .onSuccess(
                            CastSessionReadyAction(
                                castRemoteUseCase = castRemoteUseCase,
                                viewModel = viewModel
                            )
                        )
                        .onError(CastSessionErrorLogger)
                }
            }
        }
        // Runs right after the chosen branch, without waiting for the outcome of the picker
        // request.
        viewModel.onUserInteraction(JasperUserInteractionType.CAST_MENU.toUserInteraction())
    }
}
