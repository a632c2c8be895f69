/*
 * Turns playback events and errors into attribute sets and hands each one to a
 * NewRelicQosController under an event type. Each onPlaybackEvent call first updates shared
 * counters (video count, playtime) through handleEventActions. It then builds attributes from the
 * playback state, the screen and, in one overload, asset and device data, and adds elapsed times
 * measured against the last recorded timestamp of each event type. Finally it records this event's
 * timestamp, tracks the event, and advances the view index on CONTENT_END. All of this state sits
 * in plain mutable fields with no locking, and its values depend on calls arriving in playback
 * order.
 */
package axis.androidtv.sdk.app.analytics.newrelicqos

import axis.androidtv.sdk.app.analytics.data.AnalyticsDataProvider
import axis.androidtv.sdk.app.analytics.data.AnalyticsError
import axis.androidtv.sdk.app.analytics.data.AnalyticsPlaybackAssetInfo
import axis.androidtv.sdk.app.analytics.data.AnalyticsPlaybackState
import axis.androidtv.sdk.app.newrelicqosalytics.NewRelicQosController
import axis.androidtv.sdk.app.newrelicqosalytics.NewRelicQosEvent
import axis.androidtv.sdk.app.newrelicqosalytics.NewRelicQosEventAttributes
import java.util.Random
import java.util.UUID

