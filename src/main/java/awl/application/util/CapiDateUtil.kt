package awl.application.util

import zenvazo.log.Log
import evdanix.awl.core.session.LanguageManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Utility for handling dates from the CAPI
 */
class CapiDateUtil(val log: Log, val languageManager: LanguageManager) {
    private val capiParamFormat =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:00'Z'", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
    private val capiResponseFormat =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
    private val calendar = Calendar.getInstance()

    /**
     * Returns user friendly display time of a CAPI timestamp
     *
     * @param timestamp CAPI timestamp
     *
     * @return String parsed timestamp, or null if time could not be parsed
     */
    fun getDisplayTime(timestamp: String): String? {
        return try {
            capiResponseFormat.parse(timestamp)?.let {
                languageManager.getConvertedTime(it)
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     *  Converts a CAPI datetime timestamp to a Date object
     *
     *  @param timestamp CAPI datetime
     *
     *  @return Date object, or null if parsing failed
     */
    fun capiResponseToDate(timestamp: String): Date? {
        return try {
            capiResponseFormat.parse(timestamp)
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Converts a Date object to a CAPI date timestamp
     *
     * @param date date object to format
     *
     * @return String parsed date
     */
    fun dateToCapiParam(date: Date): String {
        return capiParamFormat.format(date).also {
            log.v("Converting $date to CAPI param $it")
        }
    }

    /**
     * Checks if now is between start and end dates
     *
     * @param start start date
     * @param end end date
     *
     * @return boolean true if now is between given dates
     */
    fun isNowBetween(start: Date, end: Date): Boolean {
        val now = Date() // Current time
        // Verify the current time is between start and end
        val result = if (start != end && !end.before(start)) now.after(start) && now.before(end) else false
        log.v("$now is ${if (!result) "not" else ""} between $start and $end")
        return result
    }

    /**
     * Returns schedule date range (times currently and from now till 12 hours from now)
     *
     * @return Array<String> schedule dates
     */
    fun getLiveScheduleRange(): Array<String> {
        val result = Array(2) { "" }
        val now: Calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        result[0] = dateToCapiParam(now.time)
        now.add(Calendar.HOUR_OF_DAY, 12) // 12 hours from now
        result[1] = dateToCapiParam(now.time)

        return result
    }
}
