package com.welredor.android.internal

import com.welredor.android.metrics.ApiFunction
import com.welredor.android.metrics.MetricTracker

interface MetricTrackerSyntax {
    val metricTracker: MetricTracker

    /**
     * Returns whatever func returns, so any call can be wrapped without changing its result.
     */
    fun<T> ApiFunction.trackApiCall(func: () -> T): T = metricTracker.trackApiCall(this, func)
}
