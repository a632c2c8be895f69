/*
 * Records the size of outgoing HTTP requests that opt in through a marker header, then forwards
 * them with that header removed.
 */
package com.permutive.android.metrics

import arrow.core.toOption
import okhttp3.Interceptor
import okhttp3.Response

class MetricInterceptor(val metricTracker: MetricTracker) : Interceptor {
    companion object {
        const val HEADER_TRACK_REQUEST_SIZE_METRIC = "TrackRequestSizeMetric"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // A name/size pair is produced only when the marker header exists and Content-Length
        // parses as an Int. A missing marker or a missing or non-numeric length sends the original
        // request on untracked.
        val metricNameAndSize = request.header(HEADER_TRACK_REQUEST_SIZE_METRIC)
            .toOption()
            .flatMap { metricName ->
                request.header("Content-Length")
                    .toOption()
                    .flatMap { it.toIntOrNull().toOption() }
                    .map { metricName to it }
            }
            .orNull() ?: return chain.proceed(request)
        return metricNameAndSize.let { (metricName, size) ->
                metricTracker.trackMetric(Metric.requestSizeInBytes(metricName, size))

                // Removing every copy of the marker keeps it from reaching the server. The metric
                // is already recorded before the request proceeds.
                val requestWithoutMetricHeader = request.newBuilder()
                    .headers(request.headers.newBuilder().removeAll(HEADER_TRACK_REQUEST_SIZE_METRIC).build())

                chain.proceed(requestWithoutMetricHeader.build())
            }
    }
}
