/*
 * Configures the fullscreen button with a fixed accessibility label and an image that follows
 * isFullscreen through FullscreenButtonImageSelector. It also sets a press action wrapping
 * FullscreenButtonAction, plus hidden and accessibility-element streams.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.api.config.models.isFullscreenEnabled
import ca.zenvazo.jasper.localization.JasperKWordTranslation
import com.mirego.trikot.foundation.concurrent.dispatchQueue.UIThreadDispatchQueue
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.observeOn
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.viewmodels.mutable.MutableButtonViewModel
import com.mirego.trikot.viewmodels.properties.ViewModelAction
import org.reactivestreams.Publisher

internal class FullscreenButtonConfigurator(
    private val i18n: I18N,
    private val viewModel: JasperPlayerOverlayViewModelImpl,
    private val shouldBeAccessible: Publisher<Boolean>,
) : (MutableButtonViewModel) -> Unit {
    override fun invoke(fullscreenButton: MutableButtonViewModel) {
        fullscreenButton.apply {
            accessibilityLabel = just(i18n.get(JasperKWordTranslation.ACCESSIBILITY_TOGGLE_FULLSCREEN_BUTTON))
            imageResource = viewModel.isFullscreen.map(FullscreenButtonImageSelector)
            action = just(ViewModelAction(FullscreenButtonAction(viewModel)))
            // When fullscreen is enabled, FullscreenButtonHiddenSelector turns the scrubbing-hide
            // and floating flags into the hidden value. When it is disabled, hidden is a constant
            // true. Both branches deliver on the UI thread.
            hidden = if (viewModel.playerConfiguration.isFullscreenEnabled) {
                safeCombine(
                    viewModel.hideControlsWhileScrubbing,
                    viewModel.player.isFloating,
                )
                    .map(FullscreenButtonHiddenSelector)
            } else {
                just(true)
            }.observeOn(UIThreadDispatchQueue())
            // Built from the hidden publisher assigned just above, so this assignment must stay
            // after it.
            accessibilityElement = viewModel.andNotHidden(shouldBeAccessible, hidden)
        }
    }
}
