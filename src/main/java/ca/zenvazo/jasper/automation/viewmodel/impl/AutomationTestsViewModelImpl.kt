/*
 * Holds the automated-tests screen: a list whose elements publisher is supplied by the caller, a
 * run-all button, and username and password inputs. The button text is looked up through i18N, but
 * its action is the caller's runAction publisher. The inputs are prefilled with the credentials
 * given at construction.
 */
package ca.zenvazo.jasper.automation.viewmodel.impl

import ca.zenvazo.jasper.automation.viewmodel.AutomationTestsViewModel
import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.viewmodels.button

import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.viewmodels.ListItemViewModel
import com.mirego.trikot.viewmodels.mutable.MutableButtonViewModel
import com.mirego.trikot.viewmodels.mutable.MutableInputTextViewModel
import com.mirego.trikot.viewmodels.mutable.MutableListViewModel
import com.mirego.trikot.viewmodels.properties.InputTextType
import com.mirego.trikot.viewmodels.properties.ViewModelAction

import org.reactivestreams.Publisher

class AutomationTestsViewModelImpl(
        runAction: Publisher<ViewModelAction>,
        override var elements: Publisher<List<ListItemViewModel>>,
        username: String,
        password: String,
        private val i18N: I18N
) : MutableListViewModel<ListItemViewModel>(), AutomationTestsViewModel {
    override val runButton: MutableButtonViewModel = button {
        text = just(i18N[JasperKWordTranslation.AUTOMATED_TESTS_RUN_ALL_BUTTON])
        // The click behaviour comes entirely from whatever ViewModelAction the caller's publisher
        // emits; nothing here builds an action.
        action = runAction
    }


    override val usernameInputField: MutableInputTextViewModel = MutableInputTextViewModel().apply {
        inputType = just(InputTextType.TEXT)
        // The placeholder is a fixed literal and is not translated through i18N, unlike the button
        // text.
        placeholderText = just("username")
        // The constructor's username is seeded as the field's initial input.
        setUserInput(username)
    }

    override val passwordInputField: MutableInputTextViewModel = MutableInputTextViewModel().apply {
        // Unlike the username field's TEXT type, this field is marked PASSWORD and is seeded with
        // the password argument.
        inputType = just(InputTextType.PASSWORD)
        placeholderText = just("password")
        setUserInput(password)
    }
}
