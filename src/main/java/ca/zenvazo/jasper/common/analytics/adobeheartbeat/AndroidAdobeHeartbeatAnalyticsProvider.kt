/*
 * Forwards player lifecycle callbacks to the Adobe Media Heartbeat SDK and answers the SDK's
 * delegate queries for QoS data and playhead time. configure must run first, because it builds the
 * MediaHeartbeat that every other callback uses through a lateinit field. onSessionStarted and
 * onSessionEnded keep mediaObject set only while a session is open, so a new start closes any open
 * session first. Each playback, segment, ad-break and ad callback maps to one tracking call, and
 * onPlayheadPositionChanged stores the position that the SDK later reads back.
 */
package ca.zenvazo.jasper.common.analytics.adobeheartbeat

import ca.zenvazo.jasper.analytics.adobeheartbeat.JasperAdobeHeartbeatContent
import ca.zenvazo.jasper.analytics.adobeheartbeat.JasperPlatformAdobeHeartbeatAnalyticsConfiguration
import ca.zenvazo.jasper.analytics.adobeheartbeat.JasperPlatformAdobeHeartbeatAnalyticsProvider
import ca.zenvazo.jasper.telemetry.dispatchers.JasperAdSegment as AdSegment
import ca.zenvazo.jasper.telemetry.listeners.JasperAdobeHeartbeatStreamType

import com.adobe.primetime.va.simple.MediaHeartbeat
import com.adobe.primetime.va.simple.MediaHeartbeatConfig
import com.adobe.primetime.va.simple.MediaObject
import com.mirego.trikot.streams.reactive.promise.Promise

