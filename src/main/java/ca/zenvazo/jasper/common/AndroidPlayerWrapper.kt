/*
 * Adapts a Media3 ExoPlayer with IMA ad insertion to the JasperPlatformPlayer contract, reporting
 * playback, ad, track and error state through Trikot BehaviorSubjects and mirroring state and
 * title into a MediaSessionCompat. A load goes through setPlaybackInformation or
 * setOfflinePlaybackInformation. These first prime the media session. setUpPlayer then builds a
 * player or reuses the current one, and configureMediaSource or configureOfflineMediaSource
 * attaches DRM and prepares the content. Most player work is posted to the main thread through
 * launchOnMain. After each rebuild, one main-looper handler drives a 100 ms position poll and a 1
 * s ad-break poll. destroy cancels subscriptions and releases the session, ads loader and player.
 */
package ca.zenvazo.jasper.common

import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.Display
import android.view.WindowManager

import androidx.core.os.HandlerCompat
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.text.CueGroup
import androidx.media3.common.util.Clock
import androidx.media3.common.util.Util
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.LoadControl
import androidx.media3.exoplayer.SeekParameters
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager
import androidx.media3.exoplayer.drm.FrameworkMediaDrm
import androidx.media3.exoplayer.drm.HttpMediaDrmCallback
import androidx.media3.exoplayer.ima.ImaAdsLoader
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter

import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import ca.zenvazo.jasper.api.config.models.JasperBrandAdvertisingConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerStreamingControlAndroidBufferingConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerStreamingControlAndroidErrorStrategyConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerStreamingControlBufferingConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerStreamingControlErrorStrategyConfiguration
import ca.zenvazo.jasper.api.config.models.JasperContentBasedExclusionRule
import ca.zenvazo.jasper.api.player.JasperUpNextContext
import ca.zenvazo.jasper.advertising.impl.JasperAdExclusionRulesHelper
import ca.zenvazo.jasper.cast.JasperCastState
import ca.zenvazo.jasper.common.analytics.JasperAnalyticsCollector
import ca.zenvazo.jasper.common.cast.JasperCaster
import ca.zenvazo.jasper.common.player.JasperDrmLevel
import ca.zenvazo.jasper.common.player.PlayerDataSource
import ca.zenvazo.jasper.common.ui.JasperPlayerViewInterface
import ca.zenvazo.jasper.common.utils.isAndroidTv
import ca.zenvazo.jasper.common.utils.launchOnMain
import ca.zenvazo.jasper.player.JasperManifestType
import ca.zenvazo.jasper.player.JasperPlatformPlayer
import ca.zenvazo.jasper.player.JasperPlayerConfiguration
import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.player.models.JasperClosedCaptionsPosition
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.player.models.JasperIMAParameters
import ca.zenvazo.jasper.player.models.JasperPlatformPlayerError
import ca.zenvazo.jasper.player.models.JasperPlaybackInformation
import ca.zenvazo.jasper.player.models.JasperPlaybackRequest
import ca.zenvazo.jasper.player.models.JasperPlayerError
import ca.zenvazo.jasper.player.models.JasperQualityLevel
import ca.zenvazo.jasper.player.models.JasperStreamingControlConfiguration
import ca.zenvazo.jasper.player.models.JasperSupportedHDRFormat
import ca.zenvazo.jasper.player.models.JasperVideoQuality
import ca.zenvazo.jasper.player.models.JasperAdBreak
import ca.zenvazo.jasper.player.models.JasperAdBreakType
import ca.zenvazo.jasper.player.models.JasperAdContent
import ca.zenvazo.jasper.player.JasperAdEvent
import ca.zenvazo.jasper.player.models.texttrackstyle.JasperClosedCaptionsStyle
import ca.zenvazo.jasper.player.models.texttrackstyle.JasperFontSizeMultiplier
import ca.zenvazo.jasper.player.models.tracks.JasperPlayerTrack
import ca.zenvazo.jasper.player.userinteraction.JasperUserInteraction
import ca.zenvazo.jasper.telemetry.dispatchers.JasperLogger
import ca.zenvazo.jasper.telemetry.models.JasperTelemetryEvent
import ca.zenvazo.jasper.utils.JasperOptional
import ca.zenvazo.jasper.utils.JasperUnsupportedPlatformError
import ca.zenvazo.jasper.utils.randomUUID

import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.google.ads.interactivemedia.v3.api.UiElement
import com.mirego.trikot.foundation.concurrent.dispatchQueue.UIThreadDispatchQueue
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.cancellable.CancellableManagerProvider
import com.mirego.trikot.streams.reactive.BehaviorSubject
import com.mirego.trikot.streams.reactive.Publishers
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.subscribe
import com.mirego.trikot.streams.reactive.promise.Promise

import kotlinx.datetime.Instant

import org.reactivestreams.Publisher

/**
 * Serves as the platform player and as a Player.Listener, so addClosedCaptionListener can register
 * it to receive cues. Commands use safe calls on player, so they do nothing until setUpPlayer has
 * created one.
 */
