/*
 * Declares the mParticle provider contract through which playback reports a media session,
 * configured by the paired settings and version-enforcement flag. Its callbacks cover session
 * start and end, keep-alives, snapshots, play and pause, seeking, captions, mute, fullscreen, ad
 * breaks, single ads, segments and milestones. Most of them carry the playhead position in
 * milliseconds. Of the members declared here, only onAudioTrackChanged has a body, so an
 * implementation must override every other one.
 */
package ca.zenvazo.jasper.analytics.mparticle

import ca.zenvazo.jasper.analytics.JasperAnalyticsProvider
import ca.zenvazo.jasper.analytics.JasperShelfTrackData
import ca.zenvazo.jasper.api.capi.models.JasperCapiBreak
import ca.zenvazo.jasper.telemetry.dispatchers.JasperAdSegment as AdSegment
import ca.zenvazo.jasper.telemetry.dispatchers.JasperMilestone as Milestone

interface JasperPlatformMParticleAnalyticsProvider : JasperAnalyticsProvider<JasperPlatformMParticleAnalyticsConfiguration> {
    /**
     * Shelf track data and the multiplex session id are nullable, so a session can start without
     * either.
     */
    fun onSessionStarted(
        content: JasperMParticleContent,
        positionInMs: Long,
        mediaSessionPlayType: String?,
        contentCompleteLimitInPercentage: Int,
        shelfTrackData: JasperShelfTrackData?,
        multiplexSessionId: String?
    )
    fun onFullscreenChanged(isFullscreen: Boolean)
    fun onClosedCaptionChanged(enabled: Boolean)
    fun onMute(muted: Boolean)
    fun onPlaying(playType: String?, positionInMs: Long)
    fun onPaused(positionInMs: Long)
    fun onSeekStart(positionInMs: Long)
    fun onSeekEnd(positionInMs: Long)
    fun onMediaSessionSnapshot(positionInMs: Long)
    /**
     * The break id may be null, and both the break duration and the playhead are in milliseconds.
     */
    fun onAdBreakStarted(adBreakId: String?, adBreakDurationInMs: Long, positionInMs: Long)
    fun onAdBreakEnded(adBreakId: String?, positionInMs: Long)
    fun onAdStarted(
        id: String?,
        title: String?,
        durationInMs: Long,
        positionInAdBreak: Int,
        advertiserName: String?,
        adBreakId: String?,
        adBreakType: String?,
        positionInMs: Long
    )
    fun onAdEnded(id: String?, adBreakId: String?, positionInMs: Long)
    fun onAdClickThrough(adBreakId: String?)
    fun onContentEnded(positionInMs: Long)
    fun onSkipBreak(breakType: JasperCapiBreak.Type?)
    fun onSegmentCompleted(segment: AdSegment, positionInMs: Long)
    fun onSegmentStarted(segment: AdSegment, positionInMs: Long)
    /**
     * Besides the playhead, a milestone takes the profile, content and media ids, the playback
     * language and the shelf data, all as nullable arguments.
     */
    fun onMilestoneReached(
        milestone: Milestone,
        positionInMs: Long,
        profileId: String?,
        contentId: String?,
        mediaId: String?,
        playbackLanguage: String?,
        shelfTrackData: JasperShelfTrackData?
    )
    fun onSessionEnded(positionInMs: Long)
    fun onSessionKeepAlive(positionInMs: Long)

    /**
     * The viewer picked another audio track. A platform without such an event keeps this default,
     * which reports nothing.
     */
    fun onAudioTrackChanged() {}
}
