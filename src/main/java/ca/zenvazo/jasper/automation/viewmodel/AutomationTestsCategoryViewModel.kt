package ca.zenvazo.jasper.automation.viewmodel

import com.dralanor.trikot.viewmodels.ButtonViewModel
import com.dralanor.trikot.viewmodels.LabelViewModel
import com.dralanor.trikot.viewmodels.ListItemViewModel

/**
 * First row emitted for each suite by AutomationTestsCategoryBuilder.
 */
interface AutomationTestsCategoryViewModel : ListItemViewModel {
    val categoryName: LabelViewModel

    val categoryInfo: LabelViewModel

    val runButton: ButtonViewModel
}
