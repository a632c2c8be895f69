/*
 * Holds the app's display and playback languages as LiveData and exposes both as flows, with each
 * LiveData coercing the values it is given to what the brand configuration allows. Construction
 * seeds both languages from the current profile, or from the device locale when there is no
 * profile. Every display-language change rebuilds the date and time formatters, and localized
 * resources are built from that same value.
 */
package evdanix.awl.core.session

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import bond.SimpleProfile
import evdanix.awl.core.application.AppData
import evdanix.awl.core.application.BrandConfiguration
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.flow.Flow

class LanguageManager(
    val appData: AppData,
    val brandConfiguration: BrandConfiguration
) {
    inner class DisplayLanguageMutableLiveData: MutableLiveData<String>() {
        /**
         * A null value, or a language not in the enabled list, becomes the brand default, so
         * observers never see a display language the brand does not enable.
         */
        override fun setValue(internalValue:String?) {
            val defaultLanguage = brandConfiguration.defaultLanguage()
            val value = internalValue?.let {
                if (!brandConfiguration.enabledLanguages().contains(it)) defaultLanguage else it
            } ?: defaultLanguage
            super.setValue(value)
        }
    }

    inner class PlaybackLanguageMutableLiveData: MutableLiveData<String>() {
        override fun setValue(internalValue:String?) {
            // When French is disabled, every value, null included, becomes English; otherwise the
            // given value passes through unchecked.
            val value = if (!brandConfiguration.isFrenchEnabled) ENGLISH else internalValue
            super.setValue(value)
        }
    }

    val displayLanguage = DisplayLanguageMutableLiveData()
    val displayLanguageFlow: Flow<String?> = displayLanguage.asFlow()
    var playbackLanguage= PlaybackLanguageMutableLiveData()
    val playbackLanguageFlow: Flow<String?> = playbackLanguage.asFlow()

    private lateinit var dateFormatter: DateFormat
    private lateinit var timeFormatter: SimpleDateFormat

    init {
        val currentProfile = currentProfile
        // Registered before any value is set, so the first assignment below fills the lateinit
        // formatters before the conversion methods can use them.
        displayLanguage.observeForever {
            dateFormatter = getDateFormatter()
            timeFormatter = getTimeFormatter()
        }
        if (currentProfile != null) {
            displayLanguage.value = currentProfile.uiLanguage
            playbackLanguage.value = currentProfile.playbackLanguage
        } else {
            langBaseOnDevice()
        }
    }

    fun setDisplayLanguage(language: String) {
        displayLanguage.value = language
    }

    /**
     * Example: a device language of fr with French disabled gives en, and a device language such
     * as de gives the brand default.
     */
    fun getDeviceLanguage(): String = when (val deviceLanguage = selectLanguage()) {
        FRENCH -> if (brandConfiguration.isFrenchEnabled) FRENCH else ENGLISH
        ENGLISH -> if (brandConfiguration.isEnglishEnabled) ENGLISH else FRENCH
        else -> brandConfiguration.defaultLanguage()
    }

    /**
     * Sets both languages to the device-derived one and returns it; the display value still passes
     * through the enabled-language check.
     */
    fun langBaseOnDevice(): String {
        val lang = getDeviceLanguage()
        displayLanguage.value = lang
        playbackLanguage.value = lang
        return lang
    }

    /**
     * Language of the device's primary locale
     */
    private fun selectLanguage(): String =
        Resources.getSystem().configuration.locales[0].language

    fun getConvertedDate(date: Date): String? = doDateTimeConversion(dateFormatter, date)

    fun getConvertedTime(date: Date): String? = doDateTimeConversion(timeFormatter, date)

    private fun doDateTimeConversion(formatter: DateFormat, date: Date) = try {
        formatter.format(date)
    } catch (e: Exception) {
        null
    }

    private val currentProfile: SimpleProfile? get() = appData.currentProfile

    private fun getDateFormatter(): DateFormat {
        // Only en selects the English Canadian locale; any other value, null included, uses
        // Canadian French.
        val locale = if (displayLanguage.value?.equals(ENGLISH) == true) Locale.CANADA else Locale.CANADA_FRENCH
        return DateFormat
            .getDateInstance(DateFormat.LONG, locale)
            .apply { timeZone = TimeZone.getDefault() }
    }

    private fun getTimeFormatter(): SimpleDateFormat {
        val format = if (displayLanguage.value?.equals(ENGLISH) == true) englishTimeFormat else frenchTimeFormat
        // Locale.US only fixes the symbols, while the pattern sets the style: 14:05 becomes 2:05
        // PM in English and 14h05 in French.
        return SimpleDateFormat(format, Locale.US).apply { timeZone = TimeZone.getDefault() }
    }

    fun defaultLanguage(): String = brandConfiguration.defaultLanguage()

    /**
     * Get resources in the selected locale
     */
    fun getLocalizedResources(context: Context): Resources {
        // The country is always CA, so fr gives fr_CA; if no display language is set yet,
        // langBaseOnDevice also resets both languages as a side effect.
        val locale = Locale(displayLanguage.value ?: langBaseOnDevice(), Locale.CANADA.country)
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        return context.createConfigurationContext(config).resources
    }

    /**
     * A language code as a value; any code other than the two the app supports is NOT_DEFINED.
     */
    enum class Language(val code: String) {
        NOT_DEFINED(""), ENGLISH(LanguageManager.ENGLISH), FRENCH(LanguageManager.FRENCH);

        companion object {
            /**
             * NOT_DEFINED is skipped in the search and is returned only as the fallback for a null
             * or unmatched code.
             */
            fun from(code: String?): Language = entries.find { it != NOT_DEFINED && it.code == code } ?: NOT_DEFINED
        }
    }

    companion object {
        const val ENGLISH = "en"
        const val FRENCH = "fr"
        const val ENGLISH_FULL = "English"
        const val FRENCH_FULL = "French"
        const val NOT_DEFINED = ""
        private const val englishTimeFormat = "h:mm a"
        private const val frenchTimeFormat = "HH'h'mm"
    }
}
