/*
 * Context attached to a MetricBody: an environment name plus two counts serialized under
 * snake_case keys.
 */
package com.permutive.android.metrics.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MetricContext(
    val environment: String,
    @Json(name = "events_count")
    val eventCount: Int,
    @Json(name = "segments_count")
    val segmentCount: Int
)
