/*
 * Picks which player stream decides the button's hidden value for a given availability. On web it
 * is the floating flag; elsewhere it is the small-view flag combined with AirPlay streaming. Both
 * paths yield true whenever picture-in-picture is unavailable.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.processors.safeCombine
import org.reactivestreams.Publisher

internal class PictureInPictureStateSource(
    private val viewModel: JasperPlayerOverlayViewModelImpl
) : Function1<Boolean, Publisher<Boolean>> {
    override fun invoke(isPictureInPictureAvailable: Boolean): Publisher<Boolean> {
        return if (viewModel.player.platformInformation.platform.isWeb()) {
            viewModel.player.isFloating.map(PictureInPictureAvailabilityMapper(isPictureInPictureAvailable))
        } else {
            viewModel.player.isSmallPlayerView.safeCombine(viewModel.isAirplayStreaming)
                .map(PictureInPictureCombinedAvailability(isPictureInPictureAvailable))
        }
    }
}
