/*
 * Maps language codes to the labels used by analytics and the playback UI, and picks the audio
 * language for playback. getLanguageCandidateForPlayback first asks getProfilePlaybackLanguageCode
 * for a stored profile choice and falls back to a per-app default when there is none.
 * getProfileUpdateRequest builds the request used to save a new choice.
 */
package axis.androidtv.sdk.app.utils

import android.content.Context
import axis.android.sdk.client.account.AccountActions
import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.common.multilingual.AppLanguages
import axis.android.sdk.service.model.ProfileUpdateRequest
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.adobeanalytics.model.AdobeLanguage
import axis.androidtv.sdk.app.analytics.newrelicqos.NewRelicLanguage
import bell.util.ConfigUtil
import java.util.Locale

const val DEFAULT_PLAYBACK_LANGUAGE_CODE = "en-CA"
const val NOOVO_DEFAULT_PLAYBACK_LANGUAGE_CODE = "fr-CA"
const val FLAG_FEATURE_ENABLED_VALUE = "On"
 fun getAdobeLanguageFromCode(languageCode: String): String =
    when (languageCode) {
        AppLanguages.FRENCH_CA.languageCode -> AdobeLanguage.FRENCH.value
        AppLanguages.ENGLISH_CA.languageCode -> AdobeLanguage.ENGLISH.value
        else -> AdobeLanguage.ASK_ME_EVERY_TIME.value
    }

/**
 * Only the part before the first hyphen is compared, so "fr-CA" and "fr" both map to French. A
 * null code or any other language gives "NA".
 */
fun getNewRelicLanguageFromCode(languageCode: String?): String =
    languageCode?.split("-")?.get(0)?.let { primaryLanguage ->
        when (primaryLanguage) {
            Locale.ENGLISH.language -> NewRelicLanguage.ENGLISH.value
            Locale.FRANCE.language -> NewRelicLanguage.FRENCH.value
            else -> null
        }
    } ?: "NA"

/**
 * Returns null when the list is null or when any code is unknown to AppLanguages, because the
 * return inside map leaves the whole function. Otherwise the names are joined with ", ", and the
 * original language's name gets the original-audio suffix.
 */
fun getAvailableLanguagesFromCode(context: Context, languages: List<String>?, original: String?): String? =
    languages?.map { languageCode ->
        val language = AppLanguages.getLanguageByCode(languageCode) ?: return null

        val languageName = context.getString(language.labelRes)
        if (language.languageCode == original) {
            "$languageName ${context.getString(R.string.txt_playback_original)}"
        } else
            languageName
    }?.joinToString()

const val ASK_EVERY_TIME = ""

fun getAdobeLanguageFromLive(): String = AdobeLanguage.ENGLISH.value

/**
 * Only a signed-in Crave build reads the profile. A stored code equal to ASK_EVERY_TIME is
 * reported as null, so callers treat it the same as no choice.
 */
fun getProfilePlaybackLanguageCode(accountActions: AccountActions): String? = if (
    ConfigUtil.isCrave() && accountActions.isAuthorized()
) {
    accountActions.accountModel?.profileModel?.profile?.playbackLanguageCode.run {
        if (this != ASK_EVERY_TIME) this else null
    }


} else
    null


fun getProfileUpdateRequest(profileName: String,
                            languageCode: String,
                            playbackLanguageCode: String): ProfileUpdateRequest {
    val updateRequest = ProfileUpdateRequest()
    updateRequest.playbackLanguageCode = playbackLanguageCode
    updateRequest.languageCode = languageCode
    updateRequest.name = profileName

    return updateRequest
}

fun getLanguageCandidateForPlayback(accountActions: AccountActions): String =
    getProfilePlaybackLanguageCode(accountActions) ?: when {
        ConfigUtil.isCtv() || ConfigUtil.isCrave() -> SessionManager.getDeviceLanguageCode()
        ConfigUtil.isNoovo() -> NOOVO_DEFAULT_PLAYBACK_LANGUAGE_CODE
        else -> DEFAULT_PLAYBACK_LANGUAGE_CODE
    }
