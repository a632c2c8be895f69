/*
 * Builds the view model for the cast remote-control screen. It turns the cast use case's
 * publishers into labels, buttons, a seek bar and a banner container, and sends taps and keyboard
 * shortcuts back to the use case or to a delegate. Use case streams are shared once at
 * construction, then combined per button property. Each action reads the current state with a
 * one-shot Promise when it is triggered instead of caching it. Keyboard shortcuts run the buttons'
 * own action publishers, so a key press does the same thing as the matching tap.
 */
package ca.zenvazo.jasper.viewmodels.cast

import ca.zenvazo.jasper.api.config.JasperCastConfigurationUseCase
import ca.zenvazo.jasper.cast.JasperCastRemoteUseCase
import ca.zenvazo.jasper.common.resource.JasperImageFlowProvider
import ca.zenvazo.jasper.player.models.JasperTrickPlay
import ca.zenvazo.jasper.resource.JasperImageResource
import ca.zenvazo.jasper.utils.toDurationPublisher
import ca.zenvazo.jasper.viewmodels.actionIfVisible
import ca.zenvazo.jasper.viewmodels.button
import ca.zenvazo.jasper.viewmodels.label
import ca.zenvazo.jasper.viewmodels.base.JasperKeyboardShortcut
import ca.zenvazo.jasper.viewmodels.base.JasperViewModelAction
import ca.zenvazo.jasper.viewmodels.player.languages.hasMultipleLanguages
import ca.zenvazo.jasper.viewmodels.player.languages.withoutEmptyAudioTrackLanguage
import ca.zenvazo.jasper.viewmodels.player.languages.withoutEmptyTextTrackLanguage
import ca.zenvazo.jasper.viewmodels.player.languages.withoutUndefinedLanguageTracks
import ca.zenvazo.jasper.viewmodels.player.seekbar.impl.JasperSeekBarViewModelImpl

import com.mirego.trikot.foundation.ref.weakAtomicReference
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.reverse
import com.mirego.trikot.streams.reactive.shared
import com.mirego.trikot.streams.reactive.switchMap
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.streams.reactive.promise.Promise
import com.mirego.trikot.viewmodels.mutable.MutableViewModel
import com.mirego.trikot.viewmodels.properties.StateSelector
import com.mirego.trikot.viewmodels.properties.ViewModelAction

import org.reactivestreams.Publisher

/**
 * seekTo takes a target position in milliseconds and a completion callback. It is given to the
 * seek bar and reused by the number-key shortcuts.
 */
