/*
 * Toggles the settings panel based on the panel open at tap time. If settings is open, it closes
 * it and reports CLOSE_SETTINGS; otherwise it opens it, reports OPEN_SETTINGS and runs the
 * overlay-interaction callback.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.telemetry.models.JasperUserInteractionType
import ca.zenvazo.jasper.viewmodels.player.JasperPanel

internal class SettingsPanelToggle(
    private val viewModel: JasperPlayerOverlayViewModelImpl,
    private val onOverlayInteraction: () -> Unit,
) : (JasperPanel) -> Unit {
    override fun invoke(currentlyOpenedPanel: JasperPanel) {
        if (currentlyOpenedPanel == JasperPanel.SETTINGS) {
            viewModel.overlayActions.closeSettingsPanel()
            viewModel.player.onUserInteraction(JasperUserInteractionType.CLOSE_SETTINGS.toUserInteraction())
        } else {
            viewModel.overlayActions.openSettingsPanel()
            viewModel.player.onUserInteraction(JasperUserInteractionType.OPEN_SETTINGS.toUserInteraction())
            // Only the opening branch calls the overlay callback; closing leaves it uncalled.
            onOverlayInteraction()
        }
    }
}
