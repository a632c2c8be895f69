package awl.application.viewmodel

import bond.precious.model.SimpleLogin
import evdanix.awl.analytics.Tag
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Invoked on request success.
 *
 * @param model view model reference
 *
 * @param data login response data
 *
 * @param simpleLogin original simpleLogin data
 *
 * @param callbacks callback holding the account details
 */
internal suspend fun signInOnRequestSuccess(
    model: HomePageViewModel,
    data: SimpleLogin,
    simpleLogin: SimpleLogin,
    callbacks: HomePageViewModel.Callback
) {

    // A response without a profile leaves the current profile unchanged.
    data.profile?.let {
        model.authManager.updateCurrentProfile(it)
    }

    // The use case runs on the IO dispatcher, and this function suspends until it returns.
    model.appData.isRelinkingSubscriptionScreenSupposedPopUp = withContext(Dispatchers.IO) {
        model.useCaseIsRelinkingScreenSupposedPopUp.invoke()
    }

    model.languageManager.displayLanguage.value = simpleLogin.profile?.uiLanguage

    // The token, refresh value and profile list all come from the response data.
    model.sessionManager.onSignIn(
        data.jwt,
        data.refresh,
        data.allProfiles
    )
    // The network cache holds pages fetched signed out or under the old languages.
    model.precious.syncProfileLanguage(model.languageManager.displayLanguage.value, model.languageManager.playbackLanguage.value)

    model.logAnalytics(
        Tag.AnalyticsValues.AUTH_SUCCESS,
        "", callbacks.simpleAccountDetails)

    // Runs last, after the session and display language are set.
    model.handleLoginSuccess()
}
