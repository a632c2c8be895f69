/*
 * Describes the toast overlay that a view binds to: a message label and a close button.
 */
package ca.zenvazo.jasper.viewmodels.player.toast

import com.mirego.trikot.viewmodels.ButtonViewModel
import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.ViewModel

interface JasperToastOverlayViewModel : ViewModel {

    val message: LabelViewModel
    val closeButton: ButtonViewModel
}
