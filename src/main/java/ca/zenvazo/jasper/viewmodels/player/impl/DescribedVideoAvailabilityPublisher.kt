/*
 * Chooses a Boolean publisher for the described-video control from the VOD, live and sideloaded
 * WebVTT flags. The player's described-video availability, reversed, is used only when all three
 * flags and the styling setting are off. If any of them is on, the result is a constant true.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.reverse
import org.reactivestreams.Publisher

internal class DescribedVideoAvailabilityPublisher(
    private val isClosedCaptionsStylingEnabled: Boolean,
    private val viewModel: JasperPlayerOverlayViewModelImpl
) : (Triple<Boolean, Boolean, Boolean>) -> Publisher<Boolean> {
    override fun invoke(triple: Triple<Boolean, Boolean, Boolean>): Publisher<Boolean> {
        val (isVod, isLive, hasSideloadedWebVtt) = triple
        val isAlwaysVisibleClosedCaptionsSettingDisabled = isClosedCaptionsStylingEnabled.not()

        return if (isVod.not() && isLive.not() && hasSideloadedWebVtt.not() &&
            isAlwaysVisibleClosedCaptionsSettingDisabled
        ) {
            viewModel.player.isDescribedVideoAvailable.reverse()
        } else {
            just(true)
        }
    }
}
