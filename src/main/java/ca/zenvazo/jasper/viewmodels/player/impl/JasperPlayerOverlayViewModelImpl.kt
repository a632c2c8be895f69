/*
 * Builds the player overlay's view models by combining reactive publishers from the player,
 * content metadata, brand configuration, cast state and the caller's flags into each control's
 * image, visibility, accessibility and action. A few derived streams, such as the shared player
 * state, requiresLinearPlayback, hideControlsWhileScrubbing and areSkipButtonsHidden, feed many
 * controls at once, so changing one changes several buttons. Properties initialize top to bottom,
 * so the seek bar must exist before anything that reads its scrubbing state. Button actions mostly
 * reach the player through onUserInteraction, which notifies the caller first. Scrub reporting
 * starts only when startMonitoringUserScrubbingForSeekOnScrub is called.
 */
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
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.JasperPlaybackSessionContext
import ca.zenvazo.jasper.player.JasperPlaybackSessionContextComingFrom
import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.player.models.JasperContentMetadata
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

import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.datasources.extensions.filterValue
import com.mirego.trikot.foundation.concurrent.dispatchQueue.UIThreadDispatchQueue
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.BehaviorSubject
import com.mirego.trikot.streams.reactive.Publishers
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.first
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.observeOn
import com.mirego.trikot.streams.reactive.reverse
import com.mirego.trikot.streams.reactive.shared
import com.mirego.trikot.streams.reactive.startWith
import com.mirego.trikot.streams.reactive.subscribe
import com.mirego.trikot.streams.reactive.switchMap
import com.mirego.trikot.streams.reactive.withPreviousValue
import com.mirego.trikot.streams.reactive.promise.Promise
import com.mirego.trikot.streams.reactive.processors.combine
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.viewmodels.ButtonViewModel
import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.ViewModelAccessibilityHint
import com.mirego.trikot.viewmodels.mutable.MutableViewModel
import com.mirego.trikot.viewmodels.properties.StateSelector
import com.mirego.trikot.viewmodels.properties.ViewModelAction

import kotlin.time.Duration

import org.reactivestreams.Publisher

/**
 * Takes most inputs as publishers and callbacks owned by the caller. Several controls receive this
 * instance through configurators while it is still being built, so any member they read during
 * that call must be declared above the line that creates them.
 */
