package ca.zenvazo.jasper.player

import ca.zenvazo.jasper.api.capi.models.JasperBreak
import ca.zenvazo.jasper.api.capi.models.JasperCapiBreak
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerConfiguration
import ca.zenvazo.jasper.api.config.models.getSeekBackwardDurationInMillisecondsOrDefault
import ca.zenvazo.jasper.api.config.models.getSeekForwardDurationInMillisecondsOrDefault
import ca.zenvazo.jasper.api.config.models.isStylable
import ca.zenvazo.jasper.player.models.JasperClosedCaptionsCoordinates
import ca.zenvazo.jasper.player.models.JasperClosedCaptionsPosition
import ca.zenvazo.jasper.player.models.JasperQualityLevel
import ca.zenvazo.jasper.player.models.JasperVideoQuality
import ca.zenvazo.jasper.player.models.closedcaptionsstyle.JasperClosedCaptionsStyle
import ca.zenvazo.jasper.player.models.closedcaptionsstyle.JasperFontSizeMultiplier
import ca.zenvazo.jasper.player.models.tracks.JasperPlayerTrack
import ca.zenvazo.jasper.player.provider.KorePlayerDependencyProvider
import ca.zenvazo.jasper.player.provider.PlatformPlayerHelperProvider
import ca.zenvazo.jasper.player.userinteraction.JasperUserInteractionMonitor
import ca.zenvazo.jasper.player.userinteraction.UserInteractionFactory
import ca.zenvazo.jasper.session.JasperActiveSessionTracker
import ca.zenvazo.jasper.telemetry.JasperTelemetryEventPublisher
import ca.zenvazo.jasper.viewmodels.player.JasperPlayerViewModelController
import com.dralanor.trikot.streams.cancellable.CancellableManager
import com.dralanor.trikot.streams.reactive.BehaviorSubject
import com.dralanor.trikot.streams.reactive.filter
import com.dralanor.trikot.streams.reactive.processors.safeCombine
import com.dralanor.trikot.streams.reactive.promise.Promise
import kotlin.math.max
import kotlin.math.min
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import org.reactivestreams.Publisher

