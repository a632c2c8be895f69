/*
 * Converts milliseconds to seconds and turns a second count into a readable duration, either as
 * compact zero-padded units or as localized plural phrases from resources.
 */
package axis.android.sdk.common.util

import android.content.res.Resources
import axis.android.sdk.common.R
import java.util.Locale

object TimeUtils {
    private const val SECONDS_CONVERSION = 1000
    fun currentTimeMillis(): Long {
        return System.currentTimeMillis()
    }

    fun convertMilliToSec(timeInMilliSeconds: Long): Long {
        // Integer division truncates, so 1999 ms gives 1.
        return timeInMilliSeconds / SECONDS_CONVERSION
    }

    @JvmStatic
    fun covertSecToHoursAndMinAndSec(seconds: Long, locale: Locale?): String {
        // Example: 3725 seconds gives hours 1, min 2 and secs 5, so the result is "01h 02m 05s".
        val hours = seconds / 3600
        val min = seconds % 3600 / 60
        val secs = seconds % 60

        // The largest nonzero unit picks the pattern, and zero seconds gives "00s".
        return if (hours > 0) {
            String.format(locale, "%02dh %02dm %02ds", hours, min, secs)
        } else if (min > 0) {
            String.format(locale, "%02dm %02ds", min, secs)
        } else {
            String.format(locale, "%02ds", secs)
        }
    }

    @JvmStatic
    fun covertSecToHoursAndMinAndSecFull(resources: Resources, seconds: Long, locale: Locale?): String {
        val hours = seconds / 3600
        val min = seconds % 3600 / 60
        val sec = seconds % 60

        val stringBuilder = StringBuilder()

        // Each unit is added only when positive, so 0 seconds yields an empty string.
        if (hours > 0) {
            stringBuilder.append(String.format(locale, resources.getQuantityString(R.plurals.time_format_hours, hours.toInt()) + " ", hours))
        }

        if (min > 0) {
            stringBuilder.append(String.format(locale, resources.getQuantityString(R.plurals.time_format_minutes, min.toInt()) + " ", min))
        }

        if (sec > 0) {
            stringBuilder.append(String.format(locale, resources.getQuantityString(R.plurals.time_format_seconds, sec.toInt()), sec))
        }

        // trimEnd drops the space left after hours or minutes when the later units are zero, as
        // with 3600 seconds.
        return stringBuilder.trimEnd().toString()
    }
}
