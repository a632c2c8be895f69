/*
 * Runs the password step of email sign-in: it sends the typed password to the shared flow view
 * model's authenticate call and routes the outcome. On success it shows the merged-subscription
 * dialog when the view model reports an account merge, or else asks a parent SignInFlowFragment to
 * sign in automatically. Failures not attributed to the migration API are logged and passed to a
 * handler that sends client errors to the verification-failed screen, server errors to a 5xx
 * dialog, and anything else to the base handling.
 */
package axis.androidtv.sdk.app.template.page.signin.email

import android.os.Bundle
import android.view.View

import axis.android.sdk.client.util.isClientError
import axis.android.sdk.client.util.iAxisServerException
import axis.android.sdk.client.util.toAxisException
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.util.hide
import axis.android.sdk.common.util.show
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.databinding.FragmentEmailSignInCheckPasswordBinding
import axis.androidtv.sdk.app.extension.gone
import axis.androidtv.sdk.app.extension.visible
import axis.androidtv.sdk.app.template.page.signin.SignInFlowFragment
import axis.androidtv.sdk.app.template.page.signin.email.model.EmailSignInNavigationScreen
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogManager
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogType
import axis.androidtv.sdk.app.utils.FragmentViewBindingDelegate

import bell.util.ConfigUtil

class EmailSignInCheckPasswordFragment : BaseEmailSignInPasswordFragment() {

    val binding by FragmentViewBindingDelegate(FragmentEmailSignInCheckPasswordBinding::bind)

    /**
     * Checks run in order: a client error is taken as bad credentials before the server-error
     * test, and only errors matching neither fall through to the base handler.
     */
    private val exceptionHandler = object : BaseNetworkExceptionHandler() {
        override fun onError(error: Throwable) {
            if (isBadCredentialsError(error)) {
                emailSignInFlowViewModel.navigateToScreen(EmailSignInNavigationScreen.VERIFICATION_FAILED)
            } else if (error.iAxisServerException()) {
                DialogManager.getInstance().showDialog(DialogType.SERVER_ERROR_5xx)
            } else {
                super.onError(error)
            }
        }

        // Any client error from the API is treated as wrong credentials
        private fun isBadCredentialsError(error: Throwable): Boolean {
            // If toAxisException returns null, comparing with true yields false, so unconvertible
            // errors never count as bad credentials.
            return error.toAxisException()?.isClientError() == true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnPrevious.setOnClickListener { emailSignInFlowViewModel.navigateBack() }
        binding.btnNext.setOnClickListener { verifyPassword() }

        // In TSN builds the forgot-password link and email title are hidden, and the link gets no
        // click listener; otherwise tapping it opens the SEND_EMAIL screen.
        if (ConfigUtil.isTsn()) {
            gone(binding.txtForgotPassword, binding.txtEmailTitle)
        } else {
            visible(binding.txtForgotPassword, binding.txtEmailTitle)
            binding.txtForgotPassword.setOnClickListener { emailSignInFlowViewModel.navigateToScreen(EmailSignInNavigationScreen.SEND_EMAIL) }
        }
    }

    /**
     * Puts focus back on the password field when this page returns from the back stack.
     */
    override fun onVisibleToUserFromBackStack() {
        binding.etxtPassword.requestFocus()
    }

    private fun verifyPassword() {
        // The password is read when Next is pressed, and the progress bar hides in doFinally, so
        // it clears on success, error or disposal.
        val subscription = emailSignInFlowViewModel
            .authenticate(binding.etxtPassword.text.toString())
            .doOnSubscribe { binding.pbPageLoad.show() }
            .doFinally { binding.pbPageLoad.hide() }
            .subscribe(
                {
                    // The merge flag is read when authentication succeeds, so it reflects the view
                    // model's state after that call.
                    if (emailSignInFlowViewModel.isMergingAccounts) {
                        AxisLogger.instance().d("SIGN_IN", "Account has been merged")
                        DialogManager.getInstance().showTSNSubscriptionHaveMergedDialog(emailSignInFlowViewModel.mergedSubscriptionType)
                    } else {
                        AxisLogger.instance().d("SIGN_IN", "Account has been authorized")

                        // If the parent is not a SignInFlowFragment, a successful sign-in only
                        // logs and triggers no further step.
                        val parent = parentFragment
                        if (parent is SignInFlowFragment) {
                            parent.autoSignIn()
                        }
                    }
                },
                { error ->
                    val migrationError = emailSignInFlowViewModel.isErrorFromMigrationAPI(error)
                    // Errors the view model attributes to the migration API are neither logged nor
                    // passed to the exception handler in this callback.
                    if (!migrationError) {
                        logCommonError(error)
                        exceptionHandler.processException(error)
                    }
                }
            )

        // The subscription joins the inherited disposables rather than being kept in a field.
        disposables.add(subscription)
    }

    override fun getLayoutId(): Int = R.layout.fragment_email_sign_in_check_password

    companion object {
        fun newInstance(): EmailSignInCheckPasswordFragment {
            return EmailSignInCheckPasswordFragment()
        }
    }
}
