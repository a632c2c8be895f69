package ca.zenvazo.jasper.player

import kotlin.math.max
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Clamps the given Long at zero and converts it to a Duration measured in milliseconds.
 */
private object NonNegativeMillisToDuration : (Long) -> Duration {
    /**
     * Negative input becomes zero, so -250 gives zero and 1500 gives 1.5 seconds.
     */
    override fun invoke(millis: Long) = max(millis, 0L).toDuration(DurationUnit.MILLISECONDS)
}
