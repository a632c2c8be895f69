/*
 * Public snapshot of SDK timings, totals and state, replaced wholesale through copy.
 */
package com.permutive.android.metrics

data class SdkMetrics(
    val initTimeInMillis: Long,
    val eventsProcessingTimeInMillis: Long,
    val totalSegments: Int,
    val totalEvents: Int,
    val state: SdkState
) {
    companion object {
        /**
         * Starting state with zero timings and counts until the init metric marks it Running.
         */
        internal fun initial() =
            SdkMetrics(
                initTimeInMillis = 0L,
                eventsProcessingTimeInMillis = 0L,
                totalSegments = 0,
                totalEvents = 0,
                state = SdkState.Starting
            )
    }
}
