/*
 * Decides where cancelling leads by sending a back-navigation event through the view model. The
 * TSN handler returns to password check, and the base handler returns to email input.
 */
package axis.androidtv.sdk.app.template.page.signin.email.model

interface SignInClickListenerHandler {

    fun cancelClickListener(emailSignInFlowViewModel: EmailSignInFlowViewModel)

    class TSNSignInClickListenerHandler : SignInClickListenerHandler {
        override fun cancelClickListener(emailSignInFlowViewModel: EmailSignInFlowViewModel) {
            emailSignInFlowViewModel.navigateBackToScreen(EmailSignInNavigationScreen.CHECK_PASSWORD)
        }
    }

    class BaseSignInClickListenerHandler : SignInClickListenerHandler {
        override fun cancelClickListener(emailSignInFlowViewModel: EmailSignInFlowViewModel) {
            emailSignInFlowViewModel.navigateBackToScreen(EmailSignInNavigationScreen.EMAIL_INPUT)
        }
    }
}
