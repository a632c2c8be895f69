/*
 * Lets an ApiFunction value time a block through metricTracker and return the block's result.
 */
package com.permutive.android.internal

import com.permutive.android.metrics.ApiFunction
import com.permutive.android.metrics.MetricTracker

interface MetricTrackerSyntax {
    val metricTracker: MetricTracker

    fun<T> ApiFunction.trackApiCall(func: () -> T): T = metricTracker.trackApiCall(this, func)
}
