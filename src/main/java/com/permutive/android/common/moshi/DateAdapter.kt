/*
 * Converts between Date values and UTC timestamp strings for Moshi, giving each thread its own
 * formatter.
 */
package com.permutive.android.common.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateAdapter {
    private val formatter = object : ThreadLocal<SimpleDateFormat>() {
        override fun initialValue(): SimpleDateFormat = createFormatter()
    }

    /**
     * The 'Z' is a literal and the zone is fixed to UTC, so epoch millisecond 0 formats as
     * 1970-01-01T00:00:00.000Z.
     */
    private fun createFormatter(): SimpleDateFormat =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

    // SimpleDateFormat is not thread safe, so each thread keeps its own instance
    private fun getFormatter(): SimpleDateFormat =
        formatter.get() ?: createFormatter().also { formatter.set(it) }

    @FromJson
    fun fromDateString(dateString: String): Date? {
        // The string must match the pattern exactly, or the formatter's parse throws
        // ParseException.
        return getFormatter().parse(dateString)
    }

    @ToJson
    fun toDateString(date: Date): String {
        return getFormatter().format(date)
    }
}
