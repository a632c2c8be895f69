/*
 * Declares how metrics, memory use, and timed or API calls are recorded, returning each wrapped
 * function's result.
 */
package com.permutive.android.metrics

interface MetricTracker {

    fun trackMetric(metric: Metric)

    fun trackMemory()

    fun <T> trackApiCall(name: ApiFunction, func: () -> T): T

    fun <T> trackTime(func: () -> T, create: (Long) -> Metric): T
}
