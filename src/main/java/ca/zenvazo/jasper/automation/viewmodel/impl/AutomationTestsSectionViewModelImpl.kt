/*
 * Builds the view model for one test-suite section: a header label showing the section title, a
 * fixed light background, and a run button. The button's action passes index 0 and the section's
 * test list to runTestAndNextOne. The button's enabled state is derived by mapping each test's
 * result publisher to a flag and combining the flags. As a result, the button is disabled whenever
 * any test in the section reports RUNNING.
 */
package ca.zenvazo.jasper.automation.viewmodel.impl

import ca.zenvazo.jasper.automation.runTestAndNextOne
import ca.zenvazo.jasper.automation.suite.TestSuiteSection
import ca.zenvazo.jasper.automation.viewmodel.AutomationTestsSectionViewModel
import ca.zenvazo.jasper.automation.viewmodel.TestResultState
import ca.zenvazo.jasper.resource.JasperImageResource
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

class AutomationTestsSectionViewModelImpl(
    internal val section: TestSuiteSection,
    i18N: I18N
) : MutableViewModel(), AutomationTestsSectionViewModel {

    /**
     * A null title still yields an id, "test_section_null", and sections with the same title
     * share one id.
     */
    override var comparableId: String = "test_section_${section.title}"

    /**
     * A single constant color is wrapped in a StateSelector and emitted once, so the background
     * does not change with view state.
     */
    override var backgroundColor: Publisher<StateSelector<Color>> = just(StateSelector(Color(247, 250, 250, 1f)))

    override val name: LabelViewModel = label {
        // A null title is shown as empty text, while comparableId still embeds "null".
        text = just(section.title ?: "")
    }

    override val runButton: ButtonViewModel = button {
        imageResource = just(StateSelector(JasperImageResource.PLAY_BUTTON_SMALL))
        action = just(ViewModelAction {
            // The index is always 0, so a tap hands the section's full test list to
            // runTestAndNextOne starting from its first entry.
            runTestAndNextOne(0, section.tests)
        })
        // Enabled only when every flag is true; for example, flags [true, false, true] mean the
        // second test is RUNNING, so the button is disabled.
        enabled = testsRunningStates().map { states -> states.all {  state -> state } }
    }

    // One flag per test: true while that test is not running
    private fun testsRunningStates(): Publisher<List<Boolean>> =
        section.tests.map { test ->
            test.testResult.map { state -> state.state != TestResultState.RUNNING }
        }.safeCombine()

}
