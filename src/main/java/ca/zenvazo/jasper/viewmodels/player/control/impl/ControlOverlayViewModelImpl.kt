/*
 * Builds the player's control overlay, in which each button, label and tooltip is a view model
 * whose hidden, selected, image, label and action streams come from the player's publishers, the
 * brand player configuration and the overlay inputs passed in, such as scrubbing, floating mode
 * and the open panel. Child components such as the seek bar, play/pause button and live indicator
 * are created lazily by the overlay factory. Most taps read the current state once through
 * Promise.from, then update user settings or the player and report the tap through
 * onUserInteraction, which notifies the action delegate before the player. Shared state is limited
 * to the shared player state stream, the zoom subject toggled by the display mode button, and the
 * skip visibility streams that feed both the skip buttons and the remote control list.
 */
package ca.zenvazo.jasper.viewmodels.player.control.impl

import ca.zenvazo.jasper.JasperColors
import ca.zenvazo.jasper.api.config.models.capiConfigurationOrLegacy
import ca.zenvazo.jasper.api.config.models.isBackArrowEnabled
import ca.zenvazo.jasper.api.config.models.isCustomBrandOverlayZoneEnabled
import ca.zenvazo.jasper.api.config.models.isDescribedVideoEnabled
import ca.zenvazo.jasper.api.config.models.isEnabled
import ca.zenvazo.jasper.api.config.models.isEpisodeSelectorEnabled
import ca.zenvazo.jasper.api.config.models.isPictureInPictureEnabled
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
import ca.zenvazo.jasper.player.JasperPlayerViewDisplaySize
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.player.models.JasperUpNextMetadata
import ca.zenvazo.jasper.player.models.tracks.JasperPlayerTrack
import ca.zenvazo.jasper.player.userinteraction.JasperUserInteraction
import ca.zenvazo.jasper.resource.JasperImageResource
import ca.zenvazo.jasper.telemetry.dispatchers.JasperLogger
import ca.zenvazo.jasper.telemetry.models.JasperUserInteractionType
import ca.zenvazo.jasper.usecase.JasperUserSettingsUseCase
import ca.zenvazo.jasper.utils.JasperOptional
import ca.zenvazo.jasper.viewmodels.button
import ca.zenvazo.jasper.viewmodels.label
import ca.zenvazo.jasper.viewmodels.panelButton
import ca.zenvazo.jasper.viewmodels.player.JasperOverlayActions
import ca.zenvazo.jasper.viewmodels.player.JasperPanel
import ca.zenvazo.jasper.viewmodels.player.WatchAgainButtonViewModel
import ca.zenvazo.jasper.viewmodels.player.buttons.JasperPanelButtonViewModel
import ca.zenvazo.jasper.viewmodels.player.control.JasperControlOverlayActionDelegate
import ca.zenvazo.jasper.viewmodels.player.control.JasperControlOverlayViewModel
import ca.zenvazo.jasper.viewmodels.player.control.component.JasperLiveIndicatorViewModel
import ca.zenvazo.jasper.viewmodels.player.control.component.JasperPlayPauseButtonViewModel
import ca.zenvazo.jasper.viewmodels.player.control.factory.JasperControlOverlayViewModelFactory
import ca.zenvazo.jasper.viewmodels.player.isAccessibilityElement
import ca.zenvazo.jasper.viewmodels.player.language.audioTracks
import ca.zenvazo.jasper.viewmodels.player.language.filterDescribedVideo
import ca.zenvazo.jasper.viewmodels.player.language.hasMultipleLanguages
import ca.zenvazo.jasper.viewmodels.player.language.textTracks
import ca.zenvazo.jasper.viewmodels.player.remote.JasperPlayerCommand
import ca.zenvazo.jasper.viewmodels.player.remote.JasperPlayerControl
import ca.zenvazo.jasper.viewmodels.player.seekbar.JasperSeekBarViewModel
import ca.zenvazo.jasper.viewmodels.player.settings.JasperSettingsTab
import ca.zenvazo.jasper.viewmodels.player.volume.JasperVolumeControlViewModel
import ca.zenvazo.jasper.viewmodels.player.volume.impl.VolumeControlViewModelImpl
import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.datasources.extensions.filterValue
import com.mirego.trikot.foundation.concurrent.dispatchQueue.UIThreadDispatchQueue
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.Publishers
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.filterNotNull
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.observeOn
import com.mirego.trikot.streams.reactive.reverse
import com.mirego.trikot.streams.reactive.shared
import com.mirego.trikot.streams.reactive.startWith
import com.mirego.trikot.streams.reactive.switchMap
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.streams.reactive.promise.Promise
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
 * Constructor inputs are wired into the controls at construction time. hideControlsWhileScrubbing
 * takes part in the hidden rule of most buttons. controlsShouldBeAccessible, combined with each
 * button's own hidden stream, decides accessibility exposure. currentlyOpenedPanel drives the
 * panel toggles. updateCurrentPlaybackRequestWithContentId is called only by the next content
 * button. actionDelegate receives onPlayerInteraction and onOverlayInteraction.
 */