class JasperCastRemoteViewModelImpl constructor(
    i18N: I18N,
    castRemoteUseCase: JasperCastRemoteUseCase,
    configurationUseCase: JasperCastConfigurationUseCase,
    isLandscape: Publisher<Boolean>,
    brandImageFlowProvider: JasperImageFlowProvider,
    private val seekTo: (Long, () -> Unit) -> Unit
) :
    MutableViewModel(),
    JasperCastRemoteViewModel {

    /**
     * Kept as a property so that methods such as seekToPercentage can still reach the use case
     * after construction.
     */
    private val castRemoteUseCase = castRemoteUseCase
    /**
     * Shared so that the many bindings below, and the shared view model, reuse one upstream
     * subscription instead of each subscribing again.
     */
    private val contentItem = castRemoteUseCase.castReceiverContentItem.shared()
    private val playerState = castRemoteUseCase.castPlayerState.shared()
    /**
     * Not shared itself, so each subscriber maps again over the shared playerState.
     */
    private val isStreamEnded = playerState.map(isEndedMapper)
    private val isAdSessionActive = castRemoteUseCase.isAdSessionActive.shared()
    private val isLive = castRemoteUseCase.isLive.shared()
    private val isEpisodic = contentItem.map(isEpisodicMapper)
    private val contentMetadata = castRemoteUseCase.contentMetadata.shared()
    private val isSessionLoading = castRemoteUseCase.isCastSessionLoading.shared()
    private val configuration = configurationUseCase.configuration.shared()
    /**
     * Audio tracks with empty languages are combined with text tracks that have empty or undefined
     * languages removed. The result hides the languages button and feeds the hidden rules of the
     * closed-captions and described-video buttons.
     */
    private val hasMultipleTracks = hasMultipleLanguages(
        safeCombine(
            castRemoteUseCase.audioTracks.withoutEmptyAudioTrackLanguage(),
            castRemoteUseCase.textTracks
                .withoutEmptyTextTrackLanguage()
                .withoutUndefinedLanguageTracks()
        ).map(hasMultipleTracksMapper)
    )

    /**
     * Receives the already shared streams, so this class and the shared view model read the same
     * subscriptions.
     */
    private val castSharedViewModel = JasperCastSharedViewModel(
        i18N = i18N,
        contentMetadata = contentMetadata,
        configuration = configuration,
        contentItem = contentItem,
        brandImageFlowProvider = brandImageFlowProvider
    )

    override val shouldShowShimmer = castRemoteUseCase.shouldShowShimmer

    /**
     * apply changes the shared view model's own label, replacing whatever hidden value it had.
     */
    override val contentTitleLabel = castSharedViewModel.contentTitleLabel.apply {
        hidden = shouldShowShimmer
    }
    /**
     * While the shimmer shows, the subtitle is always hidden. Otherwise it is hidden only when its
     * text is blank: text "" gives true and text "Season 2" gives false. switchMap drops the
     * previous inner stream each time the shimmer flag changes.
     */
    override val contentSubtitleLabel = castSharedViewModel.contentSubtitleLabel.apply {
        hidden = shouldShowShimmer.switchMap { shouldShowShimmer ->
            if (shouldShowShimmer.not()) {
                text.map { text -> text.isBlank() }
            } else {
                just(true)
            }
        }
    }
    /**
     * The poster image is hidden whenever the screen is in landscape.
     */
    override val contentImage = castSharedViewModel.contentImage.apply {
        hidden = isLandscape
    }
    override val contentImageBackground = castSharedViewModel.contentBackgroundImage.apply {
        hidden = contentItem.map(contentImageBackgroundMapper)
    }

    /**
     * The message is recomputed whenever the device name or the ended state changes. i18N is
     * passed so the mapper can localize the result.
     */
    override val castMessage = label {
        text = safeCombine(
            castRemoteUseCase.castDeviceFriendlyName,
            isStreamEnded
        )
            .map(castMessageMapper(i18N))
    }

    /**
     * Seeking and skipping in both directions are always allowed here, and trick play is enabled
     * without cues. Only visibility varies.
     */
    override val seekbar = JasperSeekBarViewModelImpl(
        i18N = i18N,
        progress = castRemoteUseCase.progressInMs.toDurationPublisher(),
        duration = castRemoteUseCase.durationInMs.toDurationPublisher(),
        adBreaks = castRemoteUseCase.adBreaks,
        canUserSeek = just(true),
        isLive = isLive,
        canSkipForward = just(true),
        canSkipBackward = just(true),
        onSeekTo = seekTo,
        trickPlayState = just(JasperTrickPlay.enabledWithoutCues())
    ).apply {
        // distinctUntilChanged on playerState keeps repeated identical states from re-running
        // seekbarMapper.
        hidden = safeCombine(
            isLive,
            playerState.distinctUntilChanged()
        ).map(seekbarMapper)
    }

    override val playPauseButton = button {
        // Shared and distinct, so the image, label and hint below are computed from one
        // subscription and only update when the action actually changes.
        val isTogglePlayAction = playerState.map(playButtonActionMapper).distinctUntilChanged().shared()
        enabled = isSessionLoading.reverse()
        imageResource = safeCombine(
            isTogglePlayAction,
            isLive
        ).map(playPauseImageMapper)
        accessibilityLabel = safeCombine(
            isTogglePlayAction,
            isLive
        ).map(playPauseLabelMapper(i18N))
        accessibilityHint = safeCombine(
            isTogglePlayAction,
            isLive
        ).map(playPauseHintMapper(i18N))
        action = just(
            ViewModelAction {
                // Reads playerState again when tapped, not the cached isTogglePlayAction, so the
                // choice reflects the current state. True calls play and false calls pause.
                Promise.from(playerState.map(playButtonActionMapper)).onSuccess { isPlayAction ->
                    if (isPlayAction) {
                        castRemoteUseCase.play()
                    } else {
                        castRemoteUseCase.pause()
                    }
                }
            }
        )
    }

    /**
     * Hidden for live streams and disabled while the session loads.
     */
    override val backwardButton = button {
        accessibilityLabel = just(backwardButtonLabel(i18N))
        enabled = isSessionLoading.reverse()
        hidden = isLive
        action = just(
            ViewModelAction {
                castRemoteUseCase.skipBackward()
            }
        )
    }

    override val forwardButton = button {
        accessibilityLabel = just(forwardButtonLabel(i18N))
        enabled = isSessionLoading.reverse()
        hidden = isLive
        action = just(
            ViewModelAction {
                castRemoteUseCase.skipForward()
            }
        )
    }

    /**
     * Each shortcut reuses a button's action publisher through execute. Number keys seek to tenths
     * of the duration, and any other key does nothing. The lambda reads muteButton and the other
     * later properties only when it runs, so declaring them further down works once construction
     * has finished.
     */
    override val keyboardAction: JasperViewModelAction<JasperKeyboardShortcut> = JasperViewModelAction { keyboardShortcut ->
        when (keyboardShortcut) {
            JasperKeyboardShortcut.SPACE, JasperKeyboardShortcut.ENTER ->
                execute(playPauseButton.action)
            JasperKeyboardShortcut.KEY_M ->
                execute(muteButton.action)
            JasperKeyboardShortcut.KEY_C ->
                execute(closedCaptionsButton.action)
            JasperKeyboardShortcut.KEY_D ->
                execute(describedVideoButton.action)
            JasperKeyboardShortcut.ARROW_LEFT ->
                execute(backwardButton.action)
            JasperKeyboardShortcut.ARROW_RIGHT ->
                execute(forwardButton.action)
            // Key 0 seeks to position 0, the start of the content.
            JasperKeyboardShortcut.KEY_0 ->
                seekToPercentage(0.0)
            JasperKeyboardShortcut.KEY_1 ->
                seekToPercentage(0.1)
            JasperKeyboardShortcut.KEY_2 ->
                seekToPercentage(0.2)
            JasperKeyboardShortcut.KEY_3 ->
                seekToPercentage(0.3)
            JasperKeyboardShortcut.KEY_4 ->
                seekToPercentage(0.4)
            JasperKeyboardShortcut.KEY_5 ->
                seekToPercentage(0.5)
            JasperKeyboardShortcut.KEY_6 ->
                seekToPercentage(0.6)
            JasperKeyboardShortcut.KEY_7 ->
                seekToPercentage(0.7)
            JasperKeyboardShortcut.KEY_8 ->
                seekToPercentage(0.8)
            JasperKeyboardShortcut.KEY_9 ->
                seekToPercentage(0.9)
            // Escape closes the screen, just as the close button does.
            JasperKeyboardShortcut.ESCAPE -> execute(closeButton.action)
            else -> Unit
        }
    }

    override val muteButton = button {
        imageResource = castRemoteUseCase.isMuted.map(muteImageMapper)
        accessibilityLabel = castRemoteUseCase.isMuted.map(muteLabelMapper(i18N))
        enabled = isSessionLoading.reverse()
        action = just(
            ViewModelAction {
                // Toggles mute by reading the current mute value once and setting its opposite.
                Promise.from(castRemoteUseCase.isMuted).onSuccess { isMuted ->
                    castRemoteUseCase.setMute(!isMuted)
                }
            }
        )
    }

    override val closedCaptionsButton = button {
        selected = castRemoteUseCase.closedCaptionsState
            .map(closedCaptionsSelectedMapper)
            .distinctUntilChanged()
        accessibilityLabel = castRemoteUseCase.closedCaptionsState.map(closedCaptionsLabelMapper(i18N))
        // Shared because the enabled binding below subscribes to this same hidden publisher.
        hidden = safeCombine(
            configuration.map(closedCaptionsConfigMapper),
            isAdSessionActive,
            isStreamEnded,
            hasMultipleTracks
        ).map(closedCaptionsHiddenMapper).shared()
        action = actionIfVisible {
            // If captions are currently shown, sends TURN_CC_OFF; otherwise sends TURN_CC_ON.
            Promise.from(castRemoteUseCase.closedCaptionsState).onSuccess { closedCaptionsState ->
                val action = if (closedCaptionsState.showClosedCaptions) {
                    JasperCastClosedCaptionsAction.TURN_CC_OFF
                } else {
                    JasperCastClosedCaptionsAction.TURN_CC_ON
                }
                castRemoteUseCase.setClosedCaptionsAction(action)
            }
        }
        // Depends on hidden, so hidden must be assigned before this line inside the builder.
        enabled = safeCombine(
            hidden,
            castRemoteUseCase.closedCaptionsState,
            isSessionLoading
        ).map(closedCaptionsEnabledMapper).distinctUntilChanged()
        // Built from selected and enabled, so both must already be assigned when this line runs.
        imageResource = safeCombine(selected, enabled).map(closedCaptionsImageMapper)
    }

    override val describedVideoButton = button {
        accessibilityLabel = castRemoteUseCase.describedVideoState.map(describedVideoLabelMapper(i18N))
        // Uses the raw configuration, unlike the closed-captions rule, which maps it first.
        hidden = safeCombine(
            configuration,
            castRemoteUseCase.describedVideoState,
            isStreamEnded,
            hasMultipleTracks
        ).map(describedVideoHiddenMapper)
            .distinctUntilChanged()
            .shared()
        action = actionIfVisible {
            // If described video is currently on, sends TURN_DV_OFF; otherwise sends TURN_DV_ON.
            Promise.from(castRemoteUseCase.describedVideoState).onSuccess { describedVideoState ->
                val action = if (describedVideoState.showDescribedVideo) {
                    JasperCastDescribedVideoAction.TURN_DV_OFF
                } else {
                    JasperCastDescribedVideoAction.TURN_DV_ON
                }
                castRemoteUseCase.setDescribedVideoAction(action)
            }
        }
        selected = castRemoteUseCase.describedVideoState.map(describedVideoSelectedMapper).distinctUntilChanged()
        enabled = isSessionLoading.reverse()
        // The image set is constant. The button's selected and enabled values decide which of the
        // three images is shown.
        imageResource = just(
            StateSelector(
                defaultState = JasperImageResource.DESCRIBED_VIDEO_BUTTON,
                selectedState = JasperImageResource.DESCRIBED_VIDEO_BUTTON_HIGHLIGHTED,
                disabledState = JasperImageResource.DESCRIBED_VIDEO_BUTTON_DISABLED
            )
        )
    }

    override val episodesButton = button {
        accessibilityLabel = just(episodesButtonLabel(i18N))
        // Shown only for episodic content.
        hidden = isEpisodic.reverse()
        enabled = isSessionLoading.reverse()
        action = just(
            ViewModelAction {
                // Does nothing if no delegate is set or the delegate has already been collected.
                delegate?.openEpisodeSelector()
            }
        )
    }

    override val infoButton = button {
        accessibilityLabel = just(infoButtonLabel(i18N))
        enabled = isSessionLoading.reverse()
        action = just(
            ViewModelAction {
                delegate?.openInfoPanel()
            }
        )
    }

    /**
     * Hidden unless there is more than one track language to choose from.
     */
    override val languagesButton = button {
        accessibilityLabel = just(languagesButtonLabel(i18N))
        hidden = hasMultipleTracks.reverse()
        enabled = isSessionLoading.reverse()
        action = just(
            ViewModelAction {
                delegate?.openLanguagePanel()
            }
        )
    }

    /**
     * Has no enabled binding, so closing stays possible while the session is loading.
     */
    override val closeButton = button {
        accessibilityLabel = just(closeButtonLabel(i18N))
        action = just(
            ViewModelAction {
                delegate?.close()
            }
        )
    }

    /**
     * Receives i18N and the use case directly, not the shared streams built above.
     */
    override val bannerContainer: JasperCastBannerContainer = CastBannerContainerImpl(
        i18N,
        castRemoteUseCase
    )

    /**
     * Promise.from takes the first action the publisher emits and runs it once.
     */
    private fun execute(action: Publisher<ViewModelAction>) {
        Promise.from(action)
            .onSuccess { it.execute() }
    }

    /**
     * Example: a duration of 3,600,000 ms with percentage 0.3 seeks to 1,080,000 ms. toLong drops
     * any fractional millisecond. The completion callback is empty.
     */
    private fun seekToPercentage(percentage: Double) {
        Promise.from(castRemoteUseCase.durationInMs)
            .onSuccess { durationInMs ->
                seekTo((durationInMs * percentage).toLong()) {}
            }
    }

    /**
     * Implemented by the host screen to handle navigation requested by the buttons.
     */
    interface Delegate {
        fun close()
        fun openLanguagePanel()
        fun openInfoPanel()
        fun openEpisodeSelector()
    }

    /**
     * Held weakly, so this view model does not keep the host alive. The host must keep its own
     * reference, or delegate calls silently do nothing.
     */
    var delegate: Delegate? by weakAtomicReference()
}
