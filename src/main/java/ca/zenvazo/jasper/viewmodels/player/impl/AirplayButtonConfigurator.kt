/*
 * Fills in every reactive property of the AirPlay button view model when invoked with it.
 * Visibility flows from hideControlsWhileScrubbing through AirplayVisibilitySelector, which either
 * forces hidden or combines live, availability and floating state through
 * AirplayVisibilityCombiner.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.resource.JasperImageResource
import com.mirego.trikot.foundation.concurrent.dispatchQueue.UIThreadDispatchQueue
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.observeOn
import com.mirego.trikot.streams.reactive.switchMap
import com.mirego.trikot.viewmodels.mutable.MutableButtonViewModel
import com.mirego.trikot.viewmodels.properties.StateSelector
import com.mirego.trikot.viewmodels.properties.ViewModelAction
import org.reactivestreams.Publisher

internal class AirplayButtonConfigurator(
    private val i18n: I18N,
    private val viewModel: JasperPlayerOverlayViewModelImpl,
    private val shouldBeAccessible: Publisher<Boolean>
) : (MutableButtonViewModel) -> Unit {
    override fun invoke(button: MutableButtonViewModel) {
        button.accessibilityLabel = just(i18n.get(JasperKWordTranslation.ACCESSIBILITY_AIRPLAY_BUTTON))

        // Repeated hidden values are dropped and delivery moves to the UI thread; this must be
        // assigned before accessibilityElement, which reads button.hidden.
        button.hidden = viewModel.hideControlsWhileScrubbing
            .switchMap(AirplayVisibilitySelector(viewModel))
            .distinctUntilChanged()
            .observeOn(UIThreadDispatchQueue())

        button.accessibilityElement = viewModel.andNotHidden(shouldBeAccessible, button.hidden)
        // The active image is the third state and pairs with selected below, which follows
        // isAirplayStreaming; the second state is left null.
        button.imageResource = just(StateSelector(JasperImageResource.AIRPLAY_BUTTON, null, JasperImageResource.AIRPLAY_BUTTON_ACTIVE))
        button.selected = viewModel.player.isAirplayStreaming
        button.action = just(ViewModelAction(AirplayMenuClickHandler(viewModel)))
    }
}
