/*
 * On tap, reports a player interaction to the view model, then skips backward.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

internal class SkipBackwardClickHandler(private val viewModel: JasperPlayerOverlayViewModelImpl) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        viewModel.onPlayerInteraction()
        viewModel.player.skipBackward()
    }
}
