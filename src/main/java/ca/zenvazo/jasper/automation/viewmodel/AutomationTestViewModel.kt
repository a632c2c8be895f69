/*
 * List row for one test, with run button, name and error labels, and an embedded flag that the
 * builder sets to true when the test sits in a titled section.
 */
package ca.zenvazo.jasper.automation.viewmodel

import com.mirego.trikot.viewmodels.ButtonViewModel
import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.ListItemViewModel
import org.reactivestreams.Publisher

interface AutomationTestViewModel : ListItemViewModel {
    val embedded: Publisher<Boolean>

    val runButton: ButtonViewModel

    val testName: LabelViewModel

    val errorLabel: LabelViewModel
}
