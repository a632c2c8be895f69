/*
 * Adapts the base player overlay for a cast session by driving the play/pause control from the
 * remote player state instead of the local player. The remote state stream is deduplicated and
 * shared, then reduced to an ended flag and a play-button action. The button's image,
 * accessibility text, tooltip and tap handler all map from that one action, so they change
 * together. Once playback ends, the seek bar and several inherited buttons are hidden by OR-ing
 * the ended flag into their hidden streams, and sharing is always hidden.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.usecase.JasperUserSettingsUseCase
import ca.zenvazo.jasper.cast.JasperCastPlayerState
import ca.zenvazo.jasper.cast.JasperCastRemoteUseCase
import ca.zenvazo.jasper.player.JasperDeviceScreenSizeUseCase
import ca.zenvazo.jasper.player.JasperKorePlayer
import ca.zenvazo.jasper.player.JasperPlaybackSessionContext
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.player.models.JasperUpNextMetadata
import ca.zenvazo.jasper.viewmodels.button
import ca.zenvazo.jasper.viewmodels.label
import ca.zenvazo.jasper.viewmodels.cast.JasperCastPlayButtonAction
import ca.zenvazo.jasper.viewmodels.player.JasperOverlayActions
import ca.zenvazo.jasper.viewmodels.player.JasperPanel
import ca.zenvazo.jasper.resource.JasperImageResource
import ca.zenvazo.jasper.localization.JasperKWordTranslation

import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.shared
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.viewmodels.mutable.MutableButtonViewModel
import com.mirego.trikot.viewmodels.mutable.MutableLabelViewModel
import com.mirego.trikot.viewmodels.ViewModelAccessibilityHint
import com.mirego.trikot.viewmodels.properties.StateSelector
import com.mirego.trikot.viewmodels.properties.ViewModelAction
import com.mirego.trikot.viewmodels.resource.ImageResource

import org.reactivestreams.Publisher

/**
 * Every constructor argument goes unchanged to the base overlay; this subclass also keeps
 * castRemoteUseCase for the remote state and the button actions.
 */
