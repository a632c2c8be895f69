/*
 * Provides a base activity for the TV app that supplies Dagger injection, reacts to failed token
 * refreshes and hooks analytics into resume and pause. initialise subscribes to the token refresh
 * error relay, and its debounced errors reach onRefreshTokenError on the main thread. Only the
 * activity on top acts on an error: non-network errors sign an authorized user out, then either a
 * network-down dialog or an app-restart dialog is shown. A non-main activity that hits a network
 * failure finishes cancelled with REFRESH_TOKEN_NETWORK_ERROR, which a caller can detect with
 * checkActivityResult.
 */
package axis.androidtv.sdk.app.base

import android.app.Activity
import android.content.Context
import android.content.Intent

import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.client.account.token.TokenRefreshModel
import axis.android.sdk.client.base.BaseActivity
import axis.android.sdk.client.util.isCapiInvalidTokenException
import axis.android.sdk.client.util.isConnectivityException
import axis.android.sdk.common.exceptions.CapiApiException
import axis.android.sdk.common.exceptions.CapiResponseCode
import axis.android.sdk.common.log.AxisLogger
import axis.androidtv.sdk.app.MainActivity
import axis.androidtv.sdk.app.amazon.AmazonCapabilitiesManager
import axis.androidtv.sdk.app.analytics.AnalyticsViewModel
import axis.androidtv.sdk.app.analytics.adobe.interactor.base.AdobeStateTracker
import axis.androidtv.sdk.app.home.AppResourceProvider
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel
import axis.androidtv.sdk.app.models.AppActivityManager
import axis.androidtv.sdk.app.player.PlayerActivity
import axis.androidtv.sdk.app.template.page.iap.model.IAPFlowType
import axis.androidtv.sdk.app.template.page.signin.SignOutViewModel
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogManager
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogType

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import io.reactivex.android.schedulers.AndroidSchedulers

import java.io.IOException
import java.util.concurrent.TimeUnit

import javax.inject.Inject

abstract class BaseApptvActivity : BaseActivity(), HasAndroidInjector {

    companion object {
        /**
         * Value of the "result" extra that finishWithCancelResult sets when a non-main activity
         * closes after a network failure during token refresh.
         */
        const val REFRESH_TOKEN_NETWORK_ERROR = "REFRESH_TOKEN_NETWORK_ERROR"
    }

    @Inject
    protected lateinit var analyticsViewModel: AnalyticsViewModel

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var signOutViewModel: SignOutViewModel

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var tokenRefreshModel: TokenRefreshModel

    @Inject
    lateinit var adobeAnalyticsTracker: AdobeStateTracker

    @Inject
    protected lateinit var activityManager: AppActivityManager

    @Inject
    protected lateinit var navigationViewModel: NavigationViewModel

    @Inject
    lateinit var appResourceProvider: AppResourceProvider

    @Inject
    lateinit var amazonCapabilitiesManager: AmazonCapabilitiesManager

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    /**
     * The subscription is stored in disposables, which comes from BaseActivity, so its lifetime
     * follows that container.
     */
    override fun initialise(isLaunchedFirstTime: Boolean) {
        subscribeToTokenErrorRelay()
        trackActivity()
    }

    override fun onResume() {
        super.onResume()
        // Browse tracking runs only for MainActivity and PlayerActivity; other subclasses skip it.
        if (this is MainActivity || this is PlayerActivity) {
            analyticsViewModel.analyticsBrowseEventsTracker.trackActivity(this)
        }
    }

    override fun onPause() {
        super.onPause()

        // The isInitialized check prevents an UninitializedPropertyAccessException if the activity
        // pauses before injection has assigned the tracker.
        if ((this is MainActivity || this is PlayerActivity) && this::adobeAnalyticsTracker.isInitialized) {
            adobeAnalyticsTracker.trackActivityPause()
        }
    }

