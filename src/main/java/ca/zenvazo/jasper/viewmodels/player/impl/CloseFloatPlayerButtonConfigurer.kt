/*
 * Configures the floating player's close button. It is shown only while the player is floating,
 * and stays hidden for good when floating is not enabled. It uses the same icon for the normal and
 * selected states, and its action is a constant CloseFloatPlayerAction.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.resource.JasperImageResource

import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.reverse
import com.mirego.trikot.viewmodels.mutable.MutableButtonViewModel
import com.mirego.trikot.viewmodels.properties.StateSelector
import com.mirego.trikot.viewmodels.properties.ViewModelAction

import org.reactivestreams.Publisher

internal class CloseFloatPlayerButtonConfigurer(
    private val i18n: I18N,
    private val viewModel: JasperPlayerOverlayViewModelImpl,
    private val shouldBeAccessible: Publisher<Boolean>
) : (MutableButtonViewModel) -> Unit {

    override fun invoke(closeFloatPlayerButton: MutableButtonViewModel) {

        closeFloatPlayerButton.apply {
            accessibilityLabel = i18n.get(JasperKWordTranslation.ACCESSIBILITY_CLOSE_FLOAT_PLAYER_BUTTON).just()
            // isFloatingEnabled is read once at configuration time, so a later change does not
            // switch between the two hidden streams.
            hidden = if (viewModel.player.isFloatingEnabled) {
                viewModel.player.isFloating.reverse()
            } else {
                true.just()
            }
            // Uses the hidden publisher assigned just above, so this must stay after that
            // assignment.
            accessibilityElement = viewModel.andNotHidden(
                shouldBeAccessible,
                hidden
            )
            imageResource = StateSelector(
                JasperImageResource.CLOSE_BUTTON,
                selected = JasperImageResource.CLOSE_BUTTON
            ).just()
            action = ViewModelAction(CloseFloatPlayerAction(viewModel = viewModel)).just()
        }
    }
}
