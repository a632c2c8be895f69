/*
 * Sets up the account-not-found page from the sign-in flow view model. The base handler shows the
 * entered email, makes the back button trigger the model's back navigation, and then moves focus.
 * The TSN variant first reveals the subscribe button and links focus up from back to it. Focus
 * goes to subscribe when isVisible reports it as visible, otherwise to back.
 */
package axis.androidtv.sdk.app.template.page.signin.email.model

import android.view.View
import axis.androidtv.sdk.app.databinding.FragmentEmailSignInAccountNotFoundPageBinding
import axis.androidtv.sdk.app.extension.isVisible
interface EmailSignInAccountNotFoundViewSetupHandler {

    fun setupView(bindings: FragmentEmailSignInAccountNotFoundPageBinding, emailSignInFlowViewModel: EmailSignInFlowViewModel)

    fun requestFocus(bindings: FragmentEmailSignInAccountNotFoundPageBinding) {
        if (bindings.btnSubscribe.isVisible()) {
            bindings.btnSubscribe.requestFocus()
        } else {
            bindings.btnBack.requestFocus()
        }
    }

    class TSNEmailSignInAccountNotFoundViewSetupHandler : BaseEmailSignInAccountNotFoundViewSetupHandler() {
        override fun setupView(bindings: FragmentEmailSignInAccountNotFoundPageBinding, emailSignInFlowViewModel: EmailSignInFlowViewModel) {
            bindings.btnSubscribe.visibility = View.VISIBLE
            bindings.btnBack.nextFocusUpId = bindings.btnSubscribe.id
            // This runs after the button is made visible, so the inherited requestFocus call lands
            // on the subscribe button.
            super.setupView(bindings, emailSignInFlowViewModel)
        }
    }

    open class BaseEmailSignInAccountNotFoundViewSetupHandler : EmailSignInAccountNotFoundViewSetupHandler {
        override fun setupView(bindings: FragmentEmailSignInAccountNotFoundPageBinding, emailSignInFlowViewModel: EmailSignInFlowViewModel) {
            bindings.tvEmail.text = emailSignInFlowViewModel.email
            bindings.btnBack.setOnClickListener {
                emailSignInFlowViewModel.navigateBack()
            }
            requestFocus(bindings)
        }
    }
}
