/*
 * Configures the episodes panel button by assigning each of its reactive properties. The
 * accessibility label and the normal/highlighted image pair are fixed values. The expanded flag
 * and the press action both follow the currently opened panel. The hidden stream depends on
 * whether the episode selector is enabled.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.api.config.models.isEpisodeSelectorEnabled
import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.resource.JasperImageResource
import ca.zenvazo.jasper.viewmodels.player.JasperPanel
import ca.zenvazo.jasper.viewmodels.player.buttons.JasperPanelButtonViewModelImpl
import com.mirego.trikot.foundation.concurrent.dispatchQueue.UIThreadDispatchQueue
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.observeOn
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.streams.reactive.switchMap
import com.mirego.trikot.viewmodels.properties.StateSelector
import com.mirego.trikot.viewmodels.properties.ViewModelAction
import org.reactivestreams.Publisher

internal class EpisodesButtonConfigurator(
    private val i18n: I18N,
    private val currentlyOpenedPanel: Publisher<JasperPanel>,
    private val viewModel: JasperPlayerOverlayViewModelImpl,
    private val shouldBeAccessible: Publisher<Boolean>,
    private val onOverlayInteraction: () -> Unit,
) : (JasperPanelButtonViewModelImpl) -> Unit {
    override fun invoke(episodesButton: JasperPanelButtonViewModelImpl) {
        episodesButton.apply {
            accessibilityLabel = just(i18n.get(JasperKWordTranslation.ACCESSIBILITY_SHOW_EPISODES_BUTTON))
            accessibilityExpanded = currentlyOpenedPanel.map(EpisodesButtonExpandedMapper)
            imageResource = just(StateSelector(JasperImageResource.EPISODES_BUTTON, JasperImageResource.EPISODES_BUTTON_HIGHLIGHTED))
            action = just(
                ViewModelAction(
                    EpisodesButtonAction(currentlyOpenedPanel, viewModel, onOverlayInteraction),
                ),
            )
            // When the episode selector is enabled, the scrubbing-hide flag and the floating flag
            // are combined into a pair. For each new pair, switchMap drops the previous inner
            // publisher and follows the one EpisodesButtonHiddenSelector returns. When the
            // selector is disabled, the button stays hidden as a constant true. Either branch
            // delivers on the UI thread.
            hidden = if (viewModel.playerConfiguration.isEpisodeSelectorEnabled) {
                safeCombine(
                    viewModel.hideControlsWhileScrubbing,
                    viewModel.player.isFloating,
                )
                    .switchMap(EpisodesButtonHiddenSelector(viewModel))
            } else {
                just(true)
            }.observeOn(UIThreadDispatchQueue())
            // Built from the hidden publisher assigned just above, so this assignment must stay
            // after it.
            accessibilityElement = viewModel.andNotHidden(shouldBeAccessible, hidden)
        }
    }
}
