/*
 * Runs the profile edit screen: it builds a partial profile payload from the edited fields, sends
 * it through precious, and reports each outcome as an EditState on the updateStates LiveData.
 * Profile deletion and the account-management link report through the same stream. After a
 * successful language edit, it compares the returned languages with languageManager's current
 * values to push analytics and local broadcasts, and only then hands the profile to
 * sessionManager. State is shared across calls: profileToRemove is set before a delete request and
 * read by deleteCallback, and bilingual updates replace the stored languageManager and
 * windowActivity.
 */
package awl.application.viewmodel

import android.app.Application
import android.content.Context
import android.content.Intent

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import awl.application.AbstractWindowActivity
import awl.application.AwlApplication
import awl.application.R

import bond.SimpleProfile
import bond.precious.Precious
import bond.precious.callback.magiclink.MagicLinkCallback
import bond.precious.callback.profile.ProfileDeleteCallback
import bond.precious.callback.profile.ProfileUpdateCallback

import dagger.hilt.android.qualifiers.ApplicationContext

import evdanix.awl.analytics.AnalyticsEventLogger
import evdanix.awl.analytics.AnalyticsHelper
import evdanix.awl.analytics.Tag
import evdanix.awl.auth.util.ConnectionUtils
import evdanix.awl.core.application.AppConfig
import evdanix.awl.core.application.BrandConfiguration
import evdanix.awl.core.session.AuthManager
import evdanix.awl.core.session.LanguageManager
import evdanix.awl.core.session.ProfilePayload
import evdanix.awl.core.session.SessionManager

import java.lang.ref.WeakReference

import javax.inject.Inject

/**
 * Implements MagicLinkCallback so that the getMagicLink(this) call in navigateToManageAccountPage
 * delivers its result to the onRequestSuccess and onRequestError overrides at the bottom of the
 * class.
 */
