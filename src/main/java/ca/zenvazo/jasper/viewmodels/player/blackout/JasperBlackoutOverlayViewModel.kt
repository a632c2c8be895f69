package ca.zenvazo.jasper.viewmodels.player.blackout

import com.dralanor.trikot.viewmodels.ButtonViewModel
import com.dralanor.trikot.viewmodels.ImageViewModel
import com.dralanor.trikot.viewmodels.LabelViewModel
import com.dralanor.trikot.viewmodels.ViewModel

/**
 * fallbackLabel stands in for backgroundImage when the image cannot be shown; backButton navigates
 * back.
 */
interface JasperBlackoutOverlayViewModel : ViewModel {
    val backgroundImage: ImageViewModel
    val fallbackLabel: LabelViewModel
    val backButton: ButtonViewModel
}
