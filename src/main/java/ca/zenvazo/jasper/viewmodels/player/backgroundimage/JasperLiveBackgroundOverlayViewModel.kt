package ca.zenvazo.jasper.viewmodels.player.backgroundimage

import com.mirego.trikot.viewmodels.ImageViewModel
import com.mirego.trikot.viewmodels.ViewModel

/**
 * Thumbnail shown behind a paused live stream.
 */
interface JasperLiveBackgroundOverlayViewModel : ViewModel {
    val backgroundImage: ImageViewModel
}
