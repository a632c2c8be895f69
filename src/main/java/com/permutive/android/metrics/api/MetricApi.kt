/*
 * Retrofit endpoint that POSTs a MetricBody to the relative path internal/metrics. The referrer
 * goes into a referer header, and Retrofit omits that header when the value is null. The returned
 * Completable reports only success or an error.
 */
package com.permutive.android.metrics.api

import com.permutive.android.metrics.api.models.MetricBody
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

internal interface MetricApi {
    @POST("internal/metrics")
    fun trackMetrics(
        @Header("referer") referrer: String?,
        @Body metrics: MetricBody
    ): Completable
}
