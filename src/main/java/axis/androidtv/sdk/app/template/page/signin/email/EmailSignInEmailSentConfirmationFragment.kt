/*
 * Shows the email address held by the shared sign-in flow view model and lets the user either go
 * back to email input or ask for the recovery email again. A resend runs an Rx call from the
 * sign-in view model, shows the progress bar while it runs, and afterwards either returns to email
 * input or stays here, depending on configuration. Failures are logged and then passed to a local
 * handler that picks an error dialog by exception type.
 */
package axis.androidtv.sdk.app.template.page.signin.email

import android.os.Bundle
import android.view.View
import axis.android.sdk.client.util.errorMessage
import axis.android.sdk.common.util.hide
import axis.android.sdk.common.util.show
import axis.android.sdk.common.exceptions.UmApiException
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.databinding.FragmentEmailSignInEmailSentConfirmationPageBinding
import axis.androidtv.sdk.app.template.page.signin.email.model.EmailSignInNavigationScreen
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogManager
import axis.androidtv.sdk.app.utils.FragmentViewBindingDelegate
import bell.util.ConfigUtil

class EmailSignInEmailSentConfirmationFragment : BaseEmailSignInFragment() {

    val binding by FragmentViewBindingDelegate(FragmentEmailSignInEmailSentConfirmationPageBinding::bind)

    override fun getLayoutId(): Int = R.layout.fragment_email_sign_in_email_sent_confirmation_page

    override fun onVisibleToUserFromBackStack() {
        // Puts focus back on Continue when this screen reappears from the back stack, so
        // remote-control navigation has a starting point.
        binding.btnContinue.requestFocus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            tvEmail.text = emailSignInFlowViewModel.email

            // Continue returns to the existing email-input screen rather than opening a new one.
            btnContinue.setOnClickListener {
                emailSignInFlowViewModel.navigateBackToScreen(EmailSignInNavigationScreen.EMAIL_INPUT)
            }

            btnResendEmail.setOnClickListener {
                // The subscription joins the fragment's shared disposables, so it can be cleared
                // together with the others.
                disposables.add(
                    emailSignInViewModel.sendRecoveryPasswordEmail(emailSignInFlowViewModel.email)
                        .doOnSubscribe {
                            pbPageLoad.show()
                        }.doFinally {
                            pbPageLoad.hide()
                        }
                        .subscribe(
                            {
                                // TSN stays on this screen after the email is resent
                                if (!ConfigUtil.isTsn()) {
                                    emailSignInFlowViewModel.navigateBackToScreen(EmailSignInNavigationScreen.EMAIL_INPUT)
                                }
                            },
                            {
                                logCommonError(it)
                                exceptionHandler.processException(it)
                            }
                        )
                )
            }
        }
    }

    /**
     * This is a property, so it already exists when the resend error callback uses it.
     */
    private val exceptionHandler = object : BaseNetworkExceptionHandler() {
        override fun onError(error: Throwable) {
            // UmApiException gets a generic dialog built from its own message; every other error
            // goes to the base handler.
            when (error) {
                is UmApiException -> DialogManager.getInstance()
                    .showGenericError(error.errorMessage(), null, null)

                else -> super.onError(error)
            }
        }
    }

    companion object {
        /**
         * Takes no arguments because the email comes from the shared flow view model.
         */
        fun newInstance(): EmailSignInEmailSentConfirmationFragment {
            return EmailSignInEmailSentConfirmationFragment()
        }
    }
}
