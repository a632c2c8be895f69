@file:JvmName("JasperAdBreakKt")

package ca.zenvazo.jasper.player.models

import ca.zenvazo.jasper.api.ssai.models.TimeRange
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Extension to map list of jasper ad breaks to list of time ranges.
 * */
fun List<JasperAdBreak>.toTimeRanges(): List<TimeRange> {
    // Order is kept and milliseconds become fractional seconds, with a null duration giving 0. For
    // example, 90500 ms gives 90.5.
    return this.map { jab ->
        val start = jab.timestampInMilliseconds.toDuration(DurationUnit.MILLISECONDS).toDouble(DurationUnit.SECONDS)
        val duration = (jab.durationInMilliseconds ?: 0).toDuration(DurationUnit.MILLISECONDS).toDouble(
            DurationUnit.SECONDS)
        TimeRange(start, duration)
    }
}
