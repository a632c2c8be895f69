/*
 * Clears a signed-in user's local state when they sign out. signOut tracks the sign-out event,
 * clears the session, token refresh data and stored page stack, and records an Adobe sign-out.
 * When a Context is given, it also clears recent search suggestions and rebroadcasts Amazon
 * capabilities. signOutAndNotify runs the same steps and then tells AccountModel listeners.
 */
package axis.androidtv.sdk.app.template.page.signin

import android.content.Context

import androidx.lifecycle.ViewModel

import axis.android.sdk.client.account.AccountModel
import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.client.account.token.TokenRefreshModel
import axis.android.sdk.common.log.AxisLogger
import axis.androidtv.sdk.app.amazon.AmazonCapabilitiesManager
import axis.androidtv.sdk.app.analytics.AnalyticsViewModel
import axis.androidtv.sdk.app.analytics.adobe.interactor.base.AdobeStateTracker
import axis.androidtv.sdk.app.home.navigation.PageStackStorageHelper
import axis.androidtv.sdk.app.template.page.search.RecentSearchDBUtil

/**
 * Keeps no state beyond the seven collaborators that SignOutModule passes in.
 */
class SignOutViewModel(
        private val sessionManager: SessionManager,
        private val accountModel: AccountModel,
        private val adobeAnalyticsTracker: AdobeStateTracker,
        private val amazonCapabilitiesManager: AmazonCapabilitiesManager,
        private val pageStackStorageHelper: PageStackStorageHelper,
        private val tokenRefreshModel: TokenRefreshModel,
        private val analyticsViewModel: AnalyticsViewModel
) : ViewModel() {

    /**
     * Context may be null; the context-free steps still run in that case.
     */
    fun signOut(context: Context?) {
        // The sign-out event is tracked while the session still exists, and the landing-page flag
        // is set on the session manager only after clearSession has run.
        analyticsViewModel.analyticsOtherCustomEventsTracker.trackUserSignOutEvent()
        sessionManager.clearSession()
        AxisLogger.instance().i("User has been signed out")
        tokenRefreshModel.clear()
        pageStackStorageHelper.clear()
        adobeAnalyticsTracker.trackAuthenticationSignOut()
        sessionManager.setMarketingLandingPageHasBeenSkipped()

        // Only steps that need an Android Context sit in this block, so a null context skips just
        // these two calls.
        context?.apply {
            RecentSearchDBUtil.getAndClearRecentSuggestions(this)
            amazonCapabilitiesManager.broadcastCapabilities(this)
        }
    }

    /**
     * Listeners receive SIGN_OUT only after signOut has returned, so they run against the
     * already-cleared session.
     */
    fun signOutAndNotify(context: Context?) {
        signOut(context)
        accountModel.notifyModelUpdates(AccountModel.Action.SIGN_OUT)
    }

}