    /**
     * Broadcast capabilities of user
     */
    fun broadcastAmazonCapabilities() {
        amazonCapabilitiesManager.broadcastCapabilities(this)
    }

    protected open fun trackActivity() {
        // Override this method to track specific activity state.
    }

    private fun subscribeToTokenErrorRelay() {
        // A burst of relay errors within 500 ms collapses to the last one, so one dialog appears
        // instead of several; errors of the stream itself only go to logCommonError.
        disposables.add(tokenRefreshModel.tokenRefreshErrorRelay
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onRefreshTokenError(it) }, { logCommonError(it) }))
    }

    protected open fun onRefreshTokenError(error: Throwable) {

        // Every subclass instance subscribes to the same relay, so this check makes only the
        // foreground activity react.
        if (activityManager.isTopActivity(this)) {
            AxisLogger.instance()
                    .e("Received ${error.javaClass.simpleName} refresh token error on ${activityManager.topActivityName}")

            // Connectivity or IO failures count as network errors; any other throwable is treated
            // as a token that can no longer be used.
            val isNetworkError = error.isConnectivityException() || error is IOException

            if (!isNetworkError) {
                if (sessionManager.isAccountAuthorized) {
                    AxisLogger.instance().e("Token has been expired, going to sign out a user")
                    // The language code is read before signOut and saved afterwards, so the
                    // signed-out profile's language survives; it is read back below as
                    // lastUsedProfileLanguageCode for the dialog.
                    val languageCode = sessionManager.languageCode
                    signOutViewModel.signOut(this)
                    sessionManager.saveLastUsedProfileLanguageCode(languageCode)
                }
            }

            val languageCode = sessionManager.lastUsedProfileLanguageCode

            if (isNetworkError) {
                // The dialog's callback sends MainActivity back to the home page, while any other
                // activity finishes with a cancelled result so its caller can handle the failure.
                DialogManager.getInstance().showRefreshTokenNetDownDialog {
                    if (this is MainActivity) {
                        navigationViewModel.postReturnToHomePage()
                    } else {
                        finishWithCancelResult(REFRESH_TOKEN_NETWORK_ERROR)
                    }
                }
            } else {
                // Both dialog callbacks restart the application, so either way of dismissing the
                // dialog leads to a restart.
                DialogManager.getInstance().showDialog(getErrorDialogType(error), {
                    navigationViewModel.postRestartApplication()
                }, {
                    navigationViewModel.postRestartApplication()
                }, languageCode)
            }
        }
    }

    /**
     * Sets RESULT_CANCELED with the value under the "result" key, the same key that
     * checkActivityResult reads.
     */
    protected open fun finishWithCancelResult(resultValue: String) {
        val cancelIntent = Intent()
        cancelIntent.putExtra("result", resultValue)
        setResult(Activity.RESULT_CANCELED, cancelIntent)
        finish()
    }

    /**
     * Returns false when data is null, because the safe call yields null and null never equals
     * result.
     */
    protected fun checkActivityResult(data: Intent?, result: String) =
            result == data?.getStringExtra("result")

    /**
     * A CAPI invalid-token error with code 401 or 403 gets its own dialog type; any other error,
     * including an invalid-token error with another code, falls back to EXPIRED_TOKEN_ERROR.
     */
    private fun getErrorDialogType(error: Throwable): DialogType {
        val type = DialogType.EXPIRED_TOKEN_ERROR

        if (error.isCapiInvalidTokenException()) {
            val errorCode = (error as CapiApiException).responseCode

            if (errorCode == CapiResponseCode.CAPI_401.value)
                return DialogType.CAPI_TOKEN_ERROR_401
            else if (errorCode == CapiResponseCode.CAPI_403.value)
                return DialogType.CAPI_TOKEN_ERROR_403
        }

        return type
    }

    open fun iapFlowStartRequested(flowType: IAPFlowType) {
        // -> Empty method - to be implemented by child activities.
    }
}
