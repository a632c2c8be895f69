package ca.zenvazo.jasper.utils

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.datetime.Instant
import com.dralanor.trikot.foundation.date.Date

class JasperDateFormatter {
    private val dateFormatLong: DateFormat = DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault())
    /**
     * Fixed English locale keeps the day name and AM/PM in English whatever the device locale.
     */
    private val dateFormatDayPart = SimpleDateFormat("EEEE h:mm aa", Locale.ENGLISH)
    private val dateFormatMedium = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault())
    private val dateFormatShort = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    /**
     * "kk" counts hours 1–24, so midnight prints as 24:00:00, not 00:00:00.
     */
    private val dateFormatTimeOfDay24h = SimpleDateFormat("kk:mm:ss", Locale.ENGLISH)

    /**
     * All formats use the device's default time zone.
     */
    fun formatDate(date: Instant, format: JasperDateFormatterFormat = JasperDateFormatterFormat.MEDIUM): String {
        return when (format) {
            JasperDateFormatterFormat.LONG -> dateFormatLong.format(date.toJavaDate())
            JasperDateFormatterFormat.DAY_PART -> dateFormatDayPart.format(date.toJavaDate())
            JasperDateFormatterFormat.MEDIUM -> dateFormatMedium.format(date.toJavaDate())
            JasperDateFormatterFormat.SHORT -> dateFormatShort.format(date.toJavaDate())
            JasperDateFormatterFormat.TIME_OF_DAY_24H -> dateFormatTimeOfDay24h.format(date.toJavaDate())
        }
    }

    fun formatDate(date: Date, format: JasperDateFormatterFormat = JasperDateFormatterFormat.MEDIUM): String =
        formatDate(Instant.fromEpochMilliseconds(date.epoch), format)
}
