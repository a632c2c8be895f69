/*
 * One metric sample: a name, a numeric value, free-form labels and an optional time that defaults
 * to null.
 */
package com.permutive.android.metrics.api.models

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class MetricItem(
    val name: String,
    val value: Double,
    val labels: Map<String, Any>,
    val time: Date? = null
)
