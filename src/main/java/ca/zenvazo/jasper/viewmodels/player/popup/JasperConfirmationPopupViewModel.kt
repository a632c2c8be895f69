package ca.zenvazo.jasper.viewmodels.player.popup

import com.mirego.trikot.viewmodels.ButtonViewModel
import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.ViewModel

/**
 * Popup asking the viewer to confirm: a title, a description, accept and decline buttons.
 */
interface JasperConfirmationPopupViewModel : ViewModel {
    val title: LabelViewModel
    val description: LabelViewModel
    val acceptButton: ButtonViewModel
    val declineButton: ButtonViewModel
}
