package ca.zenvazo.jasper.viewmodels.player.preview

import com.dralanor.trikot.viewmodels.ButtonViewModel
import com.dralanor.trikot.viewmodels.ImageViewModel
import com.dralanor.trikot.viewmodels.LabelViewModel
import com.dralanor.trikot.viewmodels.ViewModel

/**
 * Preview shown before playback: background thumbnail, play button with its tooltip, and a loading
 * indicator.
 */
interface JasperPreviewViewModel : ViewModel {
    val backgroundImage: ImageViewModel
    val playButtonTooltip: LabelViewModel
    val playButton: ButtonViewModel
    val loadingIndicator: ViewModel
}
