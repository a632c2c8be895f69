/*
 * The list of rows for the test screen, with a run button and username and password input fields
 * alongside it.
 */
package ca.zenvazo.jasper.automation.viewmodel

import com.mirego.trikot.viewmodels.ButtonViewModel
import com.mirego.trikot.viewmodels.InputTextViewModel
import com.mirego.trikot.viewmodels.ListItemViewModel
import com.mirego.trikot.viewmodels.ListViewModel

interface AutomationTestsViewModel : ListViewModel<ListItemViewModel> {
    val runButton: ButtonViewModel

    val usernameInputField: InputTextViewModel

    val passwordInputField: InputTextViewModel
}
