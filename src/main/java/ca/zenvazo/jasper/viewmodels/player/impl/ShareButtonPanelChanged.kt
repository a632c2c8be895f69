/*
 * Toggles the settings panel from the share button. If settings is open it closes it; any other
 * panel leads to opening settings on the share tab. Either way the matching interaction is
 * reported to the player.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.telemetry.models.JasperUserInteractionType
import ca.zenvazo.jasper.viewmodels.player.JasperOverlayActions
import ca.zenvazo.jasper.viewmodels.player.JasperPanel
import ca.zenvazo.jasper.viewmodels.player.settings.JasperSettingsTab

internal class ShareButtonPanelChanged(
    private val viewModel: JasperPlayerOverlayViewModelImpl,
    private val onOverlayInteraction: () -> Unit
) : (JasperPanel) -> Unit {
    override fun invoke(currentlyOpenedPanel: JasperPanel) {
        if (currentlyOpenedPanel == JasperPanel.SETTINGS) {
            viewModel.overlayActions.closeSettingsPanel()
            viewModel.player.onUserInteraction(
                JasperUserInteractionType
                    .CLOSE_SETTINGS
                    .toUserInteraction()
            )
        } else {
            viewModel.overlayActions.openSettingsPanel(JasperSettingsTab.SHARE)
            viewModel.player.onUserInteraction(
                JasperUserInteractionType
                    .OPEN_SETTINGS
                    .toUserInteraction()
            )
            // The overlay callback runs only when opening, never when closing.
            onOverlayInteraction()
        }
    }
}
