package ca.zenvazo.jasper.automation

import com.dralanor.trikot.viewmodels.ButtonViewModel
import com.dralanor.trikot.viewmodels.InputTextViewModel
import com.dralanor.trikot.viewmodels.ListItemViewModel
import com.dralanor.trikot.viewmodels.ListViewModel

/**
 * Username and password fields and a run button sit alongside the list items.
 */
interface AutomationTestsViewModel: ListViewModel<ListItemViewModel> {
    val usernameInputField: InputTextViewModel
    val passwordInputField: InputTextViewModel
    val runButton: ButtonViewModel
}
