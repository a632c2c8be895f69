/*
 * A debug list row that shows only a text label, with no button.
 */
package ca.zenvazo.jasper.viewmodels.player.debug

import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.ListItemViewModel

interface JasperDebugInfoTextViewModel : ListItemViewModel {
    val label: LabelViewModel
}
