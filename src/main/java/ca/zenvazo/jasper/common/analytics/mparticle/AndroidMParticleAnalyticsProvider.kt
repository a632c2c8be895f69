/*
 * Forwards player, ad and milestone telemetry into the mParticle media SDK on Android. One
 * MediaSession is built at session start and kept in a field. Every later callback goes through
 * that field and does nothing while it is null, so onSessionStarted must come first, and
 * onSessionEnded clears it. Lifecycle, seek, segment and ad calls use the session's own log
 * methods. Control changes, milestones and keep-alives are wrapped as MediaEvent objects,
 * converted with toMPEvent and logged on the MParticle instance. Null inputs become empty strings
 * or a default JasperShelfTrackData before reaching the JasperMParticleContent attribute helpers.
 */
package ca.zenvazo.jasper.common.analytics.mparticle

import ca.zenvazo.jasper.analytics.JasperShelfTrackData
import ca.zenvazo.jasper.analytics.mparticle.JasperMParticleContent
import ca.zenvazo.jasper.analytics.mparticle.JasperPlatformMParticleAnalyticsConfiguration
import ca.zenvazo.jasper.analytics.mparticle.JasperPlatformMParticleAnalyticsProvider
import ca.zenvazo.jasper.analytics.versions.UnavailableAnalyticsSDK
import ca.zenvazo.jasper.api.capi.models.JasperCapiBreak
import ca.zenvazo.jasper.telemetry.dispatchers.JasperAdSegment as AdSegment
import ca.zenvazo.jasper.telemetry.dispatchers.JasperMilestone as Milestone
import ca.zenvazo.jasper.telemetry.listeners.JasperMParticleStreamType

import com.mirego.trikot.streams.reactive.promise.Promise
import com.mparticle.MParticle
import com.mparticle.media.MediaSession
import com.mparticle.media.events.MediaAd
import com.mparticle.media.events.MediaAdBreak
import com.mparticle.media.events.MediaEvent
import com.mparticle.media.events.MediaSegment
import com.mparticle.media.events.Options

internal class AndroidMParticleAnalyticsProvider : JasperPlatformMParticleAnalyticsProvider {
    /**
     * Read once on first access and cached. If the platform has not started mParticle by then, the
     * cached value is null, and lazy does not retry, so later events see no SDK.
     */
    private val mParticle: MParticle? by lazy {
         MParticle.getInstance()
    }

    /**
     * Non-null only between onSessionStarted and onSessionEnded; each event method checks it
     * before logging.
     */
    private var mediaSession: MediaSession? = null

    /**
     * Only checks that the SDK instance exists; the configuration argument is not read. A missing
     * instance rejects with UnavailableAnalyticsSDK instead of throwing.
     */
    override fun configure(configuration: JasperPlatformMParticleAnalyticsConfiguration): Promise<Unit> =
        mParticle?.let {
            Promise.resolve(Unit)
        } ?: run {
            println("MParticle must be provided and started by the platform")
            Promise.reject(UnavailableAnalyticsSDK())
        }

    override fun onSessionStarted(
        content: JasperMParticleContent,
        positionInMs: Long,
        mediaSessionPlayType: String?,
        contentCompleteLimitInPercentage: Int,
        shelfTrackData: JasperShelfTrackData?,
        multiplexSessionId: String?
    ) {
        // A new session is built for each start. Enabling both logMediaEvents and logMPEvents asks
        // the SDK to emit media events and standard mParticle events.
        mediaSession = MediaSession.builder {
            setMparticle(mParticle)
            title = content.contentTitle
            mediaContentId = content.contentId
            contentType = "Video"
            duration = content.durationInMs
            // Converted to the SDK's string form by streamTypeToSDK below.
            streamType = streamTypeToSDK(content.streamType)
            mediaContentCompleteLimit = contentCompleteLimitInPercentage
            logMediaEvents = true
            logMPEvents = true
        }
        // Combines content fields with the fixed platform id, stream format and player name from
        // the companion. A null play type becomes "" and null shelf data becomes a default
        // JasperShelfTrackData.
        val mediaSessionStartAttributes = content.toMediaSessionStartAttributes(
            PLATFORM_ID,
            STREAM_TYPE,
            PLAYER_NAME,
            mediaSessionPlayType ?: "",
            multiplexSessionId = multiplexSessionId,
            shelfTrackData = shelfTrackData ?: JasperShelfTrackData()
        )
        // Runs after the field is assigned, so the start is logged on the session just built, at
        // the given playhead.
        mediaSession?.logMediaSessionStart(Options(positionInMs, mediaSessionStartAttributes))
    }

