/*
 * Drives the cast remote control screen. It turns the cast remote use case's streams and the cast
 * configuration into state for labels, images, the seekbar and buttons: whether each is hidden,
 * enabled or selected, which image it shows and what it announces for accessibility. Most player
 * streams are made shared once at the top and then combined by several buttons. Playback actions
 * are sent to the use case, while panel navigation and closing go to a weakly held delegate.
 * Keyboard shortcuts reuse the buttons' own actions, and the digit keys seek to a fraction of the
 * current duration.
 */
package ca.zenvazo.jasper.viewmodels.cast

import ca.zenvazo.jasper.api.config.JasperCastConfigurationUseCase
import ca.zenvazo.jasper.api.config.models.capiConfigurationOrLegacy
import ca.zenvazo.jasper.api.config.models.isDescribedVideoEnabled
import ca.zenvazo.jasper.api.config.models.isEnabled
import ca.zenvazo.jasper.api.config.models.isEpisodeSelectorEnabled
import ca.zenvazo.jasper.api.config.models.isInfoOverlayEnabled
import ca.zenvazo.jasper.api.config.models.shouldUsePlaybackEndpoint
import ca.zenvazo.jasper.cast.JasperCastContentItem
import ca.zenvazo.jasper.cast.JasperCastPlayerState
import ca.zenvazo.jasper.cast.JasperClosedCaptionsState
import ca.zenvazo.jasper.cast.JasperDescribedVideoState
import ca.zenvazo.jasper.cast.JasperCastRemoteUseCase
import ca.zenvazo.jasper.common.resource.JasperImageFlowProvider
import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.player.models.JasperTrickPlay
import ca.zenvazo.jasper.resource.JasperImageResource
import ca.zenvazo.jasper.utils.toDurationPublisher
import ca.zenvazo.jasper.viewmodels.actionIfVisible
import ca.zenvazo.jasper.viewmodels.base.JasperKeyboardShortcut
import ca.zenvazo.jasper.viewmodels.base.JasperViewModelAction
import ca.zenvazo.jasper.viewmodels.button
import ca.zenvazo.jasper.viewmodels.label
import ca.zenvazo.jasper.viewmodels.player.control.JasperControlOverlayActionDelegate
import ca.zenvazo.jasper.viewmodels.player.language.hasMultipleLanguages
import ca.zenvazo.jasper.viewmodels.player.seekbar.impl.SeekBarViewModelImpl
import com.mirego.trikot.foundation.ref.weakAtomicReference
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.Publishers
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.reverse
import com.mirego.trikot.streams.reactive.shared
import com.mirego.trikot.streams.reactive.switchMap
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.streams.reactive.promise.Promise
import com.mirego.trikot.viewmodels.ViewModelAccessibilityHint
import com.mirego.trikot.viewmodels.mutable.MutableViewModel
import com.mirego.trikot.viewmodels.properties.StateSelector
import com.mirego.trikot.viewmodels.properties.ViewModelAction
import org.reactivestreams.Publisher

/**
 * Serves both as the remote screen's view model and as the seekbar's delegate, so seekbar seeks
 * come back through onSeek to the cast use case.
 */
