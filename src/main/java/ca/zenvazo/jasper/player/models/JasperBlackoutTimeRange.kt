/*
 * Blackout window between two instants, either of which may stay null.
 */
package ca.zenvazo.jasper.player.models

import kotlinx.datetime.Instant

data class JasperBlackoutTimeRange(
    val startTime: Instant? = null,
    val endTime: Instant? = null,
)