public class AndroidPlayerWrapper(
    private val jasperPlayerView: JasperPlayerViewInterface,
    public var drmLevel: JasperDrmLevel?,
    private val uiLanguage: Publisher<JasperLanguage>,
) : JasperPlatformPlayer, Player.Listener {

    /**
     * Replaced on every rebuild in setUpPlayer, with the previous loader detached and released
     * first, and nulled in destroy.
     */
    private var imaAdsLoader: ImaAdsLoader? = null
    /**
     * Its player becomes the player field, and resetAdLoader reattaches a loader to it.
     */
    internal var adExoPlayer: AdExoPlayer? = null
    /**
     * Created together with the track selector in setUpPlayer; audio, text and quality requests
     * are dropped while it is null.
     */
    private var exoPlayerTracksHelper: ExoPlayerTracksHelper? = null
    internal var player: ExoPlayer? = null
    /**
     * Set from the manifest before player setup. ExoPlayerEventListener receives a copy when it is
     * built, so a later change only reaches listeners created afterwards.
     */
    internal var isLive: Boolean = false
    private var dataSource: PlayerDataSource? = null
    /**
     * Cancelled in destroy, which ends whatever was registered on it.
     */
    internal val authTokenCancellableManagerProvider = CancellableManagerProvider()
    /**
     * Each call to updateMediaSessionMetadata cancels the previous subscription through this
     * provider, so only the latest metadata publisher writes the session title.
     */
    private val contentMetadataCancellableManagerProvider = CancellableManagerProvider()
    /**
     * Starts true and is cleared after onAdsLoaded registers obstructions once, so later ad loads
     * skip the registration.
     */
    internal var shouldRegisterFriendlyObstructions: Boolean = true
    private var playerEventListener: ExoPlayerEventListener? = null
    internal var closedCaptionsHandledExternally: Boolean = false
    private val externalClosedCaptionsCancellableManager = CancellableManager()
    /**
     * Records the skip-previous-ad-breaks setting the current IMA loader was built with;
     * setUpPlayer compares against it to decide whether the player can be reused.
     */
    private var isCurrentlySkippingPreviousAdBreak = false
    /**
     * Holds a mute requested while no player exists; setUpPlayer applies it to the new player and
     * then resets it to null.
     */
    private var initialMutedState: Boolean? = null

    /**
     * Used for main-thread dispatch, system services and every player and ads builder.
     */
    private val context: Context = jasperPlayerView.playerViewContext

    /**
     * Emits true only while the cast connection state is CONNECTED. casterInstance has no backing
     * field and context is initialized above, so this initializer can use it.
     */
    override val isCasting: Publisher<Boolean> =
        casterInstance.getCastConnectionState().map { it == JasperCastState.CONNECTED }

    /**
     * Each read asks the caster again and wraps the answer as a single-value publisher.
     */
    override val isCastingAvailable: Publisher<Boolean>
        get() = just(casterInstance.isCastApiAvailable())

    /**
     * AirPlay does not exist on Android, so availability and streaming are fixed at false and the
     * external display publisher emits nothing.
     */
    override val isAirplayAvailable: Publisher<Boolean> = just(false)
    override val isAirplayStreaming: Publisher<Boolean> = just(false)
    override val airplayExternalDisplay: Publisher<String> = Publishers.empty()

    /**
     * Looks up the caster from the context on every access instead of caching it.
     */
    private val casterInstance: JasperCaster
        get() = JasperCaster.getInstance(context)

    /**
     * Refreshed from contentPosition by the 100 ms trackPlayerPosition loop, and set immediately
     * by seekTo.
     */
    override val currentTime: BehaviorSubject<Long> = Publishers.behaviorSubject(0L)
    override val liveDate: BehaviorSubject<Instant> = Publishers.behaviorSubject()
    override val chromecastCurrentTime: BehaviorSubject<Long> = Publishers.behaviorSubject(0L)
    /**
     * Starts as an empty optional, meaning no duration is known yet.
     */
    override val duration: BehaviorSubject<JasperOptional<Long>> =
        Publishers.behaviorSubject(JasperOptional())
    override val playerState: BehaviorSubject<JasperPlayerState> =
        Publishers.behaviorSubject(JasperPlayerState.NOT_SET)

    /**
     * Written by ExoPlayerAdEventListener; the public ad-break publishers below derive from this
     * subject and its duration counterpart.
     */
    private val internalAdBreakCurrentTime: BehaviorSubject<Long> = Publishers.behaviorSubject(0L)
    private val internalAdBreakDuration: BehaviorSubject<Long> = Publishers.behaviorSubject(0L)

    /**
     * distinctUntilChanged suppresses repeated equal values, so observers only see real changes in
     * ad progress.
     */
    override val adBreakCurrentTime: Publisher<Long> =
        internalAdBreakCurrentTime.distinctUntilChanged()
    override val adBreakDuration: Publisher<Long> =
        internalAdBreakDuration.distinctUntilChanged()

    override val adBreakTotalAds: BehaviorSubject<Int> = Publishers.behaviorSubject(0)
    override val adBreakAdPosition: BehaviorSubject<Int> = Publishers.behaviorSubject(0)

    /**
     * A fresh random identifier for each wrapper instance.
     */
    override val playerId: String = randomUUID()
    override val playerError: BehaviorSubject<JasperOptional<JasperPlatformPlayerError>> =
        Publishers.behaviorSubject()
    override val adBreaks: BehaviorSubject<List<JasperAdBreak>> =
        Publishers.behaviorSubject()

    override val isPictureInPictureActive: BehaviorSubject<Boolean> =
        Publishers.behaviorSubject(false)

    override val isPictureInPictureAvailable: BehaviorSubject<Boolean> = Publishers.behaviorSubject(
        false
    )
    /**
     * Computed once at construction from the display the context reports, so a later display
     * change is not reflected.
     */
    override val supportedHDRFormat: JasperSupportedHDRFormat = getSupportedHDRFormat(context)
    override val isFullscreen: BehaviorSubject<Boolean> = Publishers.behaviorSubject(false)
    override val analyticsTelemetryEvent: BehaviorSubject<JasperTelemetryEvent> =
        Publishers.behaviorSubject()
    /**
     * Fixed to DASH with Widevine, matching the Widevine DRM session manager that
     * configureMediaSource builds.
     */
    override val effectiveManifestType: Publisher<JasperManifestType> =
        just(JasperManifestType.DASH_WIDEVINE)
    override val selectedAudioTrack: BehaviorSubject<JasperPlayerTrack.Audio> =
        Publishers.behaviorSubject()
    /**
     * Starts at the "none" text track, the same value setTextTrack substitutes for null.
     */
    override val selectedTextTrack: BehaviorSubject<JasperPlayerTrack.Text> =
        Publishers.behaviorSubject(JasperPlayerTrack.Text.none)
    override val qualityLevels: BehaviorSubject<List<JasperQualityLevel>> =
        Publishers.behaviorSubject(emptyList())
    override val selectedQualityLevel: BehaviorSubject<JasperQualityLevel> =
        Publishers.behaviorSubject()

    override val currentAdContent: BehaviorSubject<JasperAdContent> =
        Publishers.behaviorSubject(JasperAdContent.noAd)

    override val adEvent: BehaviorSubject<JasperAdEvent> = Publishers.behaviorSubject()

    /**
     * Starts with a video track of language "und" so monitorBandwidth has a value to copy the
     * bitrate into.
     */
    override val selectedVideoTrackAnalyticsInformation: BehaviorSubject<JasperPlayerTrack.Video> =
        Publishers.behaviorSubject(JasperPlayerTrack.Video("und"))
    override val droppedFrameCount: BehaviorSubject<Int> = Publishers.behaviorSubject(0)
    override val nativePlayer: BehaviorSubject<Any> = Publishers.behaviorSubject()
    /**
     * Only updated by setPlaybackSpeed calls without overrideCurrent; onAdsFinishedPlaying reads
     * it to restore content speed.
     */
    override val playbackSpeedFactor: BehaviorSubject<Float> = Publishers.behaviorSubject(1.0f)
    override val playerTracks: BehaviorSubject<List<JasperPlayerTrack>> =
        Publishers.behaviorSubject()
    override val manuallySelectedClosedCaptionsActiveState: BehaviorSubject<Boolean> =
        Publishers.behaviorSubject()
    override val manuallySelectedDescribedVideoActiveState: BehaviorSubject<Boolean> =
        Publishers.behaviorSubject()
    override val isAutoPlayAllowed: BehaviorSubject<Boolean> = Publishers.behaviorSubject(false)

    override val isPlaybackObscuredDueToInsufficientExternalProtection: BehaviorSubject<Boolean> =
        Publishers.behaviorSubject(false)

    override val isPlayerAllowedToStartPlaying: BehaviorSubject<Boolean> =
        Publishers.behaviorSubject(true)

    override val isMuted: BehaviorSubject<Boolean> =
        Publishers.behaviorSubject(false)

    /**
     * The Android buffering values here are the same as the fallbacks in getLoadControl (50000,
     * 50000, 2500, 5000 ms) and getAdaptiveTrackSelectionFactory (0.75).
     */
    override val defaultStreamingControlConfiguration: JasperStreamingControlConfiguration =
        JasperStreamingControlConfiguration(
            JasperBrandPlayerStreamingControlErrorStrategyConfiguration(
                null,
                JasperBrandPlayerStreamingControlAndroidErrorStrategyConfiguration(
                    null,
                    null,
                    8000,
                    8000
                )
            ),
            JasperBrandPlayerStreamingControlBufferingConfiguration(
                null,
                JasperBrandPlayerStreamingControlAndroidBufferingConfiguration(
                    bufferingFractionToLiveEdge = 0.75f,
                    minimumBufferDurationInMilliseconds = 50000,
                    maximumBufferDurationInMilliseconds = 50000,
                    bufferForInitialPlaybackInMilliseconds = 2500,
                    bufferForPlaybackAfterRebufferingInMilliseconds = 5000
                )
            )
        )

    /**
     * Runs on the main looper and carries both polling loops, so one
     * removeCallbacksAndMessages(null) call stops position and ad-break tracking together.
     */
    private val updatePositionHandler = Handler(Looper.getMainLooper())
    /**
     * Reused for every media-session update; each setState call replaces the state, position and
     * speed before build.
     */
    private val playbackStateBuilder = PlaybackStateCompat.Builder()
    /**
     * Created at construction with an empty playback state. It is activated when content is set
     * and released in destroy.
     */
    private val mediaSession = MediaSessionCompat(context, "JasperPlayer").also {
        it.setPlaybackState(playbackStateBuilder.build())
    }

    override val currentClosedCaptions: BehaviorSubject<List<String>> = Publishers.behaviorSubject()

    /**
     * A single builder is reused across rebuilds. Options applied in one build, such as the media
     * load timeout or the ad UI elements, stay in place for later builds unless they are set
     * again.
     */
    private val imaAdsLoaderBuilder = ImaAdsLoader.Builder(context)
    init {
        // Picture-in-picture is reported available only when the device has the feature and the
        // app-op check allows it. This is evaluated once.
        isPictureInPictureAvailable.value =
            context.packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE) &&
                hasPictureInPicturePermission()
    }

    /**
     * Checks the picture-in-picture app-op for this process uid and package. If AppOpsManager
     * cannot be obtained, the null result never equals MODE_ALLOWED, so the answer is false.
     */
    private fun hasPictureInPicturePermission(): Boolean {
        val packageName = context.applicationContext.packageName
        val appOps: AppOpsManager? = context.getSystemService(Context.APP_OPS_SERVICE) as? AppOpsManager

        // API 29 and above use unsafeCheckOpNoThrow; earlier versions use the deprecated
        // checkOpNoThrow with the same arguments.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            appOps?.unsafeCheckOpNoThrow(
                "android:picture_in_picture",
                android.os.Process.myUid(),
                packageName
            ) == AppOpsManager.MODE_ALLOWED
        } else {
            @Suppress("DEPRECATION")
            appOps?.checkOpNoThrow(
                "android:picture_in_picture",
                android.os.Process.myUid(),
                packageName
            ) == AppOpsManager.MODE_ALLOWED
        }
    }

    /**
     * Reads which HDR types the current display supports. For example, a list holding only
     * HDR_TYPE_HDR10 yields HDR10 true and Dolby Vision false. A missing display or type list
     * yields false for both.
     */
    private fun getSupportedHDRFormat(context: Context): JasperSupportedHDRFormat {
        // From API 30 the display comes from the context itself; older versions use the
        // WindowManager default display.
        val display: Display? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            context.display
        } else {
            @Suppress("DEPRECATION")
            (context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager)?.defaultDisplay
        }
        // From API 34 the types come from the display mode; older versions read the deprecated
        // HdrCapabilities.
        val supportedHdrTypes = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            display
                ?.mode
                ?.supportedHdrTypes
        } else {
            @Suppress("DEPRECATION")
            display
                ?.hdrCapabilities
                ?.supportedHdrTypes
        }
        val isHDR10Supported = supportedHdrTypes?.contains(Display.HdrCapabilities.HDR_TYPE_HDR10) ?: false
        val isDolbyVisionSupported = supportedHdrTypes?.contains(Display.HdrCapabilities.HDR_TYPE_DOLBY_VISION) ?: false
        JasperLogger.getInstance().d(TAG, "getSupportedHDRFormat() - isHDR10Supported: $isHDR10Supported - isDolbyVisionSupported: $isDolbyVisionSupported")
        return JasperSupportedHDRFormat(isHDR10Supported, isDolbyVisionSupported)
    }

    override fun castContent(
        playbackRequest: JasperPlaybackRequest.Streaming,
        isLive: Boolean,
        playerConfig: JasperPlayerConfiguration,
        brandConfiguration: JasperBrandConfiguration,
    ) {
        // Casting is handed entirely to the shared caster, which receives the request, the player
        // config and the live flag.
        casterInstance.cast(playbackRequest, playerConfig, isLive)
    }

    override fun airplayContent() {
    }

    override fun play() {
        launchOnMain(context) {
            // Posted to the main thread; nothing happens if no player has been built yet.
            player?.play()
        }
    }

    override fun resumeToLive() {
        launchOnMain(context) {
            // For a live window ExoPlayer's default position is the live default position, so this
            // returns to near the live edge before resuming.
            player?.seekToDefaultPosition()
            player?.play()
        }
    }

    override fun pause() {
        launchOnMain(context) {
            player?.pause()
            // Reports PAUSED to the media session with speed 0. Position 0 is used when there is
            // no player.
            playbackStateBuilder.setState(
                PlaybackStateCompat.STATE_PAUSED,
                player?.currentPosition ?: 0,
                0f,
            )
            mediaSession.setPlaybackState(playbackStateBuilder.build())
        }
    }

    override fun seekTo(
        timestampInMilliseconds: Long,
        completion: () -> Unit,
    ) {
        launchOnMain(context) {
            // ExoPlayer seeks asynchronously, so completion runs once the seek is requested, not
            // when it finishes.
            player?.seekTo(timestampInMilliseconds)
            // Publishes the target right away so observers do not wait for the next 100 ms poll.
            currentTime.value = timestampInMilliseconds
            completion()
        }
    }

    /**
     * With overrideCurrent true the speed is applied but not stored. For example, after a stored
     * 1.5, an override call with 1.0 plays at 1.0 while playbackSpeedFactor stays 1.5, and
     * onAdsFinishedPlaying later reapplies 1.5.
     */
    override fun setPlaybackSpeed(
        value: Float,
        overrideCurrent: Boolean,
    ) {
        if (!overrideCurrent) {
            playbackSpeedFactor.value = value
        }
        launchOnMain(context) {
            player?.setPlaybackSpeed(value)
        }
    }

    override fun setMute(muted: Boolean) {
        // The player check happens on the calling thread, and the value is kept for setUpPlayer
        // when no player exists yet.
        if (player == null) {
            initialMutedState = muted
        } else {
            launchOnMain(context) {
                setMuteHelper(muted)
            }
        }
    }

    override fun toggleFullscreen() {
        jasperPlayerView.toggleFullscreen()
    }

    override fun setIsFullscreen(isFullscreen: Boolean) {
        // The qualified name is needed because the parameter shadows the property.
        this@AndroidPlayerWrapper.isFullscreen.value = isFullscreen
    }

    override fun setAudioTrack(audioTrack: JasperPlayerTrack.Audio) {
        exoPlayerTracksHelper?.selectAudioTrack(audioTrack)
    }

    override fun setTextTrack(textTrack: JasperPlayerTrack.Text?) {
        exoPlayerTracksHelper?.selectTextTrack(textTrack ?: JasperPlayerTrack.Text.none)
    }

    override fun startPictureInPicture() {
        // Active is published as whatever the view reports, so a refused request leaves it false.
        setIsPictureInPictureActive(jasperPlayerView.startPictureInPicture())
    }

    override fun stopPictureInPicture() {
        setIsPictureInPictureActive(false)
    }

    override fun setQualityLevel(qualityLevel: JasperQualityLevel?) {
        // A null level is ignored instead of clearing the cap.
        qualityLevel ?: return
        exoPlayerTracksHelper?.selectMaxQualityLevel(qualityLevel)
    }

    override fun setAdsVolume(factor: Double) {
        launchOnMain(context) {
            // Writes player volume directly without touching isMuted; for example, factor 0.5 sets
            // volume 0.5f. onAdsFinishedPlaying restores volume 1 afterwards when content is not
            // muted.
            player?.volume = factor.toFloat()
        }
    }

    override fun setCustomInitialSegmentLimitEnabled(enabled: Boolean) {
    }

    override fun handleError(error: JasperPlayerError): Boolean {
        // The ERROR state is set synchronously on the calling thread, while the media-session
        // update is posted to the main thread.
        playerState.value = JasperPlayerState.ERROR
        launchOnMain(context) {
            playbackStateBuilder.setState(
                PlaybackStateCompat.STATE_ERROR,
                player?.currentPosition ?: 0,
                0f,
            )
            mediaSession.setPlaybackState(playbackStateBuilder.build())
        }
        // The caller learns whether the view handled the error from this return value.
        return jasperPlayerView.handleError(error)
    }

    override fun onPlayerStateChanged(state: JasperPlayerState) {
        jasperPlayerView.onPlayerStateChanged(state)
    }

    override fun onPlayerPositionChanged(positionInSeconds: Int) {
        jasperPlayerView.onPlayerPositionChanged(positionInSeconds)
    }

    override fun onPlayerPlaybackSessionEnded() {
        jasperPlayerView.onPlayerPlaybackSessionEnded()
    }

    override fun onPlayerItemChanged(contentMetadata: JasperContentMetadata) {
        jasperPlayerView.onPlayerItemChanged(contentMetadata)
    }

    override fun onUserInteraction(userInteraction: JasperUserInteraction) {
        jasperPlayerView.onUserInteraction(userInteraction)
    }

    override fun onAdEvent(event: JasperAdEvent) {
        jasperPlayerView.onAdEvent(event)
    }

    override fun onAdClickThrough(fromButton: Boolean) {
    }

    override fun onCastStarted() {
    }

    override fun handleFloatTransition(isFloating: Boolean) {
    }

    override val initialCastTime: Promise<Long>
        get() = Promise.from(currentTime)

    override fun loadExternalTextTrack(manifestUrl: String): Promise<Unit> {
        // External text tracks are always rejected on this platform.
        return Promise.reject(JasperUnsupportedPlatformError())
    }

    override fun navigateBack() {
        jasperPlayerView.navigateBack()
    }

    override fun handleNavigationToSignInForUpNext(context: JasperUpNextContext) {
        jasperPlayerView.handleNavigationToSignInForUpNext(context)
    }

    override fun handleNavigationToSignIn() {
        jasperPlayerView.handleNavigationToSignIn()
    }

    override fun handleNavigationToSubscription(contentId: String) {
        jasperPlayerView.handleNavigationToSubscription(contentId)
    }

    override fun openMultiplex() {
        jasperPlayerView.openMultiplex()
    }

    override fun requestAdsWithCurrentAdRequest(playAdsAfterTimeInSeconds: Int) {
    }

    override fun setUpNextDisabled(disabled: Boolean) {
    }

    override fun setInitialQualityLevel(videoQuality: JasperVideoQuality?) {
    }

    override fun setAirplayEnabled(enabled: Boolean) {
    }

    override fun setClosedCaptionsStyle(closedCaptionsStyle: JasperClosedCaptionsStyle) {
    }

    override fun setClosedCaptionsPosition(closedCaptionsPosition: JasperClosedCaptionsPosition) {
    }

    override fun setClosedCaptionsFontSize(fontSizeInPixel: Int, fontSizeMultiplier: JasperFontSizeMultiplier) {
    }

    /**
     * Primes the media session, resets track state and records isLive before any player work. It
     * then waits for the UI language before building or reusing the player and attaching the
     * streaming source.
     */
    override fun setPlaybackInformation(
        cancellableManager: CancellableManager,
        playbackInformation: JasperPlaybackInformation,
        imaParameters: JasperIMAParameters,
        advertisingConfiguration: JasperBrandAdvertisingConfiguration,
        overrideContentBasedExclusionRule: Boolean,
        completion: () -> Unit,
    ) {
        mediaSession.isActive = true
        exoPlayerTracksHelper?.reset()
        isLive = playbackInformation.manifestMetadata.isLive
        // Converts seconds to milliseconds and truncates, so 12.5 s becomes 12500.
        val startPositionInMilliseconds = (playbackInformation.startPositionInSeconds * 1000).toLong()
        playbackStateBuilder.setState(
            PlaybackStateCompat.STATE_NONE,
            startPositionInMilliseconds,
            0f,
        )
        mediaSession.setPlaybackState(playbackStateBuilder.build())
        updateMediaSessionMetadata(playbackInformation.contentMetadata)
        // Waits for one language value. If cancellableManager is cancelled first, neither setup
        // nor source configuration runs.
        Promise.from<JasperLanguage>(uiLanguage, cancellableManager)
            .onSuccess { language ->
                setUpPlayer(
                    imaParameters = imaParameters,
                    adsUILanguage = language,
                    mediaLoadTimeoutMs = advertisingConfiguration?.videoAd?.mediaLoadTimeoutMs,
                    imaPublisherProvidedId = imaParameters.publisherProvidedIdentifier,
                    streamingControlConfiguration = playbackInformation.streamingControlConfiguration,
                    startPositionInSeconds = playbackInformation.startPositionInSeconds,
                    contentBasedRule = advertisingConfiguration?.videoAd?.exclusionRules?.contentBased?.rule,
                    overrideContentBasedExclusionRule = overrideContentBasedExclusionRule
                )
                // Runs after setUpPlayer returns; completion is handed through as the prepared
                // callback.
                configureMediaSource(
                    playbackInformation = playbackInformation,
                    imaAdTag = imaParameters.adTag,
                    playerWasPrepared = completion,
                )
            }
    }

    /**
     * Follows the same media-session and track prelude as streaming, then builds a player without
     * IMA parameters or analytics that reads media from the download's data source factory.
     */
    override fun setOfflinePlaybackInformation(
        playbackInformation: JasperPlaybackInformation,
        playerConfig: JasperPlayerConfiguration,
        brandConfiguration: JasperBrandConfiguration,
        offlinePlaybackRequest: JasperPlaybackRequest.Offline,
        completion: () -> Unit,
    ) {
        mediaSession.isActive = true
        exoPlayerTracksHelper?.reset()
        isLive = playbackInformation.manifestMetadata.isLive
        val startPositionInMilliseconds = (playbackInformation.startPositionInSeconds * 1000).toLong()
        playbackStateBuilder.setState(
            PlaybackStateCompat.STATE_NONE,
            startPositionInMilliseconds,
            0f,
        )
        mediaSession.setPlaybackState(playbackStateBuilder.build())
        updateMediaSessionMetadata(playbackInformation.contentMetadata)
        val offlineData = offlinePlaybackRequest.data
        // The media item and the offline licence key set both come from the stored download
        // request.
        val mediaItem = offlineData.downloadRequest.toMediaItem()
        val keySetId = offlineData.downloadRequest.keySetId
        setUpPlayer(
            adsUILanguage = JasperLanguage.EN,
            analyticsCollectorEnabled = false,
            mediaSourceFactory = DefaultMediaSourceFactory(
                offlineData.dataSourceFactory,
            ),
            streamingControlConfiguration = playbackInformation.streamingControlConfiguration,
            startPositionInSeconds = playbackInformation.startPositionInSeconds
        )
        configureOfflineMediaSource(
            playbackInformation = playbackInformation,
            dataSourceFactory = offlineData.dataSourceFactory,
            closedCaptionsDataSource = offlineData.externalClosedCaptionsDataSource,
            mediaItem = mediaItem,
            keySetId = keySetId,
            playerWasPrepared = completion,
        )
    }

    public override fun setPlayerState(playerState: JasperPlayerState) {
        this@AndroidPlayerWrapper.playerState.value = playerState
    }

    /**
     * Reuses the existing player when the skip-previous-ad-breaks decision matches the one it was
     * built with, and only re-registers listeners. Any other argument, such as
     * streamingControlConfiguration or adsUILanguage, does not force a rebuild. Otherwise it
     * builds a new ExoPlayer and IMA loader on the main thread and releases the old pair.
     */
    private fun setUpPlayer(
        imaParameters: JasperIMAParameters? = null,
        adsUILanguage: JasperLanguage,
        mediaLoadTimeoutMs: Int? = null,
        imaPublisherProvidedId: String? = null,
        analyticsCollectorEnabled: Boolean = true,
        mediaSourceFactory: MediaSource.Factory? = null,
        streamingControlConfiguration: JasperStreamingControlConfiguration? = null,
        startPositionInSeconds: Double,
        contentBasedRule: String? = null,
        overrideContentBasedExclusionRule: Boolean = false
    ) {
        val excludeContentBasedRule = JasperContentBasedExclusionRule.fromConfigValue(contentBasedRule)
        // The decision comes from the configured content-based exclusion rule, the start position
        // and the override flag.
        val shouldSkipPreviousAdBreaks = JasperAdExclusionRulesHelper.shouldSkipPreviousAdBreaks(
            excludeContentBasedRule,
            startPositionInSeconds,
            overrideContentBasedExclusionRule
        )

        val existingPlayer = player

        // Reusing the player keeps its existing load control, track selector and IMA settings.
        if (existingPlayer != null && shouldSkipPreviousAdBreaks == isCurrentlySkippingPreviousAdBreak) {
            onPlayerSetUpDone(existingPlayer)
            return
        }

        launchOnMain(context) {
            // Stops both polling loops of the old player; trackAdBreaks and trackPlayerPosition
            // restart them once the new player is installed.
            updatePositionHandler.removeCallbacksAndMessages(null)
            // Network
            val abrFactory: ExoTrackSelection.Factory =
                getAdaptiveTrackSelectionFactory(streamingControlConfiguration)

            // The same selector is given to ExoPlayerTracksHelper, so track and quality choices
            // act on this player.
            val trackSelector = DefaultTrackSelector(context, abrFactory)
            // Always created, but only attached when analyticsCollectorEnabled is true, which
            // excludes offline playback.
            val analyticsCollector = JasperAnalyticsCollector(droppedFrameCount)

            // Player
            val loadControl = getLoadControl(streamingControlConfiguration)
            // Extension decoders are preferred over platform ones, and decoder fallback lets
            // playback try another decoder when one fails to initialize.
            val renderersFactory = DefaultRenderersFactory(context)
                .setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER)
                .setEnableDecoderFallback(true)

            val builder = ExoPlayer.Builder(
                context,
                renderersFactory,
            )
                .setLoadControl(loadControl)
                .setTrackSelector(trackSelector)
                .setSeekParameters(SeekParameters.CLOSEST_SYNC)

            if (analyticsCollectorEnabled) {
                builder.setAnalyticsCollector(analyticsCollector)
            }

            mediaSourceFactory?.let {
                builder.setMediaSourceFactory(it)
            }

            // Ad Setup
            val imaSdkSettings = ImaSdkFactory.getInstance().createImaSdkSettings()
            imaSdkSettings.language = adsUILanguage.code
            // PPID is set only when provided; otherwise the new settings object has none.
            imaPublisherProvidedId?.let { imaSdkSettings.ppid = it }

            // One listener serves as the ad event, ad error and video ad player callback. The
            // callback objects route loaded, finished and initialized notifications back into this
            // wrapper.
            val adEventListener = ExoPlayerAdEventListener(
                jasperPlayerView = jasperPlayerView,
                currentAdContent = currentAdContent,
                playerState = playerState,
                adEvent = adEvent,
                adBreakCurrentTime = internalAdBreakCurrentTime,
                adBreakDuration = internalAdBreakDuration,
                adBreakTotalAds = adBreakTotalAds,
                adBreakPosition = adBreakAdPosition,
                analyticsTelemetryEvent = analyticsTelemetryEvent,
                onAdsLoaded = OnAdsLoadedCallback(this@AndroidPlayerWrapper),
                onAdsFinishedPlaying = OnAdsFinishedPlayingCallback(this@AndroidPlayerWrapper),
                onAdsInitialized = OnAdsInitializedCallback(this@AndroidPlayerWrapper),
            )

            // Recorded before the loader is built so the next setUpPlayer call compares against
            // the setting this loader uses.
            isCurrentlySkippingPreviousAdBreak = shouldSkipPreviousAdBreaks

            imaAdsLoaderBuilder
                .setImaSdkSettings(imaSdkSettings)
                .setAdEventListener(adEventListener)
                .setAdErrorListener(adEventListener)
                .setVideoAdPlayerCallback(adEventListener)
                // Prevent playing the pre-roll before attempting to play a content from a particular start position.
                .setPlayAdBeforeStartPosition(!shouldSkipPreviousAdBreaks)

            // On Android TV only the ad attribution UI element is requested. Other devices never
            // call setAdUiElements, so they keep IMA's default elements.
            if (context.isAndroidTv()) {
                imaAdsLoaderBuilder.setAdUiElements(
                    setOf(
                        UiElement.AD_ATTRIBUTION,
                    ),
                )
            }

            // When no timeout is given, any timeout set by an earlier build stays on the shared
            // builder.
            mediaLoadTimeoutMs?.let { imaAdsLoaderBuilder.setMediaLoadTimeoutMs(it) }

            // The old loader is detached from its player before it and the old player are
            // released. The player field keeps pointing at the released player until it is
            // reassigned below.
            this@AndroidPlayerWrapper.imaAdsLoader?.setPlayer(null)
            this@AndroidPlayerWrapper.imaAdsLoader?.release()
            player?.release()
            val imaAdsLoader = imaAdsLoaderBuilder.build()

            val adExoPlayer = AdExoPlayer(context, imaAdsLoader, jasperPlayerView, builder)

            this@AndroidPlayerWrapper.adExoPlayer = adExoPlayer
            // The player comes from AdExoPlayer, which is given the loader, the view and the
            // configured builder.
            player = adExoPlayer.player
            this@AndroidPlayerWrapper.imaAdsLoader = imaAdsLoader
            // Starts the 1 s ad-break poll for the new player.
            trackAdBreaks()
            // A new helper is bound to the new selector and replaces the one for the old player.
            exoPlayerTracksHelper = ExoPlayerTracksHelper(
                selector = trackSelector,
                playerTracks = playerTracks,
                selectedAudioTrack = selectedAudioTrack,
                selectedTextTrack = selectedTextTrack,
                selectedVideoTrackAnalyticsInformation = selectedVideoTrackAnalyticsInformation,
                qualityLevels = qualityLevels,
                selectedQualityLevel = selectedQualityLevel,
            )

            // Registers the state listener and the cue listener on the fresh player, the same as
            // the reuse path does.
            player?.let { onPlayerSetUpDone(it) }
            // Applies a mute requested while no player existed. The stored value is cleared once
            // applied.
            initialMutedState?.also { muted ->
                JasperLogger.getInstance().d(TAG, "Set initial muted state to $muted")
                setMuteHelper(muted)
            }
            // Cleared even when nothing was stored, so a stale value cannot apply to a later
            // rebuild.
            initialMutedState = null
            nativePlayer.value = player
            jasperPlayerView.setPlayer(player)
            // Starts the 100 ms position and media-session poll for the new player.
            trackPlayerPosition()
        }
    }

    /**
     * Mute sets volume to 0, unmute to 1, and isMuted follows. The second setAudioAttributes
     * argument tells ExoPlayer to handle audio focus only when unmuted, so a muted player does not
     * request focus.
     */
    private fun setMuteHelper(muted: Boolean) {
        player?.let {
            if (muted) {
                it.volume = 0f
                isMuted.value = true
            } else {
                it.volume = 1f
                isMuted.value = false
            }
            it.setAudioAttributes(AudioAttributes.DEFAULT, !muted)
        } ?: JasperLogger.getInstance().d(TAG, "Could not set mute, player is null")
    }

    /**
     * Detaches the previous event listener from the given player and attaches a fresh one. The new
     * listener captures the current tracks helper and isLive value.
     */
    private fun addPlayerEventListener(player: ExoPlayer) {
        launchOnMain(context) {
            playerEventListener?.also {
                player.removeListener(it)
            }

            val playerEventListener = ExoPlayerEventListener(
                player = player,
                playerState = playerState,
                playerError = playerError,
                duration = duration,
                liveDate = liveDate,
                selectedVideoTrackAnalyticsInformation = selectedVideoTrackAnalyticsInformation,
                exoPlayerTracksHelper = exoPlayerTracksHelper,
                isLive = isLive,
            )

            player.addListener(playerEventListener)
            this@AndroidPlayerWrapper.playerEventListener = playerEventListener
        }
    }

    /**
     * Builds the adaptive selection factory. Custom thresholds are used only when the buffering
     * configuration is enabled; otherwise Media3's defaults apply.
     */
    private fun getAdaptiveTrackSelectionFactory(streamingControlConfiguration: JasperStreamingControlConfiguration?): ExoTrackSelection.Factory {
        val bufferingConfiguration = streamingControlConfiguration?.bufferingConfiguration
        val customTrackSelectionOptionEnabled =
            bufferingConfiguration?.enabled == true

        return if (customTrackSelectionOptionEnabled) {
            val androidConfig = bufferingConfiguration?.android

            // A quality increase needs 10 s buffered, a decrease is allowed with up to 25 s
            // buffered, and 25 s are kept after a discard. Only 70% of the estimated bandwidth is
            // used, so a 5 Mbps estimate gives a 3.5 Mbps budget.
            AdaptiveTrackSelection.Factory(
                /* minDurationForQualityIncreaseMs = */ 10 * 1_000,
                /* maxDurationForQualityDecreaseMs = */ 25 * 1_000,
                /* minDurationToRetainAfterDiscardMs = */ 25 * 1_000,
                /* bandwidthFraction = */ 0.7f,
                /* bufferedFractionToLiveEdgeForQualityIncrease = */ androidConfig?.bufferingFractionToLiveEdge
                    ?: 0.75f,
                Clock.DEFAULT,
            )
        } else {
            AdaptiveTrackSelection.Factory()
        }
    }

    /**
     * Builds the load control. With buffering enabled each missing Android value falls back
     * separately; for example, a config giving only a 30000 ms minimum yields
     * 30000/50000/2500/5000. When buffering is disabled, DefaultLoadControl's defaults apply.
     */
    private fun getLoadControl(streamingControlConfiguration: JasperStreamingControlConfiguration?): LoadControl {
        val bufferingConfiguration = streamingControlConfiguration?.bufferingConfiguration
        val customLoadControlOptionEnabled = bufferingConfiguration?.enabled == true

        return if (customLoadControlOptionEnabled) {
            val androidConfig = bufferingConfiguration?.android
            DefaultLoadControl.Builder()
                .setBufferDurationsMs(
                    /* minBufferMs = */ androidConfig?.minimumBufferDurationInMilliseconds
                        ?: 50000,
                    /* maxBufferMs = */ androidConfig?.maximumBufferDurationInMilliseconds
                        ?: 50000,
                    /* bufferForPlaybackMs = */ androidConfig?.bufferForInitialPlaybackInMilliseconds
                        ?: 2500,
                    /* bufferForPlaybackAfterRebufferMs = */ androidConfig?.bufferForPlaybackAfterRebufferingInMilliseconds
                        ?: 5000,
                )
                .build()
        } else {
            DefaultLoadControl()
        }
    }

    /**
     * Each call creates and stores a new PlayerDataSource. Widevine licences are fetched over HTTP
     * from the manifest's licence URL with that source's HTTP factory, and the session manager is
     * built before preparation is posted to the main thread.
     */
    private fun configureMediaSource(
        playbackInformation: JasperPlaybackInformation,
        imaAdTag: String?,
        playerWasPrepared: () -> Unit,
    ) {
        val dataSource = PlayerDataSource(
            context = context,
            streamingControlConfiguration = playbackInformation.streamingControlConfiguration,
        )
        this@AndroidPlayerWrapper.dataSource = dataSource

        val licenceServerUrl = playbackInformation.manifestMetadata.widevineDrmLicenceServerUrl
        JasperLogger.getInstance().d(TAG, "DRM Licence URL: $licenceServerUrl")
        val drmCallback = HttpMediaDrmCallback(
            licenceServerUrl,
            dataSource.buildHttpDataSourceFactory(),
        )

        // The forced security level is only logged here; it takes effect through the drmLevel
        // passed to createMediaDrmProvider below.
        drmLevel?.securityLevel?.let { securityLevel ->
            JasperLogger.getInstance().d(TAG, "Forced DRM: $securityLevel")
        }

        val drmSessionManager = DefaultDrmSessionManager.Builder()
            .setUuidAndExoMediaDrmProvider(
                C.WIDEVINE_UUID,
                dataSource.createMediaDrmProvider(drmLevel),
            )
            .build(drmCallback)

        launchOnMain(context) {
            configureMediaSourceAndPrepare(
                jasperPlaybackInformation = playbackInformation,
                playerDataSource = dataSource,
                drmSessionManager = drmSessionManager,
                pgmAdsPlaylistUrl = imaAdTag,
                playerWasPrepared = playerWasPrepared,
            )
        }
    }

    /**
     * Sets up DRM for downloaded content with a framework MediaDrm and an offline callback instead
     * of an HTTP licence server.
     */
    private fun configureOfflineMediaSource(
        playbackInformation: JasperPlaybackInformation,
        dataSourceFactory: DataSource.Factory,
        closedCaptionsDataSource: DataSource?,
        mediaItem: MediaItem,
        keySetId: ByteArray?,
        playerWasPrepared: () -> Unit,
    ) {
        val mediaDrmCallback = OfflineMediaDrmCallback()

        val drmSessionManager = DefaultDrmSessionManager.Builder()
            .setUuidAndExoMediaDrmProvider(
                C.WIDEVINE_UUID,
                FrameworkMediaDrm.DEFAULT_PROVIDER,
            )
            .build(mediaDrmCallback)

        // Playback mode with the stored key set makes sessions use the downloaded licence. It is
        // set before the manager is passed on for preparation.
        drmSessionManager.setMode(DefaultDrmSessionManager.MODE_PLAYBACK, keySetId)

        launchOnMain(context) {
            configureOfflineMediaSourceAndPrepare(
                dataSourceFactory = dataSourceFactory,
                mediaItem = mediaItem,
                jasperPlaybackInformation = playbackInformation,
                playerWasPrepared = playerWasPrepared,
                drmSessionManager = drmSessionManager,
                closedCaptionsDataSource = closedCaptionsDataSource,
            )
        }
    }
    /**
     * Each bandwidth sample republishes the selected video track information with the new bitrate.
     * Samples are delivered on the main looper.
     */
    internal fun monitorBandwidth(
        bandwidthMeter: DefaultBandwidthMeter,
        bitratePublisher: BehaviorSubject<JasperPlayerTrack.Video>
    ) {
        bandwidthMeter.addEventListener(Handler(Looper.getMainLooper())) { _, _, bitrate ->
            val videoBitrate = selectedVideoTrackAnalyticsInformation.value?.copy(bitrate = bitrate)
            selectedVideoTrackAnalyticsInformation.value = videoBitrate
        }
    }

    /**
     * The promise resolves when stopAndClearPlayer calls resolve on the main thread; nothing here
     * rejects it.
     */
    override fun unloadCurrentContentIfNeeded(): Promise<Unit> {
        return Promise.create<Unit> { resolve, _ ->
            launchOnMain(context) {
                stopAndClearPlayer(resolve)
            }
        }
    }

    /**
     * Cancels subscriptions, marks the player DESTROYED, releases the media session and stops both
     * polls on the calling thread. Releasing the ads loader and player is dispatched to the UI
     * thread, with the loader detached before the player is released.
     */
    override fun destroy() {
        authTokenCancellableManagerProvider.cancel()
        contentMetadataCancellableManagerProvider.cancel()
        externalClosedCaptionsCancellableManager.cancel()

        jasperPlayerView.onPlayerItemChanged(null)
        playerState.value = JasperPlayerState.DESTROYED
        mediaSession.isActive = false
        mediaSession.release()
        updatePositionHandler.removeCallbacksAndMessages(null)
        // After this runs the player field is null, so setMute from then on only stores
        // initialMutedState.
        UIThreadDispatchQueue().dispatch {
            imaAdsLoader?.setPlayer(null)
            imaAdsLoader?.release()
            imaAdsLoader = null
            player?.removeListener(this)
            player?.release()
            player = null
            dataSource = null
            exoPlayerTracksHelper = null
        }
    }

    /**
     * Releases the current loader and attaches that same loader to the ad player's player again.
     */
    internal fun resetAdLoader() {
            imaAdsLoader?.release()
            adExoPlayer?.player?.let {
                imaAdsLoader?.setPlayer(it)
            }
    }

    override fun setIsPictureInPictureActive(isActive: Boolean) {
        isPictureInPictureActive.value = isActive
    }

    /**
     * Hides the built-in subtitle view when captions are drawn elsewhere. The cue listener is
     * registered for either value, so currentClosedCaptions keeps updating.
     */
    override fun setClosedCaptionsHandledExternally(handledExternally: Boolean) {
        closedCaptionsHandledExternally = handledExternally
        jasperPlayerView.showSubtitleView(!handledExternally)
        player?.also {
            addClosedCaptionListener(it)
        }
    }

    /**
     * Each cue with text becomes one string with every line trimmed, so "  Hi \n there " gives "Hi\nthere".
     * An empty cue group publishes an empty list.
     */
    override fun onCues(cueGroup: CueGroup) {
        val closedCaptions = cueGroup.cues.mapNotNull {
            it.text?.toString()
                ?.lines()
                ?.joinToString(separator = "\n") { line -> line.trim() }
        }

        currentClosedCaptions.value = closedCaptions
    }

    private fun addClosedCaptionListener(player: ExoPlayer) {
        launchOnMain(context) {
            // The wrapper receives the player's cues (onCues); removed first so it is added once.
            player.removeListener(this@AndroidPlayerWrapper)
            player.addListener(this@AndroidPlayerWrapper)
        }
    }

    /**
     * Used on both the reuse and rebuild paths so that any player in use has the state listener
     * and the cue listener attached.
     */
    private fun onPlayerSetUpDone(player: ExoPlayer) {
        addPlayerEventListener(player)
        addClosedCaptionListener(player)
    }

    /**
     * Publishes content position, refreshes the live date and maps player state onto the media
     * session, then reschedules itself every 100 ms. The loop stops once player is null. Speed is
     * reported as 1 only for a PLAYING state; PLAYING_AD maps to STATE_PLAYING as well.
     */
    private fun trackPlayerPosition() {
        player?.let { player ->
            currentTime.value = player.contentPosition
            playerEventListener?.updateLiveDate()

            val state = when (playerState.value) {
                JasperPlayerState.PLAYING,
                JasperPlayerState.PLAYING_AD,
                -> PlaybackStateCompat.STATE_PLAYING

                JasperPlayerState.PAUSED,
                JasperPlayerState.PAUSED_AD,
                -> PlaybackStateCompat.STATE_PAUSED

                JasperPlayerState.BUFFERING,
                JasperPlayerState.BUFFERING_AD,
                -> PlaybackStateCompat.STATE_BUFFERING

                JasperPlayerState.ERROR -> PlaybackStateCompat.STATE_ERROR
                // ENDED maps to STOPPED; NOT_SET, DESTROYED and any other state fall to NONE.
                JasperPlayerState.ENDED -> PlaybackStateCompat.STATE_STOPPED
                else -> PlaybackStateCompat.STATE_NONE
            }

            val playbackSpeed =
                if (state == PlaybackStateCompat.STATE_PLAYING) 1f
                else 0f

            playbackStateBuilder.setState(
                state,
                player.contentPosition,
                playbackSpeed,
            )
            mediaSession.setPlaybackState(playbackStateBuilder.build())
            HandlerCompat.postDelayed(
                updatePositionHandler,
                { trackPlayerPosition() },
                null,
                UPDATE_PLAYER_POSITION_TIMEOUT,
            )
        }
    }

    /**
     * Retries every second until the timeline is non-empty and the current window has a known
     * duration. It then publishes one ad break per ad group of the window's first period and keeps
     * polling so changes are picked up.
     */
    private fun trackAdBreaks() {
        val timeline = player?.currentTimeline
        if (timeline == null || timeline.isEmpty) {
            postDelayedTrackAdBreaks()
            return
        }

        val window: Timeline.Window = Timeline.Window()
        val period: Timeline.Period = Timeline.Period()

        player?.let { player ->
            timeline.getWindow(player.currentMediaItemIndex, window)

            if (window.durationUs == C.TIME_UNSET) {
                postDelayedTrackAdBreaks()
                return
            }

            timeline.getPeriod(window.firstPeriodIndex, period)

            val adBreaks = mutableListOf<JasperAdBreak>()

            // With no ad groups the published list is empty.
            for (index in 0 until period.adGroupCount) {
                val adGroupTime = period.getAdGroupTimeUs(index)
                // Group time plus the period's offset in the window, converted to ms; a group at
                // 600000000 us in a period at offset 0 gives 600000 ms.
                val adBreakTimeInMilliseconds =
                    Util.usToMs(adGroupTime + period.positionInWindowUs)

                // A group time of 0 is a pre-roll, C.TIME_END_OF_SOURCE is a post-roll and any
                // other time is a mid-roll.
                val adBreakType = if (adGroupTime == 0L) {
                    JasperAdBreakType.PRE_ROLL
                } else if (adGroupTime == C.TIME_END_OF_SOURCE) {
                    JasperAdBreakType.POST_ROLL
                } else {
                    JasperAdBreakType.MID_ROLL
                }

                adBreaks.add(JasperAdBreak(adBreakTimeInMilliseconds, adBreakType))
            }

            this.adBreaks.value = adBreaks
            postDelayedTrackAdBreaks()
        } ?: run {
            postDelayedTrackAdBreaks()
        }
    }

    private fun postDelayedTrackAdBreaks() {
        HandlerCompat.postDelayed(
            updatePositionHandler,
            { trackAdBreaks() },
            null,
            UPDATE_AD_BREAKS_TIMEOUT,
        )
    }

    internal fun onAdsInitialized() {
        JasperLogger.getInstance().d(TAG, "onAdsInitialized")
    }
    /**
     * Registers friendly obstructions on the first ads load only; later loads just log.
     */
    internal fun onAdsLoaded() {
        JasperLogger.getInstance().d(TAG, "onAdsLoaded")
        if (shouldRegisterFriendlyObstructions) {
            JasperLogger.getInstance().d(TAG, "registering friendly obstructions")
            registerFriendlyObstructions()
            shouldRegisterFriendlyObstructions = false
        }
    }

    /**
     * Moves an ad state to its content counterpart and leaves any other state unchanged. It also
     * reapplies the stored speed without overwriting it and restores volume 1 when content is not
     * muted.
     */
    internal fun onAdsFinishedPlaying() {
        val playerState = playerState.value
        val newPlayerState = when (playerState) {
            JasperPlayerState.PLAYING_AD -> JasperPlayerState.PLAYING
            JasperPlayerState.PAUSED_AD -> JasperPlayerState.PAUSED
            JasperPlayerState.BUFFERING_AD -> JasperPlayerState.BUFFERING
            else -> null
        }

        newPlayerState?.also {
            this@AndroidPlayerWrapper.playerState.value = it
        }

        // Takes the stored factor and applies it with overrideCurrent true, so playbackSpeedFactor
        // itself is not rewritten.
        Promise.from(playbackSpeedFactor).onSuccess {
            setPlaybackSpeed(it, true)
        }

        Promise.from(isMuted).onSuccess { muted ->
            if (!muted) {
                launchOnMain(context) {
                    // Ads may have played at another volume (setAdsVolume): content resumes unmuted.
                    setMuteHelper(false)
                }
            }
        }
    }

    /**
     * Needs the current loader's ad display container; without one nothing is registered and only
     * a log line is written.
     */
    private fun registerFriendlyObstructions() {
        val adDisplayContainer = imaAdsLoader?.adDisplayContainer
        if (adDisplayContainer != null) {
            val imaSdkFactory = ImaSdkFactory.getInstance()
            jasperPlayerView.registerFriendlyObstructions(adDisplayContainer, imaSdkFactory)
        } else {
            JasperLogger.getInstance().d(TAG, "Ad Container is nil")
        }
    }

    /**
     * Each emitted metadata replaces the session metadata with a single title entry, the title
     * with season and episode.
     */
    private fun updateMediaSessionMetadata(contentMetadata: Publisher<JasperContentMetadata>) {
        contentMetadata.subscribe(
            contentMetadataCancellableManagerProvider.cancelPreviousAndCreate(),
        ) {
            mediaSession.setMetadata(
                MediaMetadataCompat.Builder()
                    .putString(
                        MediaMetadataCompat.METADATA_KEY_TITLE,
                        it.titleWithSeasonAndEpisode,
                    ).build(),
            )
        }
    }

    public companion object {
        /**
         * The ad-break poll runs every 1000 ms and the position poll every 100 ms, both on
         * updatePositionHandler.
         */
        private const val UPDATE_AD_BREAKS_TIMEOUT = 1000L
        private const val UPDATE_PLAYER_POSITION_TIMEOUT = 100L
        private const val TAG = "AndroidPlayerWrapper"
    }
}
