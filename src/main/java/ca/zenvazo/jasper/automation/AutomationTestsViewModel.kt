/*
 * Declares the screen-level contract for automated tests: a list of items, plus username and
 * password input fields and a run button.
 */
package ca.zenvazo.jasper.automation

import com.mirego.trikot.viewmodels.ButtonViewModel
import com.mirego.trikot.viewmodels.InputTextViewModel
import com.mirego.trikot.viewmodels.ListItemViewModel
import com.mirego.trikot.viewmodels.ListViewModel

interface AutomationTestsViewModel: ListViewModel<ListItemViewModel> {
    val usernameInputField: InputTextViewModel
    val passwordInputField: InputTextViewModel
    val runButton: ButtonViewModel
}
