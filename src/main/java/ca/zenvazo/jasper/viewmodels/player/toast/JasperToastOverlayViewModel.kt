package ca.zenvazo.jasper.viewmodels.player.toast

import com.dralanor.trikot.viewmodels.ButtonViewModel
import com.dralanor.trikot.viewmodels.LabelViewModel
import com.dralanor.trikot.viewmodels.ViewModel

/**
 * Overlay showing the current toast's message with a close button.
 */
interface JasperToastOverlayViewModel : ViewModel {

    val message: LabelViewModel
    val closeButton: ButtonViewModel
}