class AppNewRelicQosTracker(private val newRelicQosController: NewRelicQosController,
                            private val analyticsDataProvider: AnalyticsDataProvider) : NewRelicQosTracker {

    /**
     * Counts CONTENT_START events over the tracker's life; unlike the playtime fields it is not
     * reset by CONTENT_END.
     */
    private var numberOfVideos = 0
    /**
     * Milliseconds of play measured by the latest handleEventActions call, or 0 when no play clock
     * was running.
     */
    private var playtimeSinceLastEvent = 0L
    /**
     * Wall-clock start of the current play interval; 0 means the clock is stopped (before start,
     * while paused, after a request or after end).
     */
    private var playtimeSinceLastEventTimestamp = 0L
    /**
     * Sum of measured play intervals in milliseconds since the last CONTENT_END.
     */
    private var totalPlaytime = 0L
    /**
     * Appended to the view session to form viewId; grows by one after each CONTENT_END is tracked.
     */
    private var viewIdIndex = 0
    /**
     * Last playbackState timestamp seen for each event type, read by getTimeSinceForEvent and
     * wiped on PLAYER_READY.
     */
    private val eventTimestamps = hashMapOf<NewRelicQosEvent, Long>()

    private var trackerReadyTimestamp: Long = System.currentTimeMillis()
    private var uuid: String = UUID.randomUUID().toString()
    /**
     * Relies on uuid being declared above, since sessionId reads it during initialization. The
     * seconds and a random integer from 0 to 9999 are joined without a separator: uuid "u", 1000
     * seconds and 42 give "u-100042".
     */
    private var viewSessionId = sessionId + "-" + System.currentTimeMillis() / 1000 + (Random().nextDouble() * 10000).toInt()
    private val sessionId get() = uuid
    private val viewSession get() = viewSessionId
    /**
     * For example "u-100042-0" for the first view and "u-100042-1" after one CONTENT_END.
     */
    private val viewId get() = "$viewSessionId-${viewIdIndex}"

    private fun handleEventActions(event: NewRelicQosEvent) {
        when (event) {
            NewRelicQosEvent.CONTENT_START -> {
                numberOfVideos++
                playtimeSinceLastEventTimestamp = System.currentTimeMillis()
            }
            NewRelicQosEvent.CONTENT_PAUSE -> playtimeSinceLastEventTimestamp = 0L
            NewRelicQosEvent.CONTENT_RESUME -> playtimeSinceLastEventTimestamp = System.currentTimeMillis()
            NewRelicQosEvent.CONTENT_END -> {
                playtimeSinceLastEventTimestamp = 0L
                playtimeSinceLastEvent = 0L
                totalPlaytime = 0L
            }
            NewRelicQosEvent.CONTENT_REQUEST -> playtimeSinceLastEventTimestamp = 0L
            // Forgets earlier event times, so every timeSince value reads 0 until its event occurs
            // again.
            NewRelicQosEvent.PLAYER_READY -> eventTimestamps.clear()
            else -> {
            }
        }

        // Measures play since the clock was last set and restarts it. On CONTENT_START or
        // CONTENT_RESUME the clock was just set, so the interval is near 0. A heartbeat 30000 ms
        // after a resume gives playtimeSinceLastEvent 30000, adds 30000 to totalPlaytime and
        // restarts the clock at the heartbeat time.
        if (playtimeSinceLastEventTimestamp > 0) {
            playtimeSinceLastEvent = System.currentTimeMillis() - playtimeSinceLastEventTimestamp
            totalPlaytime += playtimeSinceLastEvent
            playtimeSinceLastEventTimestamp = System.currentTimeMillis()
        } else {
            playtimeSinceLastEvent = 0L
        }
    }

    private fun updateViewIdIndex(event: NewRelicQosEvent) {
        if (event == NewRelicQosEvent.CONTENT_END) viewIdIndex++
    }

    override fun onPlaybackEvent(event: NewRelicQosEvent, playbackState: AnalyticsPlaybackState) {
        // Counters are updated before attributes are built, so this event's own playtime and video
        // count are reported with it.
        handleEventActions(event)
        val attributes = NewRelicQosEventAttributes()
        addCommonAttributes(attributes)
        addPlaybackAttributes(attributes, playbackState)
        addTimeAttributes(attributes, playbackState.timestamp)
        // Recorded after addTimeAttributes, so a repeated event type reports the gap since its
        // previous occurrence, such as the interval between two heartbeats.
        eventTimestamps[event] = playbackState.timestamp
        newRelicQosController.trackEvent(event, attributes)
        // Runs after tracking, so CONTENT_END still carries the finished view's id and the next
        // view gets the new index.
        updateViewIdIndex(event)
    }

    /**
     * Same order as the shorter overload, adding asset and device attributes as well.
     */
    override fun onPlaybackEvent(event: NewRelicQosEvent, playbackState: AnalyticsPlaybackState, playbackAssetInfo: AnalyticsPlaybackAssetInfo) {
        handleEventActions(event)
        val attributes = NewRelicQosEventAttributes()
        addCommonAttributes(attributes)
        addPlaybackAttributes(attributes, playbackState)
        addPlaybackAssetInfoAttributes(attributes, playbackAssetInfo)
        addDeviceAttributes(attributes)
        addTimeAttributes(attributes, playbackState.timestamp)
        eventTimestamps[event] = playbackState.timestamp
        newRelicQosController.trackEvent(event, attributes)
        updateViewIdIndex(event)
    }

    /**
     * Leaves the playtime counters and eventTimestamps unchanged and sends no asset or device
     * attributes; the error is always tracked as CONTENT_ERROR.
     */
    override fun onPlaybackError(playbackState: AnalyticsPlaybackState, error: AnalyticsError) {
        val attributes = NewRelicQosEventAttributes()
        addCommonAttributes(attributes)
        addPlaybackAttributes(attributes, playbackState)
        addTimeAttributes(attributes, playbackState.timestamp)
        addErrorAttributes(attributes, error)
        newRelicQosController.trackEvent(NewRelicQosEvent.CONTENT_ERROR, attributes)
    }

    private fun addCommonAttributes(attributes: NewRelicQosEventAttributes) {
        attributes.setAttribute("browserWidth", analyticsDataProvider.screenWidth)
        attributes.setAttribute("browserHeight", analyticsDataProvider.screenHeight)
    }

    private fun addPlaybackAttributes(attributes: NewRelicQosEventAttributes, playbackState: AnalyticsPlaybackState) {
        attributes.setAttribute("bufferType", playbackState.bufferType)
        attributes.setAttribute("isInitialBuffering", playbackState.isInitialBuffering)
        attributes.setAttribute("contentPlayhead", playbackState.contentPlayhead)
        attributes.setAttribute("contentPlayrate", playbackState.contentPlayrate)
        attributes.setAttribute("contentBitrate", playbackState.contentBitrate)
        attributes.setAttribute("dropFrames", playbackState.dropFrames)
        attributes.setAttribute("isAd", playbackState.isAd)
        attributes.setAttribute("viewSession", viewSession)
        attributes.setAttribute("viewId", viewId)
        attributes.setAttribute("numberOfVideos", numberOfVideos)
        attributes.setAttribute("totalPlaytime", totalPlaytime)
        attributes.setAttribute("playtimeSinceLastEvent", playtimeSinceLastEvent)
        attributes.setAttribute("contentIsFullscreen", playbackState.contentIsFullscreen)
        attributes.setAttribute("contentIsMuted", playbackState.contentIsMuted)
        attributes.setAttribute("timestamp", playbackState.timestamp)
        attributes.setAttribute("playbackMode", playbackState.playbackMode)
        attributes.setAttribute("playMethod", playbackState.playMethod)
        attributes.setAttribute("contentLanguage", playbackState.contentLanguage)
        attributes.setAttribute("playbackLanguage", playbackState.playbackLanguage)
        attributes.setAttribute("subtitleLanguage", playbackState.subtitleLanguage)
        attributes.setAttribute("networkType", playbackState.networkType)
        attributes.setAttribute("contentSrc", playbackState.contentSrc)
    }

    private fun addPlaybackAssetInfoAttributes(attributes: NewRelicQosEventAttributes, playbackAssetInfo: AnalyticsPlaybackAssetInfo) {
        attributes.setAttribute("assetId", playbackAssetInfo.assetId)
        attributes.setAttribute("assetName", playbackAssetInfo.assetName)
        attributes.setAttribute("brand", playbackAssetInfo.brand)
        attributes.setAttribute("assetType", playbackAssetInfo.assetType)
        attributes.setAttribute("assetSubType", playbackAssetInfo.assetSubType)
        attributes.setAttribute("contentTitle", playbackAssetInfo.contentTitle)
        attributes.setAttribute("contentSubscriptionType", playbackAssetInfo.contentSubscriptionType)
        attributes.setAttribute("contentIsAutoplayed", playbackAssetInfo.contentIsAutoPlayed)
        attributes.setAttribute("streamFormat", playbackAssetInfo.streamFormat)
        attributes.setAttribute("streamingId", playbackAssetInfo.streamingId)
    }

    private fun addDeviceAttributes(attributes: NewRelicQosEventAttributes) {
        attributes.setAttribute("accountLanguage", analyticsDataProvider.accountLanguage)
        attributes.setAttribute("aisuid", analyticsDataProvider.aisUid)
        attributes.setAttribute("appVersionId", analyticsDataProvider.appVersionId)
        attributes.setAttribute("BDUName", analyticsDataProvider.bduName)
        attributes.setAttribute("capiProvider", analyticsDataProvider.capiProvider)
        attributes.setAttribute("contentCdn", analyticsDataProvider.contentCdn)
        attributes.setAttribute("coreVersion", analyticsDataProvider.newRelicCoreVersion)
        attributes.setAttribute("deviceId", analyticsDataProvider.deviceId)
        attributes.setAttribute("drm", analyticsDataProvider.drm)
        attributes.setAttribute("maturity", analyticsDataProvider.maturity)
        attributes.setAttribute("senderAppName", analyticsDataProvider.senderAppName)
        attributes.setAttribute("senderAppVersion", analyticsDataProvider.senderAppVersion)
        attributes.setAttribute("subscriptions", analyticsDataProvider.subscriptions)
        attributes.setAttribute("tokenScope", analyticsDataProvider.tokenScope)
        attributes.setAttribute("userAgentName", analyticsDataProvider.userAgentName)
        attributes.setAttribute("userId", analyticsDataProvider.userId)
    }

    private fun addErrorAttributes(attributes: NewRelicQosEventAttributes, error: AnalyticsError) {
        attributes.setAttribute("errorCode", error.errorCode)
        // A null message is sent as NA.
        attributes.setAttribute("errorMessage", error.errorMessage ?: NA)
        attributes.setAttribute("errorType", error.errorType)
    }

    private fun addTimeAttributes(attributes: NewRelicQosEventAttributes, timestamp: Long) {
        attributes.setAttribute("timeSinceBufferBegin", getTimeSinceForEvent(NewRelicQosEvent.CONTENT_BUFFER_START, timestamp))
        attributes.setAttribute("timeSinceContentManifestRequest", getTimeSinceForEvent(NewRelicQosEvent.CONTENT_MANIFEST_REQUEST, timestamp))
        attributes.setAttribute("timeSinceLastHeartbeat", getTimeSinceForEvent(NewRelicQosEvent.CONTENT_HEARTBEAT, timestamp))
        // Integer division drops the remainder, so 2500 ms since the network change gives 2.
        attributes.setAttribute("timeSinceNetworkChangedInSeconds", (timestamp - analyticsDataProvider.networkChangedTimestamp) / 1000)
        attributes.setAttribute("timeSincePaused", getTimeSinceForEvent(NewRelicQosEvent.CONTENT_PAUSE, timestamp))
        // Always sent as 0.
        attributes.setAttribute("timeSincePlayAttempt", 0L)
        attributes.setAttribute("timeSinceRequested", getTimeSinceForEvent(NewRelicQosEvent.CONTENT_REQUEST, timestamp))
        attributes.setAttribute("timeSinceResumed", getTimeSinceForEvent(NewRelicQosEvent.CONTENT_RESUME, timestamp))
        attributes.setAttribute("timeSinceSeekBegin", getTimeSinceForEvent(NewRelicQosEvent.CONTENT_SEEK_START, timestamp))
        attributes.setAttribute("timeSinceSeekEnd", getTimeSinceForEvent(NewRelicQosEvent.CONTENT_SEEK_END, timestamp))
        attributes.setAttribute("timeSinceStarted", getTimeSinceForEvent(NewRelicQosEvent.CONTENT_START, timestamp))
        // Measured from the wall-clock time at which this tracker was constructed.
        attributes.setAttribute("timeSinceTrackerReady", timestamp - trackerReadyTimestamp)
    }

    /**
     * Returns 0 when the event has not been seen since creation or the last PLAYER_READY, or when
     * the given timestamp is earlier than the recorded one. A pause at 5000 and a timestamp of
     * 8000 give 3000; a timestamp of 4000 gives 0.
     */
    private fun getTimeSinceForEvent(event: NewRelicQosEvent, timestamp: Long): Long =
            eventTimestamps[event]?.let { eventTimestamp -> (timestamp - eventTimestamp).takeIf { it >= 0 } } ?: 0L

    companion object {
        /**
         * Sent in place of a missing error message.
         */
        const val NA = "NA"
    }
}
