/*
 * Builds the player's control overlay as a set of reactive button and label view models, each
 * derived from player publishers, the brand player configuration and the visibility publishers
 * passed in. Most visibility rules start from hideControlsWhileScrubbing and then add platform,
 * floating, language-count or configuration checks. Several shared publishers
 * (requiresLinearPlayback, areSkipButtonsHidden, hasMultipleLanguages) feed more than one control.
 * Heavier children such as the seek bar and play/pause button come lazily from the overlay
 * factory, while the rest are built eagerly during construction, so any field read inside a
 * builder must be declared above it. Button actions either call the player directly or report to
 * the action delegate and overlay actions before switching panels.
 */
package ca.zenvazo.jasper.viewmodels.player.control.impl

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
import ca.zenvazo.jasper.cast.JasperCastState
import ca.zenvazo.jasper.cast.JasperCastRemoteUseCase
import ca.zenvazo.jasper.cast.usecase.JasperWebCastDependenciesProvider
import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.player.JasperDeviceScreenSizeUseCase
import ca.zenvazo.jasper.player.JasperKorePlayer
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.JasperPlaybackSessionContext
import ca.zenvazo.jasper.player.JasperPlaybackSessionContextComingFrom
import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.player.models.JasperUpNextMetadata
import ca.zenvazo.jasper.player.models.tracks.JasperPlayerTrack
import ca.zenvazo.jasper.player.userinteraction.JasperUserInteraction
import ca.zenvazo.jasper.resource.JasperImageResource
import ca.zenvazo.jasper.viewmodels.button
import ca.zenvazo.jasper.viewmodels.label
import ca.zenvazo.jasper.viewmodels.panelButton
import ca.zenvazo.jasper.viewmodels.player.JasperOverlayActions
import ca.zenvazo.jasper.viewmodels.player.JasperPanel
import ca.zenvazo.jasper.viewmodels.player.WatchAgainButtonViewModel
import ca.zenvazo.jasper.viewmodels.player.buttons.JasperPanelButtonViewModel
import ca.zenvazo.jasper.viewmodels.player.buttons.JasperPanelButtonViewModelImpl
import ca.zenvazo.jasper.viewmodels.player.control.JasperControlOverlayActionDelegate
import ca.zenvazo.jasper.viewmodels.player.control.JasperControlOverlayViewModel
import ca.zenvazo.jasper.viewmodels.player.control.component.JasperLiveIndicatorViewModel
import ca.zenvazo.jasper.viewmodels.player.control.component.JasperPlayPauseButtonViewModel
import ca.zenvazo.jasper.viewmodels.player.control.factory.JasperControlOverlayViewModelFactory
import ca.zenvazo.jasper.viewmodels.player.isAccessibilityElement
import ca.zenvazo.jasper.viewmodels.player.language.audioTracks
import ca.zenvazo.jasper.viewmodels.player.language.hasMultipleLanguages
import ca.zenvazo.jasper.viewmodels.player.language.textTracks
import ca.zenvazo.jasper.viewmodels.player.remote.JasperPlayerControl
import ca.zenvazo.jasper.viewmodels.player.seekbar.JasperSeekBarViewModel
import ca.zenvazo.jasper.viewmodels.player.volume.impl.JasperVolumeControlViewModelImpl
import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.datasources.extensions.filterValue
import com.mirego.trikot.foundation.concurrent.dispatchQueue.UIThreadDispatchQueue
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.BehaviorSubject
import com.mirego.trikot.streams.reactive.Publishers
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.observeOn
import com.mirego.trikot.streams.reactive.reverse
import com.mirego.trikot.streams.reactive.shared
import com.mirego.trikot.streams.reactive.startWith
import com.mirego.trikot.streams.reactive.switchMap
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.viewmodels.ButtonViewModel
import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.ViewModelAccessibilityHint
import com.mirego.trikot.viewmodels.mutable.MutableButtonViewModel
import com.mirego.trikot.viewmodels.mutable.MutableLabelViewModel
import com.mirego.trikot.viewmodels.mutable.MutableViewModel
import com.mirego.trikot.viewmodels.properties.StateSelector
import com.mirego.trikot.viewmodels.properties.ViewModelAction
import org.reactivestreams.Publisher

/**
 * The underscored internal buttons are the very instances exposed by their public overrides, so
 * module code holding this concrete type reaches the same object under either name.
 */
