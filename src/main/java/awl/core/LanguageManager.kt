package awl.core

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import awl.core.application.AppData
import awl.core.application.BrandConfiguration

/**
 * The display and playback languages ("en" or "fr") of the older screens. The session sets them from the current
 * profile; without one they follow the device. LiveData writes, so it is built and used on the main thread.
 */
class LanguageManager(appData: AppData, private val brandConfiguration: BrandConfiguration) {

    val displayLanguage = MutableLiveData<String>()
    val playbackLanguage = MutableLiveData<String>()

    init {
        langBaseOnDevice()
    }

    /**
     * Sets both languages to the device's: French on a French device when the brand offers French, English otherwise.
     */
    fun langBaseOnDevice(): String {
        val deviceLanguage = Resources.getSystem().configuration.locales[0].language
        val language = if (deviceLanguage == FRENCH && brandConfiguration.isFrenchEnabled) FRENCH else ENGLISH
        displayLanguage.value = language
        playbackLanguage.value = language
        return language
    }

    companion object {
        const val ENGLISH = "en"
        const val FRENCH = "fr"
    }
}
