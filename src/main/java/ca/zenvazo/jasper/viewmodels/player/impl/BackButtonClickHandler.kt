/*
 * Handles a back button tap by recording a BACK user interaction before asking the player to
 * navigate back; the action value is ignored.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.telemetry.models.JasperUserInteractionType

internal class BackButtonClickHandler(private val viewModel: JasperPlayerOverlayViewModelImpl) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        viewModel.onUserInteraction(JasperUserInteractionType.BACK.toUserInteraction())
        viewModel.player.navigateBack()
    }
}
