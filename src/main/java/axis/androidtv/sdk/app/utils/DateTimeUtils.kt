/*
 * Builds and parses the timestamp strings the app sends and receives, and turns times and
 * durations into display text. Parsing goes through parseDateTime, which tries a second-precision
 * pattern with an offset and then a millisecond one. API query bounds are printed in UTC with
 * minutes and seconds forced to zero. Display helpers either format with SimpleDateFormat after
 * swapping in am/pm words from resources, or use the shared formatBuilder and formatter pair,
 * which getStringForTime clears before each use.
 */
@file:JvmName("DateTimeUtils")

package axis.androidtv.sdk.app.utils

import android.content.Context
import android.content.res.Resources
import axis.android.sdk.common.log.AxisLogger
import axis.androidtv.sdk.app.R
import java.text.DateFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Formatter
import java.util.Locale
import kotlin.math.abs
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Seconds
import org.joda.time.format.DateTimeFormat

private const val DATE_FORMAT_CAPI = "yyyy-MM-dd'T'HH:mm:ss"
private const val DATE_FORMAT_CAPI_TIMEZONE = "yyyy-MM-dd'T'HH:mm:ssZ"
private const val DATE_FORMAT_CAPI_ISO8601_MILLS = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
/**
 * Minutes, seconds and the trailing Z are literal text here, so printing a UTC time keeps only its
 * hour: a time at 14:37 UTC prints with hour 14 followed by :00:00.
 */
private const val DATE_FORMAT_CAPI_ISO8601_NO_MIN_NO_SEC = "yyyy-MM-dd'T'HH:00:00'Z'"
private const val DATE_FORMAT_ADOBE = "yyyy-MM-dd"
private const val DATE_FORMAT_ADOBE_DAYPARTS = "EEEE hh:mm aaa"
private const val DATE_FORMAT_IAP_INPUT = "EEE MMM dd HH:mm:ss zzz yyyy" // iAP input date format
private const val DATE_FORMAT_IAP_OUTPUT = "MMM dd, yyyy" // iAP output date format
/**
 * formatter writes into this shared buffer, so text piles up across calls unless its length is
 * reset first.
 */
val formatBuilder = StringBuilder()
val formatter = Formatter(formatBuilder, Locale.getDefault())
val currentTimePlus24Hours = currentTimePlus(24)
val currentTimePlus12Hours = currentTimePlus(12)


val referenceDateTime: DateTime
    get() = DateTime().withZone(DateTimeZone.getDefault())

val referenceDateTimeUTC: DateTime
    get() = DateTime().withZone(DateTimeZone.UTC)

val startOfDay: String
    get() {
        val timeFormatter = DateTimeFormat.forPattern(DATE_FORMAT_CAPI_ISO8601_NO_MIN_NO_SEC)
        // Midnight at the start of the current UTC day.
        val startDate = referenceDateTimeUTC.withTimeAtStartOfDay()
        return timeFormatter.print(startDate)
    }

val endOfDay: String
    get() {
        val timeFormatter = DateTimeFormat.forPattern(DATE_FORMAT_CAPI_ISO8601_NO_MIN_NO_SEC)
        // UTC has no daylight shifts, so adding 24 hours always lands on the next UTC midnight.
        val endDate = referenceDateTimeUTC.withTimeAtStartOfDay().plusHours(24)
        return timeFormatter.print(endDate)
    }

val currentTime: String
    get() {
        val dateTime = DateTime.now(DateTimeZone.UTC)
        val formatter = DateTimeFormat.forPattern(DATE_FORMAT_CAPI_ISO8601_NO_MIN_NO_SEC)
        return formatter.print(dateTime)
    }

/**
 * Tries the offset pattern without fractions first. A value carrying .SSS milliseconds fails it
 * and is read by the second pattern, and if that also fails, its exception reaches the caller.
 */
private fun parseDateTime(date: String): DateTime {
    return try {
        DateTime.parse(
            date,
            DateTimeFormat.forPattern(DATE_FORMAT_CAPI_TIMEZONE)
        )
    } catch (e: java.lang.Exception) {
        DateTime.parse(
            date,
            DateTimeFormat.forPattern(DATE_FORMAT_CAPI_ISO8601_MILLS)
        )
    }
}

fun dateForString(date: String): DateTime = parseDateTime(date).withZone(DateTimeZone.UTC).withZone(DateTimeZone.getDefault())

/**
 * Reads the string with Joda's default ISO parser rather than the patterns in parseDateTime.
 */
fun isPastDate(date: String): Boolean = DateTime.parse(date).isBeforeNow

/**
 * Returns whole seconds from start to end, negative when end comes first; both strings must fit a
 * parseDateTime pattern or this throws.
 */
fun getDuration(startTime: String, endTime: String): Int {
    val start: DateTime = parseDateTime(startTime)
    val end: DateTime = parseDateTime(endTime)
    return Seconds.secondsBetween(start, end).seconds
}

/**
 * Changes dateFormat's symbols so the am/pm markers come from resources before formatting; the
 * result is empty only if the conversion yields no Date.
 */
fun getTimeDateString(resources: Resources, date: DateTime, dateFormat: SimpleDateFormat): String {
    setAmPmStrings(resources, dateFormat)
    val value = date.toDate()?.run { dateFormat.format(this) }
    return value ?: ""
}

