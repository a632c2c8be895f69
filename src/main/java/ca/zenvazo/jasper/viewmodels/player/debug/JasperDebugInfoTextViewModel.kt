package ca.zenvazo.jasper.viewmodels.player.debug

import com.dralanor.trikot.viewmodels.LabelViewModel
import com.dralanor.trikot.viewmodels.ListItemViewModel

/**
 * Debug list row that holds only a label.
 */
interface JasperDebugInfoTextViewModel : ListItemViewModel {
    val label: LabelViewModel
}
