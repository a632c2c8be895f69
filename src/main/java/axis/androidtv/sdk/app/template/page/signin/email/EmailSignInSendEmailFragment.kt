/*
 * Shows the email address held by the shared flow view model and lets the user either send a
 * password-recovery email to it or go back to the email-input screen. The send button subscribes
 * to the recovery request from emailSignInViewModel and keeps the subscription in disposables. The
 * progress bar is shown when the request is subscribed and hidden when it finishes. On success the
 * flow moves forward to the sent-confirmation screen. On failure the error is logged and then
 * passed to a local exception handler.
 */
package axis.androidtv.sdk.app.template.page.signin.email

import android.os.Bundle
import android.view.View
import axis.android.sdk.client.util.errorMessage
import axis.android.sdk.common.exceptions.UmApiException
import axis.android.sdk.common.util.hide
import axis.android.sdk.common.util.show
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.databinding.FragmentEmailSignInSendEmailPageBinding
import axis.androidtv.sdk.app.template.page.signin.email.model.EmailSignInNavigationScreen
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogManager
import axis.androidtv.sdk.app.utils.FragmentViewBindingDelegate

class EmailSignInSendEmailFragment : BaseEmailSignInFragment() {
    val binding by FragmentViewBindingDelegate(FragmentEmailSignInSendEmailPageBinding::bind)

    override fun getLayoutId() = R.layout.fragment_email_sign_in_send_email_page

    /**
     * Errors of type UmApiException show their errorMessage in a generic error dialog. Any other
     * throwable goes to the base handler's default handling.
     */
    private val exceptionHandler = object : BaseNetworkExceptionHandler() {
        override fun onError(error: Throwable) {
            if (error is UmApiException) {
                DialogManager.getInstance().showGenericError(error.errorMessage, null, null)
            } else {
                super.onError(error)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // The address shown here is the same value passed to the recovery request below, so
            // the user sees exactly where the email will go.
            tvEmail.text = emailSignInFlowViewModel.email

            btnIsNotMyEmail.setOnClickListener {
                emailSignInFlowViewModel.navigateBackToScreen(EmailSignInNavigationScreen.EMAIL_INPUT)
            }

            btnSendEmail.setOnClickListener {
                disposables.add(
                    emailSignInViewModel.sendRecoveryPasswordEmail(emailSignInFlowViewModel.email)
                        .doOnSubscribe {
                            pbPageLoad.show()
                        }
                        .doFinally {
                            pbPageLoad.hide()
                        }
                        .subscribe({
                            emailSignInFlowViewModel.navigateToScreen(EmailSignInNavigationScreen.EMAIL_SENT_CONFIRMATION)
                        }, {
                            // The error is logged first, before the handler may show a dialog, so
                            // every failure is recorded whichever branch the handler takes.
                            logCommonError(it)
                            exceptionHandler.processException(it)
                        })
                )
            }

            // Gives the send button initial focus, so remote or D-pad users start on the main
            // action.
            btnSendEmail.requestFocus()
        }
    }

    /**
     * Puts focus back on the send button when this page is shown again from the back stack.
     */
    override fun onVisibleToUserFromBackStack() {
        binding.btnSendEmail.requestFocus()
    }

    companion object {
        fun newInstance() = EmailSignInSendEmailFragment()
    }
}