open class JasperControlOverlayViewModelImpl(
    overlayViewModelFactory: JasperControlOverlayViewModelFactory,
    i18n: I18N,
    private val player: JasperKorePlayer,
    isWatchNextStripHidden: Publisher<Boolean>,
    isUpNextOverlayHidden: Publisher<Boolean>,
    controlsShouldBeAccessible: Publisher<Boolean>,
    hideControlsWhileScrubbing: Publisher<Boolean>,
    contentMetadata: Publisher<DataState<JasperContentMetadata, Throwable>>,
    isAuthenticated: Publisher<Boolean>,
    deviceScreenSizeUseCase: JasperDeviceScreenSizeUseCase,
    upNextMetadata: Publisher<DataState<JasperUpNextMetadata, Throwable>>,
    updateCurrentPlaybackRequestWithContentId: (String?, JasperPlaybackSessionContext?) -> Unit,
    currentlyOpenedPanel: Publisher<JasperPanel>,
    overlayActions: JasperOverlayActions,
    isLiveBufferEnabled: Publisher<Boolean>,
    userSettingsUseCase: JasperUserSettingsUseCase,
    isSettingsMenuEmpty: Publisher<Boolean>,
    isClosedCaptionsStylingEnabled: Boolean,
    webCastDependenciesProvider: JasperWebCastDependenciesProvider,
    private val actionDelegate: JasperControlOverlayActionDelegate
) : MutableViewModel(), JasperControlOverlayViewModel {
    companion object {
        private const val TAG = "JasperPlayerOverlayViewModel"
    }

    /**
     * Read from the provider once at construction; it drives the casting state below and is told
     * to pause when the floating player is closed.
     */
    val castRemoteUseCase: JasperCastRemoteUseCase = webCastDependenciesProvider.castRemoteUseCase

    /**
     * i18n.get runs once here, so both accessibility strings are fixed for the lifetime of this
     * instance and wrapped in just() to fit the publisher contract.
     */
    override var accessibilityLabel: Publisher<String> = just(i18n.get(JasperKWordTranslation.ACCESSIBILITY_PLAYER_CONTAINER))
    override var accessibilityHint: Publisher<ViewModelAccessibilityHint> = just(ViewModelAccessibilityHint(i18n.get(JasperKWordTranslation.ACCESSIBILITY_PLAYER_CONTAINER_HINT)))

    /**
     * May be null; the isXxxEnabled extension calls below are made on this nullable value, so what
     * a missing configuration means is decided by those extensions.
     */
    internal val playerConfiguration: JasperBrandPlayerConfiguration? = player.brandConfiguration.playerConfiguration

    /**
     * Shared so that the skip-button rule, the watch-again button and remoteControls all subscribe
     * to a single upstream player state.
     */
    internal val sharedPlayerState = player.playerState.shared()
    private val audioTracks: Publisher<List<JasperPlayerTrack.Audio>> = player.playerTracks.audioTracks()
    private val textTracks: Publisher<List<JasperPlayerTrack.Text>> = player.playerTracks.textTracks()
    /**
     * Takes the audio override into account. startWith(false) lets the combiners that use it emit
     * before tracks are known, so until then the content counts as single-language and the
     * captions and described video buttons stay hidden.
     */
    private val hasMultipleLanguages = player.playerTracks.hasMultipleLanguages(player.audioTracksOverride)
        .startWith(false)
    /**
     * filterValue only passes Data states, so loading and error metadata produce nothing here and
     * requiresLinearPlayback relies on its own startWith(true) until a value arrives.
     */
    internal val isLive = contentMetadata.filterValue().map { it.isLive }
    private val isFullscreen = player.isFullscreen.shared()
    /**
     * A missing isEpisodic counts as not episodic, which keeps the episodes button hidden.
     */
    private val isEpisodic = contentMetadata.filterValue().map { it.isEpisodic ?: false }
    /**
     * Local zoom toggle, starting off; only the display mode action writes it.
     */
    private val isZoomActivated: BehaviorSubject<Boolean> = Publishers.behaviorSubject(false)
    /**
     * Lazy, so the use case's publisher is first read when the display mode hidden rule subscribes
     * and hideControlsWhileScrubbing emits false.
     */
    private val deviceScreenCanZoom: Publisher<Boolean> by lazy { deviceScreenSizeUseCase.deviceScreenCanZoom }
    private val isAirplayStreaming = player.isAirplayStreaming
    /**
     * True only for live content without a live buffer: live with buffer off gives true, live with
     * buffer on gives false, VOD gives false. It starts at true, so controls behave as linear
     * until both inputs have emitted, and it is shared because the seek bar, skip buttons and
     * remote controls all read it.
     */
    final override val requiresLinearPlayback = isLive
        .safeCombine(isLiveBufferEnabled)
        .map {
            val (isLive, isLiveBufferEnabled) = it
            isLive && !isLiveBufferEnabled
        }
        .startWith(true)
        .distinctUntilChanged()
        .shared()
    /**
     * On WEB_TV and ANDROID_TV only the configuration decides. Elsewhere the bar is also hidden
     * during linear playback or while floating, e.g. a VOD on mobile with the seek bar enabled is
     * still hidden once the player floats.
     */
    internal val isSeekbarHidden = when (player.platformInformation.platform) {
        JasperPlatform.WEB_TV, JasperPlatform.ANDROID_TV -> just(!playerConfiguration.isSeekbarEnabled)
        else -> requiresLinearPlayback
            .safeCombine(player.isFloating)
            .map { (isLinearPlayback, isFloating) -> !playerConfiguration.isSeekbarEnabled || isLinearPlayback || isFloating }
    }

    /**
     * True only when there is exactly one audio track and it is described video: [DV] gives true,
     * [FR, DV] gives false, and an empty list gives false.
     */
    private val hasOnlyDescribedVideoAudioTracks = player.playerTracks.audioTracks()
        .map { tracks -> tracks.count() == 1 && tracks.any { it.isDescribedVideo } }

    /**
     * This and the other lazy children below are built by the factory on first access; the seek
     * bar receives isSeekbarHidden so it follows the same linear and floating rules.
     */
    override val seekBar: JasperSeekBarViewModel by lazy { overlayViewModelFactory.createSeekBar(isSeekbarHidden) }

    override val playPauseButton: JasperPlayPauseButtonViewModel by lazy { overlayViewModelFactory.createPlayPauseButton() }

    override val playPauseButtonTooltip: LabelViewModel by lazy { overlayViewModelFactory.createPlayPauseButtonTooltip() }

    override val liveIndicator: JasperLiveIndicatorViewModel by lazy { overlayViewModelFactory.createLiveIndicator() }

    override val tvGoToLiveButton: ButtonViewModel by lazy { overlayViewModelFactory.createTvGoToLiveButton() }

    override val infoButton: JasperPanelButtonViewModel by lazy { overlayViewModelFactory.createInfoButton() }

    override val contentTitle: LabelViewModel by lazy { overlayViewModelFactory.createContentTitle() }

    override val contentMainTitle: LabelViewModel by lazy { overlayViewModelFactory.createContentMainTitle() }

    override val contentSeriesSubtitle: LabelViewModel by lazy { overlayViewModelFactory.createContentSeriesSubtitle() }

    override val fullscreenButton: MutableButtonViewModel by lazy { overlayViewModelFactory.createFullscreenButton() }

    /**
     * Drives the small skip icons on web.
     */
    private val isSmallPlayerDisplayModeOnWeb = player.playerViewDisplaySize.map { it.isSmall && it.platformInformation.platform.isWeb(false) }
    private val isSmallPlayerDisplayModeOnMobile = player.playerViewDisplaySize.map { it.isSmall && it.platformInformation.platform == JasperPlatform.MOBILE_WEB }

    // On web, scrubbing does not hide the skip buttons
    internal val areSkipButtonsHidden = requiresLinearPlayback
        .safeCombine(hideControlsWhileScrubbing, sharedPlayerState)
        .map { (requiresLinearPlayback, hideControlsWhileScrubbing, state) ->
            when (state) {
                // An ended player hides both skip buttons whatever else holds. Otherwise, for
                // example, a VOD on a non-web platform hides them while scrubbing, while on web
                // the same scrubbing leaves them visible. startWith(true) keeps them hidden until
                // all three inputs have emitted.
                JasperPlayerState.ENDED -> true
                else -> requiresLinearPlayback || (!player.platformInformation.platform.isWeb(false) && hideControlsWhileScrubbing)
            }
        }.startWith(true).distinctUntilChanged()
    /**
     * With forward seeking disabled this is a constant true, which also drops SKIP_FORWARD from
     * remoteControls.
     */
    private val skipForwardButtonHidden = if (playerConfiguration.isSeekForwardEnabled) areSkipButtonsHidden else just(true)
    internal val _skipForwardButton = button {
        // Web swaps between a small and a regular icon with no highlighted state; other platforms
        // use a fixed normal/highlighted pair.
        imageResource = if (player.platformInformation.platform.isWeb(false)) {
            isSmallPlayerDisplayModeOnWeb.map { small ->
                StateSelector((if (small) JasperImageResource.SKIP_FORWARD_BUTTON_SMALL else JasperImageResource.SKIP_FORWARD_BUTTON))
            }
        } else {
            just(StateSelector(JasperImageResource.SKIP_FORWARD_BUTTON, JasperImageResource.SKIP_FORWARD_BUTTON_HIGHLIGHTED))
        }

        action = just(ViewModelAction { player.goForward() })
        hidden = skipForwardButtonHidden
        accessibilityLabel = just(i18n.get(JasperKWordTranslation.ACCESSIBILITY_SKIP_FORWARD_BUTTON))
        // Must be assigned after hidden, because it reads the builder's hidden publisher to work
        // out whether the element is exposed to accessibility.
        accessibilityElement = controlsShouldBeAccessible.isAccessibilityElement(hidden)
    }

    override val skipForwardButton: MutableButtonViewModel = _skipForwardButton

    /**
     * Same rule as the forward button, keyed on the backward seek setting; remoteControls reads
     * this value too.
     */
    private val skipBackwardButtonHidden = if (!playerConfiguration.isSeekBackwardEnabled) just(true) else areSkipButtonsHidden
    internal val _skipBackwardButton = button {
        imageResource = if (player.platformInformation.platform.isWeb(false)) {
            isSmallPlayerDisplayModeOnWeb.map { small ->
                StateSelector((if (small) JasperImageResource.SKIP_BACKWARD_BUTTON_SMALL else JasperImageResource.SKIP_BACKWARD_BUTTON))
            }
        } else {
            just(StateSelector(JasperImageResource.SKIP_BACKWARD_BUTTON, JasperImageResource.SKIP_BACKWARD_BUTTON_HIGHLIGHTED))
        }

        action = just(ViewModelAction { player.goBackward() })
        hidden = skipBackwardButtonHidden
        accessibilityLabel = just(i18n.get(JasperKWordTranslation.ACCESSIBILITY_SKIP_BACKWARD_BUTTON))
        accessibilityElement = controlsShouldBeAccessible.isAccessibilityElement(hidden)
    }

    override val skipBackwardButton: MutableButtonViewModel = _skipBackwardButton

    internal val _describedVideoButton = button {
        imageResource = just(StateSelector(JasperImageResource.DESCRIBED_VIDEO_BUTTON, JasperImageResource.DESCRIBED_VIDEO_BUTTON_HIGHLIGHTED))
        action = just(ViewModelAction {
            // The current value is read before toggling, so the saved setting is the new state; a
            // null value counts as off and saves true.
            userSettingsUseCase.saveDescribedVideoSettings(player.isDescribedVideoActive.value != true)
            player.toggleDescribedVideo()
        })
        // Shows as selected when described video is active, and also when it is the only audio
        // track, in which case the button is disabled by the enabled rule below.
        selected = player.isDescribedVideoActive.safeCombine(hasOnlyDescribedVideoAudioTracks)
            .map { (isDescribedVideoEnabled, hasOnlyDescribedVideoAudioTracks) ->
                isDescribedVideoEnabled || hasOnlyDescribedVideoAudioTracks
            }

        // The label names the action a press will take, so an active state reads as "disable".
        accessibilityLabel = player.isDescribedVideoActive.map {
            if (it) {
                i18n.get(JasperKWordTranslation.BUTTON_AUDIO_DESCRIPTION_DISABLE)
            } else {
                i18n.get(JasperKWordTranslation.BUTTON_AUDIO_DESCRIPTION_ENABLE)
            }
        }

        // Offered only when described video is enabled in configuration and the playback endpoint
        // is in use. Then scrubbing or floating hides it, closed captions styling hides it, and
        // otherwise it needs several languages: not scrubbing, not floating, styling off and two
        // languages makes it visible.
        hidden = if (playerConfiguration.isDescribedVideoEnabled && player.brandConfiguration.apiConfiguration.shouldUsePlaybackEndpoint) {
            hideControlsWhileScrubbing.safeCombine(player.isFloating, hasMultipleLanguages)
                .switchMap { (hideControlsWhileScrubbing, isFloating, hasMultipleLanguages) ->
                    when {
                        hideControlsWhileScrubbing || isFloating -> just(true)
                        isClosedCaptionsStylingEnabled -> just(true)
                        else -> just(!hasMultipleLanguages)
                    }
                }
        } else {
            just(true)
        }
        // Assigned after hidden for the same reason as on the skip buttons.
        accessibilityElement = controlsShouldBeAccessible.isAccessibilityElement(hidden)
        enabled = hasOnlyDescribedVideoAudioTracks.reverse()
    }

    override val describedVideoButton: MutableButtonViewModel = _describedVideoButton

    override val multiplexButton: MutableButtonViewModel by lazy { overlayViewModelFactory.createMultiplexButtonViewModel() }

    /**
     * Casting counts only when the session is connected or connecting and the active cast player
     * is this one: CONNECTED with another playerId gives false.
     */
    private val isCasting = castRemoteUseCase.castConnectionState
        .safeCombine(castRemoteUseCase.activePlayerId)
        .map { (state, activePlayerId) ->
            state in listOf(JasperCastState.CONNECTED, JasperCastState.CONNECTING) && activePlayerId.value == player.playerId
        }

    /**
     * While casting the icon switches to the OFF pair and the label to "deactivate"; the action
     * always calls playWithCast whichever state is shown.
     */
    override val castButton: MutableButtonViewModel = button {
        imageResource = isCasting.map {
            if (it) {
                StateSelector(JasperImageResource.CAST_BUTTON_OFF, JasperImageResource.CAST_BUTTON_OFF_HIGHLIGHTED)
            } else {
                StateSelector(JasperImageResource.CAST_BUTTON, JasperImageResource.CAST_BUTTON_HIGHLIGHTED)
            }
        }
        accessibilityLabel = isCasting.map {
            if (it) {
                i18n.get(JasperKWordTranslation.ACCESSIBILITY_CAST_BUTTON_DEACTIVATE)
            } else {
                i18n.get(JasperKWordTranslation.ACCESSIBILITY_CAST_BUTTON_ACTIVATE)
            }
        }
        hidden = hideControlsWhileScrubbing
        accessibilityElement = controlsShouldBeAccessible.isAccessibilityElement(hidden)
        action = just(ViewModelAction {
            player.playWithCast()
        })
    }

    /**
     * Mirrors the cast button, keyed on the player's AirPlay streaming flag, and launches the
     * AirPlay picker on press.
     */
    override val airplayButton: MutableButtonViewModel = button {
        imageResource = isAirplayStreaming.map {
            if (it) {
                StateSelector(JasperImageResource.AIRPLAY_BUTTON_OFF, JasperImageResource.AIRPLAY_BUTTON_OFF_HIGHLIGHTED)
            } else {
                StateSelector(JasperImageResource.AIRPLAY_BUTTON, JasperImageResource.AIRPLAY_BUTTON_HIGHLIGHTED)
            }
        }
        accessibilityLabel = isAirplayStreaming.map {
            if (it) {
                i18n.get(JasperKWordTranslation.ACCESSIBILITY_AIRPLAY_BUTTON_DEACTIVATE)
            } else
                i18n.get(JasperKWordTranslation.ACCESSIBILITY_AIRPLAY_BUTTON_ACTIVATE)
        }
        hidden = hideControlsWhileScrubbing
        accessibilityElement = controlsShouldBeAccessible.isAccessibilityElement(hidden)
        action = just(ViewModelAction {
            getJasperAirplayPicker().launchAirplayFlow()
        })
    }

    override val airplayMessage: MutableLabelViewModel = label {
        // The first component of the external display value is passed as the argument to the
        // translated background message.
        text = player.airplayExternalDisplay.map { (platform) ->
            i18n.get(JasperKWordTranslation.AIRPLAY_BACKGROUND_MESSAGE, platform)
        }
        // Visible only while AirPlay is streaming.
        hidden = isAirplayStreaming.reverse()
        accessibilityElement = controlsShouldBeAccessible.isAccessibilityElement(hidden)
    }

    override val closeFloatPlayerButton: MutableButtonViewModel = button {
        imageResource = just(StateSelector(JasperImageResource.CLOSE_FLOAT_OVERLAY_BUTTON))
        accessibilityLabel = just(i18n.get(JasperKWordTranslation.FLOAT_OVERLAY_BUTTON_CLOSE))
        accessibilityElement = controlsShouldBeAccessible.isAccessibilityElement(hidden)
        // Order on close: the delegate is told first, then casting is paused for this player id,
        // then local playback stops.
        action = just(ViewModelAction {
            actionDelegate.onCloseFloatingPlayerButtonClicked()
            castRemoteUseCase.pauseCast(player.playerId)
            player.stop()
        })
    }

    override val episodesButton: JasperPanelButtonViewModelImpl = panelButton("episodesButton") {
        imageResource = just(StateSelector(JasperImageResource.EPISODES_BUTTON, JasperImageResource.EPISODES_BUTTON_HIGHLIGHTED))
        // Selected while the episodes panel is the one open.
        selected = currentlyOpenedPanel.map { it == JasperPanel.EPISODES }
        // Reports the interaction, cancels any running overlay transition, then switches to the
        // episodes panel.
        action = just(ViewModelAction {
            actionDelegate.onPlayerInteraction()
            overlayActions.cancelOverlayTransitions()
            overlayActions.switchToEpisodesPanel()
        })
        // Hidden while scrubbing or when the content is not episodic, including before metadata
        // arrives.
        hidden = hideControlsWhileScrubbing.safeCombine(isEpisodic)
            .map { (hideControlsWhileScrubbing, isEpisodic) -> hideControlsWhileScrubbing || !isEpisodic }
        accessibilityLabel = just(i18n.get(JasperKWordTranslation.ACCESSIBILITY_PLAYER_EPISODES_BUTTON))
        accessibilityElement = controlsShouldBeAccessible.isAccessibilityElement(hidden)
    }

    override val episodesButtonTooltip = label {
        // Newlines become spaces and the text is uppercased so the tooltip shows on a single line.
        text = just(i18n.get(JasperKWordTranslation.EPISODES_SCREEN_TITLE).replace("\n", " ").uppercase())
    }

    internal val _closedCaptionsButton = button {
        // Mirrors the player's captions flag directly; the label and icon both follow it.
        selected = player.closedCaptionsActive
        accessibilityLabel = selected.map {
            if (it) {
                i18n.get(JasperKWordTranslation.ACCESSIBILITY_CLOSED_CAPTIONS_BUTTON_DEACTIVATE)
            } else {
                i18n.get(JasperKWordTranslation.ACCESSIBILITY_CLOSED_CAPTIONS_BUTTON_ACTIVATE)
            }
        }
        imageResource = player.closedCaptionsActive.map {
            StateSelector(
                if (it) {
                    JasperImageResource.CLOSED_CAPTIONS_BUTTON_ON
                } else {
                    JasperImageResource.CLOSED_CAPTIONS_BUTTON_OFF
                }, JasperImageResource.CLOSED_CAPTIONS_BUTTON_HIGHLIGHTED
            )
        }
        action = just(ViewModelAction {
            // Same save-then-toggle order as described video: the negated current value is saved
            // before the player flips it.
            userSettingsUseCase.saveClosedCaptionsSettings(player.closedCaptionsActive.value != true)
            player.toggleClosedCaptions()
        })
        // Same decision table as the described video button, but gated by the closed captions
        // configuration; the result is delivered on the UI thread.
        this.hidden = (if (playerConfiguration?.closedCaptions.isEnabled) {
            hideControlsWhileScrubbing.safeCombine(
                hasMultipleLanguages,
                player.isFloating
            )
                .switchMap { (hideControlsWhileScrubbing, hasMultipleLanguages, isFloating) ->
                    when {
                        hideControlsWhileScrubbing || isFloating -> just(true)
                        isClosedCaptionsStylingEnabled -> just(true)
                        else -> just(!hasMultipleLanguages)
                    }
                }
        } else {
            just(true)
        }).observeOn(UIThreadDispatchQueue())
        accessibilityElement = controlsShouldBeAccessible.isAccessibilityElement(hidden)
    }

    override val closedCaptionsButton = _closedCaptionsButton

    override val nextContentButton: MutableButtonViewModel = button {
        // Emits only for Data states of the up-next metadata.
        val nextContent = upNextMetadata.filterValue()
        imageResource = just(StateSelector(JasperImageResource.NEXT_CONTENT_BUTTON, JasperImageResource.NEXT_CONTENT_BUTTON_HIGHLIGHTED))
        // The action appears only once up-next metadata exists, and each new metadata replaces it
        // with one that carries its contentId and the UP_NEXT_BUTTON context.
        action = nextContent.map { metadata ->
            ViewModelAction {
                actionDelegate.onPlayerInteraction()
                updateCurrentPlaybackRequestWithContentId.invoke(metadata.contentId, JasperPlaybackSessionContext(JasperPlaybackSessionContextComingFrom.UP_NEXT_BUTTON))
            }
        }
        // Hidden unless up-next is Data and the user is authenticated; a loading or error state,
        // or a signed-out user, hides it.
        hidden = upNextMetadata.safeCombine(isAuthenticated)
            .map { (metadata, authenticated) -> metadata !is DataState.Data || !authenticated }
        accessibilityElement = controlsShouldBeAccessible.isAccessibilityElement(hidden)
    }

    override val watchAgainButton = WatchAgainButtonViewModel().apply {
        accessibilityLabel = just(i18n.get(JasperKWordTranslation.ACCESSIBILITY_END_SCREEN_WATCH_AGAIN_BUTTON))
        imageResource = just(StateSelector(JasperImageResource.WATCH_AGAIN_BUTTON, JasperImageResource.WATCH_AGAIN_BUTTON_HIGHLIGHTED))
        tintColor = just(StateSelector(JasperColors.white, JasperColors.whiteHighlighted))
        // Restarts the last content with the WATCH_AGAIN context.
        action = just(ViewModelAction { player.updateCurrentPlaybackRequestWithLastContentId(JasperPlaybackSessionContext(JasperPlaybackSessionContextComingFrom.WATCH_AGAIN)) })

        // Visible only once playback has ended and either the watch-next strip or the up-next
        // overlay is hidden: ended with the strip shown and up-next hidden gives visible, ended
        // with both shown gives hidden.
        hidden = sharedPlayerState
            .safeCombine(isWatchNextStripHidden, isUpNextOverlayHidden)
            .map { (playerState, isWatchNextStripHidden, isUpNextOverlayHidden) -> playerState != JasperPlayerState.ENDED || (playerState == JasperPlayerState.ENDED && !isWatchNextStripHidden && !isUpNextOverlayHidden) }
        accessibilityElement = controlsShouldBeAccessible.isAccessibilityElement(hidden)
    }

    /**
     * Mute and volume changes go straight to the player; panning is routed through
     * onUserInteraction so the delegate hears about it too.
     */
    override val volumeControl = JasperVolumeControlViewModelImpl(
        audioMuted = player.isMuted,
        isWebOnMobile = player.platformInformation.isWebOnMobile,
        audioVolume = player.volume,
        onMuteTogglePressed = player::toggleMute,
        onVolumeChanged = player::setVolumeLevel,
        onVolumePanned = ::onUserInteraction,
        i18n = i18n
    )

    /**
     * These tooltip texts are resolved once at construction.
     */
    override val skipForwardButtonTooltip = label {
        text = just(i18n.get(JasperKWordTranslation.TOOLTIP_BUTTON_FORWARD))
    }

    override val skipBackwardButtonTooltip = label {
        text = just(i18n.get(JasperKWordTranslation.TOOLTIP_BUTTON_BACKWARD))
    }

    override val describedVideoButtonTooltip = label {
        text = just(i18n.get(JasperKWordTranslation.TOOLTIP_BUTTON_AUDIO_DESCRIPTION_ENABLE))
    }

    override val infoButtonTooltip = label {
        text = just(i18n.get(JasperKWordTranslation.TOOLTIP_INFO_SCREEN_TITLE).replace("\n", " ").uppercase())
    }

    override val fullScreenButtonTooltip = label {
        // Names the opposite of the current state: in fullscreen it offers to exit.
        text = player.isFullscreen.map { isFullScreen ->
            if (isFullScreen) {
                i18n.get(JasperKWordTranslation.TOOLTIP_BUTTON_FULLSCREEN_EXIT)
            } else {
                i18n.get(JasperKWordTranslation.TOOLTIP_BUTTON_FULLSCREEN_ENTER)
            }
        }
    }

    override val closedCaptionsButtonTooltip = label {
        text = just(i18n.get(JasperKWordTranslation.TOOLTIP_BUTTON_CLOSED_CAPTIONS))
    }

    override val watchAgainButtonTooltip = label {
        text = just(i18n.get(JasperKWordTranslation.TOOLTIP_END_SCREEN_WATCH_AGAIN_BUTTON))
    }

    override val nextContentButtonTooltip = label {
        text = just(i18n.get(JasperKWordTranslation.TOOLTIP_BUTTON_NEXT_CONTENT))
    }

    override val languageButtonTooltip = label {
        text = just(i18n.get(JasperKWordTranslation.TOOLTIP_BUTTON_LANGUAGE))
    }

    override val castButtonTooltip = label {
        text = just(i18n.get(JasperKWordTranslation.TOOLTIP_BUTTON_CAST))
    }

    override val pictureInPictureButton: ButtonViewModel = button {
        imageResource = just(StateSelector(JasperImageResource.PICTURE_IN_PICTURE_BUTTON))
        accessibilityLabel = just(i18n.get(JasperKWordTranslation.BUTTON_PICTURE_IN_PICTURE))
        hidden = hideControlsWhileScrubbing
        accessibilityElement = controlsShouldBeAccessible.isAccessibilityElement(hidden)
        // The hide-controls timer is reset on every press; picture-in-picture starts only when the
        // player reports support.
        action = just(ViewModelAction {
            player.resetHideControlsTimer()
            if (player.supportsPictureInPicture()) {
                player.startPictureInPictureMode()
            }
        })
    }

    override val pictureInPictureButtonTooltip = label {
        text = just(i18n.get(JasperKWordTranslation.TOOLTIP_BUTTON_PICTURE_IN_PICTURE))
    }

    override val settingsButton: JasperPanelButtonViewModelImpl = panelButton("settingsButton") {
        imageResource = just(StateSelector(JasperImageResource.SETTINGS_BUTTON, JasperImageResource.SETTINGS_BUTTON_HIGHLIGHTED))
        selected = currentlyOpenedPanel.map { it == JasperPanel.SETTING }
        // Hidden when the settings menu is empty or while scrubbing.
        hidden = isSettingsMenuEmpty.safeCombine(hideControlsWhileScrubbing)
            .map { (isSettingsMenuEmpty, hideControlsWhileScrubbing) -> isSettingsMenuEmpty || hideControlsWhileScrubbing }
        accessibilityLabel = just(i18n.get(JasperKWordTranslation.ACCESSIBILITY_PLAYER_SETTINGS_BUTTON))
        accessibilityElement = controlsShouldBeAccessible.isAccessibilityElement(hidden)
        // Same report, cancel, switch order as the episodes button.
        action = just(ViewModelAction {
            actionDelegate.onPlayerInteraction()
            overlayActions.cancelOverlayTransitions()
            overlayActions.switchToSettingsPanel()
        })
    }

    override val settingsButtonTooltip = label {
        text = just(i18n.get(JasperKWordTranslation.TOOLTIP_BUTTON_SETTINGS))
    }

    internal val _shareButton = button {
        imageResource = just(StateSelector(JasperImageResource.SHARE_BUTTON, JasperImageResource.SHARE_BUTTON_HIGHLIGHTED))
        accessibilityLabel = just(i18n.get(JasperKWordTranslation.ACCESSIBILITY_PLAYER_SHARE_BUTTON))
        accessibilityElement = controlsShouldBeAccessible.isAccessibilityElement(hidden)
        // Unlike the panel buttons, the delegate is not told of an interaction; transitions are
        // cancelled and the share panel opened.
        action = just(ViewModelAction {
            overlayActions.cancelOverlayTransitions()
            overlayActions.switchToSharePanel()
        })
    }

    override val shareButton = _shareButton

    override val shareButtonTooltip = label {
        text = just(i18n.get(JasperKWordTranslation.TOOLTIP_BUTTON_SHARE).replace("\n", " ").uppercase())
    }

    override val displayModeButton = button {
        // Selected only when zoom is toggled on and the player is fullscreen; leaving fullscreen
        // clears the selection without resetting the zoom subject.
        selected = isZoomActivated.safeCombine(isFullscreen).map { (isShowingTheWhoOverlayInLetterbox, isFullscreen) ->
            isShowingTheWhoOverlayInLetterbox && isFullscreen
        }

        accessibilityLabel = selected.map {
            if (it) {
                i18n.get(JasperKWordTranslation.ACCESSIBILITY_ZOOM_BUTTON_STRETCH_DEACTIVATE)
            } else {
                i18n.get(JasperKWordTranslation.ACCESSIBILITY_ZOOM_BUTTON_STRETCH_ACTIVATE)
            }
        }

        // With zoom enabled and not scrubbing, it shows only in fullscreen on a screen that can
        // zoom or while AirPlay streams, e.g. fullscreen, no zoom-capable screen, AirPlay on gives
        // visible. The result is delivered on the UI thread.
        hidden = (if (playerConfiguration.isZoomEnabled) {
            hideControlsWhileScrubbing.switchMap {
                if (it) {
                    just(true)
                } else {
                    isFullscreen.safeCombine(deviceScreenCanZoom, isAirplayStreaming).map { (isFullscreen, deviceScreenCanZoom, isAirplayStreaming) ->
                        // Zoom is offered in fullscreen only, on screens that can zoom or while streaming to AirPlay
                        !(isFullscreen && (deviceScreenCanZoom || isAirplayStreaming))
                    }.distinctUntilChanged()
                }
            }
        } else {
            just(true)
        }).observeOn(UIThreadDispatchQueue())
        accessibilityElement = controlsShouldBeAccessible.isAccessibilityElement(hidden)
        // While selected the icon offers turning zoom off.
        imageResource = selected.map {
            StateSelector(
                if (it) {
                    JasperImageResource.DISPLAY_MODE_BUTTON_ZOOM_OFF
                } else {
                    JasperImageResource.DISPLAY_MODE_BUTTON_ZOOM_ON
                }, JasperImageResource.DISPLAY_MODE_BUTTON_ZOOM_HIGHLIGHTED
            )
        }
        action = just(ViewModelAction {
            // The subject is flipped first, then the delegate gets the inverse of the new value:
            // turning zoom on sends isWholeContentVisible = false. Swapping these lines would send
            // the old state.
            isZoomActivated.onNext(isZoomActivated.value != true)
            actionDelegate.onWhoLayoutChanged(isWholeContentVisible = isZoomActivated.value != true)
        })
    }

    override val backButton: MutableButtonViewModel = button {
        imageResource = just(StateSelector(JasperImageResource.CLOSE_BUTTON))
        accessibilityLabel = just(i18n.get(JasperKWordTranslation.ACCESSIBILITY_PLAYER_BACK_BUTTON))
        hidden = hideControlsWhileScrubbing
        accessibilityElement = controlsShouldBeAccessible.isAccessibilityElement(hidden)
        // Closes the player.
        action = just(ViewModelAction { player.close() })
    }

    /**
     * Builds the list of controls for remote use, dropping hidden ones. A playing VOD with both
     * skips enabled gives [PLAY_PAUSE, SKIP_FORWARD, SKIP_BACKWARD]; linear playback drops
     * PLAY_PAUSE; an ended player drops PLAY_PAUSE, and the skip rule hides both skips, giving an
     * empty list.
     */
    override val remoteControls = sharedPlayerState
        .safeCombine(skipForwardButtonHidden, skipBackwardButtonHidden, requiresLinearPlayback)
        .distinctUntilChanged()
        .map { (playerState, skipForwardButtonHidden, skipBackwardButtonHidden, requiresLinearPlayback) ->
            listOfNotNull(
                JasperPlayerControl.PLAY_PAUSE.takeUnless { requiresLinearPlayback || playerState == JasperPlayerState.ENDED },
                JasperPlayerControl.SKIP_FORWARD.takeUnless { skipForwardButtonHidden },
                JasperPlayerControl.SKIP_BACKWARD.takeUnless { skipBackwardButtonHidden }
            )
        }

    /**
     * Read once from configuration at construction.
     */
    override val isCustomBrandZoneVisible = just(playerConfiguration.isCustomBrandOverlayZoneEnabled)

    override val languageButton: JasperPanelButtonViewModelImpl = panelButton("languageButton") {
        imageResource = just(
            StateSelector(
                JasperImageResource.LANGUAGE_BUTTON,
                JasperImageResource.LANGUAGE_BUTTON_HIGHLIGHTED
            )
        )
        // Differs from the captions and described video rules: with captions styling enabled the
        // language button is shown even for single-language content, while those two buttons are
        // hidden.
        hidden = hideControlsWhileScrubbing.safeCombine(hasMultipleLanguages, player.isFloating)
            .switchMap { (hideControlsWhileScrubbing, hasMultipleLanguages, isFloating) ->
                when {
                    hideControlsWhileScrubbing || isFloating -> just(true)
                    isClosedCaptionsStylingEnabled -> just(false)
                    else -> just(!hasMultipleLanguages)
                }
            }
            .observeOn(UIThreadDispatchQueue())
        action = just(ViewModelAction {
            actionDelegate.onPlayerInteraction()
            overlayActions.cancelOverlayTransitions()
            overlayActions.switchToLanguagePanel()
        })
        selected = currentlyOpenedPanel.map { it == JasperPanel.LANGUAGE }
        accessibilityLabel = just(i18n.get(JasperKWordTranslation.ACCESSIBILITY_PLAYER_LANGUAGE_BUTTON))
        accessibilityElement = controlsShouldBeAccessible.isAccessibilityElement(hidden)
    }

    /**
     * Accessing seekBar creates it lazily if it does not exist yet, then hands monitoring to it
     * under the caller's cancellable manager.
     */
    fun startMonitoringUserScrubbingForSeekOnScrub(playerCancellableManager: CancellableManager) {
        seekBar.startMonitoringUserScrubbingForSeekOnScrub(playerCancellableManager)
    }

    /**
     * Used as the volume panning callback; the delegate is told before the player receives the
     * interaction.
     */
    private fun onUserInteraction(userInteraction: JasperUserInteraction) {
        actionDelegate.onPlayerInteraction()
        player.onUserInteraction(userInteraction)
    }
}
