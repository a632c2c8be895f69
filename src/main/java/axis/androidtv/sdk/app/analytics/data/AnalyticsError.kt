/*
 * Wraps a throwable for analytics. The code defaults to the AxisApiException response code, or 0
 * otherwise, and a null message falls back to toString.
 */
package axis.androidtv.sdk.app.analytics.data

import axis.android.sdk.client.base.exception.AxisApiException

data class AnalyticsError(
    val error: Throwable,
    val errorCode: Int = if (error is AxisApiException) error.axisServiceError.responseCode else 0,
    val errorMessage: String? = error.message ?: error.toString(),
    val errorType: String = error.javaClass.name
)
