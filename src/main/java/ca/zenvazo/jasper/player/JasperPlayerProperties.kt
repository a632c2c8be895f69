package ca.zenvazo.jasper.player

import ca.zenvazo.jasper.player.models.JasperPlatformPlayerError
import ca.zenvazo.jasper.player.models.JasperQualityLevel
import ca.zenvazo.jasper.player.models.JasperStreamingControlConfiguration
import ca.zenvazo.jasper.player.models.JasperSupportedHDRFormat
import ca.zenvazo.jasper.player.models.JasperAdBreak
import ca.zenvazo.jasper.player.models.JasperAdContent
import ca.zenvazo.jasper.player.JasperAdEvent
import ca.zenvazo.jasper.player.models.tracks.JasperPlayerTrack
import ca.zenvazo.jasper.telemetry.models.JasperTelemetryEvent
import ca.zenvazo.jasper.utils.JasperOptional
import com.mirego.trikot.streams.reactive.just
import kotlinx.datetime.Instant
import org.reactivestreams.Publisher

/**
 * Members without a getter must be supplied by every implementation. Members with a default getter
 * emit a single constant through just() and never update. They emit 0 for ad position, total ads,
 * ad current time, ad duration and buffer percent, 100 for volume, false for isMuted, and an empty
 * string for the click-through URL and cast device name. A platform that does not override one of
 * these therefore shows a fixed value, and consumers cannot tell it apart from a real report of
 * that value. Reactive Streams forbids emitting null, so "no value" for playerError and duration
 * is carried by JasperOptional rather than by null. Keep that wrapper when adding other streams
 * that can be absent. playerId, defaultStreamingControlConfiguration and supportedHDRFormat are
 * plain values, not publishers, so callers read them once and are not notified of changes.
 */
interface JasperPlayerProperties {
    /**
     * Identifier of the player
     */
    val playerId: String

    /**
     * Default streaming control configuration
     */
    val defaultStreamingControlConfiguration: JasperStreamingControlConfiguration

    /**
     * Latest player error
     */
    val playerError: Publisher<JasperOptional<JasperPlatformPlayerError>>

    /**
     * Returns the latest Date for the live stream
     */
    val liveDate: Publisher<Instant>

    /**
     * Returns the latest playhead time
     */
    val currentTime: Publisher<Long>

    /**
     * Whether the player is currently casting to an external device
     */
    val isCasting: Publisher<Boolean>

    /**
     * Whether casting is available
     */
    val isCastingAvailable: Publisher<Boolean>

    /**
     * The latest ad position reported for the current ad break
     */
    val adBreakAdPosition: Publisher<Int>
        get() = just(0)

    /**
     * The latest total ads value reported for the current ad break
     */
    val adBreakTotalAds: Publisher<Int>
        get() = just(0)

    /**
     * The latest click-through url reported for the current ad break
     */
    val adBreakClickThroughUrl: Publisher<String>
        get() = just("")

    /**
     * The latest current time value reported for the current ad break
     */
    val adBreakCurrentTime: Publisher<Long>
        get() = just(0)

    /**
     * The latest duration value reported for the current ad break
     */
    val adBreakDuration: Publisher<Long>
        get() = just(0)

    /**
     * Whether AirPlay external playback is active, and/or there is an external device available
     */
    val isAirplayAvailable: Publisher<Boolean>

    /**
     * Whether Airplay streaming is active
     */
    val isAirplayStreaming: Publisher<Boolean>

    /**
     * Latest online video playback buffer
     */
    val bufferPercent: Publisher<Int>
        get() = just(0)

    /**
     * The current video playback duration
     */
    val duration: Publisher<JasperOptional<Long>>

    /**
     * The current ad content
     */
    val currentAdContent: Publisher<JasperAdContent>

    /**
     * The friendly name of the cast device
     */
    val castDeviceFriendlyName: Publisher<String>
        get() = just("")

    /**
     * The current effective player's manifest type
     */
    val effectiveManifestType: Publisher<JasperManifestType>

    /**
     * The current ad breaks
     */
    val adBreaks: Publisher<List<JasperAdBreak>>

    /**
     * The current playback time on the chromecast
     */
    val chromecastCurrentTime: Publisher<Long>

    /**
     * The AirPlay external display
     */
    val airplayExternalDisplay: Publisher<String>

    /**
     * The available player tracks
     */
    val playerTracks: Publisher<List<JasperPlayerTrack>>

    /**
     * The latest ad event
     */
    val adEvent: Publisher<JasperAdEvent>

    /**
     * The current selected video track
     */
    val selectedVideoTrackAnalyticsInformation: Publisher<JasperPlayerTrack.Video>

    /**
     * The current selected quality level
     */
    val selectedQualityLevel: Publisher<JasperQualityLevel>

    /**
     * The available quality levels list
     */
    val qualityLevels: Publisher<List<JasperQualityLevel>>

    /**
     * The current selected audio track
     */
    val selectedAudioTrack: Publisher<JasperPlayerTrack.Audio>

    /**
     * The current volume value
     */
    val volume: Publisher<Int>
        get() = just(100)

    /**
     * The current mute value
     */
    val isMuted: Publisher<Boolean>
        get() = just(false)

    /**
     * The current dropped frame count
     */
    val droppedFrameCount: Publisher<Int>

    /**
     * The current selected text track
     */
    val selectedTextTrack: Publisher<JasperPlayerTrack.Text>

    /**
     * Whether the manually selected CC option should be shown as active
     */
    val manuallySelectedClosedCaptionsActiveState: Publisher<Boolean>

    /**
     * Whether the manually selected DV option should be shown as active
     */
    val manuallySelectedDescribedVideoActiveState: Publisher<Boolean>

    /**
     * Whether player is currently in fullscreen mode
     */
    val isFullscreen: Publisher<Boolean>

    /**
     * Whether player is currently in picture-in-picture mode
     */
    val isPictureInPictureActive: Publisher<Boolean>

    /**
     * Whether picture-in-picture feature is available at device level
     */
    val isPictureInPictureAvailable: Publisher<Boolean>

    /**
     * Return native player available
     */
    val nativePlayer: Publisher<Any>

    /**
     * Return current playback speed factor
     */
    val playbackSpeedFactor: Publisher<Float>

    /**
     * Return current analytics telemetry events from media player
     */
    val analyticsTelemetryEvent: Publisher<JasperTelemetryEvent>

    /**
     * Return device supported HDR formats
     */
    val supportedHDRFormat: JasperSupportedHDRFormat

    /**
     * Return whether the video player is allowed to start playing or not
     */
    val isPlayerAllowedToStartPlaying: Publisher<Boolean>

    /**
     * Return whether playback is obscured due to insufficient external protection
     */
    val isPlaybackObscuredDueToInsufficientExternalProtection : Publisher<Boolean>

    /**
     * Whether the player is allowed to auto-play
     */
    val isAutoPlayAllowed: Publisher<Boolean>
}
