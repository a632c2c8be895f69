/*
 * Turns compact duration, episode and language codes into localized display text from string
 * resources.
 */
package evdanix.awl.core.util

import android.content.res.Resources
import evdanix.awl.core.R

object CoreUtils {
    /**
     * Reads the digits before the first 'h' as an hour count; gives -1 when there is no 'h' or
     * nothing precedes it, and a non-numeric prefix makes toInt throw.
     */
    private fun getNoOfHour(duration: String): Int {
        duration.indexOf('h').takeIf { it != -1 }?.let { index ->
            duration.substring(0, index).takeIf { it.isNotEmpty() }?.let {
                return it.toInt()
            }
        }

        return -1
    }

    fun getStringAsSeasonAndEpisodeNumber(str: String, resources: Resources): String {
        // Only the first case-sensitive "S" and "E" are replaced, so "S2E5" reads season text, 2,
        // episode text, 5.
        return str.replaceFirst("S", resources.getString(R.string.season)).replaceFirst("E", resources.getString(R.string.episode))
    }

    fun getStringAsHoursMinutesAndSeconds(duration: String, resources: Resources): String {
        val replaceAll = duration.replace("s", resources.getString(R.string.seconds_content_dec)).replace("m", resources.getString(R.string.minutes_content_dec))
        val hour = getNoOfHour(replaceAll)
        // "2h" picks the plural label and "1h" the singular; -1 leaves "h" as it is.
        return if (hour > 1) {
            replaceAll.replace("h", resources.getString(R.string.hours_content_desc))
        } else if (hour == 1) {
            replaceAll.replace("h", resources.getString(R.string.hour_content_desc))
        } else replaceAll
    }

    fun getStringAsLanguage(code: String, resources: Resources): String {
        return if (code.equals("en", true)) resources.getString(R.string.english_text) else if (code.equals("fr", true)) resources.getString(
            R.string.french_text
        ) else ""
    }


}