class AndroidAdobeHeartbeatAnalyticsProvider :
    JasperPlatformAdobeHeartbeatAnalyticsProvider,
    MediaHeartbeat.MediaHeartbeatDelegate {

    /**
     * Assigned only in configure; because it is lateinit, any callback before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mediaHeartbeat: MediaHeartbeat
    /**
     * Non-null only while a session is open; onSessionStarted checks it to decide whether the
     * previous session must be ended first.
     */
    private var mediaObject: MediaObject? = null
    /**
     * Last value passed to onPlayheadPositionChanged, returned by getCurrentPlaybackTime; it is 0
     * until the first update.
     */
    private var currentPlayheadPosition: Long = 0

    override fun configure(configuration: JasperPlatformAdobeHeartbeatAnalyticsConfiguration): Promise<Unit> {
        val config = MediaHeartbeatConfig().apply {
            trackingServer = configuration.brandAnalyticsConfiguration.trackingServerBaseUrl
            playerName = PLAYER_NAME
            channel = configuration.channel
            debugLogging = configuration.debugModeEnabled
            appVersion = configuration.platformVersion
            ovp = configuration.videoPlatform
            ssl = true
        }

        // Passing this registers the provider as the SDK delegate, so the SDK can query
        // getQoSObject and getCurrentPlaybackTime on it.
        mediaHeartbeat = MediaHeartbeat(this, config)

        // Setup is synchronous, so the promise resolves at once.
        return Promise.resolve(Unit)
    }

    // region Session

    override fun onSessionStarted(content: JasperAdobeHeartbeatContent) {
        // A second start with no end in between first closes the open session, so two sessions
        // never overlap.
        if (mediaObject != null) {
            mediaHeartbeat.trackSessionEnd()
        }

        val contentMetadata = content.toSessionStartStandardVideoMetadata()
        val customMetadata = content.toSessionStartCustomData()
        // LINEAR becomes "linear", LIVE becomes "live", and any other type becomes "vod".
        val streamTypeStringValue = streamTypeToSDK(content.streamType)

        val newMediaObject = MediaHeartbeat.createMediaObject(
            content.contentTitle,
            content.contentId,
            content.durationInSeconds.toDouble(),
            streamTypeStringValue
        )
        // Standard metadata is attached to the media object under this key, while custom data goes
        // to trackSessionStart as a separate argument.
        newMediaObject.setValue("media_standard_content_metadata", contentMetadata)
        mediaHeartbeat.trackSessionStart(newMediaObject, customMetadata)

        // Recorded only after trackSessionStart, so a later start or end sees that a session is
        // open.
        mediaObject = newMediaObject
    }

    override fun onSessionEnded() {
        mediaHeartbeat.trackSessionEnd()
        // Cleared so that the next onSessionStarted does not end this session a second time.
        mediaObject = null
    }

    // endregion

    // region Playback
    override fun onContentEnded() {
        mediaHeartbeat.trackComplete()
    }

    override fun onPlaying() {
        mediaHeartbeat.trackPlay()
    }

    override fun onPaused() {
        mediaHeartbeat.trackPause()
    }

    /**
     * Ads reuse the same play and pause tracking calls as content.
     */
    override fun onAdPlaying() {
        mediaHeartbeat.trackPlay()
    }

    override fun onAdPaused() {
        mediaHeartbeat.trackPause()
    }

    override fun onSeekStart() {
        mediaHeartbeat.trackEvent(MediaHeartbeat.Event.SeekStart, null, null)
    }

    override fun onSeekEnd() {
        mediaHeartbeat.trackEvent(MediaHeartbeat.Event.SeekComplete, null, null)
    }

    // endregion

    // region Segments

    override fun onSegmentStarted(segment: AdSegment?, positionInMs: Long) {
        // A null segment is ignored, and no ChapterStart is sent for it.
        segment ?: return
        val segmentObject = MediaHeartbeat.createChapterObject(
            segment.title,
            segment.index.toLong(),
            segment.totalDurationInMs.toDouble(),
            positionInMs.toDouble()
        )
        mediaHeartbeat.trackEvent(MediaHeartbeat.Event.ChapterStart, segmentObject, null)
    }

    override fun onSegmentCompleted() {
        mediaHeartbeat.trackEvent(MediaHeartbeat.Event.ChapterComplete, null, null)
    }

    // endregion

    // region Ad Breaks

    override fun onAdBreakStarted(adBreakId: String, adBreakDurationInMs: Long, positionInMs: Long) {
        // The break position is always DEFAULT_POSITION, and the start time is positionInMs
        // converted to Double.
        val adBreakSDKObject = MediaHeartbeat.createAdBreakObject(
            adBreakId,
            DEFAULT_POSITION.toLong(),
            positionInMs.toDouble()
        )
        mediaHeartbeat.trackEvent(MediaHeartbeat.Event.AdBreakStart, adBreakSDKObject, null)
    }

    override fun onAdBreakEnded() {
        mediaHeartbeat.trackEvent(MediaHeartbeat.Event.AdBreakComplete, null, null)
    }

    // endregion

    // region Ads

    override fun onAdStarted(id: String, title: String, durationInMs: Long, positionInAdBreak: Int) {
        // positionInAdBreak becomes the ad's position; for example, 2 is passed on as 2L.
        val adObject = MediaHeartbeat.createAdObject(
            title,
            id,
            positionInAdBreak.toLong(),
            durationInMs.toDouble()
        )
        mediaHeartbeat.trackEvent(MediaHeartbeat.Event.AdStart, adObject, null)
    }

    override fun onAdEnded() {
        mediaHeartbeat.trackEvent(MediaHeartbeat.Event.AdComplete, null, null)
    }

    // endregion

    // region Events

    override fun onPlayheadPositionChanged(currentPositionInSeconds: Long) {
        // Only stored here; the SDK reads it back through getCurrentPlaybackTime.
        currentPlayheadPosition = currentPositionInSeconds
    }

    // endregion

    private fun streamTypeToSDK(streamType: JasperAdobeHeartbeatStreamType): String {
        return when (streamType) {
            JasperAdobeHeartbeatStreamType.LINEAR -> "linear"
            JasperAdobeHeartbeatStreamType.LIVE -> "live"
            else -> "vod"
        }
    }

    /**
     * Every QoS metric is reported at its zero default, since no bitrate, startup, frame-rate or
     * dropped-frame data is tracked here.
     */
    override fun getQoSObject(): MediaObject {
        return MediaHeartbeat.createQoSObject(
            DEFAULT_BITRATE,
            DEFAULT_STARTUP_TIME,
            DEFAULT_FPS,
            DEFAULT_DROPPED_FRAMES
        )
    }

    /**
     * Converts the stored playhead; for example, after onPlayheadPositionChanged(42) this returns
     * 42.0.
     */
    override fun getCurrentPlaybackTime(): Double {
        return currentPlayheadPosition.toDouble()
    }

    companion object {
        private const val PLAYER_NAME = "JasperAndroid"
        private const val DEFAULT_BITRATE = 0L
        private const val DEFAULT_STARTUP_TIME = 0.0
        private const val DEFAULT_FPS = 0.0
        private const val DEFAULT_DROPPED_FRAMES = 0L
        private const val DEFAULT_POSITION = 1
    }
}
