package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.JasperColors
import ca.zenvazo.jasper.usecase.JasperUserSettingsUseCase
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerConfiguration
import ca.zenvazo.jasper.api.config.models.isCustomBrandOverlayZoneEnabled
import ca.zenvazo.jasper.api.config.models.isDescribedVideoEnabled
import ca.zenvazo.jasper.api.config.models.isEnabled
import ca.zenvazo.jasper.api.config.models.isSeekBackwardEnabled
import ca.zenvazo.jasper.api.config.models.isSeekForwardEnabled
import ca.zenvazo.jasper.api.config.models.isSeekbarEnabled
import ca.zenvazo.jasper.api.config.models.isZoomEnabled
import ca.zenvazo.jasper.api.config.models.shouldUsePlaybackEndpoint
import ca.zenvazo.jasper.cast.JasperCastRemoteUseCase
import ca.zenvazo.jasper.cast.JasperCastState
import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.localization.JasperKWordTranslation.*
import ca.zenvazo.jasper.player.JasperDeviceScreenSizeUseCase
import ca.zenvazo.jasper.player.JasperKorePlayer
import ca.zenvazo.jasper.player.JasperPictureInPictureState
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.JasperPlaybackSessionContext
import ca.zenvazo.jasper.player.JasperPlaybackSessionContextComingFrom
import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.player.models.JasperContentMetadataType
import ca.zenvazo.jasper.player.models.JasperUpNextMetadata
import ca.zenvazo.jasper.player.userinteraction.JasperUserInteraction
import ca.zenvazo.jasper.player.userinteraction.UserInteractionFactory
import ca.zenvazo.jasper.resource.JasperImageResource
import ca.zenvazo.jasper.telemetry.models.JasperUserInteractionType
import ca.zenvazo.jasper.viewmodels.button
import ca.zenvazo.jasper.viewmodels.label
import ca.zenvazo.jasper.viewmodels.panelButton
import ca.zenvazo.jasper.viewmodels.player.JasperOverlayActions
import ca.zenvazo.jasper.viewmodels.player.JasperPanel
import ca.zenvazo.jasper.viewmodels.player.JasperPlayerOverlayViewModel
import ca.zenvazo.jasper.viewmodels.player.WatchAgainButtonViewModel
import ca.zenvazo.jasper.viewmodels.player.languages.audioTracks
import ca.zenvazo.jasper.viewmodels.player.languages.hasMultipleLanguages
import ca.zenvazo.jasper.viewmodels.player.languages.textTracks
import ca.zenvazo.jasper.viewmodels.player.live.impl.JasperLiveIndicatorViewModelImpl
import ca.zenvazo.jasper.viewmodels.player.remote.JasperPlayerControl
import ca.zenvazo.jasper.viewmodels.player.seekbar.impl.JasperSeekBarViewModelImpl
import ca.zenvazo.jasper.viewmodels.player.volume.impl.JasperVolumeControlViewModelImpl

import com.dralanor.trikot.datasources.DataState
import com.dralanor.trikot.datasources.extensions.filterValue
import com.dralanor.trikot.foundation.concurrent.dispatchQueue.UIThreadDispatchQueue
import com.dralanor.trikot.kword.I18N
import com.dralanor.trikot.streams.cancellable.CancellableManager
import com.dralanor.trikot.streams.reactive.BehaviorSubject
import com.dralanor.trikot.streams.reactive.Publishers
import com.dralanor.trikot.streams.reactive.distinctUntilChanged
import com.dralanor.trikot.streams.reactive.first
import com.dralanor.trikot.streams.reactive.just
import com.dralanor.trikot.streams.reactive.map
import com.dralanor.trikot.streams.reactive.observeOn
import com.dralanor.trikot.streams.reactive.reverse
import com.dralanor.trikot.streams.reactive.shared
import com.dralanor.trikot.streams.reactive.startWith
import com.dralanor.trikot.streams.reactive.subscribe
import com.dralanor.trikot.streams.reactive.switchMap
import com.dralanor.trikot.streams.reactive.processors.combine
import com.dralanor.trikot.streams.reactive.processors.safeCombine
import com.dralanor.trikot.viewmodels.ButtonViewModel
import com.dralanor.trikot.viewmodels.LabelViewModel
import com.dralanor.trikot.viewmodels.ViewModelAccessibilityHint
import com.dralanor.trikot.viewmodels.mutable.MutableViewModel
import com.dralanor.trikot.viewmodels.properties.StateSelector
import com.dralanor.trikot.viewmodels.properties.ViewModelAction

import kotlin.time.Duration

import org.reactivestreams.Publisher

