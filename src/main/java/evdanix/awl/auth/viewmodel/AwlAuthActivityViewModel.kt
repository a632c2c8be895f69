/*
 * A ViewModel that turns auth screen callbacks and incoming deep-link URIs into navigation
 * commands and LiveData events for the hosting activity. decideNavigation routes a URI in one of
 * three ways. The front-door URI goes straight to the IAP flow. An IAP host first waits for remote
 * config, stores the minimum version and compares it with the app version code. The auth host goes
 * to the auth flow. After OTP email verification, whether IAP is enabled decides the back-stack
 * target. Without IAP, finishing the flow logs in with the email and password held by the
 * repository, then signals the login page and pushes analytics.
 */
package evdanix.awl.auth.viewmodel

import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import bond.precious.model.ErrorCodes
import dagger.hilt.android.qualifiers.ApplicationContext
import evdanix.awl.analytics.AnalyticsHelper
import evdanix.awl.analytics.Tag.AnalyticsValues
import evdanix.awl.analytics.Tag.AnalyticsValues.LOGIN_DTC
import evdanix.awl.auth.R
import evdanix.awl.auth.repository.AwlAuthRepository
import evdanix.awl.core.application.AppData
import evdanix.awl.core.application.AwlRemoteConfig
import evdanix.awl.core.application.AwlRemoteConfigRepo
import evdanix.awl.core.application.BrandConfiguration
import evdanix.awl.core.navigation.AwlNavigationCommand
import evdanix.awl.core.navigation.AwlNavigationViewModel
import evdanix.awl.core.util.ApiResponse
import evdanix.awl.core.util.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * ViewModel backing the auth activity: navigation, IAP and login events.
 */
