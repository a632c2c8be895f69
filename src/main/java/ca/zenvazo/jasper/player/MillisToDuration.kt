package ca.zenvazo.jasper.player

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * For example, 1500 gives a duration of 1.5 seconds.
 */
internal object MillisToDuration : (Long) -> Duration {
    override operator fun invoke(millis: Long): Duration {
        return millis.toDuration(DurationUnit.MILLISECONDS)
    }
}