/**
 * Start and end each get their own resource pattern, then both strings fill the schedule template
 * in start, end order.
 */
fun getScheduleString(context: Context, startTime: DateTime, endTime: DateTime): String {
    val start = getTimeDateString(
        context.resources, startTime,
        SimpleDateFormat(context.resources.getString(R.string.schedule_start_date_format))
    )
    val end = getTimeDateString(
        context.resources, endTime,
        SimpleDateFormat(context.resources.getString(R.string.schedule_end_date_format))
    )
    return context.resources.getString(R.string.text_live_item_schedule, start, end)
}

private fun setAmPmStrings(resources: Resources,simpleDateFormat: SimpleDateFormat) {
    val symbols = DateFormatSymbols(Locale.getDefault())
    val amString = resources.getString(R.string.am_string)
    val pmString = resources.getString(R.string.pm_string)
    symbols.amPmStrings = arrayOf(amString, pmString)
    simpleDateFormat.dateFormatSymbols = symbols
}

fun DateTime.getStringForPattern(resources: Resources, pattern: String): String {
    return getTimeDateString(resources, this, SimpleDateFormat(pattern))
}

/**
 * Parsing and printing with one pattern normalises the text; for example, a one-digit month comes
 * back zero-padded. Parsing stops where the pattern ends, so any trailing time text is dropped.
 * Null input gives null, and a ParseException is logged and gives null.
 */
fun formatAdobeDate(date: String?): String? {
    try {
        val dateFormat =
            SimpleDateFormat(
                DATE_FORMAT_ADOBE,
                Locale.getDefault()
            )
        return date?.let { dateFormat.parse(it)?.run { dateFormat.format(this) } }
    } catch (e: ParseException) {
        AxisLogger.instance().e(e.message)
    }
    return null
}

/**
 * Weekday, 12-hour time and marker in the default locale, with dots removed and lowercased; Monday
 * 03:05 PM becomes monday 03:05 pm.
 */
val adobeDayPartTime: String
    get() = referenceDateTime
        .toString(DateTimeFormat.forPattern(DATE_FORMAT_ADOBE_DAYPARTS))
        .replace(".", "")
        .lowercase(Locale.ROOT)

/**
 * Splits the seconds into hours, minutes and seconds: 3725 gives 1:02:05, while 125 has no hours
 * and gives 2:05. Negative input is shown by its absolute value.
 */
fun getStringForTime(timeSeconds: Long): String {
    // Long.MIN_VALUE + 1 marks an unset time and is shown as zero
    var seconds = abs(if (timeSeconds == Long.MIN_VALUE + 1) 0L else timeSeconds)
    val sec = seconds % 60
    seconds /= 60
    val rem = seconds % 60
    seconds /= 60
    // formatter appends to formatBuilder, so clearing it keeps earlier results out of this one.
    formatBuilder.setLength(0)
    return if (seconds > 0) formatter.format("%d:%02d:%02d", seconds, rem, sec).toString()
    else formatter.format("%d:%02d", rem, sec).toString()
}

/**
 * Appends the short minutes part and then the short seconds part, each only when nonzero: 125
 * gives both with 2 and 5, 60 gives only minutes, and 0 gives empty text.
 */
fun getDurationFormatted(context: Context, durationSec: Int?): String {
    var result = ""
    val duration = durationSec.orDefault()
    val minutes: Int = duration / 60
    val seconds: Int = duration % 60
    if (minutes > 0) result += context.getString(R.string.txt_duration_minutes_short, minutes.toString())
    if (seconds > 0) result += context.getString(R.string.txt_duration_seconds_short, seconds.toString())

    return result
}

fun getDurationFormattedInMinutesSeconds(context: Context, durationSec: Int?): String {
    var result = ""
    val duration = durationSec.orDefault()
    val minutes: Int = duration / 60
    val seconds: Int = duration % 60

    if (minutes > 0)  result += context.getString(R.string.txt_duration_minutes_full, minutes.toString())

    // The joining word goes only between two nonzero parts, so exactly 60 seconds or just 5
    // seconds get no conjunction.
    if (minutes > 0 && seconds > 0) result += context.getString(R.string.txt_duration_and)

    if (seconds > 0)
        result += context.getString(R.string.txt_duration_seconds_full, seconds.toString())
    return result
}

/**
 * Adds whole hours to the current UTC time and prints the result with minutes and seconds zeroed.
 */
private fun currentTimePlus(hours: Int): String {
    val now = DateTime.now(DateTimeZone.UTC)
    return now.plusHours(hours)
        .toString(DateTimeFormat.forPattern(DATE_FORMAT_CAPI_ISO8601_NO_MIN_NO_SEC))
}

/**
 * Reads text shaped like java.util.Date.toString output in the US locale and rewrites it as month
 * abbreviation, day and year. Null input, a parse failure or any other exception yields null.
 */
fun getFormattedDate(date: String?): String? {
    return try {
        val inputDateFormat = SimpleDateFormat(DATE_FORMAT_IAP_INPUT, Locale.US)
        date?.let { inputDateFormat.parse(it)  }?.let { inputDate ->
            val outputDateFormat = SimpleDateFormat(DATE_FORMAT_IAP_OUTPUT, Locale.US)
            outputDateFormat.format(inputDate)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
