/*
 * Base fragment for the sign-in screens. It tracks the start of sign-in, runs automatic sign-in,
 * shows a PIN dialog for a single profile, and turns results from the profile selection screen
 * into events on signInNavigationViewModel. Subclasses supply navigateBack, which runs on a back
 * press, and onAutoSignIn, which runs after autoSignIn completes. Successful paths go through
 * onUserAuthorized, which records analytics, broadcasts capabilities and can mark profile
 * selection as skipped; completeSignIn then posts the completion event. Errors end in one of three
 * places: the no-profile dialog, a PIN error message on the event bus, or the network-down dialog.
 */
package axis.androidtv.sdk.app.template.page.signin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.widget.ProgressBar

import axis.android.sdk.client.rx.RxEventBus
import axis.android.sdk.client.ui.dialogs.model.ButtonAction
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.objects.functional.Action
import axis.android.sdk.common.rx.CommonSubscribers
import axis.android.sdk.common.util.StringUtils
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.adobeanalytics.model.AuthLocation
import axis.androidtv.sdk.app.amazon.AmazonCapabilitiesManager
import axis.androidtv.sdk.app.analytics.adobe.interactor.base.AdobeStateTracker
import axis.androidtv.sdk.app.template.page.account.ui.PinFragment
import axis.androidtv.sdk.app.template.page.signin.exception.AccountHasNoProfileException
import axis.androidtv.sdk.app.template.page.signin.model.ProfileSelectionResult
import axis.androidtv.sdk.app.template.page.signin.model.SignInNavigationViewModel
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvFragment
import axis.androidtv.sdk.app.ui.BackButtonListener
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogFactory
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogManager
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogType
import axis.androidtv.sdk.app.utils.OpenPageUtils
import axis.androidtv.sdk.app.utils.getErrorMessage

import javax.inject.Inject

abstract class SignInFlowFragment : BaseApptvFragment(), BackButtonListener {

    @Inject
    protected lateinit var adobeAnalyticsTracker: AdobeStateTracker

    @Inject
    protected lateinit var signInNavigationViewModel: SignInNavigationViewModel

    @Inject
    protected lateinit var amazonCapabilitiesManager: AmazonCapabilitiesManager

