/*
 * Builds the enabled stream for the display mode button: a constant true while restricted playback
 * is triggered, otherwise a value derived from fullscreen, zoom capability and AirPlay state.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.processors.safeCombine
import org.reactivestreams.Publisher

internal class DisplayModeButtonEnabled(
    private val viewModel: JasperPlayerOverlayViewModelImpl
) : (Boolean) -> Publisher<Boolean> {

    override fun invoke(isRestrictedPlaybackTriggered: Boolean): Publisher<Boolean> {
        if (isRestrictedPlaybackTriggered) {
            return true.just()
        }

        // safeCombine pairs the latest three flags into a Triple for DisplayModeVisibilityMapper,
        // and distinctUntilChanged drops repeated values; for example, fullscreen on a zoomable
        // screen without AirPlay emits false.
        return viewModel.isFullscreen
            .safeCombine(viewModel.deviceScreenCanZoom, viewModel.isAirplayStreaming)
            .map(DisplayModeVisibilityMapper)
            .distinctUntilChanged()
    }
}