class CastRemoteViewModelImpl(
    i18N: I18N,
    private val castRemoteUseCase: JasperCastRemoteUseCase,
    configurationUseCase: JasperCastConfigurationUseCase,
    isLandscape: Publisher<Boolean>,
    brandImageFlowProvider: JasperImageFlowProvider
) : JasperCastRemoteViewModel, JasperControlOverlayActionDelegate, MutableViewModel() {

    /**
     * Navigation this view model cannot do itself; the episodes, info, languages and close buttons
     * call into it.
     */
    interface Delegate {
        fun openEpisodeSelector()
        fun openInfoPanel()
        fun openLanguagePanel()
        fun close()
    }

    /**
     * Held weakly, so it does not keep its owner alive. Every call goes through ?., so if the
     * delegate is unset or has been collected, the four delegate-driven buttons do nothing.
     */
    var delegate by weakAtomicReference<Delegate?>()

    private val castContentItem = castRemoteUseCase.castReceiverContentItem.shared()
    private val castPlayerState = castRemoteUseCase.castPlayerState.shared()
    /**
     * True only in the ENDED state. It feeds the end-of-playback cast message and hides the skip,
     * captions, described video and languages buttons once playback is over.
     */
    private val isEnded = castPlayerState.map { it == JasperCastPlayerState.ENDED }
    private val isAdSessionActive = castRemoteUseCase.isAdSessionActive.shared()
    private val isLive = castRemoteUseCase.isLive.shared()
    /**
     * Feeds the episodes button, which hides when the cast item is not episodic.
     */
    private val isEpisodic = castContentItem.map { it.isEpisodic() }
    private val contentMetadata = castRemoteUseCase.contentMetadata.shared()
    private val isCastSessionLoading = castRemoteUseCase.isCastSessionLoading.shared()
    private val currentConfiguration = configurationUseCase.configuration.shared()
    /**
     * Concatenates audio and text tracks into one list and asks hasMultipleLanguages about it.
     * When this is true, the captions and described video buttons hide and the languages button
     * shows instead, so the language panel takes over track choice.
     */
    private val hasMultipleTracks = castRemoteUseCase.audioTracks
        .safeCombine(castRemoteUseCase.textTracks)
        .map { (audioTracks, subtitleTracks) -> audioTracks + subtitleTracks }
        .hasMultipleLanguages()

    /**
     * Title, subtitle and the two images come from this shared helper. The overrides below only
     * attach the hidden rules that are specific to the remote screen.
     */
    private val castSharedViewModel = JasperCastSharedViewModel(
        i18N = i18N,
        contentMetadata = contentMetadata,
        currentConfiguration = currentConfiguration,
        castContentItem = castContentItem,
        brandImageFlowProvider = brandImageFlowProvider
    )

    override val shouldShowShimmer = castRemoteUseCase.shouldShowShimmer
    /**
     * The title hides whenever the shimmer placeholder shows.
     */
    override val contentTitleLabel = castSharedViewModel.contentTitleLabel.also {
        it.hidden = shouldShowShimmer
    }
    /**
     * switchMap subscribes to the subtitle text only while the shimmer is off. While it is on, the
     * result is simply true. Example: shimmer false and text "  " gives hidden true because the
     * text is blank.
     */
    override val contentSubtitleLabel = castSharedViewModel.contentSubtitleLabel.also { subtitleLabel ->
        subtitleLabel.hidden = shouldShowShimmer.switchMap {
            if (it) just(true) else subtitleLabel.text.map { it.isBlank() }
        }
    }
    /**
     * Hidden whenever isLandscape emits true, so the poster image shows only in the other
     * orientation.
     */
    override val contentImage = castSharedViewModel.contentImage.also {
        it.hidden = isLandscape
    }
    /**
     * Compares against the id of JasperCastContentItem.none, so the background stays hidden until
     * a real item is on the receiver.
     */
    override val contentImageBackground = castSharedViewModel.contentBackgroundImage.also {
        it.hidden = castContentItem.map { it.id == JasperCastContentItem.none.id }
    }

    /**
     * Recomputed whenever the device name or the ended flag changes. Example: device "Living Room"
     * with playback not ended gives the CASTING_TO text, a space, then "Living Room". Once ended,
     * the device name is dropped and the end-of-playback message shows.
     */
    override val castMessage = label {
        text = castRemoteUseCase.castDeviceFriendlyName
            .safeCombine(isEnded)
            .map { (deviceName, isEnded) ->
                if (isEnded) {
                    i18N[JasperKWordTranslation.CASTING_END_PLAYBACK_MESSAGE]
                } else {
                    "${i18N[JasperKWordTranslation.CASTING_TO]} $deviceName"
                }
            }
    }

    /**
     * The inputs are fixed for the remote: the seekbar is always visible with markers, the
     * bookmark is 0 and trick play has no cues. Position and duration come from the cast use case
     * as duration publishers, and seeks reach onSeek through delegate = this.
     */
    override val seekbar = SeekBarViewModelImpl(
        i18N = i18N,
        currentValueInMilliseconds = castRemoteUseCase.progressInMs.toDurationPublisher(),
        contentMetadata = contentMetadata,
        durationInMilliseconds = castRemoteUseCase.durationInMs.toDurationPublisher(),
        adBreaks = castRemoteUseCase.adBreaks,
        isVisible = just(true),
        isLive = isLive,
        areMarkersShown = just(true),
        currentBookmark = just(0),
        trickPlay = just(JasperTrickPlay.enabledWithoutCues()),
        isDraggingFromAccessibility = false,
        delegate = this
    ).also {
        // Hides for live content, while an ad is playing or paused, and after playback ends.
        // distinctUntilChanged stops repeated identical player states from emitting the flag
        // again.
        it.hidden = isLive
            .safeCombine(castPlayerState.distinctUntilChanged())
            .map { (isLive, castPlayerState) ->
                isLive ||
                    castPlayerState == JasperCastPlayerState.PLAYING_AD ||
                    castPlayerState == JasperCastPlayerState.PAUSED_AD ||
                    castPlayerState == JasperCastPlayerState.ENDED
            }
    }

    /**
     * One tap handler covers play, pause, stop and watch again. Only the icon and the spoken text
     * change with the player state.
     */
    override val playPauseButton = button {
        // Maps the player state to the action the button offers. PAUSED and PAUSED_AD offer PLAY,
        // ENDED offers WATCH_AGAIN, and every other state, PLAYING_AD included, offers PAUSE. It
        // is shared because the image, label and hint all combine it with isLive.
        val buttonAction =
            castPlayerState
                .map { castPlayerState ->
                    when (castPlayerState) {
                        JasperCastPlayerState.PAUSED, JasperCastPlayerState.PAUSED_AD -> JasperCastPlayButtonAction.PLAY
                        JasperCastPlayerState.ENDED -> JasperCastPlayButtonAction.WATCH_AGAIN
                        else -> JasperCastPlayButtonAction.PAUSE
                    }
                }
                .distinctUntilChanged()
                .shared()

        // Enabled only while the cast session is not loading. The skip, mute, described video,
        // episodes, info and languages buttons use the same rule.
        enabled = isCastSessionLoading.reverse()

        // PAUSE becomes a stop icon on live content, since live playback is stopped rather than
        // paused. The WATCH_AGAIN selector sets no disabled image, unlike the other three.
        imageResource = buttonAction.safeCombine(isLive).map { (buttonAction, isLive) ->
            when (buttonAction) {
                JasperCastPlayButtonAction.PLAY -> StateSelector(
                    default = JasperImageResource.PLAY_BUTTON,
                    highlighted = JasperImageResource.PLAY_BUTTON_HIGHLIGHTED,
                    disabled = JasperImageResource.PLAY_BUTTON_DISABLED
                )
                JasperCastPlayButtonAction.WATCH_AGAIN -> StateSelector(
                    default = JasperImageResource.WATCH_AGAIN_BUTTON,
                    highlighted = JasperImageResource.WATCH_AGAIN_BUTTON_HIGHLIGHTED
                )
                JasperCastPlayButtonAction.PAUSE -> if (isLive) {
                    StateSelector(
                        default = JasperImageResource.STOP_BUTTON,
                        highlighted = JasperImageResource.STOP_BUTTON_HIGHLIGHTED,
                        disabled = JasperImageResource.STOP_BUTTON_DISABLED
                    )
                } else {
                    StateSelector(
                        default = JasperImageResource.PAUSE_BUTTON,
                        highlighted = JasperImageResource.PAUSE_BUTTON_HIGHLIGHTED,
                        disabled = JasperImageResource.PAUSE_BUTTON_DISABLED
                    )
                }
            }
        }
        // Follows the same three-way choice as the image, so the announced label always matches
        // the icon: stop on live, pause otherwise.
        accessibilityLabel = buttonAction.safeCombine(isLive).map { (buttonAction, isLive) ->
            when (buttonAction) {
                JasperCastPlayButtonAction.PLAY -> i18N[JasperKWordTranslation.ACCESSIBILITY_PLAY_BUTTON]
                JasperCastPlayButtonAction.WATCH_AGAIN -> i18N[JasperKWordTranslation.ACCESSIBILITY_END_SCREEN_WATCH_AGAIN_BUTTON]
                JasperCastPlayButtonAction.PAUSE -> if (isLive) {
                    i18N[JasperKWordTranslation.ACCESSIBILITY_STOP_BUTTON]
                } else {
                    i18N[JasperKWordTranslation.ACCESSIBILITY_PAUSE_BUTTON]
                }
            }
        }
        // The hint and the announcement are picked together for each case. For WATCH_AGAIN, the
        // hint reuses the watch-again label text.
        accessibilityHint = buttonAction.safeCombine(isLive).map { (buttonAction, isLive) ->
            when (buttonAction) {
                JasperCastPlayButtonAction.PLAY -> ViewModelAccessibilityHint(
                    hint = i18N[JasperKWordTranslation.ACCESSIBILITY_PLAY_BUTTON_HINT],
                    announcement = i18N[JasperKWordTranslation.ACCESSIBILITY_PLAY_BUTTON_HINT_ANNOUNCEMENT]
                )
                JasperCastPlayButtonAction.WATCH_AGAIN -> ViewModelAccessibilityHint(
                    hint = i18N[JasperKWordTranslation.ACCESSIBILITY_END_SCREEN_WATCH_AGAIN_BUTTON],
                    announcement = i18N[JasperKWordTranslation.ACCESSIBILITY_END_SCREEN_WATCH_AGAIN_BUTTON_HINT_ANNOUNCEMENT]
                )
                JasperCastPlayButtonAction.PAUSE -> if (isLive) {
                    ViewModelAccessibilityHint(
                        hint = i18N[JasperKWordTranslation.ACCESSIBILITY_STOP_BUTTON_HINT],
                        announcement = i18N[JasperKWordTranslation.ACCESSIBILITY_STOP_BUTTON_HINT_ANNOUNCEMENT]
                    )
                } else {
                    ViewModelAccessibilityHint(
                        hint = i18N[JasperKWordTranslation.ACCESSIBILITY_PAUSE_BUTTON_HINT],
                        announcement = i18N[JasperKWordTranslation.ACCESSIBILITY_PAUSE_BUTTON_HINT_ANNOUNCEMENT]
                    )
                }
            }
        }
        // Always the same action whatever the icon shows. playPauseButtonInteraction in the use
        // case decides what a tap does in the current state.
        action = just(
            ViewModelAction { castRemoteUseCase.playPauseButtonInteraction() }
        )
    }

    override val backwardButton = button {
        accessibilityLabel = just(i18N[JasperKWordTranslation.ACCESSIBILITY_SKIP_BACKWARD_BUTTON])

        // The backward and forward buttons share this rule: no skipping on live content, during an
        // ad session or after the end.
        hidden = isLive.safeCombine(isAdSessionActive, isEnded).map { (isLive, isAdSessionActive, isEnded) ->
            isLive || isAdSessionActive || isEnded
        }

        imageResource = just(
            StateSelector(
                default = JasperImageResource.SKIP_BACKWARD_BUTTON,
                highlighted = JasperImageResource.SKIP_BACKWARD_BUTTON_HIGHLIGHTED,
                disabled = JasperImageResource.SKIP_BACKWARD_BUTTON_DISABLED
            )
        )

        enabled = isCastSessionLoading.reverse()

        action = actionIfVisible { castRemoteUseCase.skipBackward() }
    }

    override val forwardButton = button {
        accessibilityLabel = just(i18N[JasperKWordTranslation.ACCESSIBILITY_SKIP_FORWARD_BUTTON])

        hidden = isLive.safeCombine(isAdSessionActive, isEnded).map { (isLive, isAdSessionActive, isEnded) ->
            isLive || isAdSessionActive || isEnded
        }

        action = actionIfVisible { castRemoteUseCase.skipForward() }

        imageResource = just(
            StateSelector(
                default = JasperImageResource.SKIP_FORWARD_BUTTON,
                highlighted = JasperImageResource.SKIP_FORWARD_BUTTON_HIGHLIGHTED,
                disabled = JasperImageResource.SKIP_FORWARD_BUTTON_DISABLED
            )
        )

        enabled = isCastSessionLoading.reverse()
    }

    /**
     * Maps each shortcut either to a button's current action through execute, or to a fractional
     * seek. Because the buttons' actions are reused, a key does the same thing as tapping the
     * matching button.
     */
    override val keyboardAction = JasperViewModelAction<JasperKeyboardShortcut> { keyboardShortcut ->
        when (keyboardShortcut) {
            JasperKeyboardShortcut.SPACE, JasperKeyboardShortcut.ENTER -> execute(playPauseButton.action)
            JasperKeyboardShortcut.KEY_M -> execute(muteButton.action)
            JasperKeyboardShortcut.KEY_C -> execute(closedCaptionsButton.action)
            JasperKeyboardShortcut.KEY_D -> execute(describedVideoButton.action)
            JasperKeyboardShortcut.ARROW_LEFT -> execute(backwardButton.action)
            JasperKeyboardShortcut.ARROW_RIGHT -> execute(forwardButton.action)
            JasperKeyboardShortcut.ESCAPE -> execute(closeButton.action)
            // Fast seek 0% to 90%
            JasperKeyboardShortcut.KEY_0 -> seekToPercentage(0.0)
            // Each digit n seeks to n tenths of the duration. There is no 100% key, so 9 is the
            // furthest jump.
            JasperKeyboardShortcut.KEY_1 -> seekToPercentage(0.1)
            JasperKeyboardShortcut.KEY_2 -> seekToPercentage(0.2)
            JasperKeyboardShortcut.KEY_3 -> seekToPercentage(0.3)
            JasperKeyboardShortcut.KEY_4 -> seekToPercentage(0.4)
            JasperKeyboardShortcut.KEY_5 -> seekToPercentage(0.5)
            JasperKeyboardShortcut.KEY_6 -> seekToPercentage(0.6)
            JasperKeyboardShortcut.KEY_7 -> seekToPercentage(0.7)
            JasperKeyboardShortcut.KEY_8 -> seekToPercentage(0.8)
            JasperKeyboardShortcut.KEY_9 -> seekToPercentage(0.9)
        }
    }

    /**
     * The image shows the current volume state, while the label names the action a tap would take.
     * Example: isMuted true shows the muted icon and announces the unmute label.
     */
    override val muteButton = button {
        imageResource = castRemoteUseCase.isMuted.map {
            if (it) {
                StateSelector(
                    default = JasperImageResource.CAST_MUTED_BUTTON,
                    highlighted = JasperImageResource.CAST_MUTED_BUTTON_HIGHLIGHTED,
                    disabled = JasperImageResource.CAST_MUTED_BUTTON_DISABLED
                )
            } else {
                StateSelector(
                    default = JasperImageResource.CAST_VOLUME_BUTTON,
                    highlighted = JasperImageResource.CAST_VOLUME_BUTTON_HIGHLIGHTED,
                    disabled = JasperImageResource.CAST_VOLUME_BUTTON_DISABLED
                )
            }
        }
        accessibilityLabel = castRemoteUseCase.isMuted.map {
            if (it) {
                i18N[JasperKWordTranslation.ACCESSIBILITY_VOLUME_UNMUTE_BUTTON]
            } else {
                i18N[JasperKWordTranslation.ACCESSIBILITY_VOLUME_MUTE_BUTTON]
            }
        }
        enabled = isCastSessionLoading.reverse()
        action = just(
            ViewModelAction { castRemoteUseCase.toggleMute() }
        )
    }

    /**
     * Inside each button block, hidden, selected and enabled are read back by later assignments.
     * Each must therefore be set before the line that uses it.
     */
    override val closedCaptionsButton = button {
        // Selected only in the ACTIVE state, so INACTIVE and UNAVAILABLE both show as unselected.
        selected = castRemoteUseCase.closedCaptionsState
            .map { it == JasperClosedCaptionsState.ACTIVE }
            .distinctUntilChanged()
        accessibilityLabel = castRemoteUseCase.closedCaptionsState.map { closedCaptionsState ->
            when (closedCaptionsState) {
                JasperClosedCaptionsState.ACTIVE -> i18N[JasperKWordTranslation.ACCESSIBILITY_DISABLE_CLOSED_CAPTION_BUTTON]
                JasperClosedCaptionsState.INACTIVE -> i18N[JasperKWordTranslation.ACCESSIBILITY_ENABLE_CLOSED_CAPTION_BUTTON]
                JasperClosedCaptionsState.UNAVAILABLE -> i18N[JasperKWordTranslation.ACCESSIBILITY_UNAVAILABLE_CLOSED_CAPTION_BUTTON]
            }
        }
        // Hidden when captions are disabled in the player configuration, when the languages panel
        // handles tracks, during an ad session or after the end. It is shared because enabled
        // below combines it again.
        hidden = currentConfiguration
            .map { it.playerConfiguration?.closedCaptions.isEnabled }
            .safeCombine(isAdSessionActive, isEnded, hasMultipleTracks)
            .map { (closedCaptionsEnabled, isAdSessionActive, isEnded, hasMultipleTracks) ->
                !closedCaptionsEnabled ||
                    hasMultipleTracks ||
                    isAdSessionActive ||
                    isEnded
            }
            .shared()
        action = actionIfVisible { castRemoteUseCase.toggleClosedCaptions() }
        // Needs the hidden value set just above. Enabled requires the button to be visible,
        // captions to be anything but UNAVAILABLE and the session not to be loading. Example:
        // visible, INACTIVE and not loading gives true.
        enabled = hidden
            .safeCombine(castRemoteUseCase.closedCaptionsState, isCastSessionLoading)
            .map { (hidden, state, castSessionLoading) ->
                !hidden && state != JasperClosedCaptionsState.UNAVAILABLE && !castSessionLoading
            }
            .distinctUntilChanged()
        // Three cases. Enabled and selected uses the active images, enabled alone uses the
        // inactive images, and otherwise only the disabled image is given. Example: enabled true
        // and selected false picks the inactive set.
        imageResource = selected
            .safeCombine(enabled)
            .map { (selected, enabled) ->
                if (enabled && selected) {
                    StateSelector(
                        default = JasperImageResource.CLOSED_CAPTIONS_BUTTON_ACTIVE,
                        highlighted = JasperImageResource.CLOSED_CAPTIONS_BUTTON_ACTIVE_HIGHLIGHTED,
                        disabled = JasperImageResource.CLOSED_CAPTIONS_BUTTON_DISABLED
                    )
                } else if (enabled) {
                    StateSelector(
                        default = JasperImageResource.CLOSED_CAPTIONS_BUTTON_INACTIVE,
                        highlighted = JasperImageResource.CLOSED_CAPTIONS_BUTTON_INACTIVE_HIGHLIGHTED,
                        disabled = JasperImageResource.CLOSED_CAPTIONS_BUTTON_DISABLED
                    )
                } else {
                    StateSelector(default = JasperImageResource.CLOSED_CAPTIONS_BUTTON_DISABLED)
                }
            }
    }

    override val describedVideoButton = button {
        accessibilityLabel = castRemoteUseCase.describedVideoState
            .map { describedVideoState ->
                when (describedVideoState) {
                    JasperDescribedVideoState.ACTIVE -> i18N[JasperKWordTranslation.ACCESSIBILITY_DISABLE_DESCRIBED_VIDEO_BUTTON]
                    JasperDescribedVideoState.INACTIVE -> i18N[JasperKWordTranslation.ACCESSIBILITY_ENABLE_DESCRIBED_VIDEO_BUTTON]
                    JasperDescribedVideoState.UNAVAILABLE -> i18N[JasperKWordTranslation.ACCESSIBILITY_UNAVAILABLE_DESCRIBED_VIDEO_BUTTON]
                }
            }
        // A null playerConfiguration hides the button through ?: true. Otherwise it hides when
        // described video is disabled, when the API configuration does not use the playback
        // endpoint, or when the state is UNAVAILABLE. It also hides during an ad session, when
        // there are multiple tracks, or after the end.
        hidden = currentConfiguration.safeCombine(
            castRemoteUseCase.describedVideoState,
            isAdSessionActive,
            isEnded,
            hasMultipleTracks
        ).map { (configuration, videoState, isAdSessionActive, isEnded, hasMultipleTracks) ->
            configuration.playerConfiguration?.let { config ->
                !config.isDescribedVideoEnabled ||
                    !configuration.apiConfiguration.capiConfigurationOrLegacy.shouldUsePlaybackEndpoint ||
                    videoState == JasperDescribedVideoState.UNAVAILABLE ||
                    isAdSessionActive ||
                    hasMultipleTracks ||
                    isEnded
            } ?: true
        }
            .distinctUntilChanged()
            .shared()
        action = actionIfVisible { castRemoteUseCase.toggleDescribedVideo() }
        // Only ACTIVE counts as selected. The image below is fixed, so the selected flag alone
        // carries the active look.
        selected = castRemoteUseCase.describedVideoState.map { it == JasperDescribedVideoState.ACTIVE }
            .distinctUntilChanged()

        enabled = isCastSessionLoading.reverse()

        imageResource = just(
            StateSelector(
                default = JasperImageResource.DESCRIBED_VIDEO_BUTTON,
                highlighted = JasperImageResource.DESCRIBED_VIDEO_BUTTON_HIGHLIGHTED,
                disabled = JasperImageResource.DESCRIBED_VIDEO_BUTTON_DISABLED
            )
        )
    }

    override val episodesButton = button {
        accessibilityLabel = just(i18N[JasperKWordTranslation.ACCESSIBILITY_SHOW_EPISODES_BUTTON])

        enabled = isCastSessionLoading.reverse()

        imageResource = just(
            StateSelector(
                default = JasperImageResource.EPISODES_BUTTON,
                highlighted = JasperImageResource.EPISODES_BUTTON_HIGHLIGHTED,
                disabled = JasperImageResource.EPISODES_BUTTON_DISABLED
            )
        )

        // Visible only when the configuration allows the episode selector and the cast item is
        // episodic. Either condition alone hides it.
        hidden = currentConfiguration.safeCombine(isEpisodic).map { (configuration, isEpisodic) ->
            !isEpisodeSelectorEnabled(configuration.playerConfiguration) || !isEpisodic
        }

        // Delegated because opening the selector is navigation outside this view model. Nothing
        // happens without a delegate.
        action = just(
            ViewModelAction { delegate?.openEpisodeSelector() }
        )
    }

    override val infoButton = button {
        accessibilityLabel = just(i18N[JasperKWordTranslation.ACCESSIBILITY_SHOW_INFO_BUTTON])

        imageResource = just(
            StateSelector(
                default = JasperImageResource.INFO_BUTTON,
                highlighted = JasperImageResource.INFO_BUTTON_HIGHLIGHTED,
                disabled = JasperImageResource.INFO_BUTTON_DISABLED
            )
        )

        enabled = isCastSessionLoading.reverse()

        // Depends on the configuration alone. Unlike most buttons here, it stays visible during
        // ads and after the end.
        hidden = currentConfiguration
            .map { configuration ->
                !isInfoOverlayEnabled(configuration.playerConfiguration)
            }

        action = just(
            ViewModelAction { delegate?.openInfoPanel() }
        )
    }

    override val languagesButton = button {
        accessibilityLabel = just(i18N[JasperKWordTranslation.ACCESSIBILITY_LANGUAGE_BUTTON])
        imageResource = just(
            StateSelector(
                default = JasperImageResource.LANGUAGE_BUTTON,
                highlighted = JasperImageResource.LANGUAGE_BUTTON_HIGHLIGHTED,
                disabled = JasperImageResource.LANGUAGE_BUTTON_DISABLED
            )
        )

        enabled = isCastSessionLoading.reverse()

        // Shows only when there are multiple tracks, the opposite of the captions and described
        // video rules, so exactly one route to track choice is offered outside ads and the end
        // screen.
        hidden = hasMultipleTracks.safeCombine(isAdSessionActive, isEnded).map { (hasMultipleTracks, isAdSessionActive, isEnded) ->
            !hasMultipleTracks || isAdSessionActive || isEnded
        }

        action = just(
            ViewModelAction { delegate?.openLanguagePanel() }
        )
    }

    /**
     * No enabled or hidden rule is set, so the button stays usable in every state, loading
     * included. Publishers.never() never emits, so this view model supplies no image.
     */
    override val closeButton = button {
        accessibilityLabel = just(i18N[JasperKWordTranslation.ACCESSIBILITY_CHROMECAST_REMOTE_CLOSE])
        imageResource = Publishers.never()
        action = just(ViewModelAction { delegate?.close() })
    }

    /**
     * Built from the same use case, so it reflects the same cast session as the controls.
     */
    override val bannerContainer: JasperCastBannerContainer = CastBannerContainerImpl(
        i18N = i18N,
        castRemoteUseCase = castRemoteUseCase
    )

    /**
     * Called both by the seekbar and by seekToPercentage. The completion, if given, runs only when
     * the use case calls back after the seek.
     */
    override fun onSeek(timestampInMilliseconds: Long, completion: (() -> Unit)?) {
        castRemoteUseCase.seekTo(timestampInMilliseconds) {
            completion?.invoke()
        }
    }

    /**
     * Promise.from takes the value the action publisher emits and runs it once. For the buttons
     * here built with just, this is the fixed action set on that button.
     */
    private fun execute(action: Publisher<ViewModelAction>) {
        Promise.from(action)
            .onSuccess { it.execute() }
    }

    /**
     * Reads the current duration once and scales it. The product is truncated toward zero by
     * toLong. Example: 1,800,000 ms at 0.3 gives 540000.0, so the seek goes to 540000 ms. A
     * completion that does nothing is passed, since nothing here waits on the result.
     */
    private fun seekToPercentage(percentage: Double) {
        Promise.from(castRemoteUseCase.durationInMs)
            .onSuccess {
                val timestamp = (it * percentage).toLong()
                onSeek(timestampInMilliseconds = timestamp, {})
            }
    }
}
