/*
 * Reads the open panel once per tap rather than holding a subscription. It then toggles the
 * episodes panel through the overlay's actions and reports the open or close to the player as a
 * user interaction.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.telemetry.models.JasperUserInteractionType
import ca.zenvazo.jasper.viewmodels.player.JasperPanel

import com.mirego.trikot.streams.reactive.promise.Promise

import org.reactivestreams.Publisher

/**
 * Episodes button tap: closes the episodes panel when it is the open one, otherwise opens it. Only
 * opening counts as an overlay interaction.
 */
internal class EpisodesButtonAction(
    private val currentlyOpenedPanel: Publisher<JasperPanel>,
    private val viewModel: JasperPlayerOverlayViewModelImpl,
    private val onOverlayInteraction: () -> Unit
) : (Any?) -> Unit {
    override fun invoke(actionContext: Any?) {
        // The Promise settles on the first value; if the publisher never emits, the tap does
        // nothing.
        Promise.from(currentlyOpenedPanel).onSuccess { openedPanel ->
            if (openedPanel == JasperPanel.EPISODES) {
                viewModel.overlayActions.closeEpisodePanel()
                // Closing reports to the player but does not call onOverlayInteraction.
                viewModel.player.onUserInteraction(JasperUserInteractionType.CLOSE_EPISODE_SELECTOR.toUserInteraction())
            } else {
                viewModel.overlayActions.openEpisodePanel()
                viewModel.player.onUserInteraction(JasperUserInteractionType.OPEN_EPISODE_SELECTOR.toUserInteraction())
                // Called only after the panel is opened and the opening is reported.
                onOverlayInteraction()
            }
        }
    }
}
