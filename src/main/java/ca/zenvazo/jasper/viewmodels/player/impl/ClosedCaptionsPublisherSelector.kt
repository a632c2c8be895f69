/*
 * Chooses a Boolean publisher for the closed-captions control from four flags: VOD, live,
 * sideloaded WebVTT and described video active. As the inline comment says, true means hidden. A
 * constant true is returned unless VOD, sideloaded WebVTT, described video and the styling setting
 * are all off. In that case the value follows either manifest WebVTT validation or the reversed
 * caption availability.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.api.config.models.useWebVTTForVODOrDefault
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.processors.NTuple4
import com.mirego.trikot.streams.reactive.reverse
import com.mirego.trikot.streams.reactive.shared
import org.reactivestreams.Publisher

internal class ClosedCaptionsPublisherSelector(
    private val isClosedCaptionsStylingEnabled: Boolean,
    private val viewModel: JasperPlayerOverlayViewModelImpl
) : (NTuple4<Boolean, Boolean, Boolean, Boolean>) -> Publisher<Boolean> {
    override fun invoke(booleans: NTuple4<Boolean, Boolean, Boolean, Boolean>): Publisher<Boolean> {
        val (isVod, isLive, hasSideloadedWebVtt, isDescribedVideoActive) = booleans

        // Turning styling on forces the constant-true branch.
        val isAlwaysVisibleClosedCaptionsSettingDisabled = isClosedCaptionsStylingEnabled.not()

        return if (isVod.not() && hasSideloadedWebVtt.not() && isDescribedVideoActive.not() &&
            isAlwaysVisibleClosedCaptionsSettingDisabled
        ) {
            // Example: with live false and the configuration's WebVTT-for-VOD flag true, the
            // validation path is used; with live true, availability is used instead.
            val useWebVttForVod = viewModel.playerConfiguration
                ?.closedCaptions.useWebVTTForVODOrDefault && isLive.not()
            when {
                // Hidden while the manifest's WebVTT tracks are not validated
                useWebVttForVod ->
                    viewModel.player.manifestWebVTTValidationState
                        .map(WebVttValidationFailed)
                        .shared()
                else -> viewModel.player.isClosedCaptionsAvailable.reverse()
            }
        } else {
            just(true)
        }
    }
}
