/*
 * Passes each user interaction it receives straight to the overlay view model's onUserInteraction,
 * adding no filtering or transformation of its own.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.player.userinteraction.JasperUserInteraction

/**
 * Forwards volume interactions to the overlay view model.
 */
internal class VolumeInteractionHandler(
    private val viewModel: JasperPlayerOverlayViewModelImpl,
) : (JasperUserInteraction) -> Unit {
    override fun invoke(userInteraction: JasperUserInteraction) {
        viewModel.onUserInteraction(userInteraction)
    }
}
