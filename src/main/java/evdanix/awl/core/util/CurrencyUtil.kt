package evdanix.awl.core.util

import evdanix.awl.core.session.LanguageManager
import java.text.NumberFormat
import java.util.Locale

object CurrencyUtil {
    /**
     * The amount as a Canadian-dollar price in the display language: "en" formats in Canadian English
     * ($9.99), any other value in Canadian French (9,99 $). Null if formatting fails.
     */
    fun getFormattedCurrency(amount: Double, displayLanguage: String): String? = try {
        val locale = if (displayLanguage == LanguageManager.ENGLISH) Locale.CANADA else Locale.CANADA_FRENCH
        NumberFormat.getCurrencyInstance(locale).format(amount)
    } catch (e: Exception) {
        null
    }
}
