/*
 * Turns the scrub-time hide-controls flag into the info button's hidden stream, for use through
 * switchMap.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import org.reactivestreams.Publisher

internal class InfoButtonHiddenSwitch(
    private val viewModel: JasperPlayerOverlayViewModelImpl
) : (Boolean) -> Publisher<Boolean> {
    override fun invoke(hideControls: Boolean): Publisher<Boolean> =
        if (hideControls) {
            just(true)
        } else {
            // Each fullscreen value goes to InfoButtonNotWebFilter as its argument, so this branch
            // yields true only off web while not fullscreen.
            viewModel.isFullscreen.map(InfoButtonNotWebFilter(viewModel))
        }
}
