/*
 * Hidden when player casting is disabled, casting is unavailable (first) or the player floats
 * (second).
 */
package ca.zenvazo.jasper.viewmodels.player.impl

internal class CastVisibilityCombiner(private val viewModel: JasperPlayerOverlayViewModelImpl) :
    (Pair<Boolean, Boolean>) -> Boolean {
    override fun invoke(pair: Pair<Boolean, Boolean>): Boolean {
        return !viewModel.player.isCastingEnabled || !pair.first || pair.second
    }
}
