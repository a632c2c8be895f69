package ca.zenvazo.jasper.viewmodels.player.backgroundimage

import com.dralanor.trikot.viewmodels.ImageViewModel
import com.dralanor.trikot.viewmodels.ViewModel

/**
 * Thumbnail shown behind a paused live stream.
 */
interface JasperLiveBackgroundOverlayViewModel : ViewModel {
    val backgroundImage: ImageViewModel
}
