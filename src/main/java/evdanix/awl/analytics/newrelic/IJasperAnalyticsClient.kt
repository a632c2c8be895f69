/*
 * Declares the video start and playback error reporting calls, where the error code and message
 * default to null.
 */
package evdanix.awl.analytics.newrelic

interface IJasperAnalyticsClient {
    fun recordVideoStart(success: Boolean, errorCode: Int? = null, msg: String? = null)
    fun recordVideoPlaybackError(errorCode: Int? = null, msg: String? = null)
}
