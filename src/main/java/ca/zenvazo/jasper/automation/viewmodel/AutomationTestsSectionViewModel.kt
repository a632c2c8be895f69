package ca.zenvazo.jasper.automation.viewmodel

import com.dralanor.trikot.viewmodels.ButtonViewModel
import com.dralanor.trikot.viewmodels.LabelViewModel
import com.dralanor.trikot.viewmodels.ListItemViewModel

/**
 * Header row, built only for sections that have a title.
 */
interface AutomationTestsSectionViewModel : ListItemViewModel {
    val name: LabelViewModel

    val runButton: ButtonViewModel
}
