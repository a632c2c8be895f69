/*
 * Turns one automation test into a list row whose visual properties are publishers mapped from the
 * test's result stream. The error text, background colour and run button update whenever a new
 * result is emitted. The name label and run action are fixed at construction, and the embedded
 * flag is passed through unchanged.
 */
package ca.zenvazo.jasper.automation.viewmodel.impl

import ca.zenvazo.jasper.automation.viewmodel.AutomationTest
import ca.zenvazo.jasper.automation.viewmodel.AutomationTestViewModel
import ca.zenvazo.jasper.automation.viewmodel.TestResultState
import ca.zenvazo.jasper.resource.JasperImageResource
import ca.zenvazo.jasper.viewmodels.button
import ca.zenvazo.jasper.viewmodels.label
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.viewmodels.ButtonViewModel
import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.mutable.MutableViewModel
import com.mirego.trikot.viewmodels.properties.Color
import com.mirego.trikot.viewmodels.properties.StateSelector
import org.reactivestreams.Publisher

class AutomationTestViewModelImpl(test: AutomationTest, override val embedded: Publisher<Boolean>) : MutableViewModel(), AutomationTestViewModel {

    /**
     * Built from the test name, so two tests sharing a name get the same id.
     */
    override var comparableId = "test_list_item_${test.name}"
    override val testName: LabelViewModel = label {
        text = just(test.name)
    }
    override val errorLabel: LabelViewModel = label {
        // Hidden exactly when the result has no throwable; a throwable without a message still
        // shows the label, with empty text.
        hidden = test.testResult.map {
            it.throwable == null
        }
        text = test.testResult.map {
            it.throwable?.message ?: ""
        }
    }
    override var backgroundColor: Publisher<StateSelector<Color>> = test.testResult.map {
        // Any state not listed here falls back to white.
        val backgroundColor = when (it.state) {
            TestResultState.RUNNING -> Color(148, 148, 235, 1f)
            TestResultState.SUCCESS -> Color(130, 207, 135, 1f)
            TestResultState.FAILURE -> Color(255, 128, 128, 1f)
            TestResultState.SKIPPED -> Color(255, 244, 150, 1f)
            else -> Color(255, 255, 255, 1f)
        }
        StateSelector(backgroundColor)
    }
    override val runButton: ButtonViewModel = button {
        action = just(test.runAction)
        imageResource = just(StateSelector(JasperImageResource.PLAY_BUTTON_SMALL))
        // Disabled while the test runs, and enabled again once any other state arrives.
        enabled = test.testResult.map {
            it.state != TestResultState.RUNNING
        }
    }
}
