package ca.zenvazo.jasper.viewmodels.player.debug

import com.mirego.trikot.viewmodels.ButtonViewModel
import com.mirego.trikot.viewmodels.LabelViewModel

/**
 * A debug button with its label, as the tv debug button list binds it.
 */
interface JasperDebugButtonViewModel {
    val button: ButtonViewModel
    val label: LabelViewModel
}
