/*
 * Builds the header row for a test suite: a fixed title, an optional info line and a button that
 * hands all of the suite's tests to runTestAndNextOne. The button's enabled flag comes from
 * combining one not-running stream per test, so it changes as any test's result changes.
 */
package ca.zenvazo.jasper.automation.viewmodel.impl

import ca.zenvazo.jasper.automation.runTestAndNextOne
import ca.zenvazo.jasper.automation.suite.BaseAutomatedTest
import ca.zenvazo.jasper.automation.suite.TestSuite
import ca.zenvazo.jasper.automation.viewmodel.AutomationTestsCategoryViewModel
import ca.zenvazo.jasper.automation.viewmodel.TestResultState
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

class AutomationTestsCategoryViewModelImpl(private val suite: TestSuite, private val i18N: I18N) : MutableViewModel(), AutomationTestsCategoryViewModel {
    /**
     * Sections are flattened in their listed order, and the run button passes on this order.
     */
    private val tests: List<BaseAutomatedTest> = suite.testSections.map { it.tests }.flatten()

    override var comparableId = "test_category_${suite.title}"

    override var backgroundColor: Publisher<StateSelector<Color>> = just(StateSelector(Color(232, 236, 241, 1f)))

    override val categoryName: LabelViewModel = label {
        text = just(suite.title)
    }
    override val categoryInfo: LabelViewModel = label {
        // A null info shows as empty text and hides the label.
        text = just(suite.info ?: "")
        hidden = just(suite.info == null)
    }

    override val runButton: ButtonViewModel = button {
        text = just(i18N.get(JasperKWordTranslation.AUTOMATED_TESTS_RUN_CATEGORY_BUTTON))
        action = just(ViewModelAction {
            runTestAndNextOne(0, tests)
        })
        // Enabled only when no test reports RUNNING: if the second of three tests runs, the list
        // is [true, false, true] and all returns false.
        enabled = testsRunningStates().map { list ->
            list.all { it }
        }
    }

    private fun testsRunningStates(): Publisher<List<Boolean>> {
        // Each element is true when its test is not running, and elements follow the order of
        // tests.
        return tests.map { it.testResult.map { result -> result.state != TestResultState.RUNNING } }.safeCombine()
    }
}
