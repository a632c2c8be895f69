/*
 * Keeps the user's pending choice of display and playback language and, on request, saves them to
 * the current profile through Precious, reporting the result as LiveData. The init block seeds the
 * pending values from LanguageManager, and the two update setters overwrite them. updateLanguages
 * compares the pending values against LanguageManager again and sends a profile update only if
 * they differ. On success, analytics events and local broadcasts run before
 * sessionManager.updateProfile, and each of them compares the returned profile with the current
 * LanguageManager values.
 */
package awl.application.viewmodel

import android.app.Application
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import awl.application.AwlApplication
import bond.SimpleProfile
import bond.precious.Precious
import bond.precious.callback.profile.ProfileUpdateCallback
import evdanix.awl.analytics.AnalyticsHelper
import evdanix.awl.analytics.Tag
import evdanix.awl.core.application.BrandConfiguration
import evdanix.awl.core.session.AuthManager
import evdanix.awl.core.session.LanguageManager
import evdanix.awl.core.session.ProfilePayload
import evdanix.awl.core.session.SessionManager
import javax.inject.Inject

class EditLanguageViewModel @Inject constructor(
  app: Application,
  private val precious: Precious,
  private val languageManager: LanguageManager,
  private val authManager: AuthManager,
  private val sessionManager: SessionManager,
  private val brandConfiguration: BrandConfiguration
) : AndroidViewModel(app) {

  /**
   * Only this class writes this state, always through setValue, which LiveData allows only on the
   * main thread.
   */
  private val _languageUpdateState = MutableLiveData<LanguageUpdateState>()
  val languageUpdateState: LiveData<LanguageUpdateState> = _languageUpdateState

  private var selectedUILanguage: String
  private var selectedPlaybackLanguage: String?

  init {
    // The display language must already be set, or the !! throws during construction; the playback
    // language may be null.
    selectedUILanguage = languageManager.displayLanguage.value!!
    selectedPlaybackLanguage = languageManager.playbackLanguage.value
  }

  fun updateUILanguage(selectedUILanguage: String) {
    this.selectedUILanguage = selectedUILanguage
  }

  fun updatePlaybackLanguage(selectedPlaybackLanguage: String) {
    this.selectedPlaybackLanguage = selectedPlaybackLanguage
  }

  fun updateLanguages() {
    val displayLanguage = languageManager.displayLanguage.value!!
    val playbackLanguage = languageManager.playbackLanguage.value
    // Example: display stays "en" and playback goes from null to "fr", so a request is sent; if
    // both match, RefreshNotRequired is emitted and no network call is made.
    if (displayLanguage != selectedUILanguage ||
      playbackLanguage != selectedPlaybackLanguage
    ) {
      // With no current profile, nothing is sent and no state is emitted, so observers see no
      // change at all.
      authManager.currentProfile?.let {
        val profilePayload = ProfilePayload.Builder()
          .setId(it.id)
          .setLanguage(selectedUILanguage)
          .setPlaybackLanguage(selectedPlaybackLanguage)
          .build()
        precious.updateProfile(profilePayload, object : ProfileUpdateCallback {
          override fun onRequestSuccess(simpleProfile: SimpleProfile?) {
            // A success response with a null profile is reported as an error.
            simpleProfile?.let {
              logAnalytics(it)
              updateNewRelicAttribute(it)
              sessionManager.updateProfile(it)
              logMParticleAnalytics()
              _languageUpdateState.value = LanguageUpdateState.LanguageUpdateSuccess
            } ?: run {
              _languageUpdateState.value = LanguageUpdateState.LanguageUpdateError
            }
          }

          override fun onRequestError(code: Int, message: String?, throwable: Throwable?) {
            _languageUpdateState.value = LanguageUpdateState.LanguageUpdateError
          }
        })
      }
    } else {
      _languageUpdateState.value = LanguageUpdateState.RefreshNotRequired
    }
  }

  /**
   * For each language that differs from LanguageManager's value, sends a local broadcast carrying
   * the new value under "EventData".
   */
  private fun updateNewRelicAttribute(simpleProfile: SimpleProfile) {
    if (simpleProfile.uiLanguage != languageManager.displayLanguage.value) {
      Intent("UPDATE_UI_LANGUAGE").also { intent ->
        intent.putExtra("EventData", simpleProfile.uiLanguage)
        LocalBroadcastManager.getInstance(getApplication<Application>().applicationContext).sendBroadcast(intent)
      }
    }

    if (simpleProfile.playbackLanguage != languageManager.playbackLanguage.value) {
      Intent("UPDATE_PLAYBACK_LANGUAGE").also { intent ->
        intent.putExtra("EventData", simpleProfile.playbackLanguage)
        LocalBroadcastManager.getInstance(getApplication<Application>().applicationContext).sendBroadcast(intent)
      }
    }
  }

  private fun logAnalytics(simpleProfile: SimpleProfile) {
    // Skips all language-change events when the application context reference is empty.
    AwlApplication.applicationContext.get() ?: return
    // Each changed language pushes its own event, so changing both sends two events.
    if (simpleProfile.uiLanguage != languageManager.displayLanguage.value!!) {
      AnalyticsHelper.Builder(Tag.AnalyticsValues.PROFILE_LANGUAGE_CHANGED)
        .addScreenName(
          AnalyticsHelper.getScreenTag(
            brandConfiguration.productScreenTag,
            listOf(Tag.AnalyticsValues.PROFILE.rawValue, Tag.AnalyticsValues.EDIT_LANGUAGE.rawValue)
          )
        )
        .addScreenType(Tag.AnalyticsValues.PROFILE)
        .addProfileLanguage(simpleProfile.uiLanguage)
        .build()
        .pushEventForLanguageChange()
    }

    if (simpleProfile.playbackLanguage != languageManager.playbackLanguage.value) {
      AnalyticsHelper.Builder(Tag.AnalyticsValues.PROFILE_LANGUAGE_CHANGED)
        .addScreenName(
          AnalyticsHelper.getScreenTag(brandConfiguration.productScreenTag, listOf(Tag.AnalyticsValues.PROFILE.rawValue,
            Tag.AnalyticsValues.EDIT_LANGUAGE.rawValue))
        )
        .addScreenType(Tag.AnalyticsValues.PROFILE)
        .addPlaybackLanguage(simpleProfile.playbackLanguage)
        .build()
        .pushEventForLanguageChange()
    }
  }

  /**
   * Pushed on every successful save, even when the returned languages match LanguageManager's.
   */
  private fun logMParticleAnalytics() {
    AnalyticsHelper.Builder(Tag.AnalyticsValues.PROFILE_EDITED)
      .build()
      .pushEventForLanguageChange()
  }

  /**
   * The three outcomes of updateLanguages. Error covers both a failed request and a success
   * response with a null profile.
   */
  sealed class LanguageUpdateState {
    object LanguageUpdateSuccess: LanguageUpdateState()
    object RefreshNotRequired: LanguageUpdateState()
    object LanguageUpdateError: LanguageUpdateState()
  }
}
