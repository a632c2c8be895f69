/*
 * Defines the two supported app languages. Each one pairs a language tag with a Locale and string
 * resources for its full and short display labels.
 */
package axis.android.sdk.common.multilingual

import androidx.annotation.StringRes

import axis.android.sdk.common.R

import java.util.Locale

enum class AppLanguages(
    val languageCode: String,
    val locale: Locale,
    @StringRes val labelRes: Int,
    @StringRes val shortLabelRes: Int
) {
    ENGLISH_CA("en-CA", Locale.CANADA, R.string.txt_english, R.string.txt_short_english),
    FRENCH_CA("fr-CA", Locale.CANADA_FRENCH, R.string.txt_french, R.string.txt_short_french);

    companion object {
        /**
         * Matches languageCode exactly and case-sensitively. "fr-CA" returns FRENCH_CA, while
         * "fr-ca", "fr" or an unlisted code returns null.
         */
        fun getLanguageByCode(code: String): AppLanguages? {
            return values().firstOrNull { language ->
                language.languageCode == code
            }
        }
    }
}