    override fun onSessionEnded(positionInMs: Long) {
        // The end is logged before the field is cleared. Clearing it makes every later callback a
        // no-op until the next start.
        mediaSession?.logMediaSessionEnd(Options(positionInMs))
        mediaSession = null
    }

    override fun onSessionKeepAlive(positionInMs: Long) {
        // Sent as a custom MediaEvent named by KEEP_ALIVE_SESSION_EVENT; positionInMs is not
        // included in the event.
        mediaSession?.let {
            val customEvent = MediaEvent(it, KEEP_ALIVE_SESSION_EVENT)
            mParticle?.logEvent(customEvent.toMPEvent())
        }
    }

    override fun onMediaSessionSnapshot(positionInMs: Long) {
    }

    /**
     * The elvis to Unit keeps this expression-bodied override typed as Unit when no session is
     * held.
     */
    override fun onContentEnded(positionInMs: Long) =
        mediaSession?.logMediaContentEnd(Options(positionInMs)) ?: Unit

    override fun onPlaying(playType: String?, positionInMs: Long) {
        // Options carry only the play-type attributes, with no playhead, so positionInMs does not
        // reach the SDK here.
        val attributes = JasperMParticleContent.getPlayAttributes(playType ?: "")
        val options = Options(attributes = attributes)
        mediaSession?.logPlay(options) ?: Unit
    }
    override fun onPaused(positionInMs: Long) {
        mediaSession?.logPause(Options(positionInMs)) ?: Unit
    }

    override fun onSeekStart(positionInMs: Long) =
        mediaSession?.logSeekStart(positionInMs) ?: Unit

    override fun onSeekEnd(positionInMs: Long) =
        mediaSession?.logSeekEnd(positionInMs) ?: Unit

    /**
     * Mute, captions, fullscreen and skip-break each log a "Player Control Change" event that
     * differs only in its attribute map. A session without an id is reported with "".
     */
    override fun onMute(muted: Boolean) =
        mediaSession?.let {
            val attributes = JasperMParticleContent.getMuteControlChangeAttributes(it.sessionId ?: "", muted)
            val event = MediaEvent(
                it,
                "Player Control Change",
                options = Options(attributes = attributes)
            )
            mParticle?.logEvent(event.toMPEvent())
        } ?: Unit

    override fun onClosedCaptionChanged(enabled: Boolean) =
        mediaSession?.let {
            val attributes = JasperMParticleContent.getClosedCaptionControlChangeAttributes(it.sessionId ?: "", enabled)
            val event = MediaEvent(
                it,
                "Player Control Change",
                options = Options(attributes = attributes)
            )
            mParticle?.logEvent(event.toMPEvent())
        } ?: Unit

    override fun onFullscreenChanged(isFullscreen: Boolean) =
        mediaSession?.let {
            val attributes = JasperMParticleContent.getFullscreenControlChangeAttributes(it.sessionId ?: "", isFullscreen)
            val event = MediaEvent(
                it,
                "Player Control Change",
                options = Options(attributes = attributes)
            )
            mParticle?.logEvent(event.toMPEvent())
        } ?: Unit

    override fun onSkipBreak(breakType: JasperCapiBreak.Type?) =
        mediaSession?.takeIf { breakType != null }?.let {
            val attributes = JasperMParticleContent.getSkipBreakControlChangeAttributes(it.sessionId ?: "", breakType!!)
            val event = MediaEvent(
                it,
                "Player Control Change",
                options = Options(attributes = attributes)
            )
            mParticle?.logEvent(event.toMPEvent())
        } ?: Unit

