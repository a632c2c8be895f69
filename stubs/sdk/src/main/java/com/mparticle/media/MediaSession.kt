// Stand-in for mParticle's media SDK MediaSession: takes the media calls and sends nothing (Kotlin: callers build it with a receiver lambda).
package com.mparticle.media

import com.mparticle.MParticle
import com.mparticle.media.events.MediaAd
import com.mparticle.media.events.MediaAdBreak
import com.mparticle.media.events.MediaSegment
import com.mparticle.media.events.Options
import java.util.UUID

class MediaSession private constructor() {
    /** A new id for each session. */
    val sessionId: String? = UUID.randomUUID().toString()

    fun logMediaSessionStart(options: Options? = null) {}

    fun logMediaSessionEnd(options: Options? = null) {}

    fun logMediaContentEnd(options: Options? = null) {}

    fun logPlay(options: Options? = null) {}

    fun logPause(options: Options? = null) {}

    fun logSeekStart(position: Long, options: Options? = null) {}

    fun logSeekEnd(position: Long, options: Options? = null) {}

    fun logPlayheadPosition(position: Long) {}

    fun logSegmentStart(segment: MediaSegment, options: Options? = null) {}

    fun logSegmentStart(options: Options? = null, segment: MediaSegment.() -> Unit) {
        logSegmentStart(MediaSegment().apply(segment), options)
    }

    fun logSegmentEnd(options: Options? = null) {}

    fun logAdBreakStart(adBreak: MediaAdBreak, options: Options? = null) {}

    fun logAdBreakEnd(options: Options? = null) {}

    fun logAdStart(ad: MediaAd, options: Options? = null) {}

    fun logAdEnd(options: Options? = null) {}

    fun logAdClick(options: Options? = null) {}

    /**
     * The session settings. Callers use both the property form (title = x) and the setter form
     * (setTitle(x)), so the setter functions get their own JVM names.
     */
    class Builder {
        private var mparticle: MParticle? = null
        @set:JvmName("title") var title: String? = null
        @set:JvmName("mediaContentId") var mediaContentId: String? = null
        @set:JvmName("contentType") var contentType: String? = null
        @set:JvmName("duration") var duration: Long? = null
        @set:JvmName("streamType") var streamType: String? = null
        @set:JvmName("logMPEvents") var logMPEvents: Boolean = false
        var logMediaEvents: Boolean = true
        var mediaContentCompleteLimit: Int? = null

        fun setMparticle(mparticle: MParticle?) { this.mparticle = mparticle }

        fun setTitle(title: String?) { this.title = title }

        fun setMediaContentId(mediaContentId: String?) { this.mediaContentId = mediaContentId }

        fun setContentType(contentType: String?) { this.contentType = contentType }

        fun setDuration(duration: Long?) { this.duration = duration }

        fun setStreamType(streamType: String?) { this.streamType = streamType }

        fun setLogMPEvents(logMPEvents: Boolean) { this.logMPEvents = logMPEvents }
    }

    companion object {
        @JvmStatic
        fun builder(settings: Builder.() -> Unit): MediaSession {
            // The settings are applied to a builder that is then dropped, so the session carries
            // none of them, unlike the SDK's, whose session takes its title, content id, duration
            // and the other settings from the builder.
            Builder().apply(settings)
            return MediaSession()
        }
    }
}
