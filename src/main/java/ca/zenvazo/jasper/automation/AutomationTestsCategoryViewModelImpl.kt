/*
 * Builds the view model for one category row in the automated-tests list: a title label, an info
 * label, and a run button. The button's action calls runTestAndNextOne starting at index 0 over
 * this category's tests. Whether the button is enabled comes from combining the result stream of
 * every test in the category.
 */
package ca.zenvazo.jasper.automation

import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.utils.safeCombine
import ca.zenvazo.jasper.viewmodels.button
import ca.zenvazo.jasper.viewmodels.label
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.viewmodels.ButtonViewModel
import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.mutable.MutableViewModel
import com.mirego.trikot.viewmodels.properties.Color
import com.mirego.trikot.viewmodels.properties.StateSelector
import com.mirego.trikot.viewmodels.properties.ViewModelAction
import org.reactivestreams.Publisher

internal class AutomationTestsCategoryViewModelImpl(
    private val tests: List<BaseAutomatedTest>,
    title: String,
    info: String? = null,
    private val i18N: I18N
) : MutableViewModel(), AutomationTestsCategoryViewModel {

    /**
     * Derived only from the title, so "Login" gives "test_category_Login", and two categories with
     * the same title get the same id.
     */
    override var comparableId: String = "test_category_${title}"
    override var backgroundColor: Publisher<StateSelector<Color>> = just(StateSelector(Color(232, 236, 241, 1.0f)))

    override val categoryName: LabelViewModel = label {
        text = just(title)
    }

    override val categoryInfo: LabelViewModel = label {
        // A missing info becomes an empty text, and the label is hidden in that case.
        text = just(info ?: "")
        hidden = just(info == null)
    }

    override val runButton: ButtonViewModel = button {
        text = just(i18N[JasperKWordTranslation.AUTOMATED_TESTS_RUN_CATEGORY_BUTTON])
        action = just(ViewModelAction { runTestAndNextOne(0, tests) })
        // Enabled only while none of the category's tests is running
        enabled = testsRunningStates().map { states -> states.all { it } }
    }

    /**
     * Each test's result maps to true unless its state is RUNNING, and safeCombine merges these
     * into one list, so [true, false] leaves the button disabled.
     */
    private fun testsRunningStates(): Publisher<List<Boolean>> = safeCombine(tests.map { it.testResult.map { it.state != TestResultState.RUNNING } })
}