class JasperCastPlayerOverlayViewModelImpl(
    i18n: I18N,
    player: JasperKorePlayer,
    isWatchNextStripHidden: Publisher<Boolean>,
    isUpNextOverlayHidden: Publisher<Boolean>,
    shouldBeAccessible: Publisher<Boolean>,
    contentMetadata: Publisher<DataState<JasperContentMetadata, Throwable>>,
    isAuthenticated: Publisher<Boolean>,
    deviceScreenSizeUseCase: JasperDeviceScreenSizeUseCase,
    upNextMetadata: Publisher<DataState<JasperUpNextMetadata, Throwable>>,
    onPlayerInteraction: () -> Unit,
    onOverlayInteraction: () -> Unit,
    updateCurrentPlaybackRequestWithContentId: (String, JasperPlaybackSessionContext) -> Unit,
    currentlyOpenedPanel: Publisher<JasperPanel>,
    overlayActions: JasperOverlayActions,
    isOnLiveEdge: Publisher<Boolean>,
    isLiveBufferEnabled: Publisher<Boolean>,
    userSettingsUseCase: JasperUserSettingsUseCase,
    isSettingsMenuEmpty: Publisher<Boolean>,
    isClosedCaptionsStylingEnabled: Boolean,
    castRemoteUseCase: JasperCastRemoteUseCase
) : JasperPlayerOverlayViewModelImpl(
    i18n,
    player,
    isWatchNextStripHidden,
    isUpNextOverlayHidden,
    shouldBeAccessible,
    contentMetadata,
    isAuthenticated,
    deviceScreenSizeUseCase,
    upNextMetadata,
    onPlayerInteraction,
    onOverlayInteraction,
    updateCurrentPlaybackRequestWithContentId,
    currentlyOpenedPanel,
    overlayActions,
    isOnLiveEdge,
    isLiveBufferEnabled,
    userSettingsUseCase,
    isSettingsMenuEmpty,
    isClosedCaptionsStylingEnabled,
    castRemoteUseCase
) {

    // distinctUntilChanged drops repeated states so the mappings below rerun only on real
    // transitions, and shared lets isEnded and playButtonAction reuse one upstream subscription
    // rather than each subscribing separately.
    private val castPlayerState = castRemoteUseCase.castPlayerState.distinctUntilChanged().shared()
    // True only for ENDED; every other state, the paused ones included, counts as not ended.
    private val isEnded = castPlayerState.map { it == JasperCastPlayerState.ENDED }.shared()

    // Gives the action a tap would perform: both paused states offer PLAY, ENDED offers
    // WATCH_AGAIN, and any other state falls to PAUSE. The second distinctUntilChanged stops a
    // move from PAUSED to PAUSED_AD, which maps to PLAY both times, from re-emitting.
    private val playButtonAction = castPlayerState
        .map {
            when (it) {
                JasperCastPlayerState.PAUSED,
                JasperCastPlayerState.PAUSED_AD -> JasperCastPlayButtonAction.PLAY
                JasperCastPlayerState.ENDED -> JasperCastPlayButtonAction.WATCH_AGAIN
                else -> JasperCastPlayButtonAction.PAUSE
            }
        }
        .distinctUntilChanged()
        .shared()

    init {
        // The seek bar hides when either flag is true; for example, non-linear content that ends
        // combines to (false, true) and is hidden.
        seekBar.hidden = requiresLinearPlayback.safeCombine(isEnded).map { (first, second) ->
            first || second
        }
    }

    // Image, label, hint and action all map from playButtonAction, so a change in remote state
    // updates all four together.
    override val playPauseButton: MutableButtonViewModel = button {
        imageResource = playButtonAction.map {
            when (it) {
                JasperCastPlayButtonAction.PLAY -> {
                    // Each StateSelector pairs the normal image with its highlighted variant.
                    StateSelector<ImageResource>(JasperImageResource.PLAY_BUTTON, JasperImageResource.PLAY_BUTTON_HIGHLIGHTED)
                }
                JasperCastPlayButtonAction.WATCH_AGAIN -> StateSelector<ImageResource>(
                    JasperImageResource.WATCH_AGAIN_BUTTON,
                    JasperImageResource.WATCH_AGAIN_BUTTON_HIGHLIGHTED
                )
                JasperCastPlayButtonAction.PAUSE -> StateSelector<ImageResource>(
                    JasperImageResource.PAUSE_BUTTON,
                    JasperImageResource.PAUSE_BUTTON_HIGHLIGHTED
                )
            }
        }
        accessibilityLabel = playButtonAction.map {
            when (it) {
                JasperCastPlayButtonAction.PLAY -> i18n.get(JasperKWordTranslation.ACCESSIBILITY_PLAY_BUTTON)
                JasperCastPlayButtonAction.PAUSE -> i18n.get(JasperKWordTranslation.ACCESSIBILITY_PAUSE_BUTTON)
                // WATCH_AGAIN reuses the end-screen label key, and the hint below reuses that same
                // key for its hint text.
                JasperCastPlayButtonAction.WATCH_AGAIN -> i18n.get(JasperKWordTranslation.ACCESSIBILITY_END_SCREEN_WATCH_AGAIN_BUTTON)
            }
        }
        accessibilityHint = playButtonAction.map {
            when (it) {
                JasperCastPlayButtonAction.PLAY -> ViewModelAccessibilityHint(
                    hint = i18n.get(JasperKWordTranslation.ACCESSIBILITY_PLAY_BUTTON_HINT),
                    announcement = i18n.get(JasperKWordTranslation.ACCESSIBILITY_PLAY_BUTTON_HINT_ANNOUNCEMENT)
                )
                JasperCastPlayButtonAction.PAUSE -> ViewModelAccessibilityHint(
                    hint = i18n.get(JasperKWordTranslation.ACCESSIBILITY_PAUSE_BUTTON_HINT),
                    announcement = i18n.get(JasperKWordTranslation.ACCESSIBILITY_PAUSE_BUTTON_HINT_ANNOUNCEMENT)
                )
                JasperCastPlayButtonAction.WATCH_AGAIN -> ViewModelAccessibilityHint(
                    hint = i18n.get(JasperKWordTranslation.ACCESSIBILITY_END_SCREEN_WATCH_AGAIN_BUTTON),
                    announcement = i18n.get(JasperKWordTranslation.ACCESSIBILITY_END_SCREEN_WATCH_AGAIN_BUTTON_HINT_ANNOUNCEMENT)
                )
            }
        }
        // PLAY and PAUSE share one call, so the direction of the toggle is not passed from here;
        // only WATCH_AGAIN calls replayContent.
        action = playButtonAction.map {
            when (it) {
                JasperCastPlayButtonAction.WATCH_AGAIN -> ViewModelAction {
                    castRemoteUseCase.replayContent()
                }
                else -> ViewModelAction {
                    castRemoteUseCase.playPauseButtonInteraction()
                }
            }
        }
    }

    override val playPauseButtonTooltip: MutableLabelViewModel  = label {
        // requiresLinearPlayback affects only the PAUSE case, where linear playback is described
        // as stop rather than pause. For example, (PAUSE, true) gives TOOLTIP_STOP, (PAUSE, false)
        // gives TOOLTIP_PAUSE, and (PLAY, true) gives TOOLTIP_PLAY.
        text = playButtonAction.safeCombine(requiresLinearPlayback).map { (action, isStopped) ->
            val type = if (isStopped) {
                i18n.get(JasperKWordTranslation.TOOLTIP_STOP)
            } else {
                i18n.get(JasperKWordTranslation.TOOLTIP_PAUSE)
            }
            when (action) {
                JasperCastPlayButtonAction.PLAY -> i18n.get(JasperKWordTranslation.TOOLTIP_PLAY)
                JasperCastPlayButtonAction.PAUSE -> type
                JasperCastPlayButtonAction.WATCH_AGAIN -> i18n.get(JasperKWordTranslation.TOOLTIP_WATCH_AGAIN)
            }
        }
    }

    // Keeps the base button instance and replaces its hidden stream. The right side reads the base
    // stream before the assignment, so the new stream wraps the old one instead of referring to
    // itself. The button hides when the base logic or the ended state says so.
    override val skipForwardButton: MutableButtonViewModel = super._skipForwardButton.apply {
        hidden = hidden.safeCombine(isEnded).map { (first, second) ->
            second || first
        }
    }

    // Same wrapping as the forward button: the base hidden stream OR ended.
    override val skipBackwardButton: MutableButtonViewModel = super._skipBackwardButton.apply {
        hidden = hidden.safeCombine(isEnded).map { (first, second) ->
            second || first
        }
    }

    // Captions follow the same rule and hide once the cast content has ended.
    override val closedCaptionsButton: MutableButtonViewModel = super._closedCaptionsButton.apply {
        hidden = hidden.safeCombine(isEnded).map { (first, second) ->
            second || first
        }
    }

    // Described video also hides on end, keeping the base hiding conditions as well.
    override val describedVideoButton: MutableButtonViewModel = super._describedVideoButton.apply {
        hidden = hidden.safeCombine(isEnded).map { (first, second) ->
            second || first
        }
    }

    // Sharing is hidden in every cast state, and the base hidden stream is discarded rather than
    // combined.
    override val shareButton: MutableButtonViewModel = super._shareButton.apply {
        hidden = just(true)
    }
}
