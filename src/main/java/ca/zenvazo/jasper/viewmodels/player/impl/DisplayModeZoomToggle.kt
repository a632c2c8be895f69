/*
 * Reports a player interaction first, then stores the inverse of the zoom value it received.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

internal class DisplayModeZoomToggle(
    private val viewModel: JasperPlayerOverlayViewModelImpl
) : (Boolean) -> Unit {
    override fun invoke(isZoomActivated: Boolean) {
        viewModel.onPlayerInteraction.invoke()

        viewModel.isZoomActivated.value = !isZoomActivated
    }
}
