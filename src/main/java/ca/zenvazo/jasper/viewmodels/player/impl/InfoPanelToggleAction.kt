/*
 * Closes the info panel if it is the one currently open and opens it otherwise, reporting the
 * matching close or open interaction to the player.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.telemetry.models.JasperUserInteractionType
import ca.zenvazo.jasper.viewmodels.player.JasperPanel

internal class InfoPanelToggleAction(
    private val viewModel: JasperPlayerOverlayViewModelImpl,
    private val onOverlayInteraction: () -> Unit,
) : (JasperPanel) -> Unit {
    override fun invoke(currentlyOpenedPanel: JasperPanel) {
        if (currentlyOpenedPanel == JasperPanel.INFO) {
            viewModel.overlayActions.closeInfoPanel()
            viewModel.player.onUserInteraction(JasperUserInteractionType.CLOSE_INFO_PANEL.toUserInteraction())
        } else {
            viewModel.overlayActions.openInfoPanel()
            viewModel.player.onUserInteraction(JasperUserInteractionType.OPEN_INFO_PANEL.toUserInteraction())
            // Only the opening path calls the overlay callback; closing reports just the player
            // interaction.
            onOverlayInteraction()
        }
    }
}
