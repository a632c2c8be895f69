/*
 * Sets up the overlay's cast button. Accessibility exposure follows the supplied
 * shouldBeAccessible stream, the label and the normal/highlighted icons are fixed, and the
 * selected state mirrors isCasting. Whenever the casting flag or the cast connection state
 * changes, a new CastToggleHandler is wrapped as the action, holding both values from that moment.
 * Visibility comes from CastButtonHiddenMapper, using casting availability and the floating flag.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.cast.JasperCastRemoteUseCase
import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.player.JasperKorePlayer
import ca.zenvazo.jasper.resource.JasperImageResource
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.viewmodels.mutable.MutableButtonViewModel
import com.mirego.trikot.viewmodels.properties.ViewModelAction
import com.mirego.trikot.viewmodels.properties.StateSelector
import org.reactivestreams.Publisher

internal class CastButtonConfig(
    private val shouldBeAccessible: Publisher<Boolean>,
    private val i18n: I18N,
    private val viewModel: JasperPlayerAdOverlayViewModelImpl,
    private val castRemoteUseCase: JasperCastRemoteUseCase,
    private val player: JasperKorePlayer
) : (MutableButtonViewModel) -> Unit {
    override fun invoke(button: MutableButtonViewModel) {
        button.accessibilityElement = shouldBeAccessible
        button.accessibilityLabel = just(i18n[JasperKWordTranslation.ACCESSIBILITY_CHROMECAST_BUTTON])
        button.imageResource = just(
            StateSelector(
                JasperImageResource.CAST_BUTTON,
                highlighted = JasperImageResource.CAST_BUTTON_HIGHLIGHTED
            )
        )
        button.selected = viewModel.isCasting
        // The handler acts on the values it captured instead of reading them when tapped, so the
        // action has to be rebuilt on each change for a tap to see current state.
        button.action = viewModel.isCasting
            .safeCombine(castRemoteUseCase.castConnectionState)
            .map { (isCasting, castConnectionState) ->
                ViewModelAction(CastToggleHandler(isCasting, castRemoteUseCase, castConnectionState, player))
            }
        button.hidden = player.isCastingAvailable.safeCombine(player.isFloating).map(
            CastButtonHiddenMapper(player)
        )
    }
}
