/*
 * A debug list row that is also a debug button. It redeclares the inherited button and label
 * members with trikot's ButtonViewModel and LabelViewModel types.
 */
package ca.zenvazo.jasper.viewmodels.player.debug

import com.mirego.trikot.viewmodels.ButtonViewModel
import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.ListItemViewModel

interface JasperDebugInfoButtonViewModel : ListItemViewModel, JasperDebugButtonViewModel {
    override val button: ButtonViewModel
    override val label: LabelViewModel
}
