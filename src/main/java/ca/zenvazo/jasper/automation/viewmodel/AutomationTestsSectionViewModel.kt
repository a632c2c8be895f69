/*
 * Header row for a titled section, with its name and a run button; the builder adds none for
 * untitled sections.
 */
package ca.zenvazo.jasper.automation.viewmodel

import com.mirego.trikot.viewmodels.ButtonViewModel
import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.ListItemViewModel

interface AutomationTestsSectionViewModel : ListItemViewModel {
    val name: LabelViewModel

    val runButton: ButtonViewModel
}