    /**
     * Logs a "Playhead Milestone" event whose attributes hold the milestone, session id, playhead
     * and platform. Each null id, language or shelf value is replaced by "" or a default
     * JasperShelfTrackData.
     */
    override fun onMilestoneReached(
        milestone: Milestone,
        positionInMs: Long,
        profileId: String?,
        contentId: String?,
        mediaId: String?,
        playbackLanguage: String?,
        shelfTrackData: JasperShelfTrackData?
    )  = mediaSession?.let {
        val attributes = JasperMParticleContent.getMilestoneReachedAttributes(
            milestone,
            it.sessionId ?: "",
            positionInMs,
            profileId ?: "",
            PLATFORM_ID,
            contentId ?: "",
            mediaId ?: "",
            playbackLanguage ?: "",
            shelfTrackData ?: JasperShelfTrackData()
        )
        val event = MediaEvent(
            it,
            "Playhead Milestone",
            options = Options(attributes = attributes)
        )
        mParticle?.logEvent(event.toMPEvent())
    } ?: Unit

    override fun onSegmentStarted(segment: AdSegment, positionInMs: Long) {
        // The segment's title, index and total duration are copied into the SDK's segment model
        // before the session check, so it is built even when nothing is logged.
        val mediaSegment = MediaSegment(
            segment.title,
            segment.index,
            segment.totalDurationInMs
        )
        mediaSession?.logSegmentStart(mediaSegment, Options(positionInMs))
    }

    override fun onSegmentCompleted(segment: AdSegment, positionInMs: Long) {
        // Completion attributes are derived from the segment plus the playhead at which it
        // finished.
        val segmentCompletedAttributes = JasperMParticleContent.getSegmentCompletedAttributes(segment, positionInMs)
        mediaSession?.logSegmentEnd(Options(positionInMs, segmentCompletedAttributes))
    }

    override fun onAdBreakStarted(adBreakId: String?, adBreakDurationInMs: Long, positionInMs: Long) {
        // A null adBreakId is passed to the SDK unchanged here. The end and ad events below
        // replace it with "" in their attributes.
        val mediaAdBreak = MediaAdBreak(adBreakId, durationInMilliseconds = adBreakDurationInMs)
        mediaSession?.logAdBreakStart(mediaAdBreak, Options(positionInMs))
    }

    override fun onAdBreakEnded(adBreakId: String?, positionInMs: Long) {
        val adAttributes = JasperMParticleContent.getAdDefaultAttributes(adBreakId ?: "")
        mediaSession?.logAdBreakEnd(Options(positionInMs, adAttributes))
    }

    override fun onAdStarted(
        id: String?,
        title: String?,
        durationInMs: Long,
        positionInAdBreak: Int,
        advertiserName: String?,
        adBreakId: String?,
        adBreakType: String?,
        positionInMs: Long
    ) {
        // Break-level attributes are attached to the ad start so the ad can be tied to its break.
        val adAttributes = JasperMParticleContent.getAdDefaultAttributes(adBreakId ?: "")
        // positionInAdBreak is the ad's order within its break, not a time. adBreakType is stored
        // as the ad's placement.
        val ad = MediaAd().apply {
            this.id = id
            this.title = title
            this.duration = durationInMs
            this.position = positionInAdBreak
            this.advertiser = advertiserName
            this.placement = adBreakType
        }
        mediaSession?.logAdStart(ad, Options(positionInMs, adAttributes))
    }

    override fun onAdEnded(id: String?, adBreakId: String?, positionInMs: Long) {
        // A null ad id or break id becomes "" before the ended attributes are built.
        val endedAttributes = JasperMParticleContent.getAdEndedAttributes(id ?: "", adBreakId ?: "")
        mediaSession?.logAdEnd(Options(positionInMs, endedAttributes))
    }

    override fun onAdClickThrough(adBreakId: String?) {
        val attributes = JasperMParticleContent.getAdDefaultAttributes(adBreakId ?: "")
        // Click options carry only attributes, no playhead.
        mediaSession?.logAdClick(Options(attributes = attributes))
    }

    /**
     * Only LIVE maps to "LiveStream"; every other value reports "OnDemand".
     */
    private fun streamTypeToSDK(streamType: JasperMParticleStreamType): String =
        when (streamType) {
            JasperMParticleStreamType.LIVE -> "LiveStream"
            else -> "OnDemand"
        }

    /**
     * PLATFORM_ID feeds both the session start attributes and the milestone attributes.
     * STREAM_TYPE and PLAYER_NAME are used only at session start.
     */
    private companion object {
        const val PLATFORM_ID = "android"
        const val STREAM_TYPE = "MP4"
        const val PLAYER_NAME = "JasperAndroid"
        const val KEEP_ALIVE_SESSION_EVENT = "Keep Alive Session"
    }
}
