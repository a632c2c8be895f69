/*
 * Holds the automation screen state: a run-all button wired to the supplied action, username and
 * password fields prefilled from the given values, and list rows taken from the elements
 * publisher.
 */
package ca.zenvazo.jasper.automation

import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.viewmodels.button
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.viewmodels.ListItemViewModel
import com.mirego.trikot.viewmodels.mutable.MutableInputTextViewModel
import com.mirego.trikot.viewmodels.mutable.MutableListViewModel
import com.mirego.trikot.viewmodels.properties.InputTextType
import com.mirego.trikot.viewmodels.properties.ViewModelAction
import org.reactivestreams.Publisher

class AutomationTestsViewModelImpl(
    runAction: Publisher<ViewModelAction>,
    elements: Publisher<List<ListItemViewModel>>,
    username: String,
    password: String,
    private val i18N: I18N
) : MutableListViewModel<ListItemViewModel>(), AutomationTestsViewModel {

    /**
     * Tapping emits whatever action runAction publishes.
     */
    override val runButton = button {
        text = just(i18N.get(JasperKWordTranslation.AUTOMATED_TESTS_RUN_ALL_BUTTON))
        action = runAction
    }

    override val usernameInputField = MutableInputTextViewModel().apply {
        inputType = just(InputTextType.TEXT)
        placeholderText = just("username")
        // The constructor value becomes the starting input, so stored credentials show without
        // retyping.
        setUserInput(username)
    }

    override val passwordInputField = MutableInputTextViewModel().apply {
        inputType = just(InputTextType.PASSWORD)
        placeholderText = just("password")
        setUserInput(password)
    }

    /**
     * Replaces the list view model's own elements with the controller's publisher.
     */
    override var elements = elements
}
