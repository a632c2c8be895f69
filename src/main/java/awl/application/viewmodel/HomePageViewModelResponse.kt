/*
 * Models every result a home page view model can hand to its observer as one sealed hierarchy, so
 * a `when` over it can be exhaustive. Cases with no payload are data objects and compare equal by
 * type alone. Cases that need arguments are data classes, which get value equality and copy(). The
 * one error case sits beside many navigation targets and a locale update signal.
 */
package awl.application.viewmodel

import android.net.Uri
import awl.application.profile.login.Screen
import bond.SimpleProfile
import bond.precious.model.application.SimpleNavigationScreen
import bond.raace.model.OnboardingModel
import evdanix.awl.core.models.PlaybackParams

sealed class HomePageViewModelResponse {
    /**
     * A nullable message means a receiver must supply its own text when it is absent; the code
     * carries no range or rule.
     */
    data class Error(
        val code: Int,
        val message: String?
    ) :
        HomePageViewModelResponse()

    data class NavigationAuthenticationFlow(val uri: Uri) :
        HomePageViewModelResponse()

    data class NavigationIapFlow(val uri: Uri) : HomePageViewModelResponse()

    data class NavigationProfileLogin(val profileId: String) : HomePageViewModelResponse()

    /**
     * Both flags default to false, so NavigationProfileSelection() is a plain selection that keeps
     * the back stack and is not a profile switch.
     */
    data class NavigationProfileSelection(
        val clearBackStack: Boolean = false,
        val isSwitchProfileFlow: Boolean = false
    ) : HomePageViewModelResponse()

    data object NavigationRelinkProviderScreen : HomePageViewModelResponse()

    /**
     * The home and live rotator cases have identical fields, so only the subtype tells them apart.
     * Callers must match on the class, not on the values.
     */
    data class NavigationRotatorHomePage(val reload: Boolean, val title: String?, val type: SimpleNavigationScreen.ScreenType?, val alias: String? ) : HomePageViewModelResponse()
    data class NavigationRotatorLivePage(val reload: Boolean, val title: String?, val type: SimpleNavigationScreen.ScreenType?, val alias: String? ) : HomePageViewModelResponse()

    data object NavigationFrontDoor : HomePageViewModelResponse()

    data class NavigationPlayOnlineVideo(val playbackParams: PlaybackParams) :
        HomePageViewModelResponse()

    /**
     * Unlike the rotator cases, title here cannot be null.
     */
    data class NavigationCollectionScreen(
        val title: String,
        val type: SimpleNavigationScreen.ScreenType?,
        val namespace: String?,
        val alias: String?
    ) : HomePageViewModelResponse()

    data object NavigationProtectMasterScreen : HomePageViewModelResponse()

    data object NavigationPrivacyScreen : HomePageViewModelResponse()

    data object NavigationEditProfileScreen : HomePageViewModelResponse()

    data class NavigationEditProfileNameScreen(
        val username: String,
        val analyticsScreenName: String
    ) : HomePageViewModelResponse()

    data class NavigationEditProfilePinScreen(
        val analyticsScreenName: String
    ) : HomePageViewModelResponse()

    data object NavigationLanguageScreen : HomePageViewModelResponse()

    data object ApplicationUpdateLocale : HomePageViewModelResponse()

    data object NavigationMyLibrary : HomePageViewModelResponse()

    data class NavigationChannelAccess(val showButton: Boolean) : HomePageViewModelResponse()

    /**
     * Offline playback is addressed by two integer ids and a content type string, not by
     * PlaybackParams as online playback is.
     */
    data class NavigationPlayOfflineVideo(
        val axisId: Int,
        val mediaId: Int,
        val contentType: String
    ) : HomePageViewModelResponse()

    data object NavigationRemoveProfilesScreen : HomePageViewModelResponse()

    data class NavigationProfileCreateAdmin(val screenType: Screen) : HomePageViewModelResponse()

    data class NavigationProfileEnterPasscode(val currentProfile: SimpleProfile) :
        HomePageViewModelResponse()

    data class NavigationOnboardingScreen(val onboardingModel: OnboardingModel) :
        HomePageViewModelResponse()

    data object NavigationForcedAppUpdate : HomePageViewModelResponse()
}
