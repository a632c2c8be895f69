/*
 * Toggles the player's fullscreen state, then reports the press as a user interaction.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.player.userinteraction.UserInteractionFactory

internal class FullscreenToggleAction(
    private val viewModel: JasperPlayerOverlayViewModelImpl,
) : (Boolean) -> Unit {
    override fun invoke(isFullscreen: Boolean) {
        viewModel.player.toggleFullscreen()
        // From FullscreenButtonAction, the flag is the value read before toggling, so exiting
        // fullscreen reports true.
        viewModel.onUserInteraction(UserInteractionFactory.onFullScreen(isFullscreen))
    }
}