    @Inject
    protected lateinit var signInViewModel: SignInViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation of the fragment, so a recreated fragment tracks the login again.
        trackSignInStartEvents()
    }

    override fun getProgressBar(): ProgressBar? {
        return view?.findViewById(R.id.pb_load)
    }

    /**
     * Tracks a login only when the host is SignInActivity and skips tracking for any other host.
     * The intent's auth_location extra must hold an AuthLocation for the cast to succeed.
     */
    private fun trackSignInStartEvents() {
        (requireActivity() as? SignInActivity)?.also {
            val authLocation = it.intent.getSerializableExtra("auth_location") as AuthLocation
            adobeAnalyticsTracker.trackLogin(authLocation)
        }
    }

    /**
     * Always consumes the back press and leaves the navigation itself to the subclass.
     */
    override fun onBackButtonPressed(): Boolean {
        navigateBack();
        return true
    }

    /**
     * Results that are not RESULT_OK, come from another request code or have a null intent are
     * ignored entirely.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        AxisLogger.instance().d("SIGN_IN", "onActivityResult $requestCode, $resultCode")

        // Request code 3 is the profile selection screen
        if (resultCode == Activity.RESULT_OK && requestCode == OpenPageUtils.PROFILE_SELECTION_REQUEST_CODE && data != null) {
            // The extra is compared with each enum value's toString form, so a missing or unknown
            // value reaches the final error log.
            val result = data.getStringExtra("result")
            if (result == ProfileSelectionResult.PROFILE_AUTHORIZED.toString()) {
                onUserAuthorized()
                completeSignIn()
            } else if (result == ProfileSelectionResult.EXIT.toString()) {
                // Exit still counts as an authorized user but passes false, leaving the
                // skip-profile-selection flag unset before exiting.
                onUserAuthorized(false)
                signInNavigationViewModel.postExit()
            } else if (result == ProfileSelectionResult.CANCELED.toString()) {
                signInNavigationViewModel.postCancelSignIn()
            } else if (result == ProfileSelectionResult.ERROR.toString()) {
                signInNavigationViewModel.postSignInError()
            } else {
                AxisLogger.instance().e("SIGN_IN", "Unsupported ProfileSelectionActivity result: $result")
            }
        }
    }

    /**
     * The subscription is kept in disposables. On completion the subclass's onAutoSignIn runs. On
     * error the cause is tracked and onThrowableError picks the dialog to show.
     */
    fun autoSignIn() {
        disposables.add(signInViewModel.autoSignIn()
                .doOnComplete {
                    AxisLogger.instance().i("SIGN_IN", "autoSignIn is completed")
                    onAutoSignIn()
                }
                .subscribeWith(CommonSubscribers.Completables.listenToError {
                    AxisLogger.instance().e("SIGN_IN", "autoSignIn is failed")
                    adobeAnalyticsTracker.trackErrorAuthentication(it.cause.toString())
                    onThrowableError(it)
                }))
    }

    /**
     * Called when sign in flow completes successfully and can sign in to the product
     */
    protected fun completeSignIn() {
        signInNavigationViewModel.postCompleteSignIn()
    }

    /**
     * JvmOverloads gives Java callers a no-argument form, which defaults to skipping profile
     * selection at startup.
     */
    @JvmOverloads
    protected fun onUserAuthorized(skipProfileSelection: Boolean = true) {
        AxisLogger.instance().i("SIGN_IN", "onUserAuthorized")
        adobeAnalyticsTracker.trackSuccessfulAuthentication()
        analyticsViewModel.analyticsOtherCustomEventsTracker.trackUserSignInEvent()

        amazonCapabilitiesManager.broadcastCapabilities(fragmentContext)

        if (skipProfileSelection) {
            signInViewModel.setSkipProfileSelectionAtStartup()
        }
    }

    protected open fun showProfileSelectionScreen() {
        OpenPageUtils.openProfileSelectionPage(this, ProfileSelectionLocation.SIGN_IN_PAGE)
    }

    /**
     * On the positive button, the entered PIN authorizes the current account's primary profile
     * while the progress bar shows. On success the caller's action runs, and the dialog's close
     * listener is cleared before dismissal so that dismissing does not post a cancel. Other
     * buttons do nothing here.
     */
    protected fun showPinScreenForSingleProfile(onSignInSuccess: Action) {
        val pinFragment = DialogFactory.createConfirmPinDialog { buttonActionStringPair ->
            if (buttonActionStringPair.first == ButtonAction.POSITIVE) {
                val sub = signInViewModel.authorizePrimaryProfile(signInViewModel.getAccount(), buttonActionStringPair.second)
                        .doOnSubscribe { showProgressBar() }
                        .doFinally { hideProgressBar() }
                        .subscribe({
                            onSignInSuccess.call()
                            (childFragmentManager.findFragmentByTag(PinFragment.TAG) as? PinFragment)?.also {
                                it.setCloseListener(null)
                                it.dismiss()
                            }
                        }) { onRequestPinFailed(it, buttonActionStringPair.second) }
                disposables.add(sub)
            }
        }
        // A user closing the dialog cancels the whole sign-in.
        pinFragment.setCloseListener { signInNavigationViewModel.postCancelSignIn() }

        pinFragment.setExitPINPageListener {

            // Only the values 0 and 2 are handled; any other value does nothing.
            when(it) {
                0 -> {
                    navigationViewModel.postExitApplication()
                }
                2 -> {
                    navigationViewModel.postExitApplicationWithSignOut()
                }
            }

        }

        pinFragment.show(childFragmentManager, PinFragment.TAG)
    }

    /**
     * When a PIN is present, the error message goes back to the PIN dialog through the event bus.
     * When the PIN is null, as judged by StringUtils.isNull, the network-down dialog is shown
     * instead.
     */
    fun onRequestPinFailed(error: Throwable, pin: String?) {
        if (!StringUtils.isNull(pin)) {
            RxEventBus.getInstance().confirmPinResultRelay.accept(getErrorMessage(error))
        } else {
            showNetworkDownDialog()
        }
    }

    private fun showNetworkDownDialog() {
        DialogManager.getInstance()
                .showDialog(DialogType.NET_DOWN_CODE) { result ->
                    // Result 1 opens the Wi-Fi settings
                    if (result == 1) {
                        startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                    }
                }
    }

    /**
     * AccountHasNoProfileException, which autoSignIn emits for an account without profiles, gets
     * its own dialog; every other error is shown as network down.
     */
    protected fun onThrowableError(error: Throwable) {
        if (error is AccountHasNoProfileException) {
            DialogManager.getInstance().showDialog(DialogType.ACCOUNT_HAS_NO_PROFILE)
        } else {
            showNetworkDownDialog()
        }
    }

    abstract fun navigateBack()
    abstract fun onAutoSignIn()
}
