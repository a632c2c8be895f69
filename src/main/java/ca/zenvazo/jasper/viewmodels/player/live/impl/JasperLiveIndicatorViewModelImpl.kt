/*
 * Builds the live indicator button from a platform value and a live-edge stream. Both the enabled
 * state and the tint come from the same isOnLiveEdge publisher. Behind the edge, the button is
 * enabled and gray. On the edge, it is disabled and has no tint. The image never changes, and the
 * alignment depends on the platform.
 */
package ca.zenvazo.jasper.viewmodels.player.live.impl

import ca.zenvazo.jasper.JasperColors
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.resource.JasperImageResource
import ca.zenvazo.jasper.viewmodels.player.live.JasperLiveIndicatorViewModel
import com.mirego.trikot.streams.reactive.Publishers
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.reverse
import com.mirego.trikot.viewmodels.mutable.MutableButtonViewModel
import com.mirego.trikot.viewmodels.properties.Alignment
import com.mirego.trikot.viewmodels.properties.Color
import com.mirego.trikot.viewmodels.properties.StateSelector
import com.mirego.trikot.viewmodels.resource.ImageResource
import org.reactivestreams.Publisher

class JasperLiveIndicatorViewModelImpl(platform: JasperPlatform, isOnLiveEdge: Publisher<Boolean>) : JasperLiveIndicatorViewModel, MutableButtonViewModel() {
    /**
     * reverse() flips each Boolean, so true (on the live edge) disables the button and false
     * enables it.
     */
    override var enabled: Publisher<Boolean> = isOnLiveEdge.reverse()

    override var imageResource: Publisher<StateSelector<ImageResource>> = just(
        StateSelector(JasperImageResource.LIVE_INDICATOR)
    )

    /**
     * On iOS this publisher never emits, so no alignment value is ever delivered. Every other
     * platform gets LEFT.
     */
    override var imageAlignment: Publisher<Alignment> = if (platform == JasperPlatform.IOS) {
        Publishers.never()
    } else {
        just(Alignment.LEFT)
    }

    /**
     * Example: true yields a null tint selector, and false yields gray.
     */
    override var tintColor: Publisher<StateSelector<Color>> = isOnLiveEdge.map {
        StateSelector(
            if (it) null else JasperColors.gray
        )
    }
}
