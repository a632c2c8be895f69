package ca.zenvazo.jasper.automation.viewmodel

import com.dralanor.trikot.viewmodels.ButtonViewModel
import com.dralanor.trikot.viewmodels.LabelViewModel
import com.dralanor.trikot.viewmodels.ListItemViewModel
import org.reactivestreams.Publisher

interface AutomationTestViewModel : ListItemViewModel {
    /**
     * True when the test belongs to a titled section, as set by AutomationTestsCategoryBuilder.
     */
    val embedded: Publisher<Boolean>

    val runButton: ButtonViewModel

    val testName: LabelViewModel

    val errorLabel: LabelViewModel
}
