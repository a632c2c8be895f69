/*
 * Reads and updates profile-level settings: display and playback language, maturity label,
 * autoplay and inactivity reminder. Language changes go to the server through updateProfile with a
 * request that keeps the other language as it is, and onProfileLanguageUpdated then records the
 * new code locally. Autoplay and reminder flags are stored in the session manager under a key
 * chosen by configuration.
 */
package axis.androidtv.sdk.app.template.page.account.viewmodel

import axis.android.sdk.client.account.AccountActions
import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.client.account.profile.ProfileModel
import axis.android.sdk.client.base.viewmodel.BaseViewModel
import axis.android.sdk.common.multilingual.AppLanguages
import axis.androidtv.sdk.app.utils.getProfileUpdateRequest

import bell.util.ConfigUtil

import io.reactivex.Completable

class ProfileDetailViewModel(private val accountActions: AccountActions,
                             private val sessionManager: SessionManager
) : BaseViewModel() {

    val profileModel: ProfileModel
        get() = accountActions.accountModel.profileModel

    val profileLanguageCode: String
        get() {
            val profile = profileModel.profile
            // With no loaded profile, English (Canada) is returned.
            return profile?.languageCode ?: AppLanguages.ENGLISH_CA.languageCode
        }

    val playbackLanguageCode: String
        get() {
            // Unlike profileLanguageCode, this expects a loaded profile; a missing playback code
            // becomes an empty string.
            return profileModel.profile.playbackLanguageCode ?: ""
        }

    val maturityLabel: String
        get() = profileModel.profile.maturityLabel

    val isAutoplayEnabled: Boolean
        get() = accountActions.accountModel.isAutoplayEnabled

    val isInactivityReminderEnabled: Boolean
        get() = accountActions.accountModel.isInactivityReminderEnabled


    fun updateProfileLanguage(languageCode: String): Completable {
        return accountActions.updateProfile(profileModel.profile.id,
                getProfileUpdateRequest(profileModel.profileName, languageCode, playbackLanguageCode))
    }

    /**
     * Saves the code in the session manager and then updates the in-memory profile model.
     */
    fun onProfileLanguageUpdated(languageCode: String) {
        sessionManager.saveProfileLanguageCode(languageCode)

        profileModel.updateLanguage(languageCode)
    }

    fun updatePlaybackLanguage(languageCode: String): Completable {
        return accountActions.updateProfile(profileModel.profile.id,
                getProfileUpdateRequest(profileModel.profileName, profileLanguageCode, languageCode))
    }

    fun saveAutoplayEnabled(isEnabled: Boolean) {
        sessionManager.saveAutoplayEnabled(idForSession, isEnabled)
        // Turning autoplay off also turns the inactivity reminder off; turning it on leaves the
        // stored reminder setting unchanged.
        if (!isEnabled)
            saveInactivityReminderEnabled(false)
    }

    fun saveInactivityReminderEnabled(isEnabled: Boolean) {
        sessionManager.saveInactivityReminderEnabled(idForSession, isEnabled)
    }

    /**
     * When ConfigUtil.isTsn holds, settings are keyed by account id, otherwise by the current
     * profile id, which may be null.
     */
    private val idForSession: String?
        get() = if (ConfigUtil.isTsn) accountActions.accountModel.accountId else profileModel.profile?.id
}
