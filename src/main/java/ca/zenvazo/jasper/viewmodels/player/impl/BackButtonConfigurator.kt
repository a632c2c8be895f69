/*
 * Sets up the back button view model with its label, normal and highlighted images, tap action,
 * visibility and accessibility. Visibility depends on the player configuration's back-arrow flag,
 * and accessibility is derived from that visibility.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.api.config.models.isBackArrowEnabled
import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.resource.JasperImageResource
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.viewmodels.mutable.MutableButtonViewModel
import com.mirego.trikot.viewmodels.properties.StateSelector
import com.mirego.trikot.viewmodels.properties.ViewModelAction
import org.reactivestreams.Publisher

internal class BackButtonConfigurator(
    private val i18n: I18N,
    private val viewModel: JasperPlayerOverlayViewModelImpl,
    private val shouldBeAccessible: Publisher<Boolean>
) : (MutableButtonViewModel) -> Unit {
    override fun invoke(button: MutableButtonViewModel) {
        button.accessibilityLabel = just(i18n.get(JasperKWordTranslation.ACCESSIBILITY_BACK_BUTTON))

        button.imageResource = just(
            StateSelector(
                JasperImageResource.BACK_BUTTON,
                JasperImageResource.BACK_BUTTON_HIGHLIGHTED
            )
        )
        button.action = just(ViewModelAction(BackButtonClickHandler(viewModel)))

        // The config flag is read once here, so a disabled back arrow stays hidden for this
        // button; when enabled, it hides whenever controls are hidden for scrubbing.
        button.hidden = if (viewModel.playerConfiguration.isBackArrowEnabled) {
            viewModel.hideControlsWhileScrubbing
        } else {
            just(true)
        }

        // Reads button.hidden, so it must stay after the hidden assignment above.
        button.accessibilityElement =
            viewModel.andNotHidden(shouldBeAccessible, button.hidden)
    }
}
