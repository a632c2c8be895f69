/*
 * Runs the sign-in flow as a stack of fragments inside one activity. On initialise it subscribes
 * to three relays on the sign-in navigation view model (screen changes, back steps and final
 * results), reads its flags from the launching intent, and opens the first screen based on the
 * build configuration and on whether an email was passed. Each screen change clears the sign-in
 * session before adding the new fragment. Results from the TSN in-app purchase activity come back
 * through onActivityResult and end in finishing, restarting the app, exiting, or opening sign-in
 * again.
 */
package axis.androidtv.sdk.app.template.page.signin

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import axis.android.sdk.client.account.AccountModel
import axis.android.sdk.common.log.AxisLogger
import axis.androidtv.sdk.app.MainApplication
import axis.androidtv.sdk.app.adobeanalytics.model.AuthLocation
import axis.androidtv.sdk.app.template.page.iap.IapFeatureHelper
import axis.androidtv.sdk.app.template.page.iap.model.IAPFlowStartLocation
import axis.androidtv.sdk.app.template.page.iap.model.IapActivityResult
import axis.androidtv.sdk.app.template.page.signin.email.EmailSignInFlowFragment
import axis.androidtv.sdk.app.template.page.signin.model.SignInNavigationViewModel
import axis.androidtv.sdk.app.template.page.signin.model.SignInResult
import axis.androidtv.sdk.app.template.page.signin.model.SignInScreen
import axis.androidtv.sdk.app.ui.BackButtonListener
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogManager
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogType
import axis.androidtv.sdk.app.utils.OpenPageUtils
import bell.util.ConfigUtil
import com.annimon.stream.Optional
import javax.inject.Inject

class SignInActivity : BaseAuthActivity() {
    /**
     * Intent extra keys read in initialise, plus the result strings RESTART_APPLICATION and
     * RESULT_EXIT, which are handed to finishWithResult.
     */
    companion object {
        const val EMAIL = "EMAIL"
        const val RESTART_APPLICATION = "restart_application"
        const val RESULT_EXIT = "RESULT_EXIT"
        const val SIGN_IN_MANDATORY = "sign_in_mandatory"
        const val IS_DTC_SELECTION_TYPE = "is_dtc_selection_type"
        const val IS_BDU_SELECTION_TYPE = "is_bdu_selection_type"
        const val AUTH_LOCATION = "auth_location"
        const val SHORT_CODE = "short_code"
        const val IS_RELINKING_PROVIDER = "is_relinking_provider"
        const val IS_CHANGING_PROVIDER = "is_changing_provider"
        const val TAG_SIGN_IN = "SIGN_IN"
    }

    @Inject
    lateinit var accountModel: AccountModel

    @Inject
    lateinit var signInViewModel: SignInViewModel

    @Inject
    lateinit var signInNavigationViewModel: SignInNavigationViewModel

    /**
     * Set once from the intent. When true, pressing back on the root screen asks whether to exit
     * the app instead of cancelling sign-in.
     */
    private var isMandatory = false
    private var isDTCSelectionType = false
    private var isBDUSelectionType = false
    /**
     * Copied from the intent before the first screen opens. When it is non-null, initialise goes
     * straight to the email flow instead of the selection dialog.
     */
    private var email: String? = null
    /**
     * On a TSN build, a true value skips the email and selection path and opens the short-code
     * flow.
     */
    private var openShortCodePage = false

    /**
     * With more than one back stack entry, the top fragment decides, and cancellation follows only
     * if it returns false or isn't a BackButtonListener. For example, with two fragments stacked
     * and the top one returning false, sign-in is cancelled. With one entry and mandatory sign-in,
     * the exit dialog is shown. Any other case cancels.
     */
    override fun onBackPressed() {
        var handled = false
        if (supportFragmentManager.backStackEntryCount > 1) {
            val topFragment = getTopFragment()
            if (topFragment is BackButtonListener) {
                handled = topFragment.onBackButtonPressed()
            }
        } else if (isMandatory) {
            showExitDialog()
            handled = true
        }
        if (!handled) {
            cancelSignIn()
        }
    }

