/*
 * Configures the overlay's language panel button: its accessibility label, its expanded state
 * while the language panel is open, its icon pair, its tap action, and its hidden and
 * accessibility streams. The tap action goes to LanguageButtonPanelOpener, which reads the opened
 * panel once and hands it to LanguageButtonActionHandler. The hidden stream combines three boolean
 * streams and reduces them with LanguageButtonTripleFilter.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.resource.JasperImageResource
import ca.zenvazo.jasper.viewmodels.player.JasperPanel
import ca.zenvazo.jasper.viewmodels.player.buttons.JasperPanelButtonViewModelImpl

import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.viewmodels.properties.StateSelector
import com.mirego.trikot.viewmodels.properties.ViewModelAction

import org.reactivestreams.Publisher

internal class LanguageButtonPanelConfig(
    private val i18n: I18N,
    private val currentlyOpenedPanel: Publisher<JasperPanel>,
    private val viewModel: JasperPlayerOverlayViewModelImpl,
    private val shouldBeAccessible: Publisher<Boolean>,
    private val onOverlayInteraction: () -> Unit,
    private val isClosedCaptionsStylingEnabled: Boolean
) : (JasperPanelButtonViewModelImpl) -> Unit {

    override fun invoke(languageButton: JasperPanelButtonViewModelImpl) {
        languageButton.run {
            accessibilityLabel = just(i18n.get(JasperKWordTranslation.ACCESSIBILITY_LANGUAGE_BUTTON))
            accessibilityExpanded = currentlyOpenedPanel.map(LanguageButtonPanelMatcher)
            imageResource = just(StateSelector(JasperImageResource.LANGUAGE_BUTTON, JasperImageResource.LANGUAGE_BUTTON_HIGHLIGHTED))
            action = just(ViewModelAction(LanguageButtonPanelOpener(currentlyOpenedPanel, viewModel, onOverlayInteraction)))
            // safeCombine yields a Triple in this order (scrub hiding, multiple languages,
            // floating), which matches the destructuring in LanguageButtonTripleFilter, so
            // reordering these streams would change the result.
            hidden = viewModel.hideControlsWhileScrubbing
                .safeCombine(viewModel.hasMultipleLanguages, viewModel.player.isFloating)
                .map(LanguageButtonTripleFilter(isClosedCaptionsStylingEnabled))
            // Reads the hidden stream assigned just above, so this line must stay after that
            // assignment.
            accessibilityElement = viewModel.andNotHidden(shouldBeAccessible, hidden)
        }
    }
}
