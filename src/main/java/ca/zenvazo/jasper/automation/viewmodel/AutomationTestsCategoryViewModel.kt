/*
 * Header row for a whole suite, with name and info labels and a run button; the builder always
 * places it first in the list.
 */
package ca.zenvazo.jasper.automation.viewmodel

import com.mirego.trikot.viewmodels.ButtonViewModel
import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.ListItemViewModel

interface AutomationTestsCategoryViewModel : ListItemViewModel {
    val categoryName: LabelViewModel

    val categoryInfo: LabelViewModel

    val runButton: ButtonViewModel
}
