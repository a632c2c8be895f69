/*
 * Chooses the AirPlay button's hidden stream from an incoming hidden flag, for use as a switchMap
 * target: when true it emits true, otherwise it combines live, availability and floating streams
 * and lets AirplayVisibilityCombiner decide.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.processors.safeCombine
import org.reactivestreams.Publisher

internal class AirplayVisibilitySelector(private val viewModel: JasperPlayerOverlayViewModelImpl) :
    (Boolean) -> Publisher<Boolean> {
    override fun invoke(isHidden: Boolean): Publisher<Boolean> {
        return if (isHidden) {
            just(true)
        } else {
            safeCombine(
                viewModel.isLive,
                viewModel.player.isAirplayAvailable,
                viewModel.player.isFloating
            ).map(AirplayVisibilityCombiner(viewModel))
        }
    }
}
