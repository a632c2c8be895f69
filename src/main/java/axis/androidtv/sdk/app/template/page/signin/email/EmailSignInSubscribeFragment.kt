/*
 * Shows the subscribe page of the email sign-in flow. Its single OK button sends the flow back to
 * the email-input screen through the shared flow view model. Focus is set only when the page
 * becomes visible again from the back stack, because onViewCreated requests no focus.
 */
package axis.androidtv.sdk.app.template.page.signin.email

import android.os.Bundle
import android.view.View
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.databinding.FragmentEmailSignInSubscribePageBinding
import axis.androidtv.sdk.app.template.page.signin.email.model.EmailSignInNavigationScreen
import axis.androidtv.sdk.app.utils.FragmentViewBindingDelegate

class EmailSignInSubscribeFragment : BaseEmailSignInFragment() {
    val binding by FragmentViewBindingDelegate(FragmentEmailSignInSubscribePageBinding::bind)

    override fun getLayoutId() = R.layout.fragment_email_sign_in_subscribe_page

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnOk.setOnClickListener {
            // Goes back to the existing email-input screen instead of opening a new screen
            // forward.
            emailSignInFlowViewModel.navigateBackToScreen(EmailSignInNavigationScreen.EMAIL_INPUT)
        }
    }

    override fun onVisibleToUserFromBackStack() {
        binding.btnOk.requestFocus()
    }

    companion object {
        fun newInstance() = EmailSignInSubscribeFragment()
    }
}
