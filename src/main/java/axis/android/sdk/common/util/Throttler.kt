package axis.android.sdk.common.util

import androidx.annotation.LongDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Utility class for triggering event only every 'x' milliseconds
 */
/**
 * Constructor for class
 * @param intervalDuration As constant from Duration annotation.
 */
class Throttler(@Duration private val intervalDuration: Long = DURATION_LONG) {

    private var lastEvent: Long = 0

    //Allowed intervals for throttling.
    @Retention(AnnotationRetention.SOURCE)
    @LongDef(DURATION_SHORT, DURATION_MEDIUM, DURATION_LONG)
    annotation class Duration

    /**
     * @return True if event is triggered too often, otherwise false.
     */
    val isEventTooFrequent: Boolean
        get() {
            // The first call is never too frequent. A rejected call does not move lastEvent, so
            // with 450 ms, calls at 0, 300 and 500 ms give false, true, false.
            val tooFrequent = lastEvent != 0L && System.currentTimeMillis() - lastEvent < intervalDuration
            if (!tooFrequent) {
                lastEvent = System.currentTimeMillis()
            }
            return tooFrequent
        }

    companion object {
        @Duration
        const val DURATION_SHORT: Long = 120

        @Duration
        const val DURATION_MEDIUM: Long = 200

        @Duration
        const val DURATION_LONG: Long = 450
    }
}
