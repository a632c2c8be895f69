/*
 * Shows the email address whose verification failed and offers three actions through the shared
 * flow view model. Try again goes back to the password-check screen. Forgot password moves forward
 * to the send-email screen. Cancel ends the whole flow through cancelListener. The try-again
 * button gets focus both when the view is created and when the page returns from the back stack.
 */
package axis.androidtv.sdk.app.template.page.signin.email

import android.os.Bundle
import android.view.View
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.databinding.FragmentEmailSignInVerificationFailedPageBinding
import axis.androidtv.sdk.app.template.page.signin.email.model.EmailSignInNavigationScreen
import axis.androidtv.sdk.app.utils.FragmentViewBindingDelegate

class EmailSignInVerificationFailedFragment : BaseEmailSignInFragment() {
    val binding by FragmentViewBindingDelegate(FragmentEmailSignInVerificationFailedPageBinding::bind)

    override fun getLayoutId() = R.layout.fragment_email_sign_in_verification_failed_page

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvEmail.text = emailSignInFlowViewModel.email

        binding.btnTryAgain.setOnClickListener {
            // Goes back to the existing password-check screen so the user can retry with the same
            // email.
            emailSignInFlowViewModel.navigateBackToScreen(EmailSignInNavigationScreen.CHECK_PASSWORD)
        }

        binding.btnForgetPassword.setOnClickListener {
            // Moves forward rather than back, so this page stays on the back stack behind the
            // send-email page.
            emailSignInFlowViewModel.navigateToScreen(EmailSignInNavigationScreen.SEND_EMAIL)
        }

        binding.btnCancel.setOnClickListener {
            emailSignInFlowViewModel.cancelListener()
        }

        // Sets the default focus on retrying, not on cancelling or on starting recovery.
        binding.btnTryAgain.requestFocus()

    }

    override fun onVisibleToUserFromBackStack() {
        binding.btnTryAgain.requestFocus()
    }

    companion object {
        fun newInstance() = EmailSignInVerificationFailedFragment()
    }
}