class EditProfileViewModel @Inject constructor(
    @ApplicationContext context: Context,
    private val precious: Precious,
    private val authManager: AuthManager,
    private val brandConfiguration: BrandConfiguration,
    private var languageManager: LanguageManager,
    private var sessionManager: SessionManager,
    private var appConfig: AppConfig,
    private var connectionUtils: ConnectionUtils
) : AndroidViewModel(context as Application), MagicLinkCallback {

    /**
     * Set to true in updateProfileAccountInformation whenever the brand is bilingual, and read by
     * the update success callback to decide whether the language follow-up runs.
     */
    private var languageEdited = false
    /**
     * The profile whose deletion is in flight. deleteCallback removes it from authManager on
     * success, while an error leaves it set.
     */
    private var profileToRemove: SimpleProfile? = null

    /**
     * postValue lets network callbacks post from background threads, but observers see only the
     * latest value, so posts made close together can be merged.
     */
    private val _updateStates = MutableLiveData<EditState>()
    val updateStates: LiveData<EditState> = _updateStates

    // Activity used as the context for language change broadcasts
    private var windowActivity: WeakReference<AbstractWindowActivity?> = WeakReference(null)

    /**
     * Posts DeleteSuccessful even when profileToRemove is null, in which case authManager is not
     * touched.
     */
    private val deleteCallback: ProfileDeleteCallback = object : ProfileDeleteCallback {
        override fun onRequestSuccess(response: Void?) {
            if (profileToRemove != null) {
                authManager.removeProfile(profileToRemove!!)
                profileToRemove = null
            }
            _updateStates.postValue(EditState.DeleteSuccessful)
        }

        override fun onRequestError(httpErrorCode: Int, errorMessage: String?, t: Throwable?) {
            // Formats the message as "code, message", so code 404 with a null message gives "404,
            // null".
            _updateStates.postValue(EditState.DeleteFailed("$httpErrorCode, $errorMessage"))
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Dropping the referent stops updateNewRelicAttribute from sending broadcasts once the
        // view model is cleared.
        windowActivity.clear()
    }

    /**
     * The languageManager and windowActivity arguments replace the stored ones only when the brand
     * is bilingual and the argument is non-null.
     */
    fun updateProfileAccountInformation(
        simpleProfile: SimpleProfile,
        newNickname: String?,
        newPin: String?,
        uiLanguage: String?,
        playbackLanguage: String?,
        languageManager: LanguageManager?,
        windowActivity: AbstractWindowActivity?
    ) {
        var updateNecessary = false
        val builder = ProfilePayload.Builder()
        // There are three PIN cases: an existing PIN with an empty new one clears it, a non-empty
        // new PIN sets it, and no existing PIN with an empty input leaves the PIN out of the
        // payload.
        if (simpleProfile.hasPin() && newPin.isNullOrEmpty()) {
            builder.setPin("")
            builder.setHasPin(false)
            updateNecessary = true
        } else if (newPin.isNullOrEmpty().not()) {
            builder.setPin(newPin)
            builder.setHasPin(true)
            updateNecessary = true
        }

        // The nickname is sent only when it is non-empty, so an empty input cannot clear it.
        if (newNickname.isNullOrEmpty().not()) {
            builder.setNickname(newNickname)
            updateNecessary = true
        }

        // On bilingual brands an update is always sent, even when both languages are null and
        // nothing else changed.
        if (brandConfiguration.isBilingual()) {
            uiLanguage?.let { builder.setLanguage(uiLanguage) }
            playbackLanguage?.let { builder.setPlaybackLanguage(playbackLanguage) }
            languageManager?.let { this.languageManager = languageManager }
            windowActivity?.let { this.windowActivity = WeakReference(windowActivity) }
            updateNecessary = true
            languageEdited = true
        }

        // Connectivity is checked after the payload is built. When offline nothing is sent, and
        // NoConnection carries a string resource id rather than text.
        if (connectionUtils.isNetworkConnected().not()) {
            _updateStates.postValue(EditState.NoConnection(R.string.no_connection_error))
        } else if (updateNecessary) {
            // The id is set only on the path that actually sends the payload.
            builder.setId(simpleProfile.id)
            precious.updateProfile(builder.build(), object : ProfileUpdateCallback {
                override fun onRequestSuccess(response: SimpleProfile?) {
                    // The language follow-up runs before UpdateSuccessful is posted. authManager
                    // is updated afterwards, and only when the response is non-null.
                    if (languageEdited) {
                        handleSuccessfulLanguageUpdate(response)
                    }
                    _updateStates.postValue(EditState.UpdateSuccessful)
                    response?.let { updateLocalProfileData(response) }
                }

                override fun onRequestError(httpErrorCode: Int, errorMessage: String?, t: Throwable?) {
                    _updateStates.postValue(EditState.UpdateFailed("$httpErrorCode, $errorMessage"))
                }
            })
        } else {
            _updateStates.postValue(EditState.UpdateUnnecessary)
        }
    }

    /**
     * Both comparison steps read languageManager before sessionManager receives the returned
     * profile.
     */
    private fun handleSuccessfulLanguageUpdate(response: SimpleProfile?) {
        logAnalytics(response)
        updateNewRelicAttribute(response)
        pushLanguageChangedAnalytics()
        response?.let {
            sessionManager.updateProfile(it)
        }
    }

    /**
     * This is public, so callers can also push a profile into authManager without going through an
     * update request.
     */
    fun updateLocalProfileData(currentProfile: SimpleProfile) {
        authManager.updateProfile(currentProfile)
    }

    fun navigateToManageAccountPage() {
        precious.getMagicLink(this)
    }

    /**
     * A null or master profile is ignored and no state is posted.
     */
    fun removeProfile(simpleProfile: SimpleProfile?) {
        if (simpleProfile != null && !simpleProfile.isMaster) {
            profileToRemove = simpleProfile
            precious.deleteProfile(simpleProfile.id, deleteCallback)
        }
    }

    /**
     * Logs the screen view. It does nothing when the application context reference has been
     * cleared.
     */
    fun logAnalytics() {
        //Add Parameters while logging the screen view
        AwlApplication.applicationContext.get()?.let {
            AnalyticsEventLogger(it).logMParticleAnalytics(
                Tag.AnalyticsValues.SCREEN_VIEWED,
                null,
                null,
                null,
                null,
                null,
                null, null, null,
                Tag.AnalyticsValues.EDIT_PROFILE_TAG,
                Tag.AnalyticsValues.USER_SETTINGS.rawValue,
                Tag.AnalyticsValues.PROFILE,
                Tag.AnalyticsValues.EDIT_PROFILE
            )
        }
    }

    /**
     * Pushed on every successful bilingual update, whether or not any language value actually
     * changed.
     */
    private fun pushLanguageChangedAnalytics() {
        AnalyticsHelper
            .Builder(Tag.AnalyticsValues.PROFILE_EDITED)
            .build()
            .pushEventForLanguageChange()
    }

    /**
     * Pushes up to two events, one for the UI language and one for the playback language, each
     * only when the returned value differs from languageManager's current value.
     */
    private fun logAnalytics(simpleProfile: SimpleProfile?) {
        if (AwlApplication.applicationContext.get() == null) return

        if (simpleProfile != null) {
            //Compare Language Before & After the API Call & Track the language changed event if there is any
            if (simpleProfile.uiLanguage != languageManager.displayLanguage.value) {
                AnalyticsHelper
                    .Builder(Tag.AnalyticsValues.PROFILE_LANGUAGE_CHANGED)
                    .addScreenName(Tag.AnalyticsValues.EDIT_PROFILE_TAG.rawValue)
                    .addScreenType(Tag.AnalyticsValues.USER_SETTINGS)
                    .addProfileLanguage(simpleProfile.uiLanguage)
                    .build()
                    .pushEventForLanguageChange()

            }
            if (simpleProfile.playbackLanguage != languageManager.playbackLanguage.value) {
                AnalyticsHelper
                    .Builder(Tag.AnalyticsValues.PROFILE_LANGUAGE_CHANGED)
                    .addScreenName(Tag.AnalyticsValues.EDIT_PROFILE_TAG.rawValue)
                    .addScreenType(Tag.AnalyticsValues.USER_SETTINGS)
                    .addPlaybackLanguage(simpleProfile.playbackLanguage)
                    .build()
                    .pushEventForLanguageChange()
            }
        }
    }

    /**
     * Sends local broadcasts whose "EventData" extra holds the new language, one per changed
     * language, only while the stored window activity is still alive.
     */
    private fun updateNewRelicAttribute(simpleProfile: SimpleProfile?) {
        simpleProfile?.let {
            // takeIf keeps the reference only if its referent is alive when checked.
            // window.get()!! then reads the reference again for each broadcast.
            val currentWindowActivity = windowActivity.takeIf { it.get() != null }
            currentWindowActivity?.let { window ->

                if (simpleProfile.uiLanguage != languageManager.displayLanguage.value) {
                    val intent = Intent("UPDATE_UI_LANGUAGE")
                    intent.putExtra("EventData", simpleProfile.uiLanguage)
                    LocalBroadcastManager.getInstance(window.get()!!).sendBroadcast(intent)
                }
                if (simpleProfile.playbackLanguage != languageManager.playbackLanguage.value) {
                    val intent = Intent("UPDATE_PLAYBACK_LANGUAGE")
                    intent.putExtra("EventData", simpleProfile.playbackLanguage)
                    LocalBroadcastManager.getInstance(window.get()!!).sendBroadcast(intent)
                }
            }
        }
    }

    /**
     * A null url posts nothing and an empty url posts UnableToManageAccount. Otherwise the url is
     * built from the template, for example "t={token}&p={profileId}&r={redir}" with token "abc",
     * profile id "7" and service "svc" becomes "t=abc&p=7&r=manageAccount&service=svc".
     */
    override fun onRequestSuccess(url: String?) {
        url?.let {
            if (url.isEmpty()) {
                val context = AwlApplication.applicationContext.get() ?: return
                _updateStates.postValue(
                    EditState.UnableToManageAccount(
                        context.getString(R.string.cannot_navigate_to_account_management_page_error_msg)
                    )
                )
            } else {
                val baseUrl = appConfig.MAGIC_LINK_URL.replace("{token}", it)
                // Throws if authManager has no current profile.
                val profileId = authManager.currentProfile!!.id
                val finalEligibleUrl = baseUrl.replace("{profileId}", profileId)
                    .replace("{redir}", "manageAccount") + "&service=" +
                        brandConfiguration.getAccountManagementService()
                _updateStates.postValue(EditState.ManageAccount(finalEligibleUrl))
            }
        }
    }

    /**
     * Every error maps to the same user-facing message. Nothing is posted if the application
     * context is gone.
     */
    override fun onRequestError(errorCode: Int, errorMessage: String?, throwable: Throwable?) {
        val context = AwlApplication.applicationContext.get() ?: return
        _updateStates.postValue(
            EditState.UnableToManageAccount(
                context.getString(R.string.cannot_navigate_to_account_management_page_error_msg)
            )
        )
    }
}
