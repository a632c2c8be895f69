/*
 * Builds the overlay's view model once, at construction, passing the thumbnail and player state
 * through and deriving from the two live flags whether it may show on pause.
 */
package ca.zenvazo.jasper.viewmodels.player.backgroundimage

import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.utils.JasperOptional
import ca.zenvazo.jasper.viewmodels.player.backgroundimage.impl.LiveBackgroundOverlayViewModelImpl

import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.processors.safeCombine

import org.reactivestreams.Publisher

/**
 * Thumbnail shown behind a paused live stream that has no live buffer to rewind into.
 */
class JasperLiveBackgroundOverlayComponent(
    thumbnailUrl: Publisher<JasperOptional<String>>,
    playerState: Publisher<JasperPlayerState>,
    isLive: Publisher<Boolean>,
    isLiveBufferEnabled: Publisher<Boolean>
) {
    /**
     * Emits once both flags have a value: live with buffer off gives true; any other pair gives
     * false.
     */
    val viewModel: JasperLiveBackgroundOverlayViewModel = LiveBackgroundOverlayViewModelImpl(
        thumbnailUrl = thumbnailUrl,
        playerState = playerState,
        shouldDisplayOverlayOnPaused = isLive.safeCombine(isLiveBufferEnabled).map { (live, liveBufferEnabled) -> live && !liveBufferEnabled }
    )
}
