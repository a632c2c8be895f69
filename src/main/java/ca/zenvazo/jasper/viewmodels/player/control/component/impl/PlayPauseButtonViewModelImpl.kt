/*
 * Turns the player state, a linear-playback flag and a scrubbing flag into the play/pause button's
 * icon, accessibility label, hint, tap action, visibility and accessibility flag. One shared
 * shouldDisplayPause stream, true while playing or buffering and starting as false, feeds the
 * icon, label, hint and action, so they agree on whether the button means play, pause or stop. On
 * platforms other than WEB_TV and ANDROID_TV, a pause during linear playback is shown and labelled
 * as stop. The hidden stream is delivered on the UI thread and also decides whether the button is
 * an accessibility element.
 */
package ca.zenvazo.jasper.viewmodels.player.control.component.impl

import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.resource.JasperImageResource
import ca.zenvazo.jasper.telemetry.models.JasperUserInteractionType
import ca.zenvazo.jasper.viewmodels.player.control.JasperControlOverlayActionDelegate
import ca.zenvazo.jasper.viewmodels.player.control.component.JasperPlayPauseButtonViewModel
import ca.zenvazo.jasper.viewmodels.player.isAccessibilityElement

import com.mirego.trikot.foundation.concurrent.dispatchQueue.UIThreadDispatchQueue
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.observeOn
import com.mirego.trikot.streams.reactive.shared
import com.mirego.trikot.streams.reactive.startWith
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.viewmodels.ViewModelAccessibilityHint
import com.mirego.trikot.viewmodels.mutable.MutableButtonViewModel
import com.mirego.trikot.viewmodels.properties.StateSelector
import com.mirego.trikot.viewmodels.properties.ViewModelAction
import com.mirego.trikot.viewmodels.resource.TrikotImageResource

import org.reactivestreams.Publisher

