/*
 * Drives a live background image overlay from three publishers: a thumbnail URL, the player state,
 * and a flag saying whether to show the overlay while paused. The thumbnail URL feeds the image
 * view model, which hides itself until its image loads successfully. The overlay as a whole
 * follows play and pause only while the flag is true.
 */
package ca.zenvazo.jasper.viewmodels.player.backgroundimage.impl

import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.utils.JasperOptional
import ca.zenvazo.jasper.viewmodels.player.backgroundimage.JasperLiveBackgroundOverlayViewModel

import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.filter
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.startWith
import com.mirego.trikot.streams.reactive.switchMap
import com.mirego.trikot.viewmodels.ImageFlow
import com.mirego.trikot.viewmodels.mutable.MutableImageViewModel
import com.mirego.trikot.viewmodels.mutable.MutableViewModel
import com.mirego.trikot.viewmodels.properties.ImageState
import com.mirego.trikot.viewmodels.properties.SimpleImageFlow

import org.reactivestreams.Publisher

class LiveBackgroundOverlayViewModelImpl(
    thumbnailUrl: Publisher<JasperOptional<String>>,
    playerState: Publisher<JasperPlayerState>,
    shouldDisplayOverlayOnPaused: Publisher<Boolean>
) : MutableViewModel(), JasperLiveBackgroundOverlayViewModel {
    // Hidden while playing, shown while paused
    private val hiddenOverlay = playerState
            .filter { listOf(JasperPlayerState.PLAYING, JasperPlayerState.PAUSED).contains(it) }
            .map { it == JasperPlayerState.PLAYING }
            .startWith(true)
            .distinctUntilChanged()

    private val imageFlowPublisher: Publisher<ImageFlow> = thumbnailUrl.map {
        SimpleImageFlow(imageURL = it.value)
    }

    override val backgroundImage = MutableImageViewModel { _, _ ->
        imageFlowPublisher
    }.apply {
        // The image stays hidden while loading and after an error, and distinctUntilChanged keeps
        // repeated states from emitting again.
        hidden = imageState.map { it != ImageState.SUCCESS }.distinctUntilChanged()
    }

    /**
     * switchMap drops the previous inner stream on each flag change. Example: with the flag true,
     * PLAYING gives hidden true and PAUSED gives false, while any other state is filtered out and
     * leaves the last value in place. With the flag false, the overlay stays hidden whatever the
     * player state is.
     */
    override var hidden = shouldDisplayOverlayOnPaused.switchMap {
        if (it) {
            hiddenOverlay
        } else {
            just(true)
        }
    }
}
