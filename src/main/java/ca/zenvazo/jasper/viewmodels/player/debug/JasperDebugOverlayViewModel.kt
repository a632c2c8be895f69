package ca.zenvazo.jasper.viewmodels.player.debug

import com.dralanor.trikot.viewmodels.ButtonViewModel
import com.dralanor.trikot.viewmodels.ListItemViewModel
import com.dralanor.trikot.viewmodels.ListViewModel

/**
 * List of debug rows, plus a close button kept outside the list.
 */
interface JasperDebugOverlayViewModel : ListViewModel<ListItemViewModel> {
    val closeButton: ButtonViewModel
}
