/*
 * Handles an AirPlay button tap by recording an AIRPLAY_MENU user interaction, then calling
 * airplayContent on the platform player; the action value is ignored.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.telemetry.models.JasperUserInteractionType

internal class AirplayMenuClickHandler(private val viewModel: JasperPlayerOverlayViewModelImpl) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        viewModel.onUserInteraction(JasperUserInteractionType.AIRPLAY_MENU.toUserInteraction())
        viewModel.player.platformPlayer.airplayContent()
    }
}
