/*
 * Picks the cast button's hidden stream from an incoming hidden flag: true stays true, otherwise
 * castingAvailable and floating streams are combined and mapped by CastVisibilityCombiner. It
 * mirrors AirplayVisibilitySelector without the live check.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.processors.safeCombine
import org.reactivestreams.Publisher

internal class CastVisibilitySelector(private val viewModel: JasperPlayerOverlayViewModelImpl) :
    (Boolean) -> Publisher<Boolean> {
    override fun invoke(isHidden: Boolean): Publisher<Boolean> {
        return if (isHidden) {
            just(true)
        } else {
            safeCombine(
                viewModel.player.isCastingAvailable,
                viewModel.player.isFloating
            ).map(CastVisibilityCombiner(viewModel))
        }
    }
}
