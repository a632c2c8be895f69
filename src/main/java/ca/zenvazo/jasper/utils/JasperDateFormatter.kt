/*
 * Turns an Instant, or a trikot Date through its epoch milliseconds, into display text in one of
 * seven shapes chosen by JasperDateFormatterFormat. Without a language, formatDate reuses the
 * formatter instances held in this class's fields, which formatter() picks by enum value. With a
 * language, it builds a new formatter for that call in the language's Canadian locale. That
 * formatter keeps the LONG or MEDIUM style, or copies the pattern of the cached formatter for
 * every other format.
 */
package ca.zenvazo.jasper.utils

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.datetime.Instant
import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import com.mirego.trikot.foundation.date.Date

class JasperDateFormatter {
    /**
     * Locale.getDefault() is read once, when this formatter is created, so LONG output keeps that
     * locale even if the device default changes later.
     */
    private val dateFormatLong: DateFormat = DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault())
    /**
     * EEEE is the full weekday name and h the unpadded 12-hour hour, so Monday 08:40 prints as
     * Monday 8:40 AM.
     */
    private val dateFormatDayPart = SimpleDateFormat("EEEE h:mm aa", Locale.ENGLISH)
    private val dateFormatMedium = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault())
    private val dateFormatShort = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    /**
     * "HH" counts hours 0–23, so midnight prints as 00:00:00.
     */
    private val dateFormatTimeOfDay24h = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)
    /**
     * h runs 1–12 with no padding, so 13:05 prints as 1:05 PM.
     */
    private val dateFormatTimeOfDayShort = SimpleDateFormat("h:mm a", Locale.ENGLISH)
    private val dateFormatTimeOfDayLong = SimpleDateFormat("h:mm:ss a", Locale.ENGLISH)

    /**
     * All formats use the device's default time zone. A language formats in that language's
     * locale (month names, AM/PM); without one, LONG and MEDIUM follow the device locale and the
     * other formats are English.
     */
    fun formatDate(
        date: Instant,
        format: JasperDateFormatterFormat = JasperDateFormatterFormat.MEDIUM,
        language: JasperLanguage? = null
    ): String {
        if (language != null) {
            val locale = Locale(language.code, "CA")
            // The else branch only receives formats whose cached field is a SimpleDateFormat, so
            // its cast holds.
            val localized = when (format) {
                JasperDateFormatterFormat.LONG -> DateFormat.getDateInstance(DateFormat.LONG, locale)
                JasperDateFormatterFormat.MEDIUM -> DateFormat.getDateInstance(DateFormat.MEDIUM, locale)
                // the other formats are the English patterns below, in the language's locale
                else -> SimpleDateFormat((formatter(format) as SimpleDateFormat).toPattern(), locale)
            }
            return localized.format(date.toJavaDate())
        }
        return formatter(format).format(date.toJavaDate())
    }

    private fun formatter(format: JasperDateFormatterFormat): DateFormat = when (format) {
        JasperDateFormatterFormat.LONG -> dateFormatLong
        JasperDateFormatterFormat.DAY_PART -> dateFormatDayPart
        JasperDateFormatterFormat.MEDIUM -> dateFormatMedium
        JasperDateFormatterFormat.SHORT -> dateFormatShort
        JasperDateFormatterFormat.TIME_OF_DAY_24H -> dateFormatTimeOfDay24h
        JasperDateFormatterFormat.TIME_OF_DAY_SHORT -> dateFormatTimeOfDayShort
        JasperDateFormatterFormat.TIME_OF_DAY_LONG -> dateFormatTimeOfDayLong
    }

    fun formatDate(
        date: Date,
        format: JasperDateFormatterFormat = JasperDateFormatterFormat.MEDIUM,
        language: JasperLanguage? = null
    ): String = formatDate(Instant.fromEpochMilliseconds(date.epoch), format, language)
}
