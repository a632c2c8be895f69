/*
 * Confirms a changed password and lets the user sign in with the new credentials. onCreate gets
 * ChangePasswordComponent from the application, builds ChangePasswordViewModel through its
 * factory, and reads the email and password from the current navigation intent. Tapping the
 * start-watching button passes them, with an AuthenticationCallbackImpl, to the view model's
 * doLogin. Failures come back to this fragment as listener callbacks. A 400 code or a non-empty
 * message sends the user back to the password screen, and any other failure shows a dismissible
 * dialog.
 */
package ca.zenvazo.cravetv.v4.changepassword

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.lifecycle.ViewModelProviders

import awl.application.network.error.AlertDialogMessage
import awl.application.session.AuthenticationCallbackImpl
import awl.application.signin.LoginSelectorActivity
import awl.application.signin.dtc.AbstractDtcLoginFragment
import awl.application.signin.dtc.DtcLoginPasswordScreen
import awl.application.util.ConnectionUtils
import awl.application.widget.dialog.AlertDialogAction
import awl.application.widget.dialog.AlertDialogActionCode

import ca.zenvazo.awl.change_password.ChangePasswordViewModel
import ca.zenvazo.awl.change_password.ChangePasswordViewModelFactory
import ca.ctv.ctvgo.R

import di.ChangePasswordComponent
import di.ChangePasswordComponentProvider

class ChangePasswordConfirmationFragment : AbstractDtcLoginFragment(),
    AuthenticationCallbackImpl.Listener {

    companion object {
        /**
         * Intent extra keys read by doConfigureFromIntent. The caller must put both strings on the
         * current intent.
         */
        const val EXTRA_EMAIL = "EMAIL"
        const val EXTRA_PASSWORD = "PASSWORD"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_change_password_confirmation,
            container,
            false)

    }
    /**
     * Set in onCreate. The application must implement ChangePasswordComponentProvider, or the cast
     * there throws.
     */
    private lateinit var changePasswordComponent: ChangePasswordComponent
    private lateinit var changePasswordViewModel: ChangePasswordViewModel
    private lateinit var email: String
    private lateinit var password: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            changePasswordComponent =
                (it.application as ChangePasswordComponentProvider).provideChangePasswordComponent()
        }
        changePasswordComponent?.let {
            changePasswordViewModel =
                ViewModelProviders.of(this, ChangePasswordViewModelFactory(it))
                    .get(ChangePasswordViewModel::class.java)
        }
        // Both fields must be filled here in onCreate because doLogin reads them when the button
        // is tapped.
        doConfigureFromIntent()
    }

    private fun doConfigureFromIntent() {
        // getStringExtra can return null, and assigning null to these non-null fields throws, so
        // both extras must be present.
        email = fragmentNavigation.current().getStringExtra(EXTRA_EMAIL)
        password = fragmentNavigation.current().getStringExtra(EXTRA_PASSWORD)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button id comes from awl.application's R class, not this module's R.
        requireView().findViewById<Button>(awl.application.R.id.start_watching_button)
            .setOnClickListener {
                doLogin()
            }
    }

    private fun doLogin() {
        // This fragment is the listener, so failures arrive at invalidatedEmail and onAuthError.
        val listener = AuthenticationCallbackImpl(windowActivity, this)
        changePasswordViewModel.doLogin(email, password, listener)
    }

    override fun invalidatedEmail() {
        // Shows the generic error dialog, which only dismisses itself.
        showErrorDialog(AlertDialogMessage(
            context!!,
            R.string.error,
            R.string.generic_error_msg,
            R.string.retry_dialog_button_text,
            AlertDialogAction(AlertDialogActionCode.DISMISS_DIALOG)))
    }

    override fun onAuthError(code: Int, message: String?, throwable: Throwable?) {
        // TextUtils.isEmpty is true for null or "". For example, code 400 with a null message, or
        // code 500 with the message "x", takes the first branch. Code 500 with a null or empty
        // message shows the dialog instead.
        if (code == 400 || !TextUtils.isEmpty(
                message
            )
        ) {
            // Notifies both the error listener and the host LoginSelectorActivity, then pops back
            // to DtcLoginPasswordScreen. The cast throws if the host is any other activity.
            onDtcErrorListener.onLoginAfterChangePasswordError()
            (activity as LoginSelectorActivity).onLoginAfterChangePasswordError()
            fragmentNavigation.popBackStackToFragment(DtcLoginPasswordScreen::class.java)
        } else {
            // Offline uses the retry title and message. Otherwise the generic error text is shown.
            val hasNoInternet = ConnectionUtils.hasNoInternetConnection(context)
            showErrorDialog(AlertDialogMessage(
                context!!,
                if (hasNoInternet) R.string.retry_dialog_title else R.string.error,
                if (hasNoInternet) R.string.retry_dialog_message else R.string.generic_error_msg,
                R.string.retry_dialog_button_text,
                AlertDialogAction(AlertDialogActionCode.DISMISS_DIALOG)))
        }
    }
}
