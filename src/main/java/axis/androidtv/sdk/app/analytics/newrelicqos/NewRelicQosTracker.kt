/*
 * Declares the playback hooks the QoS tracker receives: events with or without asset details, and
 * errors, which carry no event type of their own.
 */
package axis.androidtv.sdk.app.analytics.newrelicqos

import axis.androidtv.sdk.app.analytics.data.AnalyticsError
import axis.androidtv.sdk.app.analytics.data.AnalyticsPlaybackAssetInfo
import axis.androidtv.sdk.app.analytics.data.AnalyticsPlaybackState
import axis.androidtv.sdk.app.newrelicqosalytics.NewRelicQosEvent

interface NewRelicQosTracker {
    fun onPlaybackEvent(event: NewRelicQosEvent, playbackState: AnalyticsPlaybackState)
    fun onPlaybackEvent(event: NewRelicQosEvent, playbackState: AnalyticsPlaybackState, playbackAssetInfo: AnalyticsPlaybackAssetInfo)
    fun onPlaybackError(playbackState: AnalyticsPlaybackState, error: AnalyticsError)
}
