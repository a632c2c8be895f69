package ca.zenvazo.jasper.player

import ca.zenvazo.jasper.utils.JasperOptional
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Converts the millisecond [JasperOptional.value] to a [Duration], keeping an empty optional empty.
 */
private object OptionalMillisToDuration : (JasperOptional<Long>) -> JasperOptional<Duration> {
    override fun invoke(jasperOptional: JasperOptional<Long>): JasperOptional<Duration> {
        // A missing value stays missing instead of turning into zero, so 2500 gives 2.5 seconds;
        // negatives are not clamped.
        return JasperOptional(jasperOptional.value?.toDuration(DurationUnit.MILLISECONDS))
    }
}
