/*
 * Returns hidden unless the player allows AirPlay for this content kind (first picks the live or
 * VOD flag), AirPlay is available and the player is not floating; e.g. (true, true, false) with
 * isAirplayEnabledForLive false gives true.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

// (isLive, isAirplayAvailable, isFloating) -> hidden
internal class AirplayVisibilityCombiner(private val viewModel: JasperPlayerOverlayViewModelImpl) :
    (Triple<Boolean, Boolean, Boolean>) -> Boolean {
    override fun invoke(data: Triple<Boolean, Boolean, Boolean>) = data.run {
        (!(first && viewModel.player.isAirplayEnabledForLive ||
                !first && viewModel.player.isAirplayEnabledForVOD)) ||
                !second ||
                third
    }
}