internal class AwlAuthActivityViewModel @Inject constructor(
    @ApplicationContext app: Context,
    private val appData: AppData,
    private val awlRemoteConfigRepo: AwlRemoteConfigRepo,
    private val brandConfiguration: BrandConfiguration,
    private val authRepo: AwlAuthRepository
): AwlNavigationViewModel(app as Application) {
    /**
     * Each event pairs a private mutable source with a read-only LiveData view, so only this
     * ViewModel publishes values.
     */
    private val _launchIapFlow = SingleLiveEvent<Uri>()
    val launchIapFlow: LiveData<Uri> = _launchIapFlow
    /**
     * The back-button state is plain MutableLiveData that keeps its last value, and it has no
     * value until an OTP-verified fragment attaches or detaches.
     */
    private val _isBackBtnVisible = MutableLiveData<Boolean>()
    val isBackBtnVisible: LiveData<Boolean> = _isBackBtnVisible
    private val _launchIapErrorScreen = SingleLiveEvent<Int>()
    val launchIapErrorScreen: LiveData<Int> = _launchIapErrorScreen
    private val _launchAuthFlow = SingleLiveEvent<Uri>()
    val launchAuthFlow: LiveData<Uri> = _launchAuthFlow
    private val _openLoginPageEvent = SingleLiveEvent<Boolean>()
    val openLoginPageEvent: LiveData<Boolean> = _openLoginPageEvent

    /**
     * called when open otpEmailCodeVerifiedFragment
     */
    fun doOnOtpEmailCodeVerifiedFragmentAttached() {
        // The back button stays hidden while the OTP-verified screen is shown, and the detach
        // callback restores it to true.
        _isBackBtnVisible.value = false
    }

    /**
     * called when leave otpEmailCodeVerifiedFragment
     */
    fun doOnOtpEmailCodeVerifiedFragmentDetached() {
        _isBackBtnVisible.value = true
    }

    /**
     * Navigates to the OTP email verified screen after a successful email verification.
     */
    fun doOnVerifyOtpEmailSuccessfulEvent() {
        // Both branches end on the OTP-verified screen. With IAP, the back stack is popped to the
        // choose-packages screen, which is kept because inclusive is false. Without IAP, it is
        // popped to the create-account enter-email screen.
        if (brandConfiguration.isIAPEnabled) {
            doNavigation(
                AwlNavigationCommand.PopUpTo(
                    R.id.awlAuthIapChoosePackagesFragment,
                    R.id.action_awlAuthVerificationCodeFragment_to_awlAuthOtpEmailCodeVerifiedFragment,
                    inclusive = false
                )
            )
        } else {
            doNavigation(
                AwlNavigationCommand.PopUpTo(
                    R.id.awlAuthCreateAccountEnterEmailFragment,
                    R.id.action_awlAuthVerificationCodeFragment_to_awlAuthOtpEmailCodeVerifiedFragment2,
                    inclusive = false
                )
            )
        }
    }

    /**
     * Navigates to the forgot password confirmation screen.
     */
    fun doForgotPasswordConfirmation() {
        // Because inclusive is true, the forgot-password screen itself is also removed, so back
        // navigation from the confirmation does not return to it.
        doNavigation(
            AwlNavigationCommand.PopUpTo(
                R.id.awlAuthForgotPasswordScreen2,
                R.id.action_awlAuthForgotPasswordScreen_to_awlAuthForgotPasswordConfirmationScreen2,
                inclusive = true
            )
        )
    }

    /**
     * Continues to the IAP purchase summary, or logs the user in when IAP is disabled.
     */
    fun doOnFinishOtpEmailVerificationFlow() {
        // With IAP, the user continues to the purchase summary above the kept choose-packages
        // screen. Otherwise, no screen follows and the user is logged in directly.
        if (brandConfiguration.isIAPEnabled) {
            doNavigation(
                AwlNavigationCommand.PopUpTo(
                    R.id.awlAuthIapChoosePackagesFragment,
                    R.id.action_awlAuthOtpEmailCodeVerifiedFragment_to_awlAuthIapPurchaseSummaryFragment,
                    inclusive = false
                )
            )
        } else {
            // The password comes from the repository, where earlier create-account steps are
            // expected to have stored it.
            doDTCPrimaryLogin(authRepo.password)
        }
    }

    /**
     * Login the Dtc Primary Subscriber
     */
    private fun doDTCPrimaryLogin(password: String) {
        viewModelScope.launch {
            // With no stored email, the coroutine ends silently, with no request, event or
            // analytics.
            if (authRepo.emailAddress.isEmpty()) {
                return@launch
            }
            // The login call runs on the IO dispatcher, and the result returns to the main
            // dispatcher, so the later .value assignment happens on the main thread.
            val response = withContext(Dispatchers.IO) {
                authRepo.doDTCPrimaryLogin(
                    authRepo.emailAddress, password
                )
            }
            // Any non-success response is dropped without emitting an event.
            if (response is ApiResponse.Success) {
                _openLoginPageEvent.value = true
                logAnalytics(AnalyticsValues.SIGNED_IN)
            }
        }
    }

    /**
     * logAnalytics
     *
     * @param eventName The event name to push.
     */
    private fun logAnalytics(eventName: AnalyticsValues) {
        // Each event built here is tagged with the DTC login auth method before it is pushed.
        AnalyticsHelper.Builder(eventName)
            .addUserAuthMethod(LOGIN_DTC)
            .build()
            .pushEvent()
    }

    /**
     * Fetches the minimum app version for IAP from remote config, or -1 on error.
     */
    private suspend fun fetchMinAppVersion(): Int {
        // suspendCoroutine turns the callback-based remote config request into a suspending call
        // that returns whatever value the callback resumes with.
        val minAppVersionIap = suspendCoroutine<Int> { cont ->
            awlRemoteConfigRepo.getRemoteConfig(object :
                AwlRemoteConfigRepo.Callback {
                var minAppVersionIap = 0
                override fun onRemoteConfigError() {
                    minAppVersionIap = -1
                    cont.resume(minAppVersionIap)
                }

                override fun onRemoteConfigSuccess(remoteConfig: AwlRemoteConfig) {
                    // A missing iapConfig or minAppVersion maps to -1, the same as a config error,
                    // so callers cannot tell the two cases apart.
                    minAppVersionIap = remoteConfig.iapConfig?.minAppVersion ?: -1
                    cont.resume(minAppVersionIap)
                }
            })
        }
        return minAppVersionIap
    }

    /**
     * Routes the uri to the IAP or auth flow.
     */
    internal fun decideNavigation(uri: Uri) {
        // The front-door string is parsed and compared as a Uri. An exact match skips the
        // remote-config version check entirely.
        if (uri == Uri.parse(getApplication<Application>().getString(R.string.uri_frontdoor))) {
            _launchIapFlow.value = uri
            return
        }

        // URIs whose host matches neither case fall through with no event emitted.
        when (uri.host) {
            "evdanix.awl.auth.iap" -> {
                //Fetch the min app version for IAP from remote config.
                viewModelScope.launch {
                    // This suspends until remote config answers, which yields either the
                    // configured minimum or -1.
                    val minAppVersionIap = fetchMinAppVersion()
                    //save minAppVersionIap to app data
                    if (minAppVersionIap != -1) {
                        // Only a valid result is stored, so a failed fetch leaves the previous
                        // appData value untouched.
                        appData.minAppVersionIap = minAppVersionIap
                    }
                    when {
                        (minAppVersionIap < 0) -> {
                            // Any negative result, including the -1 from an error or missing
                            // config, shows the remote-config error screen.
                            _launchIapErrorScreen.postValue(ErrorCodes.REMOTE_CONFIG_ERROR)
                        }
                        (isIAPAllowedWithCurrentAppVersion(
                            minAppVersionIap
                        )) -> {
                            // For example, with appVersionCode 120, a minimum of 115 launches the
                            // IAP flow, while a minimum of 130 falls to the
                            // IAP_MIN_VERSION_NOT_MET error.
                            _launchIapFlow.value = uri
                        }
                        else -> {
                            _launchIapErrorScreen.postValue(
                                ErrorCodes.IAP_MIN_VERSION_NOT_MET
                            )
                        }
                    }
                }
            }
            "evdanix.awl.auth" -> _launchAuthFlow.value = uri
        }
    }

    /**
     * Checks whether the minimum App version for IAP is met.
     *
     * @param minAppVersionIap The minimum app version as received from remote config.
     * @return True if min app version is met.
     */
    private fun isIAPAllowedWithCurrentAppVersion(minAppVersionIap: Int): Boolean {
        // Equality counts as allowed, so version code 120 passes a minimum of 120.
        return appData.appVersionCode >= minAppVersionIap
    }
}
