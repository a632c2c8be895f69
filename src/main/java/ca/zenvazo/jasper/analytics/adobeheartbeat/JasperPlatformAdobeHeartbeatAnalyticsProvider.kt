package ca.zenvazo.jasper.analytics.adobeheartbeat

import ca.zenvazo.jasper.analytics.JasperAnalyticsProvider
import ca.zenvazo.jasper.telemetry.dispatchers.JasperAdSegment as AdSegment
/**
 * Units differ between calls: playhead updates take seconds, while segment, ad break and ad
 * positions and durations take milliseconds, so convert before calling.
 */
interface JasperPlatformAdobeHeartbeatAnalyticsProvider : JasperAnalyticsProvider<JasperPlatformAdobeHeartbeatAnalyticsConfiguration> {
    /**
     * Populate the Adobe Heartbeat data object with the [JasperAdobeHeartbeatContent] object
     * containing content's info, then send a "Session Start" Event.
     * @param content The object containing the content details
     */
    fun onSessionStarted(content: JasperAdobeHeartbeatContent)

    /**
     * Update the data object with a new playhead position attribute, in seconds
     * @param currentPositionInSeconds The new playhead position in seconds.
     */
    fun onPlayheadPositionChanged(currentPositionInSeconds: Long)

    /**
     * Call on playing events
     */
    fun onPlaying()
    /**
     * Content-side pause, the counterpart of onPlaying.
     */
    fun onPaused()
    /**
     * Ad-side counterparts of onPlaying and onPaused.
     */
    fun onAdPlaying()
    fun onAdPaused()

    /**
     * Dispatch a "Start" event to the Heartbeat server on ad start event
     * @param segment The ad that has just started
     * @param positionInMs The playhead position of the ad that just started in milliseconds
     */
    fun onSegmentStarted(segment: AdSegment?, positionInMs: Long)

    /**
     * Dispatch a "Completion" event to the Heartbeat server on ad complete event
     */
    fun onSegmentCompleted()

    /**
     * Update the data object with the "Ad Break Start" info
     * and dispatch a Ad Break Start event to the Heartbeat server
     * @param adBreakId The current ad break group ID
     * @param adBreakDurationInMs The ad break duration in milliseconds
     * @param positionInMs The current playhead position in milliseconds
     */
    fun onAdBreakStarted(
        adBreakId: String,
        adBreakDurationInMs: Long,
        positionInMs: Long
    )

    /**
     * Dispatch a Ad Break Complete event to the Heartbeat server
     */
    fun onAdBreakEnded()

    /**
     * Update the data object with the "adId" and "adName" properties
     * and dispatch an Ad Start event to the Heartbeat server
     * @param id The ID of the ad that has just started
     * @param title The name of the ad that has just started
     * @param durationInMs The current ad duration in milliseconds
     * @param positionInAdBreak The position of the ad that has just started in its ad break
     */
    fun onAdStarted(
        id: String,
        title: String,
        durationInMs: Long,
        positionInAdBreak: Int
    )

    /**
     * Dispatch a Ad Complete event to the Heartbeat server
     */
    fun onAdEnded()

    /**
     * Dispatch a Session End event to the heartbeat server and clear the media object
     */
    fun onSessionEnded()
    /**
     * Seek start and end are reported as separate calls, and content end is a call of its own,
     * apart from onSessionEnded.
     */
    fun onSeekStart()
    fun onSeekEnd()
    fun onContentEnded()
}
