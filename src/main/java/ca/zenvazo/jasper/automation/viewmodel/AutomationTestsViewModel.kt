package ca.zenvazo.jasper.automation.viewmodel

import com.dralanor.trikot.viewmodels.ButtonViewModel
import com.dralanor.trikot.viewmodels.InputTextViewModel
import com.dralanor.trikot.viewmodels.ListItemViewModel
import com.dralanor.trikot.viewmodels.ListViewModel

/**
 * Top-level list of category, section and test rows, with username and password input fields.
 */
interface AutomationTestsViewModel : ListViewModel<ListItemViewModel> {
    val runButton: ButtonViewModel

    val usernameInputField: InputTextViewModel

    val passwordInputField: InputTextViewModel
}
