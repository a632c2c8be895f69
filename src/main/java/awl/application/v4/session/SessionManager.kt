/*
 * Routes sign-in, sign-out and profile changes to AuthManager; on sign-in it stores the tokens
 * before the profiles, then sets LanguageManager's display and playback languages from the current
 * profile.
 */
package awl.application.v4.session

import awl.core.LanguageManager
import bond.core.auth.VideoEntitlementsManager
import bond.precious.model.SimpleProfile

class SessionManager(
    private val videoEntitlementsManager: VideoEntitlementsManager,
    private val authManager: AuthManager,
    private val languageManager: LanguageManager,
) {

    /**
     * Synchronized so that overlapping sign-ins on this instance do not interleave their token and
     * profile writes.
     */
    @Synchronized
    fun onSignIn(
        jwt: String,
        jwtRefresh: String,
        profiles: List<SimpleProfile>,
        bduProviderName: String? = null,
    ) {
        authManager.setAuthInfo(jwt, jwtRefresh)
        // Must follow setAuthInfo, because the current profile is chosen by the new JWT's
        // profile_id, and first() throws if no profile matches.
        authManager.setProfiles(profiles)
        authManager.getCurrentProfile()?.let { authManager.logInTrigger.onNext(it) }

        authManager.bduProvider = bduProviderName

        authManager.getCurrentProfile()?.also { profile ->
            languageManager.displayLanguage.value = profile.uiLanguage
            languageManager.playbackLanguage.value = profile.playbackLanguage
        } ?: run { languageManager.langBaseOnDevice() }
    }

    fun onSignOut() {
        authManager.reset()
    }

    fun setBduLoginMagicLink(magicLink: String) {
        authManager.setBduLoginMagicLink(magicLink)
    }

    /**
     * Stores the updated profiles
     *
     * @param profiles list
     */
    fun onProfilesUpdated(profiles: ArrayList<SimpleProfile>) {
        // The cast selects the List overload of setProfiles, which also resets the current profile
        // from the JWT.
        authManager.setProfiles(profiles as List<SimpleProfile>)
    }

    fun addProfile(profile: SimpleProfile) {
        authManager.addProfile(profile)
    }

    fun updateProfile(profile: SimpleProfile) {
        authManager.updateProfile(profile)
    }

    fun refreshUserSubscriptions() {
    }
}
