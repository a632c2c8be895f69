/*
 * Runs the email step of email sign-in. The trimmed address is stored in the flow view model and
 * checked with SignInUtils first. An invalid format goes straight to ACCOUNT_NOT_FOUND without a
 * network call. A valid address is looked up through isEmailExists, which leads to CHECK_PASSWORD
 * or ACCOUNT_NOT_FOUND. Lookup errors are logged and passed to a default network exception
 * handler.
 */
package axis.androidtv.sdk.app.template.page.signin.email

import android.os.Bundle
import android.view.View

import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.util.hide
import axis.android.sdk.common.util.show
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.databinding.FragmentEmailSignInEmailBinding
import axis.androidtv.sdk.app.template.page.signin.email.model.EmailSignInNavigationScreen
import axis.androidtv.sdk.app.utils.FragmentViewBindingDelegate
import axis.androidtv.sdk.app.utils.SignInUtils

class EmailSignInEmailFragment : BaseEmailSignInInputFragment() {

    val binding by FragmentViewBindingDelegate(FragmentEmailSignInEmailBinding::bind)

    /**
     * A plain handler with no overrides, so every lookup error gets the base handling.
     */
    private val exceptionHandler = BaseNetworkExceptionHandler()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnPrevious.setOnClickListener { emailSignInFlowViewModel.navigateBack() }
        binding.btnNext.setOnClickListener { validateEmail() }
        // The fragment itself must implement the editor-action listener, so keyboard actions on
        // the field reach it.
        binding.etxtEmail.setOnEditorActionListener(this)
        // Focus is requested only on first creation, and posting delays the request until after
        // onViewCreated returns.
        if (savedInstanceState == null) {
            handler.post { binding.etxtEmail.requestFocus() }
        }
    }

    private fun validateEmail() {
        val email = binding.etxtEmail.text.trim().toString()
        emailSignInFlowViewModel.email = email
        if (!SignInUtils.isEmailValid(email)) {
            AxisLogger.instance().d("Email $email is invalid")
            emailSignInFlowViewModel.navigateToScreen(EmailSignInNavigationScreen.ACCOUNT_NOT_FOUND)
            return
        }
        // The field is read and trimmed again here instead of reusing email, so both values match
        // as long as the text has not changed in between.
        val subscription = emailSignInViewModel.isEmailExists(binding.etxtEmail.text.trim().toString())
            .doOnSubscribe { binding.pbPageLoad.show() }
            .doFinally { binding.pbPageLoad.hide() }
            .subscribe(
                { isExists ->
                    AxisLogger.instance().d("SIGN_IN", "isEmailExists: $isExists")
                    if (isExists) {
                        emailSignInFlowViewModel.navigateToScreen(EmailSignInNavigationScreen.CHECK_PASSWORD)
                    } else {
                        emailSignInFlowViewModel.navigateToScreen(EmailSignInNavigationScreen.ACCOUNT_NOT_FOUND)
                    }
                },
                { error ->
                    logCommonError(error)
                    exceptionHandler.processException(error)
                }
            )
        disposables.add(subscription)
    }

    /**
     * Unlike the password page, this calls super before restoring focus to the email field.
     */
    override fun onVisibleToUserFromBackStack() {
        super.onVisibleToUserFromBackStack()
        binding.etxtEmail.requestFocus()
    }

    override fun getLayoutId(): Int = R.layout.fragment_email_sign_in_email

    companion object {
        fun newInstance(): EmailSignInEmailFragment {
            return EmailSignInEmailFragment()
        }
    }
}
