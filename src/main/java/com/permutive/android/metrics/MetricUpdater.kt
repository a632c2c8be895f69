/*
 * Hook for replacing the current SdkMetrics snapshot with a transformed copy.
 */
package com.permutive.android.metrics

interface MetricUpdater {
    fun updateMetrics(func: (SdkMetrics) -> SdkMetrics?)
}
