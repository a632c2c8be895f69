/*
 * Rewrites a formatted time of day into words for screen readers, in English or French, for the
 * short and long time formats only. Any other format, or text with no match, gives null.
 */
package ca.zenvazo.jasper.utils

import ca.zenvazo.jasper.utils.JasperDateFormatterFormat.TIME_OF_DAY_LONG
import ca.zenvazo.jasper.utils.JasperDateFormatterFormat.TIME_OF_DAY_SHORT

/**
 * This formatting function is for use in accessibility labels. You may not need it elsewhere.
 * Removes the minutes from hour-long times, eg:
 * `1:00 PM` becomes `1 PM`
 * `11:30 AM` becomes `11 30 AM`
 */
fun String.accessibilityEnglishTimeOfDay(format: JasperDateFormatterFormat): String? {
    val regexPattern = when (format) {
        TIME_OF_DAY_SHORT -> "(\\d{1,2}):(\\d{2}) ([AP]M)"
        TIME_OF_DAY_LONG -> "(\\d{1,2}):(\\d{2}):(\\d{2}) ([AP]M)"
        else -> return null
    }

    val regex = Regex(regexPattern)
    // find takes the first match anywhere in the string, so surrounding text is ignored.
    val matchResult = regex.find(this) ?: return null
    val values = matchResult.groupValues

    return if (format == TIME_OF_DAY_SHORT) {
        // The hour stays as matched text, while minutes and seconds become numbers, which drops
        // leading zeros and turns zero into absent.
        val hourInt = values[1]
        val minuteInt = values[2].toIntOrNull()?.takeIf { it != 0 }
        val amPm = values[3]

        val minutePart = minuteInt?.let { " $it" } ?: ""
        "$hourInt$minutePart $amPm"
    } else {
        val hourInt = values[1]
        val minuteInt = values[2].toIntOrNull()?.takeIf { it != 0 }
        val seconds = values[3].toIntOrNull()?.takeIf { it != 0 }
        val amPm = values[4]

        val minutePart = minuteInt?.let { " $it" } ?: ""
        // For example, 1:05:07 PM becomes 1 5 PM and 7 seconds.
        val secondPart = seconds?.let { " and $it seconds" } ?: ""
        "$hourInt$minutePart $amPm$secondPart"
    }
}

fun String.accessibilityFrenchTimeOfDay(format: JasperDateFormatterFormat): String? {
    val regexPattern = when (format) {
        // For example, 14h30 becomes 14 heure 30 and 14h00 becomes 14 heure.
        TIME_OF_DAY_SHORT -> "(\\d{1,2})h(\\d{2})"
        TIME_OF_DAY_LONG -> "(\\d{1,2}):(\\d{2}):(\\d{2})"
        else -> return null
    }

    val regex = Regex(regexPattern)
    val matchResult = regex.find(this) ?: return null
    val values = matchResult.groupValues

    return if (format == TIME_OF_DAY_SHORT) {
        val hourInt = values[1].toIntOrNull()
        val minuteInt = values[2].toIntOrNull()

        val hourPart = formatFrenchHour(hourInt)

        val minutePart = minuteInt?.takeIf { it != 0 }?.let { " $it" } ?: ""
        hourPart + minutePart
    } else {
        val hourInt = values[1].toIntOrNull()
        val minuteInt = values[2].toIntOrNull()
        val seconds = values[3].toIntOrNull()

        val hourPart = formatFrenchHour(hourInt)

        val minutePart = minuteInt?.takeIf { it != 0 }?.let {
            // The word minutes is left out only when seconds are zero: 14:05:09 becomes 14 heure 5
            // minutes et 9 secondes, and 00:30:00 becomes minuit 30.
            when (seconds) {
                0 -> " $it"
                else -> " $it minutes"
            }
        } ?: ""

        val secondPart = seconds?.takeIf { it != 0 }?.let { " et $it secondes" } ?: ""

        hourPart + minutePart + secondPart
    }
}

/**
 * Hours 0 and 12 become words of their own; a null hour gives an empty string.
 */
private fun formatFrenchHour(hourInt: Int?) = when (hourInt) {
    0 -> "minuit"
    12 -> "midi"
    else -> hourInt?.let { "$it heure" }
} ?: ""