internal class JasperPlayerOverlayViewModelImpl(i18n: I18N,
                                                internal val player: JasperKorePlayer,
                                                isWatchNextStripHidden: Publisher<Boolean>,
                                                isUpNextOverlayHidden: Publisher<Boolean>,
                                                shouldBeAccessible: Publisher<Boolean>,
                                                contentMetadata: Publisher<DataState<JasperContentMetadata, Throwable>>,
                                                isAuthenticated: Publisher<Boolean>,
                                                deviceScreenSizeUseCase: JasperDeviceScreenSizeUseCase,
                                                internal val upNextMetadata: Publisher<DataState<JasperUpNextMetadata, Throwable>>,
                                                internal val onPlayerInteraction: () -> Unit,
                                                onOverlayInteraction: () -> Unit,
                                                internal val updateCurrentPlaybackRequestWithContentId: (String, JasperPlaybackSessionContext) -> Unit,
                                                currentlyOpenedPanel: Publisher<JasperPanel>,
                                                internal val overlayActions: JasperOverlayActions,
                                                private val isOnLiveEdge: Publisher<Boolean>,
                                                isLiveBufferEnabled: Publisher<Boolean>,
                                                userSettingsUseCase: JasperUserSettingsUseCase,
                                                isSettingsMenuEmpty: Publisher<Boolean>,
                                                isClosedCaptionsStylingEnabled: Boolean,
                                                castRemoteUseCase: JasperCastRemoteUseCase) : JasperPlayerOverlayViewModel,
    MutableViewModel() {

    companion object {
        private const val TAG = "JasperPlayerOverlayViewModel"
    }

    override var accessibilityLabel: Publisher<String> = i18n[ACCESSIBILITY_PLAYER_CONTAINER].just()
    override var accessibilityHint: Publisher<ViewModelAccessibilityHint> = ViewModelAccessibilityHint(i18n[ACCESSIBILITY_PLAYER_CONTAINER_HINT]).just()
    internal val playerConfiguration: JasperBrandPlayerConfiguration? = player.brandConfiguration.playerConfiguration
    private val sharedPlayerState = player.playerState.shared()
    internal val audioTracks = player.playerTracks.audioTracks()
    internal val textTracks = player.playerTracks.textTracks()
    // It starts as false so controls that depend on it get a value before the tracks are known.
    internal val hasMultipleLanguages = player.playerTracks.hasMultipleLanguages().startWith(false)
    internal val isLive = contentMetadata.filterValue().map { it.isLive }
    internal val isFullscreen = player.isFullscreen.shared()
    private val metadataDuration = contentMetadata
        .filterValue()
        .map { it.duration }
    internal val isEpisodic = contentMetadata.filterValue().map { it.type == JasperContentMetadataType.Episodic }
    // The player's duration wins only when it is positive; a null or zero value, as before the
    // media loads, falls back to the metadata duration. For example, a player value of 0 with a
    // metadata value of 42 minutes yields 42 minutes.
    internal val mediaDuration = player.mediaDuration.safeCombine(metadataDuration).map { (mediaDuration, metadataDuration) ->
        mediaDuration?.takeIf { it > Duration.ZERO } ?: metadataDuration
    }
    internal val isZoomActivated: BehaviorSubject<Boolean> = Publishers.behaviorSubject(false)
    internal val deviceScreenCanZoom = deviceScreenSizeUseCase.deviceScreenCanZoom
    internal val isAirplayStreaming = player.isAirplayStreaming
    // Off web this is a constant false, so the casting check below never hides the caption button
    // there.
    internal val isCastingOnWeb = if (player.platformInformation.platform.isWeb()) player.isCasting else false.just()

    // Playback is linear only for live content with no live buffer. It starts as true, so the seek
    // bar, skip buttons, back button and the others gated on it stay hidden until metadata says
    // otherwise.
    override val requiresLinearPlayback = isLive.safeCombine(isLiveBufferEnabled)
        .map { (isLive, isLiveBufferEnabled) ->
            isLive && !isLiveBufferEnabled
        }
        .startWith(true)
        .distinctUntilChanged()

    override val seekBar = JasperSeekBarViewModelImpl(
        i18n = i18n,
        currentPositionPublisher = player.currentTimestamp,
        durationPublisher = mediaDuration,
        adBreaksPublisher = player.adBreaks,
        shouldBeAccessiblePublisher = shouldBeAccessible,
        isLivePublisher = isLive,
        isCastingPublisher = player.isCasting,
        bufferPercentPublisher = player.bufferPercent,
        onSeek = { time, completion -> seekTo(time.toLong(), completion) },
        onInteraction = { isScrubbing, timestamp -> onScrub(isScrubbing, timestamp) },
        playerTrickPlay = player.trickPlay,
        platformInformation = player.platformInformation,
        currentlyOpenedPanelPublisher = currentlyOpenedPanel,
        trickPlayConfiguration = playerConfiguration?.trickPlay
    ).apply {
        // The seek bar hides when the config disables it, when playback is linear, or while
        // floating.
        hidden = requiresLinearPlayback.safeCombine(player.isFloating).map { (isLinearPlayback, isFloating) -> !playerConfiguration.isSeekbarEnabled || isLinearPlayback || isFloating }
    }

    // Only iOS and Android hide controls during a scrub. Other platforms get a constant false, so
    // their controls never react to scrubbing.
    internal val hideControlsWhileScrubbing = when (player.platformInformation.platform) {
        JasperPlatform.IOS, JasperPlatform.ANDROID -> seekBar.isUserScrubbing
        else -> false.just()
    }
        .distinctUntilChanged()
        .shared()

    // all() is true on an empty list, so the isNotEmpty check keeps "no audio tracks yet" from
    // counting as "only described-video tracks".
    private val hasOnlyDescribedVideoAudioTracks = player.playerTracks
        .audioTracks()
        .map { audioTracks ->
            audioTracks.all { it.isDescribedVideo } && audioTracks.isNotEmpty()
        }

    override val playPauseButton = button {
        // It starts as false so the button shows play or stop before the first player state
        // arrives. It is shared across the four bindings below.
        val displayPause = sharedPlayerState.map { JasperPlayerState.PLAYING == it }.distinctUntilChanged().startWith(false).shared()

        imageResource = displayPause.safeCombine(requiresLinearPlayback).map { (isPlaying, isLinearPlayback) ->
            when {
                isPlaying -> StateSelector(JasperImageResource.PAUSE_BUTTON)
                isLinearPlayback -> StateSelector(JasperImageResource.STOP_BUTTON)
                else -> StateSelector(JasperImageResource.PLAY_BUTTON)
            }
        }
        accessibilityLabel = displayPause.safeCombine(requiresLinearPlayback).map { (isPlaying, isLinearPlayback) ->
            when {
                isPlaying -> i18n[ACCESSIBILITY_PAUSE_BUTTON]
                isLinearPlayback -> i18n[ACCESSIBILITY_STOP_BUTTON]
                else -> i18n[ACCESSIBILITY_PLAY_BUTTON]
            }
        }
        accessibilityHint = displayPause.safeCombine(requiresLinearPlayback).map { (isPlaying, isLinearPlayback) ->
            when {
                isPlaying -> ViewModelAccessibilityHint(i18n[ACCESSIBILITY_PAUSE_BUTTON_HINT])
                isLinearPlayback -> ViewModelAccessibilityHint(i18n[ACCESSIBILITY_STOP_BUTTON_HINT])
                else -> ViewModelAccessibilityHint(i18n[ACCESSIBILITY_PLAY_BUTTON_HINT])
            }
        }
        // The action is rebuilt on every state change, so a tap runs whatever branch matched the
        // latest state. ENDED comes first, so a finished stream always resumes, even though
        // displayPause is false there.
        action = sharedPlayerState.safeCombine(displayPause, requiresLinearPlayback).map { (playerState, isTogglingPlayButton, isLinearPlayback) ->
            when {
                playerState == JasperPlayerState.ENDED -> {
                    ViewModelAction {
                        player.platformPlayer.resume()
                    }
                }
                isTogglingPlayButton -> {
                    ViewModelAction {
                        onUserInteraction(JasperUserInteractionType.PLAY_PAUSE.toUserInteraction())
                    }
                }
                else -> {
                    // The first argument is false, so this always yields PLAY. It is computed when
                    // the state changes, not at tap time. This branch calls
                    // player.onUserInteraction directly, so onPlayerInteraction is not invoked,
                    // unlike the PLAY_PAUSE branch.
                    val userInteraction = specifyUserInteraction(false, isLinearPlayback).toUserInteraction()
                    ViewModelAction {
                        player.onUserInteraction(userInteraction)
                        player.platformPlayer.resume()
                    }
                }
            }
        }

        // Only buffering caused by a user scrub hides the button. In every other state, including
        // other buffering, it stays visible. The result is delivered on the UI thread.
        hidden = seekBar.isUserScrubbing.safeCombine(player.playerState.distinctUntilChanged()).map { (isUserScrubbing, playerState) ->
            when (playerState) {
                JasperPlayerState.BUFFERING -> isUserScrubbing
                else -> false
            }
        }
            .observeOn(UIThreadDispatchQueue())

        accessibilityElement = shouldBeAccessible andNotHidden hidden
    }

    override val liveIndicator = JasperLiveIndicatorViewModelImpl(
        platform = player.platformInformation.platform,
        isOnLiveEdge = isOnLiveEdge,
    ).apply {
        accessibilityLabel = i18n[ACCESSIBILITY_LIVE_INDICATOR].just()
        text = i18n[LIVE_INDICATOR_TITLE].just()
        // A mobile scrub hides the indicator outright. Otherwise it is hidden whenever the content
        // is not live.
        hidden = hideControlsWhileScrubbing.switchMap { isUserScrubbing ->
            when {
                isUserScrubbing -> true.just()
                else -> isLive.reverse()
            }
        }
        // The indicator is exposed to accessibility only when it is visible and the player sits on
        // the live edge.
        accessibilityElement = shouldBeAccessible.safeCombine(isOnLiveEdge, this.hidden).map { (isAccessible, isOnLiveEdge, isHidden) ->
            isAccessible && (isOnLiveEdge && !isHidden)
        }
            .distinctUntilChanged()
        // The jump to live happens first, then the SEEK_TO_LIVE interaction is reported through
        // onUserInteraction.
        action = ViewModelAction {
            player.platformPlayer.resumeToLive()

            onUserInteraction(JasperUserInteractionType.SEEK_TO_LIVE.toUserInteraction())
        }.just()
    }

    override val infoButton = panelButton {
        this.currentlyOpenedPanel = currentlyOpenedPanel
        action = ViewModelAction {
            onOverlayInteraction()
            overlayActions.openPanel(JasperPanel.PROGRAM_INFO)
        }.just()
        accessibilityLabel = i18n[ACCESSIBILITY_INFO_BUTTON].just()
        accessibilityElement = shouldBeAccessible andNotHidden hidden
        hidden = requiresLinearPlayback
    }

    override val contentTitle: LabelViewModel = label {
        // Live content shows its subtitle here and VOD shows its title. contentSeriesSubtitle
        // covers the VOD subtitle, so the same text never appears in both.
        text = contentMetadata.filterValue().safeCombine(shouldBeAccessible, isLive).map { (metadata, _, isLive) ->
            if (isLive) metadata.subtitle else metadata.title
        }
        hidden = text.map { it.isNullOrEmpty() }
        accessibilityElement = shouldBeAccessible andNotHidden hidden
        // The label is an empty string when there is no text, so nothing is announced for a hidden
        // title.
        accessibilityLabel = text.map { if (!it.isNullOrEmpty()) i18n[ACCESSIBILITY_CONTENT_TITLE] else "" }
    }

    override val contentMainTitle: LabelViewModel = label {
        text = contentMetadata.filterValue().safeCombine(shouldBeAccessible).map { (metadata, _) ->
            metadata.title
        }
        hidden = text.map { it.isNullOrEmpty() }
        accessibilityElement = shouldBeAccessible andNotHidden hidden
    }

    override val contentSeriesSubtitle: LabelViewModel = label {
        // Live content gets an empty string, which hides this label, because contentTitle already
        // shows the live subtitle.
        text = contentMetadata.filterValue().safeCombine(shouldBeAccessible, isLive).map { (metadata, _, isLive) ->
            if (!isLive) metadata.subtitle else ""
        }
        hidden = text.map { it.isNullOrEmpty() }
        accessibilityElement = shouldBeAccessible andNotHidden hidden
        accessibilityLabel = text.map { if (!it.isNullOrEmpty()) i18n[ACCESSIBILITY_CONTENT_SERIES_SUBTITLE] else "" }
    }

    override val fullscreenButton = button {
        imageResource = isFullscreen.map { isFullscreen ->
            if (isFullscreen) StateSelector(JasperImageResource.EXIT_FULLSCREEN_BUTTON) else StateSelector(JasperImageResource.FULLSCREEN_BUTTON)
        }
        action = isFullscreen.map { isFullscreen ->
            ViewModelAction {
                overlayActions.toggleFullScreen(!isFullscreen)
            }
        }
        accessibilityLabel = isFullscreen.map { isFullscreen ->
            if (isFullscreen) i18n[ACCESSIBILITY_EXIT_FULLSCREEN_BUTTON] else i18n[ACCESSIBILITY_FULLSCREEN_BUTTON]
        }
        accessibilityElement = shouldBeAccessible andNotHidden hidden
    }

    // ENDED hides the skip buttons regardless of anything else. Web ignores scrubbing, while other
    // platforms also hide them during a scrub. They start hidden until the first combined value
    // arrives.
    internal val areSkipButtonsHidden = requiresLinearPlayback.safeCombine(seekBar.isUserScrubbing, sharedPlayerState)
        .map { (isLinearPlayback, isUserScrubbing, playerState) ->
            when {
                playerState == JasperPlayerState.ENDED -> true
                player.platformInformation.platform.isWeb() -> isLinearPlayback
                else -> isLinearPlayback || isUserScrubbing
            }
        }
        .startWith(true)
        .distinctUntilChanged()

    private val skipForwardButtonHidden = when {
        !playerConfiguration.isSeekForwardEnabled -> true.just()
        else -> areSkipButtonsHidden
    }

    internal val _skipForwardButton = button {
        // Web switches between small and fullscreen icons with no highlighted state. Other
        // platforms use one icon with a highlighted variant.
        imageResource = if (player.platformInformation.platform.isWeb()) {
            player.isSmallPlayerView.map { smallPlayerView ->
                StateSelector(JasperImageResource.SKIP_FORWARD_BUTTON.takeIf { smallPlayerView } ?: JasperImageResource.SKIP_FORWARD_FULLSCREEN_BUTTON)
            }
        } else {
            StateSelector(JasperImageResource.SKIP_FORWARD_BUTTON, JasperImageResource.SKIP_FORWARD_BUTTON_HIGHLIGHTED).just()
        }
        action = ViewModelAction {
            onPlayerInteraction()

            // The seek goes through seekTo with no completion, so nothing is invoked after it
            // lands.
            seekForward(config = playerConfiguration?.seekForward) { seekTo(it) }
        }.just()
        hidden = skipForwardButtonHidden
        accessibilityLabel = i18n[ACCESSIBILITY_SKIP_FORWARD_BUTTON].just()
        accessibilityElement = shouldBeAccessible andNotHidden hidden
    }
    override val skipForwardButton = _skipForwardButton

    private val skipBackwardButtonHidden = if (playerConfiguration.isSeekBackwardEnabled) areSkipButtonsHidden else true.just()

    internal val _skipBackwardButton = button {
        imageResource = if (player.platformInformation.platform.isWeb()) {
            player.isSmallPlayerView.map { smallPlayerView ->
                StateSelector(JasperImageResource.SKIP_BACKWARD_BUTTON.takeIf { smallPlayerView } ?: JasperImageResource.SKIP_BACKWARD_FULLSCREEN_BUTTON)
            }
        } else {
            StateSelector(JasperImageResource.SKIP_BACKWARD_BUTTON, JasperImageResource.SKIP_BACKWARD_BUTTON_HIGHLIGHTED).just()
        }
        action = ViewModelAction {
            onPlayerInteraction()

            seekBackward(config = playerConfiguration?.seekBackward) { seekTo(it) }
        }.just()
        hidden = skipBackwardButtonHidden
        accessibilityLabel = i18n[ACCESSIBILITY_SKIP_BACKWARD_BUTTON].just()
        accessibilityElement = shouldBeAccessible andNotHidden hidden
    }
    override val skipBackwardButton = _skipBackwardButton

    internal val _describedVideoButton = button {
        imageResource = StateSelector(JasperImageResource.DESCRIBED_VIDEO_BUTTON, JasperImageResource.DESCRIBED_VIDEO_BUTTON_HIGHLIGHTED).just()
        action = ViewModelAction {
            // The preference is saved before toggling, so the stored choice follows the tap, not
            // the resulting player state.
            userSettingsUseCase.saveDescribedVideoToggle()
            player.toggleDescribedVideo()
        }.just()
        // It is also shown as selected when every audio track is described video. In that case the
        // button is disabled, so it cannot be toggled off.
        selected = player.isDescribedVideoActive.safeCombine(
            hasOnlyDescribedVideoAudioTracks
        ).map { (isDescribedVideoActive, hasOnlyDescribedVideoAudioTracks) ->
            isDescribedVideoActive || hasOnlyDescribedVideoAudioTracks
        }
        accessibilityLabel = player.isDescribedVideoActive.map { isDescribedVideoActive ->
            i18n[if (isDescribedVideoActive) ACCESSIBILITY_DESCRIBED_VIDEO_BUTTON_ACTIVE else ACCESSIBILITY_DESCRIBED_VIDEO_BUTTON]
        }
        // The button needs both the described-video config and the playback endpoint. When
        // closed-caption styling is enabled, visibility depends only on there being multiple
        // languages, and the scrubbing and floating checks are skipped.
        hidden = if (playerConfiguration.isDescribedVideoEnabled && player.brandConfiguration.apiConfiguration.shouldUsePlaybackEndpoint) {
            hideControlsWhileScrubbing.safeCombine(
                player.isFloating,
                hasMultipleLanguages
            ).switchMap { (hideControlsWhileScrubbing, isFloating, hasMultipleLanguages) ->
                when {
                    isClosedCaptionsStylingEnabled -> !hasMultipleLanguages
                    hideControlsWhileScrubbing || isFloating -> true
                    else -> false
                }.just()
            }
        } else {
            true.just()
        }
        accessibilityElement = shouldBeAccessible andNotHidden hidden
        enabled = hasOnlyDescribedVideoAudioTracks.reverse()
    }

    override val describedVideoButton = _describedVideoButton

    // CONNECTING counts as casting, so the stop icon shows while a session is still being set up.
    // A session owned by another player id leaves this player showing the start button.
    internal val isCasting = castRemoteUseCase.castConnectionState.safeCombine(castRemoteUseCase.activePlayerId).map { (connectionState, activePlayerId) ->
        listOf(JasperCastState.CONNECTED, JasperCastState.CONNECTING).contains(connectionState) && activePlayerId.value == player.playerId
    }

    override val castButton = button {
        imageResource = isCasting.map { displayStopCastButton ->
            if (displayStopCastButton) StateSelector(JasperImageResource.STOP_CAST_BUTTON) else StateSelector(JasperImageResource.CAST_BUTTON)
        }
        // The accessibility input is ignored in the result. Only linear playback or the cast use
        // case hides the button.
        hidden = requiresLinearPlayback.safeCombine(shouldBeAccessible, castRemoteUseCase.hideCastStartButtons).map { (requiresLinearPlayback, _, hideCastStartButtons) ->
            requiresLinearPlayback || hideCastStartButtons
        }
        accessibilityElement = shouldBeAccessible.safeCombine(hidden).map { (shouldBeAccessible, isHidden) ->
            !isHidden && shouldBeAccessible
        }
        accessibilityLabel = isCasting.map { displayStopCastButton ->
            if (displayStopCastButton) i18n[ACCESSIBILITY_STOP_CAST_BUTTON] else i18n[ACCESSIBILITY_CAST_BUTTON]
        }
        action = isCasting.map { displayStopCastButton ->
            ViewModelAction {
                if (displayStopCastButton) castRemoteUseCase.stopCast() else castRemoteUseCase.startCast()
            }
        }
    }

    override val airplayButton = button {
        val shouldDisplayStopAirplayButton = player.isAirplayActive
        imageResource = shouldDisplayStopAirplayButton.map { displayStopAirplayButton ->
            if (displayStopAirplayButton) StateSelector(JasperImageResource.STOP_AIRPLAY_BUTTON) else StateSelector(JasperImageResource.AIRPLAY_BUTTON)
        }
        hidden = player.showAirplayButton.safeCombine(requiresLinearPlayback, shouldBeAccessible).map { (showAirplayButton, requiresLinearPlayback, _) ->
            !showAirplayButton || requiresLinearPlayback
        }
        accessibilityElement = shouldBeAccessible.safeCombine(hidden).map { (shouldBeAccessible, isHidden) ->
            !isHidden && shouldBeAccessible
        }
        accessibilityLabel = shouldDisplayStopAirplayButton.map { displayStopAirplayButton ->
            if (displayStopAirplayButton) i18n[ACCESSIBILITY_STOP_AIRPLAY_BUTTON] else i18n[ACCESSIBILITY_AIRPLAY_BUTTON]
        }
        action = ViewModelAction {
            player.togglePlayOnExternalScreen()
        }.just()
    }

    override val airplayMessage = label {
        // With no external display the text is an empty string.
        text = player.airplayExternalDisplay.map { externalDisplay ->
            externalDisplay?.let {
                i18n[JasperKWordTranslation.AIRPLAY_CONNECTED]
            }.orEmpty()
        }
        hidden = isAirplayStreaming.reverse()
        accessibilityElement = shouldBeAccessible andNotHidden hidden
    }

    override val closeFloatPlayerButton = button {
        imageResource = StateSelector(JasperImageResource.CLOSE_FLOAT_BUTTON).just()
        accessibilityLabel = i18n[ACCESSIBILITY_CLOSE_BUTTON].just()
        action = ViewModelAction {
            overlayActions.closeFloatPlayer()
        }.just()
        hidden = requiresLinearPlayback
        accessibilityElement = shouldBeAccessible andNotHidden hidden
    }

    override val episodesButton = panelButton {
        this.currentlyOpenedPanel = currentlyOpenedPanel
        action = ViewModelAction {
            onOverlayInteraction()
            overlayActions.openPanel(JasperPanel.PROGRAM_EPISODES)
        }.just()
        accessibilityLabel = i18n[ACCESSIBILITY_EPISODES_BUTTON].just()
        accessibilityElement = shouldBeAccessible andNotHidden hidden
        // Episodes hide when playback is linear, when the content is not episodic, or while zoom
        // is active.
        hidden = requiresLinearPlayback.safeCombine(isEpisodic, isZoomActivated).map { (requiresLinearPlayback, isEpisodic, isZoomActivated) ->
            requiresLinearPlayback || !isEpisodic || isZoomActivated
        }
    }

    override val episodesButtonTooltip = label {
        text = i18n[EPISODES_TOOLTIP].just()
    }

    override val loadingIndicator = MutableViewModel().apply {
        // The spinner shows while buffering, before any state (NONE), while paused, or while trick
        // play is active. Every other state hides it.
        hidden = sharedPlayerState.combine(player.trickPlay).map { (playerState, trickPlay) ->
            playerState != JasperPlayerState.BUFFERING &&
                    playerState != JasperPlayerState.NONE &&
                    playerState != JasperPlayerState.PAUSED &&
                    !trickPlay.isActive
        }
        accessibilityElement = shouldBeAccessible andNotHidden hidden
    }

    internal val _closedCaptionsButton = button {
        selected = player.closedCaptionsActive
        accessibilityLabel = selected.map { selected ->
            if (selected) i18n[ACCESSIBILITY_CLOSED_CAPTIONS_BUTTON_ACTIVE] else i18n[ACCESSIBILITY_CLOSED_CAPTIONS_BUTTON]
        }
        imageResource = player.closedCaptionsActive.map { active ->
            StateSelector(JasperImageResource.CLOSED_CAPTION_BUTTON_ACTIVE.takeIf { active } ?: JasperImageResource.CLOSED_CAPTION_BUTTON)
        }
        action = ViewModelAction {
            // The preference is saved before toggling, matching the described-video button.
            userSettingsUseCase.saveClosedCaptionsToggle()
            player.toggleClosedCaptions()
        }.just()
        // With closed-caption styling enabled, scrubbing and floating no longer affect visibility.
        // Casting on web hides the button, and otherwise it shows only when there are multiple
        // languages. Without styling, it hides while scrubbing on mobile or while floating.
        hidden = (if (playerConfiguration?.closedCaptions.isEnabled) hideControlsWhileScrubbing.safeCombine(
            isCastingOnWeb,
            hasMultipleLanguages,
            player.isFloating
        ).switchMap { (hideControlsWhileScrubbing, isCastingOnWeb, hasMultipleLanguages, isFloating) ->
            when {
                isClosedCaptionsStylingEnabled && isCastingOnWeb -> true
                isClosedCaptionsStylingEnabled -> !hasMultipleLanguages
                hideControlsWhileScrubbing || isFloating -> true
                else -> false
            }.just()
        }
        else {
            true.just()
        })
            .observeOn(UIThreadDispatchQueue())
        accessibilityElement = shouldBeAccessible andNotHidden hidden
    }
    override val closedCaptionsButton = _closedCaptionsButton

    override val nextContentButton = button {
        // Up-next counts only once its data has loaded, and only if it needs no authentication or
        // the user is authenticated. Loading and error states hide the button.
        val hasValidUpNext = upNextMetadata.safeCombine(isAuthenticated)
            .map { (upNext, isAuthenticated) -> upNext is DataState.Data && (!upNext.value.isAuthRequired || isAuthenticated) }
            .distinctUntilChanged()
        imageResource = StateSelector(JasperImageResource.NEXT_CONTENT_BUTTON, JasperImageResource.NEXT_CONTENT_BUTTON_HIGHLIGHTED).just()
        hidden = hasValidUpNext.safeCombine(
            sharedPlayerState
        ).map { (hasValidUpNext, playerState) -> !hasValidUpNext || playerState == JasperPlayerState.ERROR }
        accessibilityElement = shouldBeAccessible andNotHidden hidden
        action = ViewModelAction {
            onPlayerInteraction()

            // This reads only the first up-next value available at tap time. filterValue skips
            // loading and error states, so the switch waits for data.
            upNextMetadata.filterValue().first().subscribe(CancellableManager()) { upNext ->
                updateCurrentPlaybackRequestWithContentId(upNext.targetContentId, JasperPlaybackSessionContext(JasperPlaybackSessionContextComingFrom.WATCH_NEXT))
            }
        }.just()
    }

    override val watchAgainButton = WatchAgainButtonViewModel().apply {
        accessibilityLabel = i18n[ACCESSIBILITY_END_SCREEN_WATCH_AGAIN_BUTTON].just()
        imageResource = StateSelector(JasperImageResource.WATCH_AGAIN_BUTTON, JasperImageResource.WATCH_AGAIN_BUTTON_HIGHLIGHTED).just()
        tintColor = StateSelector(JasperColors.white, JasperColors.whiteHighlighted).just()
        action = ViewModelAction {
            player.updateCurrentPlaybackRequestWithLastContentId(JasperPlaybackSessionContext(JasperPlaybackSessionContextComingFrom.WATCH_AGAIN))
        }.just()
        // An error always shows watch-again. At the end of playback it shows only when the
        // watch-next strip is visible and the up-next overlay is hidden. Any other state hides it.
        hidden = sharedPlayerState.safeCombine(
            isWatchNextStripHidden,
            isUpNextOverlayHidden
        ).map { (state, isWatchNextStripHidden, isUpNextOverlayHidden) ->
            when {
                state == JasperPlayerState.ERROR -> false
                state == JasperPlayerState.ENDED -> !isWatchNextStripHidden && isUpNextOverlayHidden
                else -> true
            }
        }
        accessibilityElement = shouldBeAccessible andNotHidden hidden
    }

    override val volumeControl = JasperVolumeControlViewModelImpl(
        isMuted = player.isMuted,
        isWebOnMobile = player.platformInformation.isWebOnMobile,
        currentVolumeLevel = player.volume,
        onMuteToggle = player::setMuted,
        onVolumeChange = player::setVolume,
        onUserInteraction = ::onUserInteraction,
        i18n = i18n,
    )

    override val playPauseButtonTooltip = label {
        // Linear playback always shows the play tooltip, even while playing, because it offers no
        // pause.
        text = sharedPlayerState.safeCombine(requiresLinearPlayback).map { (playerState, isLinearPlayback) ->
            when {
                isLinearPlayback -> i18n[PLAY_TOOLTIP]
                playerState == JasperPlayerState.PLAYING -> i18n[PAUSE_TOOLTIP]
                else -> i18n[PLAY_TOOLTIP]
            }
        }
    }

    override val skipForwardButtonTooltip = label {
        text = i18n[SKIP_FORWARD_TOOLTIP].just()
    }
    override val skipBackwardButtonTooltip = label {
        text = i18n[SKIP_BACKWARD_TOOLTIP].just()
    }
    override val describedVideoButtonTooltip = label {
        text = i18n[DESCRIBED_VIDEO_TOOLTIP].just()
    }
    override val infoButtonTooltip = label {
        text = i18n[INFO_TOOLTIP].just()
    }
    override val fullScreenButtonTooltip = label {
        text = player.isFullscreen.map {
            if (it) i18n[EXIT_FULL_SCREEN_TOOLTIP] else i18n[FULL_SCREEN_TOOLTIP]
        }
    }
    override val closedCaptionsButtonTooltip = label {
        text = i18n[CLOSED_CAPTIONS_TOOLTIP].just()
    }
    override val watchAgainButtonTooltip = label {
        text = i18n[WATCH_AGAIN_TOOLTIP].just()
    }
    override val nextContentButtonTooltip = label {
        text = i18n[NEXT_VIDEO_TOOLTIP].just()
    }
    override val languageButtonTooltip = label {
        text = i18n[SETTINGS_TOOLTIP].just()
    }
    override val castButtonTooltip = label {
        text = i18n[ACCESSIBILITY_CAST_TOOLTIP].just()
    }
    override val pictureInPictureButton: ButtonViewModel = button {
        val pictureInPictureState = player.pictureInPictureState.shared()
        accessibilityElement = shouldBeAccessible andNotHidden hidden
        accessibilityLabel = pictureInPictureState.map { pictureInPictureState ->
            if (pictureInPictureState == JasperPictureInPictureState.ACTIVE) {
                i18n[ACCESSIBILITY_PIP_BUTTON_ACTIVE]
            } else {
                i18n[ACCESSIBILITY_PIP_BUTTON]
            }
        }
        action = ViewModelAction {
            player.requestPictureInPictureMode()
        }.just()
        imageResource = pictureInPictureState.map { pictureInPictureState ->
            if (pictureInPictureState == JasperPictureInPictureState.ACTIVE) {
                StateSelector(JasperImageResource.PIP_BUTTON_ACTIVE)
            } else {
                StateSelector(JasperImageResource.PIP_BUTTON)
            }
        }
        hidden = shouldBeAccessible.safeCombine(hideControlsWhileScrubbing, player.isLoading).map { (shouldBeAccessible, hideControlsWhileScrubbing, isLoading) ->
            !shouldBeAccessible || hideControlsWhileScrubbing || isLoading != true
        }.observeOn(UIThreadDispatchQueue())
    }
    override val pictureInPictureButtonTooltip = label {
        text = i18n[PICTURE_IN_PICTURE_TOOLTIP].just()
    }
    override val settingsButton = panelButton {
        val isFullscreen = isFullscreen.shared()

        accessibilityLabel = isFullscreen.map { isFullscreen ->
            if (isFullscreen) {
                i18n[ACCESSIBILITY_SETTINGS_BUTTON_ACTIVE]
            } else {
                i18n[ACCESSIBILITY_SETTINGS_BUTTON]
            }
        }

        accessibilityElement = shouldBeAccessible.safeCombine(hidden).map { (shouldBeAccessible, isHidden) ->
            !isHidden && shouldBeAccessible
        }
        action = ViewModelAction {
            onOverlayInteraction()
            overlayActions.openPanel(JasperPanel.SETTINGS)
        }.just()

        // When every audio track is described video there is nothing to pick, so the button is
        // hidden. A null loading flag counts as not loading.
        hidden = hasOnlyDescribedVideoAudioTracks.safeCombine(isSettingsMenuEmpty, player.isLoading).map { (hasOnlyDescribedVideoAudioTracks, isSettingsMenuEmpty, isLoading) ->
            hasOnlyDescribedVideoAudioTracks || isSettingsMenuEmpty || isLoading == true
        }.observeOn(UIThreadDispatchQueue())
        this.currentlyOpenedPanel = currentlyOpenedPanel
    }
    override val settingsButtonTooltip = label {
        text = i18n[SETTINGS_TOOLTIP].just()
    }
    internal val _shareButton = button {
        accessibilityElement = shouldBeAccessible andNotHidden hidden
        accessibilityLabel = i18n[ACCESSIBILITY_SHARE_BUTTON].just()
        val isMobile = player.platformInformation.platform.isMobile
        action = ViewModelAction {
            onOverlayInteraction()

            // Mobile uses the platform share sheet. Other platforms open the share panel instead.
            if (isMobile) {
                player.shareContent()
            } else {
                overlayActions.openPanel(JasperPanel.SHARE)
            }
        }.just()
        imageResource = StateSelector(JasperImageResource.SHARE_BUTTON).just()
    }
    override val shareButton = _shareButton

    override val shareButtonTooltip = label {
        text = i18n[SHARE_TOOLTIP].just()
    }
    override val displayModeButton = button {
        // Zoom reads as selected only in fullscreen. The isZoomActivated value itself is kept, so
        // it reapplies when fullscreen returns.
        selected = isZoomActivated.safeCombine(this@JasperPlayerOverlayViewModelImpl.isFullscreen).map { (isZoomActivated, isFullscreen) ->
            when {
                !isFullscreen -> false
                else -> isZoomActivated
            }
        }
        accessibilityLabel = selected.map { isFill ->
            if (isFill) i18n[ACCESSIBILITY_FILL_ZOOM_BUTTON_ACTIVE] else i18n[ACCESSIBILITY_FILL_ZOOM_BUTTON]
        }
        hidden = (if (playerConfiguration.isZoomEnabled) {
            hideControlsWhileScrubbing.switchMap { hideControlsWhileScrubbing ->
                if (hideControlsWhileScrubbing) {
                    true.just()
                } else {
                    deviceScreenCanZoom
                }
            }
        } else {
            true.just()
        })
            .observeOn(UIThreadDispatchQueue())
        accessibilityElement = shouldBeAccessible andNotHidden hidden
        imageResource = selected.map { isFill ->
            if (isFill) StateSelector(JasperImageResource.COVER_ZOOM_BUTTON) else StateSelector(JasperImageResource.FILL_ZOOM_BUTTON)
        }
        action = ViewModelAction {
            // This reads the subject's current value synchronously, so two quick taps toggle twice
            // rather than once.
            val updated = !isZoomActivated.value
            isZoomActivated.onNext(updated)
        }.just()
    }

    override val backButton = button {
        imageResource = StateSelector(JasperImageResource.BACK_BUTTON).just()
        accessibilityLabel = i18n[ACCESSIBILITY_BACK_BUTTON].just()
        action = ViewModelAction {
            overlayActions.back()
        }.just()
        hidden = requiresLinearPlayback
        accessibilityElement = shouldBeAccessible andNotHidden hidden
    }

    // The control order is fixed: skip forward, skip backward, then play or pause. Pause carries
    // whether the stream is non-linear. Duplicate input tuples are dropped before the list is
    // built, so an unchanged state does not re-emit a new list.
    override val remoteControls: Publisher<List<JasperPlayerControl>> = sharedPlayerState.safeCombine(
        skipForwardButtonHidden, skipBackwardButtonHidden, requiresLinearPlayback
    )
        .distinctUntilChanged()
        .map { (playerState, isSkipForwardButtonHidden, isSkipBackwardButtonHidden, isLinearPlayback) ->
            val controls = mutableListOf<JasperPlayerControl>()
            if (!isSkipForwardButtonHidden) {
                controls.add(JasperPlayerControl.SkipForward)
            }

            if (!isSkipBackwardButtonHidden) {
                controls.add(JasperPlayerControl.SkipBackward)
            }

            val isPlaying = playerState == JasperPlayerState.PLAYING
            if (isPlaying) {
                controls.add(JasperPlayerControl.Pause(!isLinearPlayback))
            } else {
                controls.add(JasperPlayerControl.Play)
            }

            controls
        }

    override val isCustomBrandZoneVisible = playerConfiguration.isCustomBrandOverlayZoneEnabled.just()

    override val languageButton = panelButton {
        this.currentlyOpenedPanel = currentlyOpenedPanel
        action = ViewModelAction {
            onOverlayInteraction()
            overlayActions.openPanel(JasperPanel.AUDIO_TEXT_TRACK_SETTINGS)
        }.just()
        imageResource = StateSelector(JasperImageResource.LANGUAGE_BUTTON).just()
        accessibilityLabel = i18n[SETTINGS_PANEL_ACCESSIBILITY_SETTINGS_HEADER_TITLE].just()

        // With closed-caption styling enabled, the button needs multiple languages to show.
        // Otherwise it hides as soon as either the audio or the text track list is empty.
        hidden = if (isClosedCaptionsStylingEnabled) {
            hasMultipleLanguages.reverse()
        } else {
            audioTracks.combine(textTracks).map { (audioTracks, textTracks) -> audioTracks.isEmpty() || textTracks.isEmpty() }
        }

        accessibilityElement = shouldBeAccessible andNotHidden hidden
    }

    // The completion runs only on web. On other platforms takeIf yields null and the completion is
    // dropped, so callers must not rely on it there.
    internal fun seekTo(timestampInMilliseconds: Long, completion: (() -> Unit)? = null) {
        player.seekTo(timestampInMilliseconds) {
            completion.takeIf { player.platformInformation.platform.isWeb() }?.invoke()
        }
    }

    internal fun onScrub(isScrubbing: Boolean, timestamp: Duration) {
        player.onUserInteraction(
            when (isScrubbing) {
                true -> UserInteractionFactory.startScrubbing(timestamp)
                false -> UserInteractionFactory.endScrubbing(timestamp)
            }
        )
    }

    // A true first argument gives STOP on linear playback and PAUSE otherwise. A false one gives
    // PLAY.
    internal fun specifyUserInteraction(isCurrentlyPaused: Boolean, isLinearPlayback: Boolean) = when (isCurrentlyPaused) {
        true -> when (isLinearPlayback) {
            true -> JasperUserInteractionType.STOP
            false -> JasperUserInteractionType.PAUSE
        }
        else -> JasperUserInteractionType.PLAY
    }

    // The overlay callback runs before the interaction is forwarded to the player.
    internal fun onUserInteraction(userInteraction: JasperUserInteraction) {
        onPlayerInteraction()
        player.onUserInteraction(userInteraction)
    }

    // An element is accessible only while it is visible and accessibility is requested. Repeated
    // values are dropped.
    internal infix fun Publisher<Boolean>.andNotHidden(hidden: Publisher<Boolean>): Publisher<Boolean> =
        this.safeCombine(hidden).map { (shouldBeAccessible, isHidden) ->
            !isHidden && shouldBeAccessible
        }
            .distinctUntilChanged()

    // The same rule for the configurators, which call it from outside the class.
    @JvmName("andNotHiddenOf")
    internal fun andNotHidden(shouldBeAccessible: Publisher<Boolean>, hidden: Publisher<Boolean>): Publisher<Boolean> =
        shouldBeAccessible andNotHidden hidden

    // This delegates to the seek bar, which is tied to the player's cancellable manager.
    fun startMonitoringUserScrubbingForSeekOnScrub(playerCancellableManager: CancellableManager) {
        seekBar.startMonitoringUserScrubbingForSeekOnScrub(playerCancellableManager)
    }
}
