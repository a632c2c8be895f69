/*
 * Binds the overlay's cast button to reactive streams. The label and icon pair are constant,
 * visibility follows scrubbing through CastVisibilitySelector, and selection mirrors
 * viewModel.isCasting. A new action is rebuilt whenever either casting status or connection state
 * changes. Accessibility is derived from the hidden stream, so hidden must be assigned before
 * accessibilityElement.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.cast.JasperCastRemoteUseCase
import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.resource.JasperImageResource

import com.mirego.trikot.foundation.concurrent.dispatchQueue.UIThreadDispatchQueue
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.observeOn
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.streams.reactive.switchMap
import com.mirego.trikot.viewmodels.mutable.MutableButtonViewModel
import com.mirego.trikot.viewmodels.properties.StateSelector

import org.reactivestreams.Publisher

internal class CastButtonConfigurer(
    private val i18n: I18N,
    private val viewModel: JasperPlayerOverlayViewModelImpl,
    private val castRemoteUseCase: JasperCastRemoteUseCase,
    private val shouldBeAccessible: Publisher<Boolean>
) : (MutableButtonViewModel) -> Unit {

    override fun invoke(castButton: MutableButtonViewModel) {
        castButton.apply {
            accessibilityLabel = i18n.get(JasperKWordTranslation.ACCESSIBILITY_CHROMECAST_BUTTON).just()
            // For each hideControlsWhileScrubbing value, switchMap subscribes to the publisher
            // CastVisibilitySelector returns and drops the previous one; values are then delivered
            // through UIThreadDispatchQueue.
            hidden = viewModel.hideControlsWhileScrubbing.switchMap(
                CastVisibilitySelector(viewModel)
            ).observeOn(
                UIThreadDispatchQueue()
            )
            // The highlighted image goes with the selected state, which is driven by isCasting
            // just below.
            imageResource = StateSelector(
                JasperImageResource.CAST_BUTTON,
                selected = JasperImageResource.CAST_BUTTON_HIGHLIGHTED
            ).just()
            selected = viewModel.isCasting
            // Pairs isCasting with the connection state so that each change to either yields a
            // fresh ViewModelAction from CastButtonActionFactory.
            action = viewModel.isCasting.safeCombine(
                castRemoteUseCase.castConnectionState
            ).map(
                CastButtonActionFactory(
                    castRemoteUseCase = castRemoteUseCase,
                    viewModel = viewModel
                )
            )
            // Reads the hidden publisher assigned above, so this assignment must stay after it.
            accessibilityElement = viewModel.andNotHidden(
                shouldBeAccessible,
                hidden
            )
        }
    }
}
