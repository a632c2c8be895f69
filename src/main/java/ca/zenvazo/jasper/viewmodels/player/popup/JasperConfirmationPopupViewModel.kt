package ca.zenvazo.jasper.viewmodels.player.popup

import com.dralanor.trikot.viewmodels.ButtonViewModel
import com.dralanor.trikot.viewmodels.LabelViewModel
import com.dralanor.trikot.viewmodels.ViewModel

/**
 * Popup asking the viewer to confirm: a title, a description, accept and decline buttons.
 */
interface JasperConfirmationPopupViewModel : ViewModel {
    val title: LabelViewModel
    val description: LabelViewModel
    val acceptButton: ButtonViewModel
    val declineButton: ButtonViewModel
}
