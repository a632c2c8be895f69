/*
 * Yields true only when the player platform is not web and the given boolean is false.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

internal class InfoButtonNotWebFilter(
    private val viewModel: JasperPlayerOverlayViewModelImpl
) : (Boolean) -> Boolean {
    override fun invoke(hideControls: Boolean): Boolean =
        !viewModel.player.platformInformation.platform.isWeb() && !hideControls
}