    override fun initialise(isLaunchedFirstTime: Boolean) {
        super.initialise(isLaunchedFirstTime)
        // Errors from all three streams are only logged, through logCommonError.
        disposables.add(
            signInNavigationViewModel.screenNavigationPublishRelay.subscribe({ screen -> navigateToScreen(screen) }, { logCommonError(it) })
        )
        disposables.add(
            signInNavigationViewModel.navigateBackPublishRelay.subscribe({ navigateBack() }, { logCommonError(it) })
        )
        disposables.add(
            signInNavigationViewModel.signInResultPublishRelay.subscribe({ signInResult -> onSignInResult(signInResult) }, { logCommonError(it) })
        )

        isMandatory = intent.getBooleanExtra(SIGN_IN_MANDATORY, false)
        isDTCSelectionType = intent.getBooleanExtra(IS_DTC_SELECTION_TYPE, false)
        isBDUSelectionType = intent.getBooleanExtra(IS_BDU_SELECTION_TYPE, false)
        openShortCodePage = intent.getBooleanExtra(SHORT_CODE, false)

        // A Crave build always takes this branch. A TSN build takes it only when SHORT_CODE is
        // false. Any other configuration, or TSN with SHORT_CODE true, opens the short-code flow.
        if (ConfigUtil.isCrave() || (ConfigUtil.isTsn() && !openShortCodePage)) {
            val emailOnActivityCreated = intent.getStringExtra(EMAIL)
            // Kept before navigating, since the email flow's fragment is created with this field.
            email = emailOnActivityCreated
            // Exactly one of these two navigations runs, depending on whether the email extra is
            // null.
            if (emailOnActivityCreated == null) {
                navigateToScreen(SignInScreen.SIGN_IN_SELECTION)
            }
            emailOnActivityCreated?.let {
                navigateToScreen(SignInScreen.EMAIL_SIGN_IN_FLOW)
            }
        } else {
            navigateToScreen(SignInScreen.SHORT_CODE_SIGN_IN_FLOW_SCREEN)
        }
    }

    override fun trackActivity() {
        super.trackActivity()
        analyticsViewModel.analyticsBrowseEventsTracker.trackSignInScreen(this.javaClass.simpleName)
    }

    /**
     * EXIT posts an app exit on the navigation view model. It doesn't finish this activity with
     * RESULT_EXIT the way the exit dialog does.
     */
    private fun onSignInResult(signInResult: SignInResult) {
        when (signInResult) {
            SignInResult.CANCELED -> cancelSignIn()
            SignInResult.COMPLETED -> completeSignIn()
            SignInResult.EXIT -> navigationViewModel.postExitApplication()
            else -> AxisLogger.instance().e(TAG_SIGN_IN, "Unknown sign-in result: $signInResult")
        }
    }

    /**
     * Clears the session first. Unless hideTsnOneAccount returns true, the caller receives an
     * empty result string; otherwise the activity finishes without one.
     */
    private fun cancelSignIn() {
        AxisLogger.instance().d(TAG_SIGN_IN, "Sign-in has been canceled")
        signInViewModel.clearSession()
        if (!IapFeatureHelper.hideTsnOneAccount()) {
            finishWithResult("")
        } else {
            finish()
        }
    }

    /**
     * Completion doesn't finish this activity with a result; it posts an application restart
     * instead.
     */
    private fun completeSignIn() {
        AxisLogger.instance().i(TAG_SIGN_IN, "Sign-in has been completed")
        navigationViewModel.postRestartApplication()
    }

    private fun onSignInError() {
        AxisLogger.instance().i(TAG_SIGN_IN, "Sign-in completed with an error")
        navigationViewModel.postRestartApplication()
    }

    /**
     * The session is cleared on every request, even for an unhandled screen, which just returns
     * without adding a fragment.
     */
    private fun navigateToScreen(screen: SignInScreen) {
        AxisLogger.instance().d(TAG_SIGN_IN, "navigateToScreen: $screen")
        signInViewModel.clearSession()
        when (screen) {
            SignInScreen.SIGN_IN_SELECTION -> showSelectSignInFlowDialog()
            SignInScreen.SHORT_CODE_SIGN_IN_FLOW_SCREEN -> startSignInShortCodeFlow()
            SignInScreen.EMAIL_SIGN_IN_FLOW -> startCraveSignInEmailFlow()
            else -> {
                return
            }
        }
    }

    /**
     * Pops a single entry from the fragment back stack.
     */
    private fun navigateBack() {
        supportFragmentManager.popBackStack()
    }

    /**
     * The dialog receives the DTC and BDU flags read from the intent.
     */
    private fun showSelectSignInFlowDialog() {
        val fragment = SignInSelectionDialog(isDTCSelectionType, isBDUSelectionType)
        setupFragment(fragment, SignInSelectionDialog.TAG, true)
    }

    private fun startSignInShortCodeFlow() {
        // The QR variant is used only on Crave with QR sign-in enabled, so TSN always gets the
        // plain short-code fragment.
        if (ConfigUtil.isCrave() && signInViewModel.isQRCodeSignInEnabled()) {
            val fragment = ShortCodeQrSignInFlowFragment.newInstance()
            setupFragment(fragment, ShortCodeQrSignInFlowFragment.TAG, true)
        } else {
            val fragment = ShortCodeSignInFlowFragment.newInstance()
            setupFragment(fragment, ShortCodeSignInFlowFragment.TAG, true)
        }
    }

    /**
     * Passes the stored email, which is null when this flow is reached from the selection dialog.
     */
    private fun startCraveSignInEmailFlow() {
        val fragment = EmailSignInFlowFragment.newInstance(email)
        setupFragment(fragment, EmailSignInFlowFragment.TAG, true)
    }

