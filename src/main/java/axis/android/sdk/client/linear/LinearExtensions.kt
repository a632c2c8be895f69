/*
 * Derives an ItemStatus from a schedule's start and end times.
 */
package axis.android.sdk.client.linear

import axis.android.sdk.service.model.ItemSchedule
import org.joda.time.DateTime

/**
 * A null receiver gives null, which LinearUiModel treats as no schedule.
 */
fun ItemSchedule?.getItemStatus(): ItemStatus? {
    this ?: return null

    val now = DateTime.now()
    return when {
        now > endDate -> ItemStatus.ENDED
        // The range includes both ends, so a time exactly at startDate or endDate counts as
        // ongoing; the else branch covers times before startDate.
        now in startDate..endDate -> {
            val duration = endDate.millis - startDate.millis
            // Multiplying before dividing keeps integer precision: start 10:00, end 11:00, now
            // 10:15 gives 900000 * 100 / 3600000 = 25.
            val progressPercent = ((now.millis - startDate.millis) * 100 / duration).toInt()
            ItemStatus.ONGOING(progressPercent)
        }
        else -> ItemStatus.UPCOMING
    }
}
