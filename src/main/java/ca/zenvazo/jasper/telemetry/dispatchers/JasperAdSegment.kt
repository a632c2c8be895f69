/*
 * Holds an ad segment's index, title and playback bounds, and derives its length: 10s to 40s gives
 * 30s, or 30000 ms.
 */
package ca.zenvazo.jasper.telemetry.dispatchers

import kotlin.time.Duration

data class JasperAdSegment(
    val index: Int,
    val title: String,
    val startPosition: Duration,
    val endPosition: Duration
) {
    val totalDuration: Duration
        get() = endPosition - startPosition

    val totalDurationInMs: Long
        get() = totalDuration.inWholeMilliseconds
}
