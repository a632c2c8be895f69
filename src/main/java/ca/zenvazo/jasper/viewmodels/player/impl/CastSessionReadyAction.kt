/*
 * Success callback for the receiver picker: once a session exists, it tells the cast use case to
 * make this overlay's platform player active.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.cast.JasperCastRemoteUseCase

internal class CastSessionReadyAction(
    private val castRemoteUseCase: JasperCastRemoteUseCase,
    private val viewModel: JasperPlayerOverlayViewModelImpl
) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        castRemoteUseCase.setActivePlayerId(viewModel.player.platformPlayer.playerId)
    }
}
