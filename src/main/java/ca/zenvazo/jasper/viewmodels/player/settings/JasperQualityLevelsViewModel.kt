/*
 * Describes the quality settings: a title, a picker over JasperQualityLevel values and an
 * unavailable-message label.
 */
package ca.zenvazo.jasper.viewmodels.player.settings

import ca.zenvazo.jasper.player.models.JasperQualityLevel

import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.PickerViewModel
import com.mirego.trikot.viewmodels.ViewModel

interface JasperQualityLevelsViewModel : ViewModel {
    val title: LabelViewModel
    val levels: PickerViewModel<JasperQualityLevel>
    val unavailableMessage: LabelViewModel
}
