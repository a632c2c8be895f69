/*
 * Configures the overlay's info panel button: its accessibility label and expanded state, its icon
 * pair, its tap action, and its hidden and accessibility streams. The tap action reads the opened
 * panel through a Promise and toggles the info panel, reporting the matching close or open user
 * interaction to the player. The hidden stream depends on the player configuration and, when the
 * info overlay is enabled, switches on hideControlsWhileScrubbing into InfoButtonHiddenSwitch.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.api.config.models.isInfoOverlayEnabled
import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.resource.JasperImageResource
import ca.zenvazo.jasper.telemetry.models.JasperUserInteractionType
import ca.zenvazo.jasper.viewmodels.player.JasperPanel
import ca.zenvazo.jasper.viewmodels.player.buttons.JasperPanelButtonViewModelImpl

import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.promise.Promise
import com.mirego.trikot.streams.reactive.switchMap
import com.mirego.trikot.viewmodels.properties.StateSelector
import com.mirego.trikot.viewmodels.properties.ViewModelAction

import org.reactivestreams.Publisher

internal class InfoButtonPanelConfig(
    private val i18n: I18N,
    private val currentlyOpenedPanel: Publisher<JasperPanel>,
    private val viewModel: JasperPlayerOverlayViewModelImpl,
    private val shouldBeAccessible: Publisher<Boolean>,
    private val onOverlayInteraction: () -> Unit
) : (JasperPanelButtonViewModelImpl) -> Unit {

    override fun invoke(infoButton: JasperPanelButtonViewModelImpl) {
        infoButton.run {
            accessibilityLabel = just(i18n.get(JasperKWordTranslation.ACCESSIBILITY_SHOW_INFO_BUTTON))
            accessibilityExpanded = currentlyOpenedPanel.map(InfoButtonExpandedMapper)
            imageResource = just(StateSelector(JasperImageResource.INFO_BUTTON, JasperImageResource.INFO_BUTTON_HIGHLIGHTED))
            action = just(
                ViewModelAction {
                    // The toggle is decided from the panel value the promise resolves with at tap
                    // time.
                    Promise.from(currentlyOpenedPanel).onSuccess { openedPanel ->
                        if (openedPanel == JasperPanel.INFO) {
                            viewModel.overlayActions.closeInfoPanel()
                            viewModel.player.onUserInteraction(JasperUserInteractionType.CLOSE_INFO.toUserInteraction())
                        } else {
                            viewModel.overlayActions.openInfoPanel()
                            viewModel.player.onUserInteraction(JasperUserInteractionType.OPEN_INFO.toUserInteraction())
                            // Only the opening path calls onOverlayInteraction; closing reports
                            // the interaction without it.
                            onOverlayInteraction()
                        }
                    }
                }
            )
            // With the info overlay disabled in the configuration, the button stays hidden
            // whatever the scrubbing or fullscreen state.
            hidden = if (viewModel.playerConfiguration.isInfoOverlayEnabled) {
                viewModel.hideControlsWhileScrubbing.switchMap(InfoButtonHiddenSwitch(viewModel))
            } else {
                just(true)
            }
            // Reads the hidden stream assigned just above, so this line must stay after that
            // assignment.
            accessibilityElement = viewModel.andNotHidden(shouldBeAccessible, hidden)
        }
    }
}
