/*
 * A debug overlay: a list whose items can be any ListItemViewModel, including the debug rows, plus
 * a separate close button.
 */
package ca.zenvazo.jasper.viewmodels.player.debug

import com.mirego.trikot.viewmodels.ButtonViewModel
import com.mirego.trikot.viewmodels.ListItemViewModel
import com.mirego.trikot.viewmodels.ListViewModel

interface JasperDebugOverlayViewModel : ListViewModel<ListItemViewModel> {
    val closeButton: ButtonViewModel
}
