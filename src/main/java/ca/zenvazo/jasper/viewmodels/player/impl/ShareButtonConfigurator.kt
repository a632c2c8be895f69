/*
 * Configures the share button view model with a translated label, a single image, visibility from
 * the player's share flag and an action that builds a ShareButtonAction from the opened-panel
 * stream, the view model and the overlay callback. Accessibility follows visibility through
 * andNotHidden.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.resource.JasperImageResource
import ca.zenvazo.jasper.viewmodels.player.JasperPanel
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.viewmodels.mutable.MutableButtonViewModel
import com.mirego.trikot.viewmodels.properties.StateSelector
import com.mirego.trikot.viewmodels.properties.ViewModelAction
import org.reactivestreams.Publisher

internal class ShareButtonConfigurator(
    private val i18n: I18N,
    private val viewModel: JasperPlayerOverlayViewModelImpl,
    private val shouldBeAccessible: Publisher<Boolean>,
    private val currentlyOpenedPanel: Publisher<JasperPanel>,
    private val onOverlayInteraction: () -> Unit
) : (MutableButtonViewModel) -> Unit {
    override fun invoke(button: MutableButtonViewModel) {
        button.accessibilityLabel = just(i18n.get(JasperKWordTranslation.ACCESSIBILITY_SHARE_BUTTON))

        // A one-shot value: isShareEnabled is read when invoked, so later changes do not update
        // this button.
        button.hidden = just(!viewModel.player.isShareEnabled)
        // Must follow the hidden assignment, since it reads button.hidden.
        button.accessibilityElement =
            viewModel.andNotHidden(shouldBeAccessible, button.hidden)

        button.imageResource = just(StateSelector(JasperImageResource.SHARE_BUTTON))
        button.action = just(
            ViewModelAction(
                ShareButtonAction(
                    currentlyOpenedPanel,
                    viewModel,
                    onOverlayInteraction
                )
            )
        )
    }
}
