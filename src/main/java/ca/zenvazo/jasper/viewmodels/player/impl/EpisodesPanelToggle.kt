/*
 * Toggles the episodes panel: if it is the open panel it closes it, otherwise it opens it. Each
 * path reports the matching user-interaction event.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.telemetry.models.JasperUserInteractionType
import ca.zenvazo.jasper.viewmodels.player.JasperPanel

internal class EpisodesPanelToggle(
    private val viewModel: JasperPlayerOverlayViewModelImpl,
    private val onOverlayInteraction: () -> Unit
) : (JasperPanel) -> Unit {
    override fun invoke(currentlyOpenedPanel: JasperPanel) {
        // Any other open panel, not only none, leads to the open path.
        if (currentlyOpenedPanel == JasperPanel.EPISODES) {
            viewModel.overlayActions.closeEpisodePanel()

            viewModel.onUserInteraction(
                JasperUserInteractionType.CLOSE_EPISODE_SELECTOR.toUserInteraction()
            )
        } else {
            viewModel.overlayActions.openEpisodePanel()

            viewModel.onUserInteraction(
                JasperUserInteractionType.OPEN_EPISODE_SELECTOR.toUserInteraction()
            )

            // Only the opening path invokes onOverlayInteraction; closing reports the interaction
            // but skips this callback.
            onOverlayInteraction()
        }
    }
}