class JasperKorePlayer(
    private val platformPlayer: JasperPlatformPlayer,
    requiresOverlayAndTracksFilters: Boolean,
    private val onMuxData: (Pair<JasperAsset, MediaMetadata>) -> Unit,
    private val screen: Screen,
    private val dependencyProvider: KorePlayerDependencyProvider,
    logger: JasperLogger,
    isUpNextDisabled: Boolean,
    brandPlayerConfiguration: JasperBrandPlayerConfiguration?
) : JasperTelemetryEventPublisher,
    JasperKorePlayerEngine,
    JasperPlayerProperties,
    JasperUserInteractionMonitor {

    /**
     * When filters are required, the passed configuration object is changed in place by `apply`,
     * so callers holding it also see the filtered `playerConfiguration`. A null configuration
     * stays null.
     */
    private val brandPlayerConfiguration = if (requiresOverlayAndTracksFilters) {
        brandPlayerConfiguration?.apply {
            playerConfiguration = filterOverlayAndTracks(playerConfiguration)
        }
    } else {
        brandPlayerConfiguration
    }

    private val cancellableManager = CancellableManager()

    // region JasperPlayerProperties
    private val overlaysAndControlsDisabled = BehaviorSubject(requiresOverlayAndTracksFilters)
    /**
     * Starts true and is recomputed from the stored coordinates every time
     * `setClosedCaptionsPosition` runs.
     */
    private val isUsingDefaultClosedCaptionsPosition = BehaviorSubject(true)
    private val isUpNextDisabled = BehaviorSubject(isUpNextDisabled)
    // endregion

    private val platformPlayerHelperProvider: PlatformPlayerHelperProvider
    private val playerState: Publisher<JasperPlayerState>
    private val activeSessionTracker: JasperActiveSessionTracker
    private val viewModelController: JasperPlayerViewModelController
    private val isLive: Publisher<Boolean>
    private val isOutsideLiveBuffer: Publisher<Boolean>?

    init {
        // Built before `activeSessionTracker`, whose `setTelemetry` callback forwards to this
        // controller.
        viewModelController = JasperPlayerViewModelController(
            brandConfiguration = this@JasperKorePlayer.brandConfiguration,
            defaultBrandPlayerConfiguration = dependencyProvider.defaultBrandPlayerConfiguration,
            configBreaks = dependencyProvider.configBreaks,
            capiBreaks = dependencyProvider.capiBreaks,
            getAdBreaks = getAdBreaks(),
            getCurrentPosition = getCurrentTimestamp(),
            getPlayerState = getPlayerState(),
            getMediaDuration = getMediaDuration(),
            getIsUpNextDisabled = this.isUpNextDisabled,
            getFavoritesEnabled = dependencyProvider.shouldUseFavorites,
            userSettingsUseCase = dependencyProvider.userSettingsUseCase,
            getMonetizationPayload = dependencyProvider.monetizationPayload,
            jasperLogger = logger
        )

        playerState = getPlayerState()
        activeSessionTracker = JasperActiveSessionTracker(
            screen = screen,
            playerState = playerState,
            brandPlayerConfiguration = brandPlayerConfiguration,
            setTelemetry = { telemetry -> viewModelController.updateTelemetry(telemetry) },
            asset = getAsset(),
            isDeviceTVType = dependencyProvider.isDeviceTVType
        )
        isLive = getIsLive()

        // This platform check must stay in step with the one in `play()`. TV platforms get a
        // helper without the live-buffer flag and track `isOutsideLiveBuffer`; all other platforms
        // leave it null.
        if (listOf(JasperPlatform.WEB_TV, JasperPlatform.ANDROID_TV).contains(getPlatformInformation().platform)) {
            platformPlayerHelperProvider = dependencyProvider.getPlatformPlayerHelperProvider(null)
            this@JasperKorePlayer.isOutsideLiveBuffer = getIsOutsideLiveBuffer()
        } else {
            platformPlayerHelperProvider = dependencyProvider.getPlatformPlayerHelperProvider(
                getLiveBufferEnabled()
            )
            isOutsideLiveBuffer = null
        }
    }

    // region User Interaction
    override fun onUserInteraction(userInteraction: JasperUserInteraction) {
        viewModelController.onUserInteraction(userInteraction)
    }
    // endregion

    // region Overlays Controls
    override fun disableOverlaysAndControls() {
        overlaysAndControlsDisabled.value = true
    }

    override fun enableOverlaysAndControls() {
        overlaysAndControlsDisabled.value = false
    }
    // endregion

    // region Up Next
    fun setUpNextDisabled(disabled: Boolean) {
        isUpNextDisabled.value = disabled
    }
    // endregion

    // region Play/Pause
    override fun play() {
        if (listOf(JasperPlatform.WEB_TV, JasperPlatform.ANDROID_TV).contains(getPlatformInformation().platform)) {
            // The `!!` holds because `init` assigns `isOutsideLiveBuffer` for exactly these
            // platforms. Outside the live buffer, playback resumes at the live edge instead of the
            // current position.
            Promise.from(isOutsideLiveBuffer!!, cancellableManager).onSuccess { isOutsideLiveBuffer ->
                when (isOutsideLiveBuffer) {
                    true -> platformPlayer.resumeToLive()
                    else -> platformPlayer.play()
                }
            }
        } else {
            Promise.from(isLive.safeCombine(getLiveBufferEnabled()), cancellableManager)
                .onSuccess { (isLive, isLiveBufferEnabled) ->
                    // Without a live buffer, a live stream can only resume at the live edge
                    when {
                        isLive && !isLiveBufferEnabled -> platformPlayer.resumeToLive()
                        else -> platformPlayer.play()
                    }
                }
        }
    }

    override fun pause() {
        platformPlayer.pause()
    }

    /**
     * A player that is already paused or stopped is left untouched.
     */
    override fun pauseIfNotAlreadyPaused() {
        Promise.from(platformPlayer.playerState, cancellableManager).onSuccess { state ->
            if (state.isPlaying || state.isBuffering) pause()
        }
    }

    override fun resumeToLive() {
        platformPlayer.resumeToLive()
    }

    override fun togglePlayPause() {
        // Toggling is ignored while overlays and controls are disabled.
        Promise.from(overlaysAndControlsDisabled, cancellableManager).onSuccess { disabled ->
            if (!disabled) {
                Promise.from(platformPlayer.playerState).onSuccess { state ->
                    if (state.isPlaying || state.isBuffering) pause() else play()
                }
            }
        }
    }
    // endregion

    // region Seek
    override fun skipBackward() {
        // Clamped at 0. For example, at 5000 ms with a 10000 ms backward step, the destination is
        // 0.
        Promise.from(getCurrentTimestamp(), cancellableManager).onSuccess { position ->
            val destination = max(
                0L,
                position.inWholeMilliseconds - getSeekBackwardDurationInMillisecondsOrDefault(brandConfiguration.playerConfiguration)
            )
            // The skip and start-skip interactions are sent before seeking. End-skip is sent only
            // from the seek completion, so it reports the point where the seek finished.
            onUserInteraction(UserInteractionFactory.skipBackward(position, destination.toDuration(DurationUnit.MILLISECONDS)))
            onUserInteraction(UserInteractionFactory.startSkip(position))
            seekTo(destination) {
                onUserInteraction(UserInteractionFactory.endSkip(destination.toDuration(DurationUnit.MILLISECONDS)))
            }
        }
    }

    override fun skipForward() {
        // Nothing happens while the media duration is unknown. The destination is clamped to the
        // duration: with a 60000 ms duration, a 55000 ms position and a 10000 ms forward step, it
        // is 60000.
        Promise.from(getMediaDuration().safeCombine(getCurrentTimestamp()), cancellableManager).onSuccess { (mediaDuration, timestamp) ->
            mediaDuration.value?.let {
                val destination = min(
                    it.inWholeMilliseconds,
                    timestamp.inWholeMilliseconds + getSeekForwardDurationInMillisecondsOrDefault(brandConfiguration.playerConfiguration)
                )
                onUserInteraction(UserInteractionFactory.skipForward(timestamp, destination.toDuration(DurationUnit.MILLISECONDS)))
                onUserInteraction(UserInteractionFactory.startSkip(timestamp))
                seekTo(destination) {
                    onUserInteraction(UserInteractionFactory.endSkip(destination.toDuration(DurationUnit.MILLISECONDS)))
                }
            }
        }
    }

    fun skipBreak(jasperBreak: JasperBreak) {
        // Only intro and recap breaks send an interaction; every break type still seeks to its
        // end.
        when (jasperBreak.type) {
            JasperCapiBreak.Type.Intro -> onUserInteraction(UserInteractionFactory.skipIntro(jasperBreak))
            JasperCapiBreak.Type.Recap -> onUserInteraction(UserInteractionFactory.skipRecap(jasperBreak))
            else -> {}
        }

        // The state is captured before the seek, so playback resumes only if it was playing when
        // the skip started. `end` is in seconds, so 90 becomes 90000 ms.
        Promise.from(getPlayerState(), cancellableManager).onSuccess { startPlayerState ->
            seekTo(
                timestampInMilliseconds = jasperBreak.end.toDuration(DurationUnit.SECONDS).inWholeMilliseconds,
                completion = {
                    if (startPlayerState.isPlaying) play()
                }
            )
        }
    }

    override fun seekTo(timestampInMilliseconds: Long, completion: (() -> Unit)?) {
        // The seek waits until both the current timestamp and the ad breaks have emitted; their
        // values are not used here.
        Promise.from(getCurrentTimestamp().safeCombine(getAdBreaks()), cancellableManager)
            .onSuccess {
                platformPlayer.seekTo(timestampInMilliseconds, completion)
            }
    }

    fun seekToLive() {
        // Does nothing when the stream is not live.
        Promise.from(isLive, cancellableManager).onSuccess { isLive ->
            if (isLive) {
                platformPlayer.resumeToLive()
            }
        }
    }
    // endregion

    // region Closed Captions
    fun setClosedCaptionsActive(active: Boolean) {
        platformPlayerHelperProvider.tracksHelper.setClosedCaptionsActive(active) { selectedTrack ->
            onUserInteraction(UserInteractionFactory.closedCaptionChange(selectedTrack))
        }
    }

    fun setClosedCaptionsStyle(closedCaptionsStyle: JasperClosedCaptionsStyle? = null) {
        // An explicit style is saved to user settings and then applied. Without one, the saved
        // style is used only for brands whose captions are stylable; otherwise the default style
        // applies.
        val closedCaptionStyle = closedCaptionsStyle?.apply {
            dependencyProvider.userSettingsUseCase.closedCaptionsStyle = this
        } ?: if (brandPlayerConfiguration?.closedCaptions.isStylable()) {
            dependencyProvider.userSettingsUseCase.closedCaptionsStyle
        } else {
            JasperClosedCaptionsStyle.default
        }

        platformPlayer.setClosedCaptionsStyle(closedCaptionStyle)
    }

    fun setClosedCaptionsPosition(closedCaptionsPosition: JasperClosedCaptionsPosition) {
        // Null coordinates keep the previously saved coordinates. The position itself is still
        // applied to the platform player.
        closedCaptionsPosition.coordinates?.let {
            dependencyProvider.userSettingsUseCase.closedCaptionsCoordinates = it
        }
        platformPlayer.setClosedCaptionsPosition(closedCaptionsPosition)

        // Compared against the saved coordinates, not the argument, so the flag stays correct when
        // the coordinates are null.
        isUsingDefaultClosedCaptionsPosition.value =
            dependencyProvider.userSettingsUseCase.closedCaptionsCoordinates == JasperClosedCaptionsCoordinates.default
    }

    fun setClosedCaptionsFontSize(fontSizeInPixel: Int) {
        // Brands whose captions are not stylable always get 100% scaling, whatever the user saved.
        val fontSizeMultiplier = if (brandPlayerConfiguration?.closedCaptions.isStylable()) {
            dependencyProvider.userSettingsUseCase.closedCaptionsStyle.fontSizeMultiplier
        } else {
            JasperFontSizeMultiplier.HUNDRED_PERCENT
        }

        platformPlayer.setClosedCaptionsFontSize(fontSizeInPixel, fontSizeMultiplier)
    }
    // endregion

    // region Playback Speed
    fun setPlaybackSpeed(value: Float, overrideCurrent: Boolean = false) {
        platformPlayer.setPlaybackSpeed(value, overrideCurrent)
        onUserInteraction(UserInteractionFactory.changeSpeedLevel(value))
    }
    // endregion

    // region Audio/Text Tracks
    fun setAudioTrack(audioTrack: JasperPlayerTrack.Audio) {
        platformPlayer.setAudioTrack(audioTrack)
    }

    fun setTextTrack(textTrack: JasperPlayerTrack.Text) {
        platformPlayer.setTextTrack(textTrack)
    }
    // endregion

    // region Mute/Volume
    fun setMute(isMuted: Boolean) {
        platformPlayer.setMute(isMuted)
    }

    fun setVolume(volume: Int) {
        platformPlayer.setVolume(volume)
    }
    // endregion

    // region Quality Level
    fun setQualityLevel(qualityLevel: JasperQualityLevel) {
        platformPlayer.setQualityLevel(qualityLevel)
    }
    // endregion

    // region User Settings
    fun setDescribedVideoActive(isDescribedVideo: Boolean = false) {
        platformPlayerHelperProvider.tracksHelper.setAudioLanguage(isDescribedVideo) { selectedTrack ->
            onUserInteraction(UserInteractionFactory.audioChange(selectedTrack))
        }
    }

    fun setQualityLevelFromVideoQuality(videoQuality: JasperVideoQuality?) {
        videoQuality?.let {
            // Waits for a non-empty quality list before choosing. If nothing matches the requested
            // quality, or the quality is null, AUTO is used.
            Promise.from(getQualityLevels().filter { qualityLevels -> qualityLevels.isNotEmpty() }, cancellableManager)
                .onSuccess { qualityLevels ->
                    setQualityLevel(qualityLevels.firstOrNull { level -> level.videoQuality == it } ?: JasperQualityLevel.AUTO)
                }
        } ?: setQualityLevel(JasperQualityLevel.AUTO)
    }
    // endregion

    // region Proxy Platform Player
    fun destroy() {
        Promise.from(getPlayerState(), cancellableManager).onSuccess { playerState ->
            if (!playerState.isPlayingAd) {
                addBookmark()
            }
        }
        activeSessionTracker.destroy()
        viewModelController.destroy()
        platformPlayer.destroy()
        // Runs last and cancels the pending promises registered on this manager.
        cancellableManager.cancel()
    }
    // endregion

    companion object
}
