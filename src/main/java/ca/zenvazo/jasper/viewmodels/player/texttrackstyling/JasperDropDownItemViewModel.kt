/*
 * Describes one drop-down entry: a string value, its visible label, and the action run on
 * selection.
 */
package ca.zenvazo.jasper.viewmodels.player.texttrackstyling

import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.properties.ViewModelAction

interface JasperDropDownItemViewModel {
    val value: String
    val label: LabelViewModel
    val onSelection: ViewModelAction
}
