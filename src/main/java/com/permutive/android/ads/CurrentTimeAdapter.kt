/*
 * Formats the current instant as a UTC timestamp with milliseconds and a literal Z suffix. Each
 * thread gets its own SimpleDateFormat through a ThreadLocal, because one SimpleDateFormat
 * instance must not be shared between threads.
 */
package com.permutive.android.ads

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object CurrentTimeAdapter {

    private val formatter: ThreadLocal<SimpleDateFormat> = object : ThreadLocal<SimpleDateFormat>() {
        override fun initialValue(): SimpleDateFormat {
            return createFormatter()
        }
    }

    private fun createFormatter(): SimpleDateFormat {
        val df: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        // Without this, the pattern would print local wall-clock time but still end in Z.
        df.timeZone = TimeZone.getTimeZone("UTC")
        return df
    }

    private fun getFormatter(): SimpleDateFormat {
        // initialValue already supplies a formatter, so the fallback runs only if get returns
        // null.
        return formatter.get() ?: createFormatter().also { formatter.set(it) }
    }

    fun currentTimeAsString(): String {
        return getFormatter().format(Date())
    }
}
