package ca.zenvazo.jasper.viewmodels.player.debug

import com.dralanor.trikot.viewmodels.ButtonViewModel
import com.dralanor.trikot.viewmodels.LabelViewModel
import com.dralanor.trikot.viewmodels.ListItemViewModel

/**
 * Debug list row holding a button together with its label.
 */
interface JasperDebugInfoButtonViewModel : ListItemViewModel, JasperDebugButtonViewModel {
    override val button: ButtonViewModel
    override val label: LabelViewModel
}