    private fun showExitDialog() {
        // Any button other than index 0 leaves the activity open.
        DialogManager.getInstance().showDialog(DialogType.EXIT_APP) {
            // 0 is the confirming button of the exit dialog
            if (it == 0) {
                finishWithResult(RESULT_EXIT)
            }
        }
    }

    /**
     * Returns the last fragment in the manager's list, or null when that list is empty.
     */
    private fun getTopFragment(): Fragment? {
        return Optional.ofNullable(supportFragmentManager.fragments)
            .filter { it.isNotEmpty() }
            .map { it[it.size - 1] }
            .orElse(null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AxisLogger.instance().d(TAG_SIGN_IN, "onActivityResult %d %d".format(requestCode, resultCode))
        super.onActivityResult(requestCode, resultCode, data)

        // The dismissal is posted to the main looper, so it runs after this call returns.
        // Execution still continues to the IAP check below after finish().
        if (resultCode != Activity.RESULT_OK && checkActivityResult(data, "REFRESH_TOKEN_NETWORK_ERROR")) {
            Handler(Looper.getMainLooper()).post {
                DialogManager.getInstance().dismissAllDialogs()
            }
            finish()
        }

        // Null when there is no data intent or no "result" extra.
        val result = Optional.ofNullable(data).map {
            it.getStringExtra("result")
        }.orElse(null)

        // request code of the TSN in-app purchase flow
        if (requestCode == OpenPageUtils.IAP_REQUEST_CODE) {
            onTsnIapActivityResult(data, result)
        }
    }

    /**
     * A null or unrecognised result string does nothing. The EMAIL extra is used only to reopen
     * sign-in for an existing user.
     */
    private fun onTsnIapActivityResult(data: Intent?, result: String?) {
        val iapResult = if (result != null) IapActivityResult.fromString(result) else null
        if (iapResult != null) {
            AxisLogger.instance().i("TAG_IAP", "Iap activity finished with result: $iapResult")
            val email = Optional.ofNullable(data).map { it.getStringExtra("EMAIL") }.orElse(null)
            when (iapResult) {
                IapActivityResult.UPGRADE_FLOW_COMPLETED -> {
                    // An upgrade started from the account page restarts the app here. Any other
                    // starting location returns RESTART_APPLICATION to the caller instead.
                    val flowStartLocation = Optional.ofNullable(data).map { it.getSerializableExtra("ARGS_FLOW_START_LOCATION") }.orElse(null)
                    if (flowStartLocation == IAPFlowStartLocation.ACCOUNT_PAGE) {
                        restartApplication()
                    } else {
                        finishWithResult(RESTART_APPLICATION)
                    }
                }
                IapActivityResult.DOWNGRADE_FLOW_COMPLETED -> finishWithResult(RESTART_APPLICATION)
                IapActivityResult.RESTART_APPLICATION -> finishWithResult(RESTART_APPLICATION)
                IapActivityResult.SIGN_IN_OLD_USER -> openSignInActivityWithEmail(false, AuthLocation.MARKETING_LANDING_PAGE, email)
                IapActivityResult.CLOSE_APPLICATION -> exitAppCompletely()
                IapActivityResult.CANCELED -> finish()
                IapActivityResult.SHOW_MARKETING_LANDING_PAGE -> showMarketingLandingDialog()
                IapActivityResult.OPEN_HOME_PAGE -> {
                    finish()
                    AxisLogger.instance().d(TAG_SIGN_IN, "Open Home page")
                }
                else -> {
                    // do nothing
                }
            }
        }
    }

    /**
     * Clears the token refresh model and the page stack before restarting, so nothing from the
     * current session carries into the restart.
     */
    private fun restartApplication() {
        AxisLogger.instance().i("TAG_IAP", "restartApplication")
        tokenRefreshModel.clear()
        clearPageStack()
        OpenPageUtils.restartApplication(this)
    }

    private fun clearPageStack() {
        navigationViewModel.clearPageStack(supportFragmentManager)
    }

    /**
     * Finishes this activity first, then asks the application to close after its delay.
     */
    private fun exitAppCompletely() {
        finish()
        (axisApp as MainApplication).closeAppWithDelay()
    }

    /**
     * Runs the dialog call on the UI thread through runOnUiThread.
     */
    private fun showMarketingLandingDialog() {
        runOnUiThread {
            DialogManager.getInstance().showMarketingLandingPageDialog(false)
        }
    }

    /**
     * Opens another sign-in page for a result. This activity is not finished here.
     */
    private fun openSignInActivityWithEmail(isMandatory: Boolean, authLocation: AuthLocation, email: String?) {
        OpenPageUtils.openSignInPageForResultWithEmail(this, isMandatory, authLocation, email)
    }
}