open class JasperPlayerOverlayViewModelImpl(i18n: I18N,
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
    // Extensions such as isSeekbarEnabled and isZoomEnabled are called on this nullable value
    // without a safe call, so they take a nullable receiver and decide themselves what a missing
    // configuration means.
    internal val playerConfiguration: JasperBrandPlayerConfiguration? = player.brandConfiguration.playerConfiguration
    // Many controls below combine the player state, so it is shared rather than resubscribed for
    // each of them.
    private val sharedPlayerState = player.playerState.shared()
    internal val audioTracks = player.playerTracks.audioTracks()
    internal val textTracks = player.playerTracks.textTracks()
    // Starts as false so that combinations depending on it have a value before the track list is
    // known.
    internal val hasMultipleLanguages = player.playerTracks.hasMultipleLanguages().startWith(false)
    // filterValue passes on only loaded metadata, so loading and error states never produce an
    // isLive value.
    internal val isLive = contentMetadata.filterValue().map { it.isLive }
    internal val isFullscreen = player.isFullscreen.shared()
    private val metadataDuration = contentMetadata
        .filterValue()
        .map(MetadataDurationMapper)
    internal val isEpisodic = contentMetadata.filterValue().map(IsEpisodicMapper)
    // The player's duration wins unless it is missing or zero, as before the media loads; then the
    // metadata duration is used.
    internal val mediaDuration = player.mediaDuration.safeCombine(metadataDuration).map(MediaDurationSelector)
    // Starts false and is read by the display mode button's selected state.
    internal val isZoomActivated: BehaviorSubject<Boolean> = Publishers.behaviorSubject(false)
    internal val deviceScreenCanZoom = deviceScreenSizeUseCase.deviceScreenCanZoom
    internal val isAirplayStreaming = player.isAirplayStreaming
    // Outside the web platform this is a constant false, whatever the player's own casting flag
    // says.
    internal val isCastingOnWeb = if (player.platformInformation.platform.isWeb()) player.isCasting else false.just()

    // Linear means the content is live and the live buffer is off, so the user can't pause or
    // seek. Live with a buffer gives false, and on-demand content gives false. It starts as true,
    // so until metadata and the buffer flag arrive the overlay behaves as linear: the seek bar and
    // skip buttons stay hidden, and the play control shows stop.
    override val requiresLinearPlayback = isLive.safeCombine(isLiveBufferEnabled)
        .map { (isLive, isLiveBufferEnabled) ->
            isLive && !isLiveBufferEnabled
        }
        .startWith(true)
        .distinctUntilChanged()

    // Seeks go back through SeekBarSeekFunction with this instance. The panel publisher is mapped
    // only to widen its type to nullable, as the seek bar expects.
    override val seekBar = JasperSeekBarViewModelImpl(
        i18n = i18n,
        currentTimestamp = player.currentTimestamp,
        totalDuration = mediaDuration,
        adBreaks = player.adBreaks,
        shouldBeAccessible = shouldBeAccessible,
        isLive = isLive,
        isCasting = player.isCasting,
        bufferPercent = player.bufferPercent,
        seekTo = SeekBarSeekFunction(this),
        trickPlay = player.trickPlay,
        platformInformation = player.platformInformation,
        currentlyOpenedPanel = currentlyOpenedPanel.map<JasperPanel, JasperPanel?> { it },
        trickPlayConfiguration = playerConfiguration?.trickPlay
    ).apply {
        // Hidden when the configuration disables the seek bar, when playback is linear, or when
        // the player is floating.
        hidden = requiresLinearPlayback.safeCombine(player.isFloating).map { (isLinearPlayback, isFloating) -> !playerConfiguration.isSeekbarEnabled || isLinearPlayback || isFloating }
    }

    // Only iOS and Android hide controls while the user scrubs. On other platforms this is always
    // false. It reads seekBar, so it must stay below the seek bar's declaration.
    internal val hideControlsWhileScrubbing = when (player.platformInformation.platform) {
        JasperPlatform.IOS, JasperPlatform.ANDROID -> seekBar.isUserScrubbing
        else -> false.just()
    }
        .distinctUntilChanged()
        .shared()

    // all() returns true for an empty list, so the isNotEmpty check keeps an empty track list from
    // counting as described-video only.
    private val hasOnlyDescribedVideoAudioTracks = player.playerTracks
        .audioTracks()
        .map { audioTracks ->
            audioTracks.all { it.isDescribedVideo } && audioTracks.isNotEmpty()
        }

    override val playPauseButton = button {
        // True only while the state is PLAYING; buffering, paused or ended all show the non-pause
        // image. It starts false so the button has an image before the first state arrives.
        val displayPause = sharedPlayerState.map { JasperPlayerState.PLAYING == it }.distinctUntilChanged().startWith(false).shared()

        // Playing wins over linear. For example, a paused live stream without a buffer shows the
        // stop image, while the same stream playing shows pause.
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
        // latest state.
        action = sharedPlayerState.safeCombine(displayPause, requiresLinearPlayback).map(PlayPauseButtonActionMapper(this@JasperPlayerOverlayViewModelImpl))

        // Hidden only while the player is buffering and the user is scrubbing. In any other state
        // it stays visible, even during a scrub. Updates are delivered on the UI thread.
        hidden = seekBar.isUserScrubbing.safeCombine(player.playerState.distinctUntilChanged()).map { (isUserScrubbing, playerState) ->
            when (playerState) {
                JasperPlayerState.BUFFERING -> isUserScrubbing
                else -> false
            }
        }
            .observeOn(UIThreadDispatchQueue())

        // Exposed to accessibility only when accessibility is on and the button is visible.
        accessibilityElement = shouldBeAccessible andNotHidden hidden
    }

    override val liveIndicator = JasperLiveIndicatorViewModelImpl(
        platform = player.platformInformation.platform,
        isOnLiveEdge = isOnLiveEdge,
    ).apply {
        accessibilityLabel = i18n[ACCESSIBILITY_LIVE_INDICATOR].just()
        text = i18n[LIVE_INDICATOR_TITLE].just()
        // While scrubbing hides controls, the indicator is hidden. Otherwise it shows only for
        // live content.
        hidden = hideControlsWhileScrubbing.switchMap { isUserScrubbing ->
            when {
                isUserScrubbing -> true.just()
                else -> isLive.reverse()
            }
        }
        // Reachable by accessibility only when it is visible and the playhead is on the live edge.
        accessibilityElement = shouldBeAccessible.safeCombine(isOnLiveEdge, this.hidden).map { (isAccessible, isOnLiveEdge, isHidden) ->
            isAccessible && (isOnLiveEdge && !isHidden)
        }
            .distinctUntilChanged()
        // Jumps to live on the platform player, then reports SEEK_TO_LIVE through
        // onUserInteraction, which also fires the caller's interaction callback.
        action = ViewModelAction {
            player.platformPlayer.resumeToLive()

            onUserInteraction(JasperUserInteractionType.SEEK_TO_LIVE.toUserInteraction())
        }.just()
    }

    override val infoButton = panelButton(
        "infoButton",
        InfoButtonPanelConfig(i18n, currentlyOpenedPanel, this, shouldBeAccessible, onOverlayInteraction)
    )

    override val contentTitle: LabelViewModel = label(ContentTitleLabelConfig(contentMetadata, this, shouldBeAccessible, i18n))

    override val contentMainTitle: LabelViewModel = label(MainTitleLabelConfigurer(contentMetadata, this, shouldBeAccessible))

    override val contentSeriesSubtitle: LabelViewModel = label(ContentSeriesSubtitleLabelConfig(contentMetadata, this, shouldBeAccessible, i18n))

    override val fullscreenButton = button(FullscreenButtonConfigurator(i18n, this, shouldBeAccessible))

    // An ended stream always hides both skip buttons. On web, only linear playback hides them and
    // scrubbing is ignored. On other platforms, either linear playback or scrubbing hides them. It
    // starts hidden until the inputs arrive.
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

    // A configuration that disables forward seeking hides the button permanently, whatever the
    // playback state.
    private val skipForwardButtonHidden = when {
        !playerConfiguration.isSeekForwardEnabled -> true.just()
        else -> areSkipButtonsHidden
    }

    internal val _skipForwardButton = button {
        // On web the small icon is used for the small player view and the large icon otherwise,
        // with no highlighted state. Other platforms use one icon with a highlighted variant.
        imageResource = if (player.platformInformation.platform.isWeb()) {
            player.isSmallPlayerView.map { smallPlayerView ->
                StateSelector(JasperImageResource.SKIP_FORWARD_BUTTON.takeIf { smallPlayerView } ?: JasperImageResource.SKIP_FORWARD_LARGE_BUTTON)
            }
        } else {
            StateSelector(JasperImageResource.SKIP_FORWARD_BUTTON, JasperImageResource.SKIP_FORWARD_BUTTON_HIGHLIGHTED).just()
        }
        action = ViewModelAction(SkipForwardClickHandler(this@JasperPlayerOverlayViewModelImpl)).just()
        hidden = skipForwardButtonHidden
        accessibilityLabel = i18n[ACCESSIBILITY_SKIP_FORWARD_BUTTON].just()
        accessibilityElement = shouldBeAccessible andNotHidden hidden
    }
    override val skipForwardButton = _skipForwardButton

    // Same rule as the forward button: disabled backward seeking hides it for good, otherwise it
    // follows areSkipButtonsHidden.
    private val skipBackwardButtonHidden = if (playerConfiguration.isSeekBackwardEnabled) areSkipButtonsHidden else true.just()

    internal val _skipBackwardButton = button {
        imageResource = if (player.platformInformation.platform.isWeb()) {
            player.isSmallPlayerView.map { smallPlayerView ->
                StateSelector(JasperImageResource.SKIP_BACKWARD_BUTTON.takeIf { smallPlayerView } ?: JasperImageResource.SKIP_BACKWARD_LARGE_BUTTON)
            }
        } else {
            StateSelector(JasperImageResource.SKIP_BACKWARD_BUTTON, JasperImageResource.SKIP_BACKWARD_BUTTON_HIGHLIGHTED).just()
        }
        action = ViewModelAction(SkipBackwardClickHandler(this@JasperPlayerOverlayViewModelImpl)).just()
        hidden = skipBackwardButtonHidden
        accessibilityLabel = i18n[ACCESSIBILITY_SKIP_BACKWARD_BUTTON].just()
        accessibilityElement = shouldBeAccessible andNotHidden hidden
    }
    override val skipBackwardButton = _skipBackwardButton

    internal val _describedVideoButton = button {
        imageResource = StateSelector(JasperImageResource.DESCRIBED_VIDEO_BUTTON, JasperImageResource.DESCRIBED_VIDEO_BUTTON_HIGHLIGHTED).just()
        // Each tap reads the current described video state and audio tracks, saves the new choice
        // and switches the player.
        action = ViewModelAction(DescribedVideoTracksSubscriber(this@JasperPlayerOverlayViewModelImpl, userSettingsUseCase)).just()
        // Shown as selected when described video is active, or when every audio track is described
        // video. With only such tracks the button is also disabled below, so it can't be turned
        // off.
        selected = player.isDescribedVideoActive.safeCombine(
            hasOnlyDescribedVideoAudioTracks
        ).map { (isDescribedVideoActive, hasOnlyDescribedVideoAudioTracks) ->
            isDescribedVideoActive || hasOnlyDescribedVideoAudioTracks
        }
        accessibilityLabel = player.isDescribedVideoActive.map(DescribedVideoLabel(i18n))
        // Needs both the described video flag and the playback endpoint; otherwise it is always
        // hidden. With caption styling on, only the language count matters: one language hides it,
        // even while scrubbing or floating. With styling off, scrubbing or floating hides it. For
        // example, styling off and a floating player gives hidden.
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

    // True only for this player: the cast session must be connected or connecting and its active
    // player id must equal this player's id. This is separate from player.isCasting, which the
    // seek bar receives.
    internal val isCasting = castRemoteUseCase.castConnectionState.safeCombine(castRemoteUseCase.activePlayerId).map { (connectionState, activePlayerId) ->
        listOf(JasperCastState.CONNECTED, JasperCastState.CONNECTING).contains(connectionState) && activePlayerId.value == player.playerId
    }

    override val castButton = button(CastButtonConfigurer(i18n, this, castRemoteUseCase, shouldBeAccessible))

    override val airplayButton = button(AirplayButtonConfigurator(i18n, this, shouldBeAccessible))

    override val airplayMessage = label {
        // Shows the AirPlay connected text while an external display is present, and an empty
        // string otherwise.
        text = player.airplayExternalDisplay.map { externalDisplay ->
            externalDisplay?.let {
                i18n[JasperKWordTranslation.AIRPLAY_CONNECTED]
            }.orEmpty()
        }
        // Visible only while AirPlay is streaming.
        hidden = isAirplayStreaming.reverse()
        accessibilityElement = shouldBeAccessible andNotHidden hidden
    }

    override val closeFloatPlayerButton = button(CloseFloatPlayerButtonConfigurer(i18n, this, shouldBeAccessible))

    override val episodesButton = panelButton(
        "episodesButton",
        EpisodesButtonConfigurator(i18n, currentlyOpenedPanel, this, shouldBeAccessible, onOverlayInteraction)
    )

    override val episodesButtonTooltip = label(EpisodesButtonTooltipConfigurator(i18n))

    override val loadingIndicator = MutableViewModel().apply {
        // The spinner shows while buffering, unless the buffering comes from a seek on scrub.
        hidden = sharedPlayerState.combine(player.trickPlay).map(LoadingIndicatorPairFilter)
        accessibilityElement = shouldBeAccessible andNotHidden hidden
    }

    internal val _closedCaptionsButton = button {
        // Selection mirrors the player's caption state, and the label and image are derived from
        // it.
        selected = player.closedCaptionsActive
        accessibilityLabel = selected.map(ClosedCaptionsButtonLabel(i18n))
        imageResource = player.closedCaptionsActive.map(ClosedCaptionsButtonImage)
        // Each tap reads the current captions state and text tracks, saves the new choice and
        // switches the player.
        action = ViewModelAction(ClosedCaptionsTracksSubscriber(this@JasperPlayerOverlayViewModelImpl, userSettingsUseCase)).just()
        // A configuration without closed captions hides it always. With caption styling on,
        // casting on web hides it, and otherwise it shows only when there are several languages;
        // scrubbing and floating are then ignored. With styling off, scrubbing or floating hides
        // it. Updates arrive on the UI thread.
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
        // Valid only when the up-next metadata has loaded and either needs no sign-in or the user
        // is signed in. Loading and error states count as invalid.
        val hasValidUpNext = upNextMetadata.safeCombine(isAuthenticated)
            .map { (upNext, isAuthenticated) -> upNext is DataState.Data && (!upNext.value.requiresAuthentication || isAuthenticated) }
            .distinctUntilChanged()
        imageResource = StateSelector(JasperImageResource.NEXT_CONTENT_BUTTON, JasperImageResource.NEXT_CONTENT_BUTTON_HIGHLIGHTED).just()
        // Hidden when there is no valid up-next item or the player is in the ERROR state.
        hidden = hasValidUpNext.safeCombine(
            sharedPlayerState
        ).map { (hasValidUpNext, playerState) -> !hasValidUpNext || playerState == JasperPlayerState.ERROR }
        accessibilityElement = shouldBeAccessible andNotHidden hidden
        action = ViewModelAction(UpNextPromiseLauncher(this@JasperPlayerOverlayViewModelImpl)).just()
    }

    override val watchAgainButton = WatchAgainButtonViewModel().apply {
        accessibilityLabel = i18n[ACCESSIBILITY_END_SCREEN_WATCH_AGAIN_BUTTON].just()
        imageResource = StateSelector(JasperImageResource.WATCH_AGAIN_BUTTON, JasperImageResource.WATCH_AGAIN_BUTTON_HIGHLIGHTED).just()
        tintColor = StateSelector(JasperColors.white, JasperColors.whiteHighlighted).just()
        action = ViewModelAction {
            // Replays the last content through the player, tagged as coming from watch again.
            player.updateCurrentPlaybackRequestWithLastContentId(JasperPlaybackSessionContext(JasperPlaybackSessionContextComingFrom.WATCH_AGAIN))
        }.just()
        // An error always shows the button. An ended stream shows it only when the watch-next
        // strip is visible and the up-next overlay is hidden; for example, ended with the overlay
        // showing keeps it hidden. Any other state hides it.
        hidden = sharedPlayerState.safeCombine(
            isWatchNextStripHidden,
            isUpNextOverlayHidden
        ).map { (state, isWatchNextStripHidden, isUpNextOverlayHidden) ->
            when {
                state == JasperPlayerState.ERROR -> false
                state == JasperPlayerState.ENDED -> isWatchNextStripHidden || !isUpNextOverlayHidden
                else -> true
            }
        }
        accessibilityElement = shouldBeAccessible andNotHidden hidden
    }

    // Volume and mute changes go straight to the player's setters; the caller's interaction
    // callback and telemetry publisher are passed along to the volume control.
    override val volumeControl = JasperVolumeControlViewModelImpl(
        isMuted = player.isMuted,
        volume = player.volume,
        isWebOnMobile = player.platformInformation.isWebOnMobile,
        setVolume = player::setVolume,
        setMute = player::setMute,
        onPlayerInteraction = onPlayerInteraction,
        telemetryPlayerControlEventPublisher = player.telemetryPlayerControlEventPublisher,
        i18N = i18n,
    )

    override val playPauseButtonTooltip = label(PlayPauseTooltipConfigurer(player, i18n))

    override val skipForwardButtonTooltip = label(SkipForwardTooltipConfig(i18n))
    override val skipBackwardButtonTooltip = label(SkipBackwardTooltipConfig(i18n))
    override val describedVideoButtonTooltip = label(DescribedVideoButtonTooltipLabelConfig(i18n))
    override val infoButtonTooltip = label(InfoButtonTooltipConfig(i18n))
    override val fullScreenButtonTooltip = label(FullScreenTooltipConfigurer(player, i18n))
    override val closedCaptionsButtonTooltip = label(ClosedCaptionsTooltipConfigurer(i18n))
    override val watchAgainButtonTooltip = label(WatchAgainTooltipConfig(i18n))
    override val nextContentButtonTooltip = label(NextContentButtonTooltipLabel(i18n))
    override val languageButtonTooltip = label(LanguageButtonTooltipConfig(i18n))
    override val castButtonTooltip = label(CastButtonTooltipConfigurer(i18n))
    override val pictureInPictureButton: ButtonViewModel = button(PictureInPictureButtonConfigurator(i18n, this, shouldBeAccessible))
    override val pictureInPictureButtonTooltip = label(PictureInPictureTooltipLabel(i18n))
    override val settingsButton = panelButton(
        "settingsButton",
        SettingsButtonConfig(i18n, currentlyOpenedPanel, isSettingsMenuEmpty, this, shouldBeAccessible, onOverlayInteraction)
    )
    override val settingsButtonTooltip = label(SettingsTooltipConfig(i18n))
    internal val _shareButton = button(ShareButtonConfigurator(i18n, this, shouldBeAccessible, currentlyOpenedPanel, onOverlayInteraction))
    override val shareButton = _shareButton

    override val shareButtonTooltip = label(ShareTooltipConfig(i18n))
    override val displayModeButton = button {
        // Selected only in fullscreen with zoom active. Outside fullscreen it reads as unselected
        // even if zoom was left on.
        selected = isZoomActivated.safeCombine(this@JasperPlayerOverlayViewModelImpl.isFullscreen).map { (isZoomActivated, isFullscreen) ->
            when {
                !isFullscreen -> false
                else -> isZoomActivated
            }
        }
        accessibilityLabel = selected.map(DisplayModeButtonTitle(i18n))
        // A configuration without zoom hides it always. Otherwise scrubbing hides it, and when not
        // scrubbing it shows only if the device screen can zoom.
        hidden = (if (playerConfiguration.isZoomEnabled) {
            hideControlsWhileScrubbing.switchMap { hideControlsWhileScrubbing ->
                if (hideControlsWhileScrubbing) {
                    true.just()
                } else {
                    deviceScreenCanZoom.reverse()
                }
            }
        } else {
            true.just()
        })
            .observeOn(UIThreadDispatchQueue())
        accessibilityElement = shouldBeAccessible andNotHidden hidden
        imageResource = selected.map(DisplayModeButtonImage)
        action = ViewModelAction(DisplayModeZoomPromise(this@JasperPlayerOverlayViewModelImpl)).just()
    }

    override val backButton = button(BackButtonConfigurator(i18n, this, shouldBeAccessible))

    // Duplicate input tuples are dropped before the list is built, so an unchanged state does not
    // re-emit a new list. Linear playback shows the stop image on the pause control.
    override val remoteControls: Publisher<List<JasperPlayerControl>> = sharedPlayerState.safeCombine(
        skipForwardButtonHidden, skipBackwardButtonHidden, requiresLinearPlayback
    )
        .distinctUntilChanged()
        .map(RemoteControlsMapper)

    // Fixed for the life of this view model, since it is read once from the configuration.
    override val isCustomBrandZoneVisible = playerConfiguration.isCustomBrandOverlayZoneEnabled.just()

    override val languageButton = panelButton(
        "languageButton",
        LanguageButtonPanelConfig(i18n, currentlyOpenedPanel, this, shouldBeAccessible, onOverlayInteraction, isClosedCaptionsStylingEnabled)
    )

    // The player's completion runs the caller's completion only on web; on every other platform
    // the given completion is never invoked.
    internal fun seekTo(timestampInMilliseconds: Long, completion: (() -> Unit)? = null) {
        player.seekTo(timestampInMilliseconds) {
            completion.takeIf { player.platformInformation.platform.isWeb() }?.invoke()
        }
    }

    // Sends scrub start or end to the player with the given position. It bypasses
    // onUserInteraction, so the caller's interaction callback is not fired.
    internal fun onScrub(isScrubbing: Boolean, timestamp: Duration) {
        player.onUserInteraction(
            when (isScrubbing) {
                true -> UserInteractionFactory.startScrubbing(timestamp)
                false -> UserInteractionFactory.endScrubbing(timestamp)
            }
        )
    }

    // For example, paused with linear playback gives STOP, paused otherwise gives PAUSE, and any
    // playing case gives PLAY.
    internal fun specifyUserInteraction(isCurrentlyPaused: Boolean, isLinearPlayback: Boolean) = when (isCurrentlyPaused) {
        true -> when (isLinearPlayback) {
            true -> JasperUserInteractionType.STOP
            false -> JasperUserInteractionType.PAUSE
        }
        else -> JasperUserInteractionType.PLAY
    }

    // The caller is notified before the player receives the interaction.
    internal fun onUserInteraction(userInteraction: JasperUserInteraction) {
        onPlayerInteraction()
        player.onUserInteraction(userInteraction)
    }

    // True only when shouldBeAccessible is true and hidden is false. Repeated equal results are
    // dropped.
    internal infix fun Publisher<Boolean>.andNotHidden(hidden: Publisher<Boolean>): Publisher<Boolean> =
        this.safeCombine(hidden).map { (shouldBeAccessible, isHidden) ->
            !isHidden && shouldBeAccessible
        }
            .distinctUntilChanged()

    // The same rule for the configurators, which call it from outside the class.
    @JvmName("andNotHiddenOf")
    internal fun andNotHidden(shouldBeAccessible: Publisher<Boolean>, hidden: Publisher<Boolean>): Publisher<Boolean> =
        shouldBeAccessible andNotHidden hidden

    // The seek bar seeks on scrub itself; this reports each scrub start and end, with the playhead
    // at that moment, for as long as the player's cancellable manager lives.
    fun startMonitoringUserScrubbingForSeekOnScrub(playerCancellableManager: CancellableManager) {
        // withPreviousValue pairs each change with the one before. The first emission has no
        // previous value and is skipped, so the initial scrubbing state is never reported. Because
        // equal values are dropped first, each reported pair is a real start or end. The position
        // comes from the next timestamp the player emits.
        seekBar.isUserScrubbing.distinctUntilChanged().withPreviousValue().subscribe(playerCancellableManager) { (wasScrubbing, isScrubbing) ->
            if (wasScrubbing != null) {
                Promise.from(player.currentTimestamp).onSuccess { timestamp -> SeekBarScrubFunction(this)(isScrubbing, timestamp) }
            }
        }
    }
}
