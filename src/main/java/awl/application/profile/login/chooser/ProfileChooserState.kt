/*
 * Outcomes the profile chooser can emit: a connection error, an empty-profile error, navigation to
 * passcode entry, login with a nullable profile id, or a profile list with the current index and
 * an optional avatar map.
 */
package awl.application.profile.login.chooser

import bond.SimpleProfile

sealed class ProfileChooserState {
    object ShowInternetConnectionError : ProfileChooserState()
    object NullEmptyProfileError : ProfileChooserState()
    data class NavigateToEnterPasscode(val profile: SimpleProfile) : ProfileChooserState()
    data class Login(val profileId: String?) : ProfileChooserState()
    data class LoadProfilesList(
        val profileList: List<SimpleProfile>,
        val currentProfileIndex: Int,
        val avatarMap: HashMap<String, Int>?
    ) : ProfileChooserState()
}
