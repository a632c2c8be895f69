package ca.zenvazo.jasper.player

import kotlin.time.Duration

/**
 * Drops the fraction, so 2.9 seconds gives 2.
 */
internal object WholeSecondsConverter : (Duration) -> Int {
    override operator fun invoke(duration: Duration): Int {
        return duration.inWholeSeconds.toInt()
    }
}
