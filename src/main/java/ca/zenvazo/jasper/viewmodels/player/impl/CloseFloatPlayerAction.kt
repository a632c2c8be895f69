/*
 * Closes the floating player on tap. It records the interaction first, then pauses playback,
 * leaves floating mode and navigates back, in that order.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.telemetry.models.JasperUserInteractionType

internal class CloseFloatPlayerAction(
    private val viewModel: JasperPlayerOverlayViewModelImpl
) : (Any?) -> Unit {

    override fun invoke(actionContext: Any?) {
        viewModel.apply {
            onUserInteraction(JasperUserInteractionType.CLOSE_FLOAT_PLAYER.toUserInteraction())
            player.pause()
            player.setIsFloating(false)
            player.navigateBack()
        }
    }
}
