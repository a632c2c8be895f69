/*
 * Reports a BACK user interaction to the view model's player and then navigates back, ignoring the
 * argument it is invoked with.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.telemetry.models.JasperUserInteractionType

internal class JasperPlayerAdOverlayBackButtonHandler(
    private val viewModel: JasperPlayerAdOverlayViewModelImpl
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        viewModel.player.onUserInteraction(JasperUserInteractionType.BACK.toUserInteraction())
        viewModel.player.navigateBack()
    }
}