internal class PlayPauseButtonViewModelImpl(
    i18n: I18N,
    playerState: Publisher<JasperPlayerState>,
    platform: JasperPlatform,
    requiresLinearPlayback: Publisher<Boolean>,
    shouldBeAccessible: Publisher<Boolean>,
    hideControlsWhileScrubbing: Publisher<Boolean>,
    actionDelegate: JasperControlOverlayActionDelegate
) : MutableButtonViewModel(), JasperPlayPauseButtonViewModel {

    // The pause icon is shown while playing or buffering
    private val shouldDisplayPause: Publisher<Boolean> = playerState.map { it == JasperPlayerState.PLAYING || it.isBuffering }
        .distinctUntilChanged()
        .startWith(false)
        .shared()

    /**
     * TV platforms switch only between pause and play and ignore requiresLinearPlayback. Each
     * StateSelector pairs a normal image with a highlighted one.
     */
    override var imageResource: Publisher<StateSelector<TrikotImageResource>> = when {
        platform in listOf(JasperPlatform.WEB_TV, JasperPlatform.ANDROID_TV) -> shouldDisplayPause.map {
            when {
                it -> StateSelector<TrikotImageResource>(
                    JasperImageResource.PAUSE_BUTTON,
                    JasperImageResource.PAUSE_BUTTON_HIGHLIGHTED
                )
                else -> StateSelector<TrikotImageResource>(
                    JasperImageResource.PLAY_BUTTON,
                    JasperImageResource.PLAY_BUTTON_HIGHLIGHTED
                )
            }
        }
        else -> shouldDisplayPause.safeCombine(requiresLinearPlayback).map { (shouldDisplayPause, isLinear) ->
            when {
                // The linear case must come before the plain pause case, or linear playback would
                // show pause. For example, playing with isLinear true gives STOP, playing with
                // isLinear false gives PAUSE, and any state that is neither playing nor buffering
                // gives PLAY.
                shouldDisplayPause && isLinear -> StateSelector<TrikotImageResource>(
                    JasperImageResource.STOP_BUTTON,
                    JasperImageResource.STOP_BUTTON_HIGHLIGHTED
                )
                shouldDisplayPause -> StateSelector<TrikotImageResource>(
                    JasperImageResource.PAUSE_BUTTON,
                    JasperImageResource.PAUSE_BUTTON_HIGHLIGHTED
                )
                else -> StateSelector<TrikotImageResource>(
                    JasperImageResource.PLAY_BUTTON,
                    JasperImageResource.PLAY_BUTTON_HIGHLIGHTED
                )
            }
        }
    }

    /**
     * The when has only an else branch, so this is always the combined stream. The chosen key is
     * translated through i18n on every emission.
     */
    override var accessibilityLabel: Publisher<String> = when {
        else -> shouldDisplayPause.safeCombine(requiresLinearPlayback).map { (shouldDisplayPause, isLinear) ->
            when {
                // TV platforms are checked first, so they are labelled pause even during linear
                // playback, which matches their pause icon.
                shouldDisplayPause && platform in listOf(JasperPlatform.WEB_TV, JasperPlatform.ANDROID_TV) -> JasperKWordTranslation.ACCESSIBILITY_PAUSE_BUTTON
                shouldDisplayPause && isLinear -> JasperKWordTranslation.ACCESSIBILITY_STOP_BUTTON
                shouldDisplayPause -> JasperKWordTranslation.ACCESSIBILITY_PAUSE_BUTTON
                else -> JasperKWordTranslation.ACCESSIBILITY_PLAY_BUTTON
            }.let { i18n.get(it) }
        }
    }

    /**
     * On TV platforms, requiresLinearPlayback is de-duplicated before combining. Only WEB_TV adds
     * a translated prefix, and ANDROID_TV gets an empty one.
     */
    override var accessibilityHint: Publisher<ViewModelAccessibilityHint> = when {
        else -> when (platform) {
            in listOf(JasperPlatform.WEB_TV, JasperPlatform.ANDROID_TV) -> shouldDisplayPause
                .safeCombine(requiresLinearPlayback.distinctUntilChanged())
                .map { (shouldDisplayPause, isLinear) ->
                    val fullPlatformPrefix =
                        if (platform == JasperPlatform.WEB_TV) i18n.get(JasperKWordTranslation.ACCESSIBILITY_TV_WEB_TV_HINT_PREFIX) else ""
                    // Both the pause hint and the play hint are built on each emission, but only
                    // one of them goes into the result below. On TV, linear playback uses the live
                    // non-DVR wording instead of stop wording.
                    val pauseButtonHint = when {
                        isLinear -> i18n.get(JasperKWordTranslation.ACCESSIBILITY_TV_PAUSE_BUTTON_LIVE_NON_DVR_HINT)
                        else -> i18n.get(JasperKWordTranslation.ACCESSIBILITY_TV_PAUSE_BUTTON_HINT)
                    }
                    val playButtonHint = when {
                        isLinear -> i18n.get(JasperKWordTranslation.ACCESSIBILITY_TV_PLAY_BUTTON_LIVE_NON_DVR_HINT)
                        else -> i18n.get(JasperKWordTranslation.ACCESSIBILITY_TV_PLAY_BUTTON_HINT)
                    }
                    when {
                        // The announcement is the text read when the hint changes. In this branch
                        // it also follows isLinear, while the play branch always uses a single
                        // announcement.
                        shouldDisplayPause -> ViewModelAccessibilityHint(
                            hint = fullPlatformPrefix + pauseButtonHint,
                            announcement = when {
                                isLinear -> i18n.get(JasperKWordTranslation.ACCESSIBILITY_TV_PAUSE_BUTTON_LIVE_NON_DVR_HINT_CHANGE_ANNOUNCEMENT)
                                else -> i18n.get(JasperKWordTranslation.ACCESSIBILITY_TV_PAUSE_BUTTON_HINT_CHANGE_ANNOUNCEMENT)
                            }
                        )
                        else -> ViewModelAccessibilityHint(
                            hint = fullPlatformPrefix + playButtonHint,
                            announcement = i18n.get(JasperKWordTranslation.ACCESSIBILITY_TV_PLAY_BUTTON_HINT_CHANGE_ANNOUNCEMENT)
                        )
                    }
                }
            else -> shouldDisplayPause
                .safeCombine(requiresLinearPlayback)
                .map { (shouldDisplayPause, isLinear) ->
                    when {
                        // Outside TV, linear playback uses stop wording for both the hint and the
                        // announcement. For example, playing with isLinear true reads the stop
                        // hint.
                        shouldDisplayPause -> ViewModelAccessibilityHint(
                            hint = when {
                                isLinear -> i18n.get(JasperKWordTranslation.ACCESSIBILITY_STOP_BUTTON_HINT)
                                else -> i18n.get(JasperKWordTranslation.ACCESSIBILITY_PAUSE_BUTTON_HINT)
                            },
                            announcement = when {
                                isLinear -> i18n.get(JasperKWordTranslation.ACCESSIBILITY_STOP_BUTTON_HINT_ANNOUNCEMENT)
                                else -> i18n.get(JasperKWordTranslation.ACCESSIBILITY_PAUSE_BUTTON_HINT_ANNOUNCEMENT)
                            }
                        )
                        else -> ViewModelAccessibilityHint(
                            hint = i18n.get(JasperKWordTranslation.ACCESSIBILITY_PLAY_BUTTON_HINT),
                            announcement = i18n.get(JasperKWordTranslation.ACCESSIBILITY_PLAY_BUTTON_HINT_ANNOUNCEMENT)
                        )
                    }
                }
        }
    }

    /**
     * A fresh action is built whenever any of the three streams emits. Each action holds the flags
     * from that moment, so a tap reports the interaction that matches what the button showed.
     */
    override var action: Publisher<ViewModelAction> = playerState.safeCombine(shouldDisplayPause, requiresLinearPlayback).map { (_, shouldDisplayPause, isLinear) ->
        ViewModelAction {
            // The interaction type does not check the platform, so a TV tap during linear playback
            // reports STOP even though the icon shows pause.
            actionDelegate.onTogglePlayPause(specifyUserInteraction(shouldDisplayPause, isLinear))
        }
    }

    // TV and web platforms only hide the button once playback has ended
    override var hidden: Publisher<Boolean> = hideControlsWhileScrubbing
        .safeCombine(playerState.distinctUntilChanged())
        .map { (isTimeSliderScrubbing, playerState) ->
            when (platform) {
                // All other platforms hide the button while buffering or while the time slider is
                // being scrubbed, and do not hide it on ENDED. For example, buffering hides it on
                // mobile but not on WEB.
                JasperPlatform.WEB, JasperPlatform.ANDROID_TV, JasperPlatform.WEB_TV -> playerState == JasperPlayerState.ENDED
                else -> playerState.isBuffering || isTimeSliderScrubbing
            }
        }
        .observeOn(UIThreadDispatchQueue())

    /**
     * ANDROID_TV is never an accessibility element. Every other platform combines
     * shouldBeAccessible with the hidden stream.
     */
    override var isAccessibilityElement: Publisher<Boolean> = when (platform) {
        JasperPlatform.ANDROID_TV -> just(false)
        else -> isAccessibilityElement(shouldBeAccessible, hidden)
    }

    /**
     * This uses the same order as the icon: true and linear gives STOP, true alone gives PAUSE,
     * and false gives PLAY. The first argument is the shouldDisplayPause value.
     */
    private fun specifyUserInteraction(
        isCurrentlyPaused: Boolean,
        isLinearPlayback: Boolean,
    ): JasperUserInteractionType =
        when {
            isCurrentlyPaused && isLinearPlayback -> JasperUserInteractionType.STOP
            isCurrentlyPaused -> JasperUserInteractionType.PAUSE
            else -> JasperUserInteractionType.PLAY
        }
}
