/*
 * Runs the email sign-in steps as child fragments stacked in one container, each added with its
 * screen name as both tag and back-stack name. On first creation it picks the opening screen from
 * an optional email argument, then follows three relays on the shared view model that move
 * forward, jump back to a named screen, or step back one screen. Backing out of the last remaining
 * child clears the email flow and the session and hands control to the outer sign-in navigation.
 * onAutoSignIn decides whether profile selection or a PIN step comes before sign-in is completed.
 */
package axis.androidtv.sdk.app.template.page.signin.email

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import axis.android.sdk.common.log.AxisLogger
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.template.page.signin.SignInFlowFragment
import axis.androidtv.sdk.app.template.page.signin.email.model.EmailSignInFlowViewModel
import axis.androidtv.sdk.app.template.page.signin.email.model.EmailSignInNavigationScreen
import axis.androidtv.sdk.app.template.page.signin.email.model.NavigationListener

import bell.util.ConfigUtil

import javax.inject.Inject

import kotlin.jvm.JvmStatic

class EmailSignInFlowFragment : SignInFlowFragment() {
    @Inject
    protected lateinit var emailSignInFlowViewModel: EmailSignInFlowViewModel

    /**
     * When ConfigUtil.isTsn() is true, profile and PIN steps are skipped entirely. Otherwise,
     * several profiles lead to profile selection, and a single profile with a PIN authorizes only
     * from the PIN screen's callback.
     */
    override fun onAutoSignIn() {
        if (ConfigUtil.isTsn()) {
            onProfileAuthorized()
        } else {
            if (signInViewModel.areMultipleProfilesAvailable()) {
                showProfileSelectionScreen()
            } else if (signInViewModel.isPinAvailableForPrimaryProfile()) {
                showPinScreenForSingleProfile {
                    onProfileAuthorized()
                }
            } else {
                onProfileAuthorized()
            }
        }
    }

    /**
     * Logs, then runs the inherited authorization hook before completing sign-in.
     */
    private fun onProfileAuthorized() {
        AxisLogger.instance().i("SIGN_IN", "onAccountAuthorized")
        onUserAuthorized()
        completeSignIn()
    }

    companion object {
        @JvmStatic
        val TAG: String = EmailSignInFlowFragment::class.java.simpleName

        private const val EMAIL = "EMAIL"

        @JvmStatic
        fun newInstance(email: String? = null) = EmailSignInFlowFragment().apply {
            arguments = Bundle().apply {
                putString(EMAIL, email)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_sign_in_flow
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only on fresh creation; after recreation the child fragment manager restores its own
        // stack, and adding a screen here would duplicate it.
        if (savedInstanceState == null) {
            val email = arguments?.getString(EMAIL)
            // With an email supplied, it is put on the shared view model first and the flow skips
            // straight to the password check.
            if (email == null) {
                navigateToScreen(EmailSignInNavigationScreen.EMAIL_INPUT)
            } else {
                emailSignInFlowViewModel.email = email
                navigateToScreen(EmailSignInNavigationScreen.CHECK_PASSWORD)
            }
        }

        // Registered on every view creation; each back stack change is passed to the top child if
        // it implements the listener.
        childFragmentManager.addOnBackStackChangedListener {
            (getTopFragment() as? FragmentManager.OnBackStackChangedListener)?.onBackStackChanged()
        }

        disposables.add(emailSignInFlowViewModel.screenNavigationPublishRelay.subscribe(
            { navigationScreen -> navigateToScreen(navigationScreen) },
            { throwable -> AxisLogger.instance().e("screenNavigationPublishRelay error", throwable) }
        ))

        disposables.add(emailSignInFlowViewModel.screenNavigationBackPublishRelay.subscribe(
            { navigationScreen -> navigateBackToScreen(navigationScreen) },
            { throwable -> AxisLogger.instance().e("screenNavigationBackPublishRelay", throwable) }
        ))

        disposables.add(emailSignInFlowViewModel.navigationBackPublishRelay.subscribe(
            { navigateBack() },
            { throwable -> AxisLogger.instance().e(throwable.message, throwable) }
        ))
    }

    override fun navigateBack() {
        AxisLogger.instance().d("SIGN_IN", "navigateBack")
        // More than one entry: the top child is told via onGoBack while it is still on top, then
        // popped. A single entry is the first screen, so the whole flow is exited instead of
        // leaving the container empty.
        if (childFragmentManager.backStackEntryCount > 1) {
            (getTopFragment() as? NavigationListener)?.onGoBack()

            childFragmentManager.popBackStack()
        } else {
            emailSignInFlowViewModel.clear()

            signInViewModel.clearSession()
            signInNavigationViewModel.navigateBack()
        }
    }

    private fun navigateToScreen(screen: EmailSignInNavigationScreen) {
        AxisLogger.instance().d("SIGN_IN", "navigateToScreen $screen")
        // The when covers every enum value, so a new screen value needs a branch here.
        val fragment: Fragment = when (screen) {
            EmailSignInNavigationScreen.EMAIL_INPUT -> EmailSignInEmailFragment.newInstance()
            EmailSignInNavigationScreen.CHECK_PASSWORD -> EmailSignInCheckPasswordFragment.newInstance()
            EmailSignInNavigationScreen.ACCOUNT_NOT_FOUND -> EmailSignInAccountNotFoundFragment.newInstance()
            EmailSignInNavigationScreen.SUBSCRIBE -> EmailSignInSubscribeFragment.newInstance()
            EmailSignInNavigationScreen.VERIFICATION_FAILED -> EmailSignInVerificationFailedFragment.newInstance()
            EmailSignInNavigationScreen.SEND_EMAIL -> EmailSignInSendEmailFragment.newInstance()
            EmailSignInNavigationScreen.EMAIL_SENT_CONFIRMATION -> EmailSignInEmailSentConfirmationFragment.newInstance()
        }
        // The screen name is reused as the tag and back-stack name, which navigateBackToScreen
        // depends on to find and pop to it.
        addFragment(fragment, screen.name)
    }

    private fun navigateBackToScreen(screen: EmailSignInNavigationScreen) {
        AxisLogger.instance().d("SIGN_IN", "navigateBackToScreen $screen")
        // When no screen with this tag exists, the stack is cleared and that screen is added as
        // the first one. Flag 0 pops only the entries above the
        // named one, so that screen is shown again.
        if (childFragmentManager.findFragmentByTag(screen.name) == null) {
            childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            navigateToScreen(screen)
            return
        }
        childFragmentManager.popBackStack(screen.name, 0)
    }

    private fun addFragment(fragment: Fragment, tag: String) {
        val ft: FragmentTransaction = childFragmentManager.beginTransaction()

        // add keeps earlier screens in the container under the new one, so the newest child is
        // last in the fragment list.
        ft.add(R.id.fragment_container, fragment, tag)

        ft.addToBackStack(tag)
        ft.commit()
    }

    /**
     * Returns the most recently added child, or null when the container holds none.
     */
    private fun getTopFragment(): Fragment? {
        val fragments: List<Fragment> = childFragmentManager.getFragments()
        return fragments.lastOrNull()
    }
}
