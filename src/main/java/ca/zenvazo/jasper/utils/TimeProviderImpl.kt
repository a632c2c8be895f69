/*
 * Supplies the current instant from the system clock via Clock.System.
 */
package ca.zenvazo.jasper.utils

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

class TimeProviderImpl : TimeProvider {
    override fun now(): Instant = Clock.System.now()
}
