/*
 * Request payload that pairs one MetricContext with a list of MetricItem entries.
 */
package com.permutive.android.metrics.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MetricBody(val context: MetricContext, val items: List<MetricItem>)
