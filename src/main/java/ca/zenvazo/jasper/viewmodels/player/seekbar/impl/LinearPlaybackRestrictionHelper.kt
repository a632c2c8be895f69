/*
 * Corrects scrub targets against restricted time ranges and tells whether a position lies in one.
 * The start position is checked first, then the direction. firstContaining handles lookups of a
 * single point, intersectWith handles the forward span, and each branch logs its result at debug
 * level.
 */
package ca.zenvazo.jasper.viewmodels.player.seekbar.impl

import ca.zenvazo.jasper.api.ssai.models.TimeRange
import ca.zenvazo.jasper.api.ssai.models.firstContaining
import ca.zenvazo.jasper.telemetry.dispatchers.JasperLogger

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

object LinearPlaybackRestrictionHelper {

    fun correctedTimeForScrubbingStarting(
        startPositionInSeconds: Double,
        endTimeInSeconds: Double,
        ranges: List<TimeRange>,
    ): Duration =
        when {
            // Scrubbing starts inside a restricted range: stay at the start position
            isLinearPlaybackRequiredFor(startPositionInSeconds, ranges) -> {
                val correctedTime = startPositionInSeconds.toDuration(DurationUnit.SECONDS)
                JasperLogger.instance.d("SSAI", "Corrected time in seconds to scrubbing $startPositionInSeconds")
                correctedTime
            }
            // Scrubbing backward: if the end lands in a range, the result snaps to that range's
            // start. For example, an end of 320 s inside a range that starts at 300 s gives 300 s.
            startPositionInSeconds > endTimeInSeconds -> {
                val correctedTime = (firstContaining(ranges, endTimeInSeconds)?.startInSeconds ?: endTimeInSeconds).toDuration(DurationUnit.SECONDS)
                JasperLogger.instance.d("SSAI", "Corrected time in seconds to scrubbing backwards ${correctedTime.inWholeSeconds}")
                correctedTime
            }

            // Scrubbing forward: stop at the start of the first restricted range crossed
            else -> {
                // Equal start and end positions also land here. For example, start 100 and end 400
                // build TimeRange(100, 300), and a crossed range that starts at 250 gives 250 s.
                val correctedTime =
                    (linearRangeFor(TimeRange(startPositionInSeconds, endTimeInSeconds - startPositionInSeconds), ranges)?.startInSeconds ?: endTimeInSeconds)
                        .toDuration(DurationUnit.SECONDS)
                JasperLogger.instance.d("SSAI", "Corrected time in seconds to scrubbing forward ${correctedTime.inWholeSeconds}")
                correctedTime
            }
        }

    fun isLinearPlaybackRequiredFor(
        timeStampInSeconds: Double,
        ranges: List<TimeRange>,
    ): Boolean {
        return firstContaining(ranges, timeStampInSeconds) != null
    }

    /**
     * Returns the first match in list order, which is not always the earliest range in time.
     */
    private fun linearRangeFor(
        range: TimeRange,
        ranges: List<TimeRange>,
    ): TimeRange? = ranges.firstOrNull { range.intersectWith(it) }
}