@Suppress("LongParameterList", "LargeClass", "TooManyFunctions")
internal class ControlOverlayViewModelImpl(
    overlayViewModelFactory: JasperControlOverlayViewModelFactory,
    i18n: I18N,
    private val player: JasperKorePlayer,
    isWatchNextStripHidden: Publisher<Boolean>,
    isUpNextOverlayHidden: Publisher<Boolean>,
    controlsShouldBeAccessible: Publisher<Boolean>,
    hideControlsWhileScrubbing: Publisher<Boolean>,
    contentMetadata: Publisher<DataState<JasperContentMetadata, Throwable>>,
    deviceScreenSizeUseCase: JasperDeviceScreenSizeUseCase,
    upNextMetadata: Publisher<JasperOptional<JasperUpNextMetadata>>,
    updateCurrentPlaybackRequestWithContentId: (String, JasperPlaybackSessionContext) -> Unit,
    currentlyOpenedPanel: Publisher<JasperPanel>,
    overlayActions: JasperOverlayActions,
    override val requiresLinearPlayback: Publisher<Boolean>,
    userSettingsUseCase: JasperUserSettingsUseCase,
    isSettingsMenuEmpty: Publisher<Boolean>,
    isTextTrackStylingEnabled: Boolean,
    webCastDependenciesProvider: JasperWebCastDependenciesProvider,
    private val actionDelegate: JasperControlOverlayActionDelegate
) : MutableViewModel(), JasperControlOverlayViewModel {

    /**
     * Read once from the provider at construction. It is used by isCasting and by the cast
     * button's action.
     */
    internal val castRemoteUseCase: JasperCastRemoteUseCase = webCastDependenciesProvider.castRemoteUseCase
    /**
     * The translated string is read once at construction and wrapped in a single-value publisher,
     * so the label stays fixed for this instance.
     */
    override var accessibilityLabel = just(i18n.get(JasperKWordTranslation.ACCESSIBILITY_PLAYER_CONTAINER))

    override var accessibilityHint = just(
        ViewModelAccessibilityHint(
            i18n.get(JasperKWordTranslation.ACCESSIBILITY_PLAYER_CONTAINER_HINT)
        ),
    )

    /**
     * Read once. Every is...Enabled check below runs at construction and picks which stream a
     * control uses, so configuration changes made later do not re-select them.
     */
    internal val playerConfiguration = player.brandConfiguration.playerConfiguration
    /**
     * Shared so that the skip buttons, next content, watch again and remote control streams all
     * read the same state stream.
     */
    internal val sharedPlayerState = player.playerState.shared()
    private val audioTracks = player.getPlayerTracks().audioTracks()
    private val textTracks = player.getPlayerTracks().textTracks()
    /**
     * Starts as false so that the streams combined with it can emit before the track list is
     * known. Until then, content is treated as single-language.
     */
    private val hasMultipleLanguages = player.getPlayerTracks().hasMultipleLanguages(player.audioTracksOverride).startWith(false)
    /**
     * filterValue passes only metadata that carries a value. While metadata is loading or failed,
     * any stream combined with isLive or isEpisodic (airplay, episodes) emits nothing.
     */
    internal val isLive = contentMetadata.filterValue().map(JasperContentMetadata::isLive)
    private val isFullscreen = player.isFullscreen.shared()
    private val isEpisodic = contentMetadata.filterValue().map(JasperContentMetadata::isEpisodic)
    /**
     * The zoom toggle. It starts as false and is written only by the display mode button's action.
     * The button's selected state also requires fullscreen.
     */
    private val isZoomActivated = Publishers.behaviorSubject(false)
    /**
     * Lazy, so the device check runs only when the display mode hidden stream first gets a false
     * from hideControlsWhileScrubbing. That stream exists only when zoom is enabled in
     * configuration.
     */
    private val deviceScreenCanZoom by lazy {
        deviceScreenSizeUseCase.getDeviceScreenCanZoom()
    }

    private val isAirplayStreaming = player.isAirplayStreaming
    /**
     * On platforms other than the TV ones, the seekbar is hidden if configuration disables it,
     * linear playback is required, or the player is floating. Example: seekbar enabled,
     * requiresLinearPlayback false, isFloating true gives true (hidden).
     */
    internal val isSeekbarHidden = when (player.platformInformation.platform) {
        // On TV platforms, only the brand configuration decides whether the seekbar is hidden
        JasperPlatform.WEB_TV, JasperPlatform.ANDROID_TV -> just(!playerConfiguration.isSeekbarEnabled)
        else -> requiresLinearPlayback.safeCombine(player.isFloating)
            .map { (requiresLinearPlayback, isFloating) ->
                !playerConfiguration.isSeekbarEnabled || requiresLinearPlayback || isFloating
            }
    }

    /**
     * Created on first access with the hidden stream above.
     * startMonitoringUserScrubbingForSeekOnScrub also triggers the creation.
     */
    override val seekBar: JasperSeekBarViewModel by lazy { overlayViewModelFactory.createSeekBar(isSeekbarHidden) }
    /**
     * True only for a non-empty list whose tracks are all described video. Examples: an empty list
     * gives false, [DV, DV] gives true, [DV, regular] gives false. This value forces the described
     * video button to be selected and disabled.
     */
    private val hasOnlyDescribedVideoAudioTracks =
        player.getPlayerTracks().audioTracks().map { audioTracks -> audioTracks.isNotEmpty() && audioTracks.all { it.isDescribedVideo } }
    /**
     * On web, both the MINI and SMALL sizes count as small and switch the skip buttons to their
     * LARGE images. The mobile check below counts only MINI and is used to hide
     * picture-in-picture.
     */
    private val isSmallPlayerDisplayModeOnWeb =
        player.playerViewDisplaySize.map { playerViewDisplaySize ->
            playerViewDisplaySize in listOf(
                JasperPlayerViewDisplaySize.MINI,
                JasperPlayerViewDisplaySize.SMALL,
            )
        }

    private val isSmallPlayerDisplayModeOnMobile =
        player.playerViewDisplaySize.map { playerViewDisplaySize ->
            playerViewDisplaySize == JasperPlayerViewDisplaySize.MINI
        }

    /**
     * The factory-created children are built on first access, and the factory holds their wiring.
     */
    override val playPauseButton: JasperPlayPauseButtonViewModel by lazy { overlayViewModelFactory.createPlayPauseButtonViewModel() }
    override val playPauseButtonTooltip: LabelViewModel by lazy {
        overlayViewModelFactory.createPlayPauseButtonTooltip()
    }

    override val liveIndicator: JasperLiveIndicatorViewModel by lazy { overlayViewModelFactory.createLiveIndicator() }
    override val tvGoToLiveButton: ButtonViewModel by lazy { overlayViewModelFactory.createTvGoToLiveButton() }
    override val infoButton: JasperPanelButtonViewModel by lazy { overlayViewModelFactory.createInfoButton() }
    override val contentTitle: LabelViewModel by lazy { overlayViewModelFactory.createContentTitle() }
    override val contentMainTitle: LabelViewModel by lazy { overlayViewModelFactory.createContentMainTitle() }
    override val contentSeriesSubtitle: LabelViewModel by lazy { overlayViewModelFactory.createContentSeriesSubtitle() }
    override val fullscreenButton: MutableButtonViewModel by lazy { overlayViewModelFactory.createFullscreenButton() }

    /**
     * In the ENDED state, the skip buttons are hidden regardless of the other inputs. Otherwise
     * they are hidden under linear playback, or on non-web platforms while
     * hideControlsWhileScrubbing is true. startWith(true) keeps them hidden until all three
     * sources have emitted, and distinctUntilChanged drops repeated values. Example: web, PLAYING,
     * linear false, scrubbing flag true gives false (visible).
     */
    internal val areSkipButtonsHidden = requiresLinearPlayback.safeCombine(
        hideControlsWhileScrubbing,
        sharedPlayerState,
    ).map { (requiresLinearPlayback, hideControlsWhileScrubbing, state) ->
        when (state) {
            JasperPlayerState.ENDED -> true
            else -> requiresLinearPlayback || (!player.platformInformation.platform.isWeb(false) && hideControlsWhileScrubbing)
        }
    }
        .startWith(true)
        .distinctUntilChanged()

    /**
     * When seek forward is disabled in configuration, the button stays hidden. The same stream
     * also removes SKIP_FORWARD from remoteControls.
     */
    private val skipForwardButtonHidden = if (playerConfiguration.isSeekForwardEnabled) {
        areSkipButtonsHidden
    } else {
        just(true)
    }

    /**
     * Internal backing instance, exposed unchanged as skipForwardButton. On web, the image pair
     * follows the display size: MINI or SMALL uses the LARGE images. Other platforms get one fixed
     * pair.
     */
    internal val _skipForwardButton = button {
        imageResource = when {
            player.platformInformation.platform.isWeb(false) -> isSmallPlayerDisplayModeOnWeb.map { isPlayerSmall ->
                if (isPlayerSmall) {
                    StateSelector(
                        JasperImageResource.SKIP_FORWARD_LARGE_BUTTON,
                        JasperImageResource.SKIP_FORWARD_LARGE_BUTTON_HIGHLIGHTED,
                    )
                } else {
                    StateSelector(
                        JasperImageResource.SKIP_FORWARD_BUTTON,
                        JasperImageResource.SKIP_FORWARD_BUTTON_HIGHLIGHTED,
                    )
                }
            }
            else -> just(
                StateSelector(
                    JasperImageResource.SKIP_FORWARD_BUTTON,
                    JasperImageResource.SKIP_FORWARD_BUTTON_HIGHLIGHTED,
                ),
            )
        }
        // Notifies the delegate, then skips. Unlike onUserInteraction, this does not send an
        // interaction event to the player.
        action = just(
            ViewModelAction {
                actionDelegate.onPlayerInteraction()
                player.skipForward()
            }
        )
        hidden = skipForwardButtonHidden
        accessibilityLabel = just(i18n.get(JasperKWordTranslation.ACCESSIBILITY_SKIP_FORWARD_BUTTON))
        // Must come after hidden is assigned, because it reads this button's hidden property.
        // Placed earlier, it would combine with the builder's previous value instead.
        accessibilityElement = controlsShouldBeAccessible.isAccessibilityElement(hidden)
    }
    override val skipForwardButton = _skipForwardButton

    /**
     * Same rule as skip forward, with the configuration check written negated. When seek backward
     * is enabled, visibility follows areSkipButtonsHidden.
     */
    private val skipBackwardButtonHidden = if (!playerConfiguration.isSeekBackwardEnabled) {
        just(true)
    } else {
        areSkipButtonsHidden
    }

    /**
     * Mirrors the skip forward button, using the backward image pairs and the SMALL/MINI web
     * switch.
     */
    internal val _skipBackwardButton = button {
        imageResource = when {
            player.platformInformation.platform.isWeb(false) -> isSmallPlayerDisplayModeOnWeb.map { isPlayerSmall ->
                if (isPlayerSmall) {
                    StateSelector(
                        JasperImageResource.SKIP_BACKWARD_LARGE_BUTTON,
                        JasperImageResource.SKIP_BACKWARD_LARGE_BUTTON_HIGHLIGHTED,
                    )
                } else {
                    StateSelector(
                        JasperImageResource.SKIP_BACKWARD_BUTTON,
                        JasperImageResource.SKIP_BACKWARD_BUTTON_HIGHLIGHTED,
                    )
                }
            }
            else -> just(
                StateSelector(
                    JasperImageResource.SKIP_BACKWARD_BUTTON,
                    JasperImageResource.SKIP_BACKWARD_BUTTON_HIGHLIGHTED,
                ),
            )
        }
        // Notifies the delegate before skipping back. No player interaction event is sent.
        action = just(
            ViewModelAction {
                actionDelegate.onPlayerInteraction()
                player.skipBackward()
            }
        )
        hidden = skipBackwardButtonHidden
        accessibilityLabel = just(i18n.get(JasperKWordTranslation.ACCESSIBILITY_SKIP_BACKWARD_BUTTON))
        accessibilityElement = controlsShouldBeAccessible.isAccessibilityElement(hidden)
    }
    override val skipBackwardButton = _skipBackwardButton

    /**
     * Toggles described video. Its selected, enabled and label streams all depend on the player's
     * isDescribedVideoActive.
     */
    internal val _describedVideoButton = button {
        imageResource = just(
            StateSelector(
                JasperImageResource.DESCRIBED_VIDEO_BUTTON,
                JasperImageResource.DESCRIBED_VIDEO_BUTTON_HIGHLIGHTED,
            ),
        )
        action = just(
            ViewModelAction {
                // Takes one value from each stream at tap time and flips the state. The audio
                // language becomes the first track matching the new state. If no track matches,
                // the saved language is left unchanged. The new state is then saved to user
                // settings and applied to the player. The interaction reported depends on the old
                // state: if it was active, DEACTIVATED is sent.
                Promise.from(player.isDescribedVideoActive.safeCombine(audioTracks))
                    .onSuccess { (isDescribedActive, audioTracks) ->
                        val newIsDescribedActive = !isDescribedActive
                        // Switch audio language to the first track matching the new described video state
                        filterDescribedVideo(audioTracks, newIsDescribedActive)
                            .firstOrNull()
                            ?.let { audioTrack ->
                                userSettingsUseCase.audioLanguage = audioTrack.language
                            }
                        userSettingsUseCase.isDescribedVideoActive = newIsDescribedActive
                        player.setDescribedVideoActive(newIsDescribedActive)
                        if (isDescribedActive) {
                            onUserInteraction(JasperUserInteractionType.DESCRIBED_VIDEO_DEACTIVATED.toUserInteraction())
                        } else {
                            onUserInteraction(JasperUserInteractionType.DESCRIBED_VIDEO_ACTIVATED.toUserInteraction())
                        }
                    }
            },
        )

        // Shows as selected whenever only described video tracks exist, even if the player reports
        // it inactive.
        selected = player.isDescribedVideoActive.safeCombine(hasOnlyDescribedVideoAudioTracks)
            .map { (isDescribedVideoActive, hasOnlyDescribedVideoAudioTracks) ->
                isDescribedVideoActive || hasOnlyDescribedVideoAudioTracks
            }

        accessibilityLabel = player.isDescribedVideoActive.map {
            if (it) {
                i18n.get(JasperKWordTranslation.ACCESSIBILITY_DISABLE_DESCRIBED_VIDEO_BUTTON)
            } else {
                i18n.get(JasperKWordTranslation.ACCESSIBILITY_ENABLE_DESCRIBED_VIDEO_BUTTON)
            }
        }
        // Visible only if configuration enables described video and the playback endpoint is used.
        // Even then it is hidden while scrubbing hides controls, while floating, with multiple
        // languages, or when text track styling is enabled. Otherwise it is visible exactly when
        // the player reports described video available. Example: all conditions clear and
        // available true gives false.
        hidden = if (playerConfiguration.isDescribedVideoEnabled) {
            if (player.brandConfiguration.apiConfiguration.capiConfigurationOrLegacy.shouldUsePlaybackEndpoint) {
                hideControlsWhileScrubbing.safeCombine(player.isFloating, hasMultipleLanguages)
                    .switchMap { (hideControls, isFloating, hasMultipleLanguages) ->
                        if (hideControls || isFloating || hasMultipleLanguages || isTextTrackStylingEnabled) {
                            just(true)
                        } else {
                            player.isDescribedVideoAvailable.reverse()
                        }
                    }
            } else {
                just(true)
            }
        } else {
            just(true)
        }
        accessibilityElement = controlsShouldBeAccessible.isAccessibilityElement(hidden)

        // Disabled when every audio track is described video, matching the forced selected state
        // above.
        enabled = hasOnlyDescribedVideoAudioTracks.reverse()
    }
    override val describedVideoButton = _describedVideoButton

    override val multiplexButton: MutableButtonViewModel by lazy { overlayViewModelFactory.createMultiplexButtonViewModel() }
    /**
     * True only while the cast connection is CONNECTED or CONNECTING and the active cast player id
     * equals this player's id. A connection owned by another player reads as not casting here.
     */
    private val isCasting = castRemoteUseCase.castConnectionState.safeCombine(castRemoteUseCase.activePlayerId)
        .map { (castState, activePlayerId) ->
            castState in listOf(JasperCastState.CONNECTED, JasperCastState.CONNECTING) &&
                activePlayerId.value == player.playerId
        }

    override val castButton: MutableButtonViewModel = button {
        accessibilityLabel = just(i18n.get(JasperKWordTranslation.ACCESSIBILITY_CHROMECAST_BUTTON))
        // Hidden while scrubbing hides controls. Otherwise hidden if the player has casting
        // disabled, casting is unavailable, or the player is floating. observeOn delivers the
        // hidden values on the UI thread.
        hidden = hideControlsWhileScrubbing.switchMap { hideControls ->
            if (hideControls) {
                just(true)
            } else {
                player.isCastingAvailable.safeCombine(player.isFloating)
                    .map { (isCastingAvailable, isFloating) ->
                        !player.isCastingEnabled || !isCastingAvailable || isFloating
                    }
            }
        }.observeOn(UIThreadDispatchQueue())
        imageResource = just(
            StateSelector(
                JasperImageResource.CAST_BUTTON,
                selected = JasperImageResource.CAST_BUTTON_HIGHLIGHTED,
            ),
        )
        selected = isCasting
        // The action is rebuilt whenever the casting flag or connection state changes, so each
        // closure holds the latest pair. If casting, the tap ends the session. If connected for
        // another player, it claims the session for this player. Otherwise it opens the receiver
        // selector, claims on success and logs on error. The tap is reported in every case, before
        // the selector resolves.
        action = isCasting.safeCombine(castRemoteUseCase.castConnectionState)
            .map { (isCurrentlyCasting, castState) ->
                ViewModelAction {
                    if (isCurrentlyCasting) {
                        castRemoteUseCase.endSession()
                    } else {
                        when (castState) {
                            JasperCastState.CONNECTED -> castRemoteUseCase.setActivePlayerId(player.playerId)
                            else -> {
                                castRemoteUseCase.showCastReceiverSelector()
                                    .onSuccess {
                                        castRemoteUseCase.setActivePlayerId(player.playerId)
                                    }
                                    .onError {
                                        JasperLogger.instance.e(TAG, "Unable to request cast session ${it.message}")
                                    }
                            }
                        }
                    }
                    onUserInteraction(JasperUserInteractionType.CAST_MENU.toUserInteraction())
                }
            }
        accessibilityElement = controlsShouldBeAccessible.isAccessibilityElement(hidden)
    }

    override val airplayButton: MutableButtonViewModel = button {
        accessibilityLabel = just(i18n.get(JasperKWordTranslation.ACCESSIBILITY_AIRPLAY_BUTTON))
        // Hidden while scrubbing hides controls. Otherwise it picks the live or VOD airplay flag
        // from isLive, so it waits for content metadata, and hides if that flag is off, airplay is
        // unavailable, or the player is floating.
        hidden = hideControlsWhileScrubbing.switchMap { hideControls ->
            if (hideControls) {
                just(true)
            } else {
                isLive.safeCombine(player.isAirplayAvailable, player.isFloating)
                    .map { (isLiveContent, isAirplayAvailable, isFloating) ->
                        val isAirplayEnabled = if (isLiveContent) {
                            player.isAirplayEnabledForLive
                        } else {
                            player.isAirplayEnabledForVOD
                        }
                        !isAirplayEnabled || !isAirplayAvailable || isFloating
                    }
            }
        }
            .distinctUntilChanged()
            .observeOn(UIThreadDispatchQueue())
        accessibilityElement = controlsShouldBeAccessible.isAccessibilityElement(hidden)
        imageResource = just(
            StateSelector(
                JasperImageResource.AIRPLAY_BUTTON,
                selected = JasperImageResource.AIRPLAY_BUTTON_ACTIVE,
            ),
        )
        selected = player.isAirplayStreaming
        // Reports the tap before asking the player to start AirPlay.
        action = just(
            ViewModelAction {
                onUserInteraction(JasperUserInteractionType.AIRPLAY_MENU.toUserInteraction())
                player.startAirPlay()
            },
        )
    }

    /**
     * The text is the translated prefix, a space, then the external display name. The label is
     * shown only while AirPlay is streaming.
     */
    override val airplayMessage: MutableLabelViewModel =
        label {
            text = player.airplayExternalDisplay.map { externalDisplayName ->
                "${i18n.get(JasperKWordTranslation.AIRPLAY_NOW_PLAYING_DEVICE_NAME)} $externalDisplayName"
            }
            hidden = isAirplayStreaming.reverse()
            accessibilityElement = controlsShouldBeAccessible.isAccessibilityElement(hidden)
        }

    /**
     * Shown only when floating is enabled for the player and it is currently floating.
     */
    override val closeFloatPlayerButton: ButtonViewModel = button {
        accessibilityLabel = just(i18n.get(JasperKWordTranslation.ACCESSIBILITY_CLOSE_FLOAT_PLAYER_BUTTON))
        hidden = if (player.isFloatingEnabled) {
            player.isFloating.reverse()
        } else {
            just(true)
        }
        accessibilityElement = controlsShouldBeAccessible.isAccessibilityElement(hidden)
        imageResource = just(
            StateSelector(
                JasperImageResource.CLOSE_BUTTON,
                selected = JasperImageResource.CLOSE_BUTTON,
            ),
        )
        // The order of steps is: report the tap, pause, leave floating mode, then navigate back.
        action = just(
            ViewModelAction {
                onUserInteraction(JasperUserInteractionType.CLOSE_FLOAT_PLAYER.toUserInteraction())
                player.pause()
                player.setIsFloating(false)
                player.navigateBack()
            },
        )
    }

    /**
     * Opens or closes the episodes panel. Its expanded state follows whether EPISODES is the open
     * panel.
     */
    override val episodesButton: JasperPanelButtonViewModel = panelButton("episodesButton") {
        accessibilityLabel = just(i18n.get(JasperKWordTranslation.ACCESSIBILITY_SHOW_EPISODES_BUTTON))
        accessibilityExpanded = currentlyOpenedPanel.map { it == JasperPanel.EPISODES }
        imageResource = just(
            StateSelector(
                JasperImageResource.EPISODES_BUTTON,
                JasperImageResource.EPISODES_BUTTON_HIGHLIGHTED,
            ),
        )
        action = just(
            ViewModelAction {
                // Reads the open panel once at tap time and toggles it. Only opening also calls
                // onOverlayInteraction. Because onUserInteraction already calls
                // onPlayerInteraction, opening notifies the delegate twice, through two different
                // methods.
                Promise.from(currentlyOpenedPanel).onSuccess { openedPanel ->
                    if (openedPanel == JasperPanel.EPISODES) {
                        overlayActions.closeEpisodePanel()
                        onUserInteraction(JasperUserInteractionType.CLOSE_EPISODE_SELECTOR.toUserInteraction())
                    } else {
                        overlayActions.openEpisodePanel()
                        onUserInteraction(JasperUserInteractionType.OPEN_EPISODE_SELECTOR.toUserInteraction())
                        actionDelegate.onOverlayInteraction()
                    }
                }
            },
        )
        // Requires the episode selector to be enabled, controls not hidden for scrubbing, and the
        // player not floating. Live content is then always hidden. On web (isWeb(true)), only
        // episodic content shows it. Other platforms need both fullscreen and episodic content.
        // Example: a non-web platform, episodic, not fullscreen gives true (hidden).
        hidden = (
            if (playerConfiguration.isEpisodeSelectorEnabled) {
                hideControlsWhileScrubbing.safeCombine(player.isFloating)
                    .switchMap { (hideControls, isFloating) ->
                        if (!hideControls && !isFloating) {
                            isFullscreen.safeCombine(isEpisodic, isLive)
                                .map { (isFullscreenMode, isEpisodicContent, isLiveContent) ->
                                    when {
                                        isLiveContent -> true
                                        player.platformInformation.platform.isWeb(true) -> !isEpisodicContent
                                        else -> !(isFullscreenMode && isEpisodicContent)
                                    }
                                }
                        } else {
                            just(true)
                        }
                    }
            } else {
                just(true)
            }
            ).observeOn(UIThreadDispatchQueue())
        accessibilityElement = controlsShouldBeAccessible.isAccessibilityElement(hidden)
    }

    override val episodesButtonTooltip: LabelViewModel = label {
        text = just(i18n.get(JasperKWordTranslation.TOOLTIP_EPISODE_LIST))
    }

    /**
     * Toggles closed captions. The selected state, label and image all follow the player's
     * textTrackActive.
     */
    internal val _textTrackButton: MutableButtonViewModel = button {
        selected = player.textTrackActive
        accessibilityLabel = selected.map {
            if (it) {
                i18n.get(JasperKWordTranslation.ACCESSIBILITY_DISABLE_CLOSED_CAPTION_BUTTON)
            } else {
                i18n.get(JasperKWordTranslation.ACCESSIBILITY_ENABLE_CLOSED_CAPTION_BUTTON)
            }
        }
        imageResource = player.textTrackActive.map { isTextTrackActive ->
            if (isTextTrackActive) {
                StateSelector(
                    JasperImageResource.CLOSED_CAPTIONS_BUTTON_ACTIVE,
                    JasperImageResource.CLOSED_CAPTIONS_BUTTON_ACTIVE_HIGHLIGHTED,
                    JasperImageResource.CLOSED_CAPTIONS_BUTTON_ACTIVE,
                )
            } else {
                StateSelector(
                    JasperImageResource.CLOSED_CAPTIONS_BUTTON_INACTIVE,
                    JasperImageResource.CLOSED_CAPTIONS_BUTTON_INACTIVE_HIGHLIGHTED,
                )
            }
        }
        action = just(
            ViewModelAction {
                // Reads both streams once at tap time. Turning captions off saves the none track's
                // language. Turning them on saves the first available track's language, and leaves
                // the setting unchanged if there is none. The flipped flag is then saved, applied
                // to the player, and reported based on the old state.
                Promise.from(player.textTrackActive.safeCombine(textTracks))
                    .onSuccess { (isTextTrackActive, availableTextTracks) ->
                        if (isTextTrackActive) {
                            userSettingsUseCase.textLanguage = JasperPlayerTrack.Text.none.language
                        } else {
                            availableTextTracks.firstOrNull()?.let { textTrack ->
                                userSettingsUseCase.textLanguage = textTrack.language
                            }
                        }
                        val newIsTextTrackActive = !isTextTrackActive
                        userSettingsUseCase.isClosedCaptionsActive = newIsTextTrackActive
                        player.setTextTrackActive(newIsTextTrackActive)
                        onUserInteraction(
                            if (!isTextTrackActive) {
                                JasperUserInteractionType.ENABLED_CLOSED_CAPTION
                            } else {
                                JasperUserInteractionType.DISABLED_CLOSED_CAPTION
                            }.toUserInteraction(),
                        )
                    }
            },
        )
        // Visible only when closed captions are enabled in configuration and controls are not
        // hidden for scrubbing. The content must also be single-language, the player not floating,
        // and text track styling off. The player must also report text tracks available. In any
        // other case, it is hidden.
        hidden = (
            if (playerConfiguration?.closedCaptions.isEnabled) {
                hideControlsWhileScrubbing.safeCombine(hasMultipleLanguages, player.isFloating)
                    .switchMap { (hideControls, hasMultipleLanguages, isFloating) ->
                        if (!hideControls && !hasMultipleLanguages && !isFloating && !isTextTrackStylingEnabled) {
                            player.isTextTrackAvailable.reverse()
                        } else {
                            just(true)
                        }
                    }
            } else {
                just(true)
            }
            ).observeOn(UIThreadDispatchQueue())
        accessibilityElement = controlsShouldBeAccessible.isAccessibilityElement(hidden)
    }
    override val textTrackButton = _textTrackButton

    /**
     * Starts the up-next content. It is shown only after playback ends and only when that content
     * is unlocked.
     */
    override val nextContentButton: ButtonViewModel = button {
        // True only when up-next metadata exists and isLocked is false. An empty optional gives
        // false.
        val hasUnlockedUpNext = upNextMetadata.map { optionalUpNext ->
            optionalUpNext.value?.isLocked == false
        }.distinctUntilChanged()
        imageResource = just(
            StateSelector(
                JasperImageResource.NEXT_CONTENT_BUTTON,
                JasperImageResource.NEXT_CONTENT_BUTTON_HIGHLIGHTED,
            ),
        )
        // Hidden unless the state is ENDED and unlocked up-next content exists. Example: ENDED
        // with locked content gives true.
        hidden = hasUnlockedUpNext.safeCombine(sharedPlayerState)
            .map { (hasUpNext, playerState) ->
                !hasUpNext || playerState != JasperPlayerState.ENDED
            }
        accessibilityElement = controlsShouldBeAccessible.isAccessibilityElement(hidden)
        action = just(
            ViewModelAction {
                // Waits for the first up-next metadata that carries a value, then restarts
                // playback with its contentId, marked as coming from UP_NEXT.
                Promise.from(upNextMetadata.filterNotNull { it.value })
                    .onSuccess {
                        updateCurrentPlaybackRequestWithContentId(
                            it.contentId,
                            JasperPlaybackSessionContext(JasperPlaybackSessionContextComingFrom.UP_NEXT),
                        )
                    }
            },
        )
    }

    /**
     * Replays the last content, marked as coming from WATCH_AGAIN. No interaction is reported for
     * this tap.
     */
    override val watchAgainButton: WatchAgainButtonViewModel = WatchAgainButtonViewModel().apply {
        accessibilityLabel = just(i18n.get(JasperKWordTranslation.ACCESSIBILITY_END_SCREEN_WATCH_AGAIN_BUTTON))
        imageResource = just(
            StateSelector(
                JasperImageResource.WATCH_AGAIN_BUTTON,
                JasperImageResource.WATCH_AGAIN_BUTTON_HIGHLIGHTED,
            ),
        )
        tintColor = just(
            StateSelector(
                JasperColors.white,
                JasperColors.whiteHighlighted,
            ),
        )
        action = just(
            ViewModelAction {
                player.updateCurrentPlaybackRequestWithLastContentId(
                    JasperPlaybackSessionContext(JasperPlaybackSessionContextComingFrom.WATCH_AGAIN),
                )
            },
        )
        // Visible only once playback has ENDED and at least one of the watch-next strip or up-next
        // overlay is showing. Example: ENDED, strip hidden, overlay shown gives false (visible).
        hidden = sharedPlayerState.safeCombine(isWatchNextStripHidden, isUpNextOverlayHidden)
            .map { (playerState, isWatchNextStripHidden, isUpNextOverlayHidden) ->
                playerState != JasperPlayerState.ENDED || (isWatchNextStripHidden && isUpNextOverlayHidden)
            }
        accessibilityElement = controlsShouldBeAccessible.isAccessibilityElement(hidden)
    }
    /**
     * Receives the player's mute and volume setters, plus ::onUserInteraction, so volume taps go
     * through the same delegate-then-player reporting.
     */
    override val volumeControl: JasperVolumeControlViewModel = VolumeControlViewModelImpl(
        player.isMuted,
        player.getVolume(),
        player.platformInformation.isWebOnMobile,
        player::setMuted,
        player::setVolume,
        ::onUserInteraction,
        i18n,
    )
    override val skipForwardButtonTooltip: LabelViewModel = label {
        text = just(i18n.get(JasperKWordTranslation.TOOLTIP_FORWARD_10))
    }
    override val skipBackwardButtonTooltip: LabelViewModel = label {
        text = just(i18n.get(JasperKWordTranslation.TOOLTIP_REWIND_10))
    }
    override val describedVideoButtonTooltip: LabelViewModel = label {
        text = just(i18n.get(JasperKWordTranslation.TOOLTIP_DESCRIBED_VIDEO))
    }
    override val infoButtonTooltip: LabelViewModel = label {
        text = just(i18n.get(JasperKWordTranslation.TOOLTIP_INFO))
    }
    /**
     * The only dynamic tooltip. It switches between the exit and enter fullscreen wording as
     * isFullscreen changes.
     */
    override val fullScreenButtonTooltip: LabelViewModel = label {
        text = player.isFullscreen.map {
            if (it) {
                i18n.get(JasperKWordTranslation.TOOLTIP_EXIT_FULLSCREEN)
            } else {
                i18n.get(JasperKWordTranslation.TOOLTIP_FULLSCREEN)
            }
        }
    }
    override val textTrackButtonTooltip: LabelViewModel = label {
        text = just(i18n.get(JasperKWordTranslation.TOOLTIP_CLOSED_CAPTIONS))
    }
    override val watchAgainButtonTooltip: LabelViewModel = label {
        text = just(i18n.get(JasperKWordTranslation.TOOLTIP_WATCH_AGAIN))
    }
    override val nextContentButtonTooltip: LabelViewModel = label {
        text = just(i18n.get(JasperKWordTranslation.TOOLTIP_NEXT_CONTENT))
    }
    override val languageButtonTooltip: LabelViewModel = label {
        text = just(i18n.get(JasperKWordTranslation.TOOLTIP_LANGUAGES))
    }
    override val castButtonTooltip: LabelViewModel = label {
        text = just(i18n.get(JasperKWordTranslation.TOOLTIP_CAST_BUTTON))
    }

    override val pictureInPictureButton: ButtonViewModel = button {
        accessibilityLabel = just(i18n.get(JasperKWordTranslation.ACCESSIBILITY_PICTURE_IN_PICTURE_BUTTON))
        // The action is rebuilt on each picture-in-picture state change, so a tap stops
        // picture-in-picture when it is active and otherwise asks the player to start it if
        // available.
        action = player.isPictureInPictureActive.map { isPictureInPictureActive ->
            ViewModelAction {
                if (isPictureInPictureActive) {
                    player.stopPictureInPicture()
                } else {
                    player.startPictureInPictureIfAvailable()
                }
            }
        }
        imageResource = just(
            StateSelector(
                JasperImageResource.PICTURE_IN_PICTURE_BUTTON,
                JasperImageResource.PICTURE_IN_PICTURE_BUTTON_HIGHLIGHTED,
            ),
        )
        // Requires configuration to enable picture-in-picture, controls not hidden for scrubbing,
        // and no web casting. On web it then hides if picture-in-picture is unavailable or the
        // player is floating. Elsewhere it hides if unavailable, streaming over AirPlay, or the
        // display size is MINI.
        hidden = if (playerConfiguration.isPictureInPictureEnabled) {
            hideControlsWhileScrubbing.safeCombine(player.isCastingOnWeb)
                .switchMap { (hideControls, isCastingOnWeb) ->
                    if (!hideControls && !isCastingOnWeb) {
                        player.isPictureInPictureAvailable.switchMap { isPictureInPictureAvailable ->
                            if (player.platformInformation.platform.isWeb(false)) {
                                player.isFloating.map { isFloating ->
                                    !isPictureInPictureAvailable || isFloating
                                }
                            } else {
                                isSmallPlayerDisplayModeOnMobile.safeCombine(isAirplayStreaming)
                                    .map { (isPlayerSmall, isStreamingOnAirplay) ->
                                        !isPictureInPictureAvailable || isStreamingOnAirplay || isPlayerSmall
                                    }
                            }
                        }
                    } else {
                        just(true)
                    }
                }
        } else {
            just(true)
        }
        accessibilityElement = controlsShouldBeAccessible.isAccessibilityElement(hidden)
    }

    override val pictureInPictureButtonTooltip: LabelViewModel = label {
        text = just(i18n.get(JasperKWordTranslation.TOOLTIP_PICTURE_IN_PICTURE))
    }
    /**
     * Toggles the settings panel. It is hidden when the menu would be empty, or when scrubbing
     * hides controls, the player floats, or the player is casting.
     */
    override val settingsButton: JasperPanelButtonViewModel = panelButton("settingsButton") {
        accessibilityLabel = just(i18n.get(JasperKWordTranslation.ACCESSIBILITY_SETTINGS_BUTTON))
        accessibilityExpanded = currentlyOpenedPanel.map { it == JasperPanel.SETTINGS }
        imageResource = just(
            StateSelector(
                JasperImageResource.SETTINGS_BUTTON,
                JasperImageResource.SETTINGS_BUTTON_HIGHLIGHTED,
            ),
        )
        hidden = isSettingsMenuEmpty.switchMap { isMenuEmpty ->
            if (isMenuEmpty) {
                just(true)
            } else {
                hideControlsWhileScrubbing.safeCombine(player.isFloating, player.isCasting)
                    .map { (hideControls, isFloating, isPlayerCasting) ->
                        hideControls || isFloating || isPlayerCasting
                    }
            }
        }
        accessibilityElement = controlsShouldBeAccessible.isAccessibilityElement(hidden)
        action = just(
            ViewModelAction {
                // Reports straight to player.onUserInteraction, so the delegate's
                // onPlayerInteraction is not called here. Only opening the panel calls
                // onOverlayInteraction.
                Promise.from(currentlyOpenedPanel).onSuccess { openedPanel ->
                    if (openedPanel == JasperPanel.SETTINGS) {
                        overlayActions.closeSettingsPanel()
                        player.onUserInteraction(JasperUserInteractionType.CLOSE_SETTINGS.toUserInteraction())
                    } else {
                        overlayActions.openSettingsPanel()
                        player.onUserInteraction(JasperUserInteractionType.OPEN_SETTINGS.toUserInteraction())
                        actionDelegate.onOverlayInteraction()
                    }
                }
            },
        )
    }
    override val settingsButtonTooltip: LabelViewModel = label {
        text = just(i18n.get(JasperKWordTranslation.TOOLTIP_SETTINGS))
    }
    /**
     * Visibility is fixed at construction from isShareEnabled.
     */
    internal val _shareButton: MutableButtonViewModel = button {
        accessibilityLabel = just(i18n.get(JasperKWordTranslation.ACCESSIBILITY_SHARE_BUTTON))
        hidden = just(!player.isShareEnabled)
        accessibilityElement = controlsShouldBeAccessible.isAccessibilityElement(hidden)
        imageResource = just(StateSelector(JasperImageResource.SHARE_BUTTON))
        action = just(
            ViewModelAction {
                // Opens the settings panel on its SHARE tab. If the settings panel is already open
                // on any tab, the tap closes it instead.
                Promise.from(currentlyOpenedPanel).onSuccess { openedPanel ->
                    if (openedPanel == JasperPanel.SETTINGS) {
                        overlayActions.closeSettingsPanel()
                        player.onUserInteraction(JasperUserInteractionType.CLOSE_SETTINGS.toUserInteraction())
                    } else {
                        overlayActions.openSettingsPanel(JasperSettingsTab.SHARE)
                        player.onUserInteraction(JasperUserInteractionType.OPEN_SETTINGS.toUserInteraction())
                        actionDelegate.onOverlayInteraction()
                    }
                }
            },
        )
    }
    override val shareButton = _shareButton
    override val shareButtonTooltip: LabelViewModel = label {
        text = just(i18n.get(JasperKWordTranslation.TOOLTIP_SHARE))
    }
    override val displayModeButton: ButtonViewModel = button {
        // Selected only when zoom is activated and the player is fullscreen. Leaving fullscreen
        // shows the button unselected while isZoomActivated keeps its value.
        selected = isZoomActivated.safeCombine(isFullscreen)
            .map { (zoomActivated, isFullscreenMode) -> zoomActivated && isFullscreenMode }
        accessibilityLabel = selected.map {
            if (it) {
                i18n.get(JasperKWordTranslation.ACCESSIBILITY_DISPLAY_MODE_DECREASE_SIZE_BUTTON)
            } else {
                i18n.get(JasperKWordTranslation.ACCESSIBILITY_DISPLAY_MODE_INCREASE_SIZE_BUTTON)
            }
        }
        // Requires zoom to be enabled and controls not hidden for scrubbing. The device must be
        // able to zoom, the player must be fullscreen, and AirPlay must not be streaming.
        hidden = (
            if (playerConfiguration.isZoomEnabled) {
                hideControlsWhileScrubbing.switchMap { hideControls ->
                    if (hideControls) {
                        just(true)
                    } else {
                        isFullscreen.safeCombine(deviceScreenCanZoom, isAirplayStreaming)
                            .map { (isFullscreenMode, canZoom, isStreamingOnAirplay) ->
                                !canZoom || !isFullscreenMode || isStreamingOnAirplay
                            }
                            .distinctUntilChanged()
                    }
                }
            } else {
                just(true)
            }
            ).observeOn(UIThreadDispatchQueue())
        accessibilityElement = controlsShouldBeAccessible.isAccessibilityElement(hidden)
        imageResource = selected.map { isSelected ->
            if (isSelected) {
                StateSelector(
                    JasperImageResource.DISPLAY_MODE_BUTTON_ACTIVE,
                    JasperImageResource.DISPLAY_MODE_BUTTON_ACTIVE_HIGHLIGHTED,
                    JasperImageResource.DISPLAY_MODE_BUTTON_ACTIVE,
                )
            } else {
                StateSelector(
                    JasperImageResource.DISPLAY_MODE_BUTTON,
                    JasperImageResource.DISPLAY_MODE_BUTTON_HIGHLIGHTED,
                )
            }
        }
        action = just(
            ViewModelAction {
                // Reads the zoom subject once, notifies the delegate, then writes the opposite
                // value back.
                Promise.from(isZoomActivated).onSuccess { zoomActivated ->
                    actionDelegate.onPlayerInteraction()
                    isZoomActivated.value = !zoomActivated
                }
            },
        )
    }
    override val backButton: ButtonViewModel = button {
        accessibilityLabel = just(i18n.get(JasperKWordTranslation.ACCESSIBILITY_BACK_BUTTON))
        imageResource = just(
            StateSelector(
                JasperImageResource.BACK_BUTTON,
                JasperImageResource.BACK_BUTTON_HIGHLIGHTED,
            ),
        )
        action = just(
            ViewModelAction {
                onUserInteraction(JasperUserInteractionType.BACK.toUserInteraction())
                player.navigateBack()
            },
        )
        // When the back arrow is enabled, visibility simply follows the scrubbing flag.
        hidden = if (!playerConfiguration.isBackArrowEnabled) {
            just(true)
        } else {
            hideControlsWhileScrubbing
        }
        accessibilityElement = controlsShouldBeAccessible.isAccessibilityElement(hidden)
    }

    /**
     * Builds the remote control list in the fixed order: backward, play or pause, forward. Ads
     * drop both skips. Example: PLAYING_AD with skips visible gives only PAUSE. PAUSED with skips
     * visible gives SKIP_BACKWARD, PLAY, SKIP_FORWARD. Under linear playback, the pause entry uses
     * the stop image.
     */
    override val remoteControls: Publisher<List<JasperPlayerControl>> =
        sharedPlayerState.safeCombine(skipForwardButtonHidden, skipBackwardButtonHidden, requiresLinearPlayback)
            .distinctUntilChanged()
            .map { (playerState, isSkipForwardHidden, isSkipBackwardHidden, isLinearPlayback) ->
                val isPaused = playerState == JasperPlayerState.PAUSED || playerState == JasperPlayerState.PAUSED_AD
                val pauseImage = if (isLinearPlayback) {
                    JasperImageResource.STOP_BUTTON_SMALL
                } else {
                    JasperImageResource.PAUSE_BUTTON_SMALL
                }
                val isAd = playerState == JasperPlayerState.PLAYING_AD || playerState == JasperPlayerState.PAUSED_AD
                listOfNotNull(
                    JasperPlayerControl(JasperImageResource.SKIP_BACKWARD_BUTTON_SMALL, JasperPlayerCommand.SKIP_BACKWARD)
                        .takeIf { !isSkipBackwardHidden && !isAd },
                    JasperPlayerControl(JasperImageResource.PLAY_BUTTON_SMALL, JasperPlayerCommand.PLAY)
                        .takeIf { isPaused },
                    JasperPlayerControl(pauseImage, JasperPlayerCommand.PAUSE)
                        .takeIf { !isPaused },
                    JasperPlayerControl(JasperImageResource.SKIP_FORWARD_BUTTON_SMALL, JasperPlayerCommand.SKIP_FORWARD)
                        .takeIf { !isSkipForwardHidden && !isAd },
                )
            }

    /**
     * Fixed at construction from the brand configuration.
     */
    override val isCustomBrandZoneVisible = just(playerConfiguration.isCustomBrandOverlayZoneEnabled)
    /**
     * Toggles the language panel. Its expanded state follows whether LANGUAGE is the open panel.
     */
    override val languageButton: JasperPanelButtonViewModel = panelButton("languageButton") {
        accessibilityLabel = just(i18n.get(JasperKWordTranslation.ACCESSIBILITY_LANGUAGE_BUTTON))
        accessibilityExpanded = currentlyOpenedPanel.map { it == JasperPanel.LANGUAGE }
        imageResource = just(
            StateSelector(
                JasperImageResource.LANGUAGE_BUTTON,
                JasperImageResource.LANGUAGE_BUTTON_HIGHLIGHTED,
            ),
        )
        action = just(
            ViewModelAction {
                // Same toggle as settings. It reports straight to the player, and only opening
                // calls onOverlayInteraction.
                Promise.from(currentlyOpenedPanel).onSuccess { openedPanel ->
                    if (openedPanel == JasperPanel.LANGUAGE) {
                        overlayActions.closeLanguagePanel()
                        player.onUserInteraction(JasperUserInteractionType.CLOSE_LANGUAGE.toUserInteraction())
                    } else {
                        overlayActions.openLanguagePanel()
                        player.onUserInteraction(JasperUserInteractionType.OPEN_LANGUAGE.toUserInteraction())
                        actionDelegate.onOverlayInteraction()
                    }
                }
            },
        )
        // Hidden while scrubbing hides controls or the player floats. Otherwise it is shown when
        // there are multiple languages or text track styling is enabled. Example: single language
        // with styling enabled gives false (visible).
        hidden = hideControlsWhileScrubbing.safeCombine(hasMultipleLanguages, player.isFloating)
            .map { (hideControls, hasMultipleLanguages, isFloating) ->
                hideControls || isFloating || (!hasMultipleLanguages && !isTextTrackStylingEnabled)
            }
        accessibilityElement = controlsShouldBeAccessible.isAccessibilityElement(hidden)
    }

    /**
     * Accessing seekBar here creates it if it has not been created yet.
     */
    override fun startMonitoringUserScrubbingForSeekOnScrub(playerCancellableManager: CancellableManager) {
        seekBar.startMonitoringUserScrubbingForSeekOnScrub(playerCancellableManager)
    }

    /**
     * Notifies the delegate first, then forwards the event to the player. Most taps in this class,
     * and the volume control, go through here.
     */
    internal fun onUserInteraction(userInteraction: JasperUserInteraction) {
        actionDelegate.onPlayerInteraction()
        player.onUserInteraction(userInteraction)
    }

    /**
     * Holds the log tag used when a cast session request fails.
     */
    private companion object {
        private const val TAG = "JasperPlayerOverlayViewModel"
    }
}
