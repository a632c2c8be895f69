/*
 * Toggles the language panel from the currently opened panel and reports a close or open user
 * interaction to the player.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.telemetry.models.JasperUserInteractionType
import ca.zenvazo.jasper.viewmodels.player.JasperPanel

internal class LanguageButtonActionHandler(
    private val viewModel : JasperPlayerOverlayViewModelImpl,
    private val onOverlayInteraction: () -> Unit
) : (JasperPanel) -> Unit {

    override fun invoke(openedPanel: JasperPanel) {
        // Any panel other than LANGUAGE, including another open panel, leads to opening the
        // language panel.
        if (openedPanel == JasperPanel.LANGUAGE) {
            viewModel.overlayActions.closeLanguagePanel()
            viewModel.player.onUserInteraction(JasperUserInteractionType.CLOSE_LANGUAGE.toUserInteraction())
        } else {
            viewModel.overlayActions.openLanguagePanel()
            viewModel.player.onUserInteraction(JasperUserInteractionType.OPEN_LANGUAGE.toUserInteraction())
            // Only the opening path calls onOverlayInteraction.
            onOverlayInteraction()
        }
    }
}
