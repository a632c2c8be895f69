/*
 * Routes session events to AuthManager and keeps LanguageManager in step. Sign-in stores the
 * tokens and profiles, announces the current profile, then sets both languages from that profile
 * or from the device. The other methods pass profile changes straight to AuthManager.
 */
package evdanix.awl.core.session

import bond.SimpleProfile

class SessionManager(
    private val authManager: AuthManager,
    private val languageManager: LanguageManager) {

    //region Session Events
    @Synchronized
    fun onSignIn(jwt: String, jwtRefresh: String, profiles: List<SimpleProfile>) {
        authManager.apply {
            setAuthInfo(jwt, jwtRefresh)
            setProfiles(profiles)
            currentProfile?.let {
                logInTrigger.onNext(it)
            }
        }
        languageManager.apply {
            authManager.currentProfile?.let {
                displayLanguage.value = it.uiLanguage
                playbackLanguage.value = it.playbackLanguage
                // Leaves the apply block, so the device-based fallback below runs only when there
                // is no current profile.
                return@apply
            }
            langBaseOnDevice()
        }
    }

    fun onSignOut() { authManager.reset() }

    fun onProfilesUpdated(profiles: ArrayList<SimpleProfile>) { authManager.setProfiles(listOfProfiles = profiles) }
    //endregion

    fun addProfile(profile: SimpleProfile) { authManager.addProfile(profile) }

    fun updateProfile(profile: SimpleProfile) { authManager.updateProfile(profile) }
}
