/*
 * Picks the hidden-flag stream for the settings button from whether the menu is empty. An empty
 * menu gives a constant true. Otherwise it combines the scrubbing-hide, floating and casting
 * streams and hides when any is true, for example (false, true, false) gives true.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.processors.safeCombine

import org.reactivestreams.Publisher

internal class SettingsHiddenSwitch(
    private val viewModel: JasperPlayerOverlayViewModelImpl,
) : (Boolean) -> Publisher<Boolean> {
    override fun invoke(isEmpty: Boolean): Publisher<Boolean> =
        if (isEmpty) {
            true.just()
        } else {
            safeCombine(
                viewModel.hideControlsWhileScrubbing,
                viewModel.player.isFloating,
                viewModel.player.isCasting,
            ).map(SettingsHiddenFlagsAnyTrue)
        }
}
