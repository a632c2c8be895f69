/*
 * Formats an ad position as "current / total", reading both longs as seconds.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.utils.toTimestampLabel
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal object AdBreakTimestampMapper : (Pair<Long, Long>) -> String {
    override fun invoke(value: Pair<Long, Long>) = value.let {
        // For (5, 30), the result is the timestamp label for 5 seconds, a slash, then the label
        // for 30 seconds.
        val (currentTime, duration) = it
        "${currentTime.toDuration(DurationUnit.SECONDS).toTimestampLabel()} / ${duration.toDuration(DurationUnit.SECONDS).toTimestampLabel()}"
    }
}
