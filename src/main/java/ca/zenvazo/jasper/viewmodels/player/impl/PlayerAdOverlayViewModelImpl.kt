/*
 * Builds the reactive view model for the overlay shown during an ad break: each button and label
 * exposes publishers derived from the player's ad-break time, duration and position streams, its
 * state, fullscreen and floating flags, and the cast use case. One shared, de-duplicated
 * play-or-pause flag drives the play/pause button and its Android TV hint, while a combined
 * casting flag hides the timing labels and progress bar and changes the counter text, learn-more
 * action and cast action. Button actions that depend on current state read it once through
 * Promise.from before acting. Most actions report to the control overlay action delegate, to the
 * player's user-interaction telemetry, or to both.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.api.config.models.isBackArrowEnabled
import ca.zenvazo.jasper.api.config.models.isFullscreenEnabled
import ca.zenvazo.jasper.cast.JasperCastState
import ca.zenvazo.jasper.cast.JasperCastRemoteUseCase
import ca.zenvazo.jasper.localization.JasperKWordTranslation.ACCESSIBILITY_AD_CONTAINER
import ca.zenvazo.jasper.localization.JasperKWordTranslation.ACCESSIBILITY_AD_CONTAINER_HINT
import ca.zenvazo.jasper.localization.JasperKWordTranslation.ACCESSIBILITY_AD_LEARN_MORE
import ca.zenvazo.jasper.localization.JasperKWordTranslation.ACCESSIBILITY_AD_LEARN_MORE_HINT
import ca.zenvazo.jasper.localization.JasperKWordTranslation.ACCESSIBILITY_BACK_BUTTON
import ca.zenvazo.jasper.localization.JasperKWordTranslation.ACCESSIBILITY_CHROMECAST_BUTTON
import ca.zenvazo.jasper.localization.JasperKWordTranslation.ACCESSIBILITY_PAUSE_BUTTON_HINT
import ca.zenvazo.jasper.localization.JasperKWordTranslation.ACCESSIBILITY_PAUSE_BUTTON_HINT_ANNOUNCEMENT
import ca.zenvazo.jasper.localization.JasperKWordTranslation.ACCESSIBILITY_PLAY_BUTTON_HINT
import ca.zenvazo.jasper.localization.JasperKWordTranslation.ACCESSIBILITY_PLAY_BUTTON_HINT_ANNOUNCEMENT
import ca.zenvazo.jasper.localization.JasperKWordTranslation.ACCESSIBILITY_TOGGLE_FULLSCREEN_BUTTON
import ca.zenvazo.jasper.localization.JasperKWordTranslation.ACCESSIBILITY_TV_FIRE_TV_HINT_PREFIX
import ca.zenvazo.jasper.localization.JasperKWordTranslation.AD_COUNT_CASTING_LABEL
import ca.zenvazo.jasper.localization.JasperKWordTranslation.AD_COUNT_LABEL
import ca.zenvazo.jasper.localization.JasperKWordTranslation.AD_LEARN_MORE
import ca.zenvazo.jasper.localization.JasperKWordTranslation.AD_REMAINING_TIME
import ca.zenvazo.jasper.localization.JasperKWordTranslation.TOOLTIP_CAST_BUTTON
import ca.zenvazo.jasper.localization.JasperKWordTranslation.TOOLTIP_EXIT_FULLSCREEN
import ca.zenvazo.jasper.localization.JasperKWordTranslation.TOOLTIP_FULLSCREEN
import ca.zenvazo.jasper.localization.JasperKWordTranslation.TOOLTIP_PAUSE
import ca.zenvazo.jasper.localization.JasperKWordTranslation.TOOLTIP_PLAY
import ca.zenvazo.jasper.player.JasperKorePlayer
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.JasperPlatformInformation
import ca.zenvazo.jasper.player.JasperPlatformWebMobileOS
import ca.zenvazo.jasper.player.JasperPlayerState.PAUSED_AD
import ca.zenvazo.jasper.player.JasperPlayerState.PLAYING_AD
import ca.zenvazo.jasper.player.userinteraction.JasperUserInteraction
import ca.zenvazo.jasper.player.userinteraction.UserInteractionFactory
import ca.zenvazo.jasper.resource.JasperImageResource
import ca.zenvazo.jasper.telemetry.dispatchers.JasperLogger
import ca.zenvazo.jasper.telemetry.models.JasperUserInteractionType
import ca.zenvazo.jasper.utils.toTimestampLabel
import ca.zenvazo.jasper.viewmodels.button
import ca.zenvazo.jasper.viewmodels.label
import ca.zenvazo.jasper.viewmodels.base.AndroidTvViewModelAccessibilityHint
import ca.zenvazo.jasper.viewmodels.player.JasperPlayerAdOverlayViewModel
import ca.zenvazo.jasper.viewmodels.player.control.JasperControlOverlayActionDelegate
import ca.zenvazo.jasper.viewmodels.player.progressbar.impl.ProgressBarViewModelImpl
import ca.zenvazo.jasper.viewmodels.player.volume.impl.VolumeControlViewModelImpl

import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.reverse
import com.mirego.trikot.streams.reactive.shared
import com.mirego.trikot.streams.reactive.startWith
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.streams.reactive.promise.Promise
import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.ViewModelAccessibilityHint
import com.mirego.trikot.viewmodels.mutable.MutableButtonViewModel
import com.mirego.trikot.viewmodels.mutable.MutableViewModel
import com.mirego.trikot.viewmodels.properties.StateSelector
import com.mirego.trikot.viewmodels.properties.ViewModelAction

import kotlin.time.Duration.Companion.seconds

import org.reactivestreams.Publisher

/**
 * The shouldBeAccessible publisher is bound as the accessibility element flag of the fullscreen,
 * play/pause and cast buttons only; the other buttons and labels do not use it.
 */
internal open class PlayerAdOverlayViewModelImpl(
    i18N: I18N,
    private val player: JasperKorePlayer,
    platformInformation: JasperPlatformInformation,
    shouldBeAccessible: Publisher<Boolean>,
    castRemoteUseCase: JasperCastRemoteUseCase,
    private val actionDelegate: JasperControlOverlayActionDelegate,
) : MutableViewModel(), JasperPlayerAdOverlayViewModel {
    /**
     * Read once at construction, so the back and fullscreen hidden flags built from it below are
     * wrapped in just and do not change for the life of this view model.
     */
    private val playerConfiguration = player.brandConfiguration.playerConfiguration
    /**
     * Shared so that every consumer of the mapped play/pause flag uses one upstream subscription
     * to the player state; protected, so subclasses can reach it.
     */
    protected val sharedPlayerState = player.playerState.shared()
    override var accessibilityLabel =
        just(i18N.get(ACCESSIBILITY_AD_CONTAINER))

    override var accessibilityHint =
        just(ViewModelAccessibilityHint(
            accessibilityText = i18N.get(ACCESSIBILITY_AD_CONTAINER_HINT),
        ))
    /**
     * Back arrow with a fixed icon pair; pressing it first reports a BACK interaction to the
     * player, then asks the player to navigate back.
     */
    override val backButton: MutableButtonViewModel =
        button {
            imageResource = (
                just(
                    StateSelector(
                        default = JasperImageResource.BACK_BUTTON,
                        highlighted = JasperImageResource.BACK_BUTTON_HIGHLIGHTED,
                    )
                )
            )
            accessibilityLabel = (just(i18N.get(ACCESSIBILITY_BACK_BUTTON)))
            action = (
                just(ViewModelAction {
                    player.onUserInteraction(JasperUserInteractionType.BACK.toUserInteraction())
                    player.navigateBack()
                }))
            // Hidden is the inverse of the config flag: with isBackArrowEnabled false, reverse
            // emits true and the button is hidden.
            hidden = (just(playerConfiguration.isBackArrowEnabled).reverse())
        }

    override val fullscreenButton: MutableButtonViewModel =
        button {
            accessibilityElement = (shouldBeAccessible)
            accessibilityLabel = (just(i18N.get(ACCESSIBILITY_TOGGLE_FULLSCREEN_BUTTON)))

            // The icon follows the fullscreen stream, showing the exit icons while fullscreen and
            // the enter icons otherwise.
            imageResource = (
                player.isFullscreen.map { isFullScreen ->
                    if (isFullScreen) {
                        StateSelector(
                            default = JasperImageResource.EXIT_FULLSCREEN,
                            highlighted = JasperImageResource.EXIT_FULLSCREEN_HIGHLIGHTED,
                        )
                    } else {
                        StateSelector(
                            default = JasperImageResource.ENTER_FULLSCREEN,
                            highlighted = JasperImageResource.ENTER_FULLSCREEN_HIGHLIGHTED,
                        )
                    }
                }
            )
            // Promise.from takes the current fullscreen value once; that captured value is the one
            // from before the toggle, so going from windowed to fullscreen reports
            // onFullScreen(false). The private onUserInteraction also notifies the action
            // delegate.
            action = (
                just(ViewModelAction {
                    Promise.from(player.isFullscreen).onSuccess { isFullScreen ->
                        player.toggleFullscreen()
                        onUserInteraction(UserInteractionFactory.onFullScreen(isFullScreen))
                    }
                })
            )
            // With fullscreen disabled in the config the button is always hidden; with it enabled
            // it is hidden only on iOS mobile web, as decided by isIOSWebMobile.
            hidden = (
                if (playerConfiguration.isFullscreenEnabled) {
                    just(isIOSWebMobile(platformInformation))
                } else {
                    just(true)
                }
            )
        }

    /**
     * True while an ad plays or the player buffers, so buffering shows the pause look.
     * distinctUntilChanged drops repeated values, startWith(false) gives the play look before the
     * player emits, and shared lets the image, label, hint and Android TV hint mappings reuse one
     * stream.
     */
    private val shouldDisplayPause = sharedPlayerState.map { playerState ->
        playerState == PLAYING_AD || playerState.isBuffering
    }.distinctUntilChanged().startWith(false).shared()

    override val playPauseButton: MutableButtonViewModel =
        button {
            accessibilityElement = (shouldBeAccessible)

            imageResource = shouldDisplayPause.map(PlayPauseImageMapper)
            accessibilityLabel = shouldDisplayPause.map(AccessibilityLabelMapper(i18N))
            accessibilityHint = shouldDisplayPause.map(AccessibilityHintMapper(i18N))
            // Only PLAYING_AD and PAUSED_AD toggle playback; in any other state, including
            // buffering while the pause look shows, pressing does nothing to the player, but the
            // action delegate is still notified.
            action = (
                just(ViewModelAction {
                    Promise.from(player.playerState).onSuccess { playerState ->
                        when (playerState) {
                            PLAYING_AD -> player.pause()
                            PAUSED_AD -> player.play()
                            else -> { /* nothing to do */ }
                        }
                        actionDelegate.onPlayerInteraction()
                    }
                })
            )
        }

    /**
     * Picks the pause hint and announcement while the pause look shows and the play ones
     * otherwise; both cases carry the same TV hint prefix.
     */
    override val playPauseButtonAndroidTvAccessibilityHint =
        shouldDisplayPause.map { shouldDisplayPause ->
            if (shouldDisplayPause) {
                AndroidTvViewModelAccessibilityHint(
                    viewModelAccessibilityHint = ViewModelAccessibilityHint(
                        accessibilityText = i18N.get(ACCESSIBILITY_PAUSE_BUTTON_HINT),
                        hintAnnouncementAccessibilityText = i18N.get(
                            ACCESSIBILITY_PAUSE_BUTTON_HINT_ANNOUNCEMENT
                        )
                    ),
                    androidTvAccessibilityHintPrefix = i18N.get(
                        key = ACCESSIBILITY_TV_FIRE_TV_HINT_PREFIX
                    ),
                )
            } else {
                AndroidTvViewModelAccessibilityHint(
                    viewModelAccessibilityHint = ViewModelAccessibilityHint(
                        accessibilityText = i18N.get(ACCESSIBILITY_PLAY_BUTTON_HINT),
                        hintAnnouncementAccessibilityText = i18N.get(
                            ACCESSIBILITY_PLAY_BUTTON_HINT_ANNOUNCEMENT
                        )
                    ),
                    androidTvAccessibilityHintPrefix = i18N.get(
                        key = ACCESSIBILITY_TV_FIRE_TV_HINT_PREFIX
                    ),
                )
            }
        }

    /**
     * Volume interactions go through onUserInteraction, so each one notifies the action delegate
     * as well as the player.
     */
    override val volumeControl =
        VolumeControlViewModelImpl(
            isMuted = player.isMuted,
            isWebOnMobile = player.platformInformation.isWebOnMobile,
            volumeLevel = player.volume,
            setVolume = player::setVolume,
            setMute = player::setMute,
            onVolumeControlInteraction = this@PlayerAdOverlayViewModelImpl::onUserInteraction,
            i18N = i18N
        )
    /**
     * True only when the cast connection is CONNECTED or CONNECTING and the active player id on
     * the receiver equals this player's id; for example, CONNECTING while another player is active
     * gives false, so the local timing UI stays visible.
     */
    private val isCasting = castRemoteUseCase.castConnectionState.safeCombine(castRemoteUseCase.activePlayerId).map {
        listOf(JasperCastState.CONNECTED, JasperCastState.CONNECTING).contains(it.first) && it.second.value == player.playerId
    }

    /**
     * Combines current time and total duration, converted from seconds to Duration, into a
     * "current / total" label that updates when either stream emits; hidden while casting.
     */
    override val adBreakTimestampLabel: LabelViewModel =
        label {
            text = (
                player.adBreakCurrentTime.safeCombine(player.adBreakDuration).map { result ->
                    val currentDuration = result.first.seconds
                    val adDuration = result.second.seconds
                    "${currentDuration.toTimestampLabel()} / ${adDuration.toTimestampLabel()}"
                }
            )
            hidden = (isCasting)
        }

    /**
     * While casting, the fixed casting text is shown without numbers; otherwise the position and
     * total fill the "position" and "total" placeholders of the count string.
     */
    override val adBreakCounterLabel: LabelViewModel =
        label {
            text = (
                player.adBreakAdPosition.safeCombine(player.adBreakTotalAds, isCasting).map { result ->
                    val currentAdPosition = result.first
                    val totalAds = result.second
                    val isCasting = result.third
                    if (isCasting) {
                        i18N.t(AD_COUNT_CASTING_LABEL)
                    } else {
                        i18N.t(
                            AD_COUNT_LABEL,
                            "position" to "$currentAdPosition",
                            "total" to "$totalAds"
                        )
                    }
                }
            )
            // Shown whenever casting; otherwise hidden when the break has one ad or none, for
            // example totalAds 0 or 1 hides it and 2 shows it.
            hidden = (
                isCasting.safeCombine(
                    player.adBreakTotalAds
                ).map { result ->
                    val isCasting = result.first
                    val totalAds = result.second
                    // We don't want to display the label if it's only one ad and
                    // it's playing on the mobile device (not on Chromecast).
                    totalAds <= 1 && !isCasting
                }
            )
        }

    /**
     * Total ad break duration alone, hidden while casting like the other timing labels.
     */
    override val adBreakDurationLabel: LabelViewModel =
        label {
            text = (
                player.adBreakDuration.map {
                    it.seconds.toTimestampLabel()
                }
            )
            hidden = (isCasting)
        }

    /**
     * Elapsed time in the ad break alone, hidden while casting.
     */
    override val adBreakCurrentTimeLabel: LabelViewModel =
        label {
            text = (
                player.adBreakCurrentTime.map {
                    it.seconds.toTimestampLabel()
                }
            )
            hidden = (isCasting)
        }

    override val adBreakRemainingTimeLabel: LabelViewModel =
        label {
            text = (
                player.adBreakCurrentTime.safeCombine(player.adBreakDuration).map { result ->
                    val currentDuration = result.first
                    val adDuration = result.second
                    // Clamped at zero so a current time past the duration never yields a negative
                    // value: duration 30 and current 12 give 18, duration 30 and current 32 give
                    // 0. The raw number, not a timestamp, fills the remainingTime placeholder.
                    val remainingTime = (adDuration - currentDuration).coerceAtLeast(0)
                    i18N.t(
                        AD_REMAINING_TIME,
                        "remainingTime" to remainingTime.toString(),
                    )
                }
            )
            hidden = (isCasting)
        }

    /**
     * Progress runs on the ad break's current time against its duration; hidden is assigned after
     * construction through apply so it also follows the casting flag.
     */
    override val progressBar =
        ProgressBarViewModelImpl(
            timecodePositionSecondsPublisher = player.adBreakCurrentTime,
            totalSeconds = player.adBreakDuration,
        ).apply { hidden = (isCasting) }

    override val adBreakLearnMoreButton =
        button {
            text = (just(i18N.get(AD_LEARN_MORE)))
            accessibilityLabel = (just(i18N.get(ACCESSIBILITY_AD_LEARN_MORE)))
            accessibilityHint = just(ViewModelAccessibilityHint(i18N.get(ACCESSIBILITY_AD_LEARN_MORE_HINT)))
            // While casting the button does nothing; otherwise it pauses the player, forwards the
            // click-through with the action's argument, notifies the action delegate and reports a
            // learn-more interaction, in that order.
            action = (
                isCasting.map { isCasting ->
                    if (isCasting) {
                        ViewModelAction.none
                    } else {
                        ViewModelAction {
                            player.pause()
                            player.onAdClickThrough(it as Boolean)
                            actionDelegate.onPlayerInteraction()
                            player.onUserInteraction(JasperUserInteractionType.VIDEO_AD_LEARN_MORE.toUserInteraction())
                        }
                    }
                }
            )
            // Visibility is recomputed whenever either the casting flag or the click-through URL
            // stream emits.
            hidden = isCasting.safeCombine(player.adBreakClickThroughUrl).map(AdBreakLearnMoreHiddenMapper)
        }

    /**
     * Exposes the player's click-through URL stream directly as label text.
     */
    override val adBreakClickThroughUrl = label { text = (player.adBreakClickThroughUrl) }

    /**
     * The selected state follows the casting flag, so the selected cast icon shows while this
     * player is the cast target.
     */
    override val castButton =
        button {
            accessibilityElement = (shouldBeAccessible)
            accessibilityLabel = (just(i18N.get(ACCESSIBILITY_CHROMECAST_BUTTON)))

            imageResource = (
                just(
                    StateSelector(
                        default = JasperImageResource.CAST_BUTTON,
                        selected = JasperImageResource.CAST_BUTTON_HIGHLIGHTED,
                    )
                )
            )
            selected = isCasting
            // The action is rebuilt each time the casting flag or the connection state changes.
            // When this player is casting it ends the session. When a session is already connected
            // for another player it only makes this player the active one. Otherwise it opens the
            // receiver selector and sets this player as active on success, logging failures. The
            // cast menu interaction is reported at once in every branch, without waiting for the
            // selector.
            action = (
                isCasting.safeCombine(
                    castRemoteUseCase.castConnectionState
                ).map { result ->
                    val isCasting = result.first
                    val connectionState = result.second

                    ViewModelAction {
                        if (isCasting) {
                            castRemoteUseCase.endSession()
                        } else {
                            when (connectionState) {
                                JasperCastState.CONNECTED -> {
                                    castRemoteUseCase.setActivePlayerId(player.playerId)
                                }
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
                        player.onUserInteraction(JasperUserInteractionType.CAST_MENU.toUserInteraction())
                    }
                }
            )
            // Hidden when casting is disabled, the button is not allowed during ads, or casting is
            // unavailable; otherwise it is hidden only while the player floats. The two player
            // flags are read inside the map, so they are checked again on every emission.
            hidden = (
                player.isCastingAvailable.safeCombine(
                    player.isFloating
                ).map { result ->
                    val isCastingAvailable = result.first
                    val isFloating = result.second
                    if (!player.isCastingEnabled ||
                        !player.isCastingButtonVisibleDuringAds ||
                        !isCastingAvailable
                    ) {
                        true
                    } else {
                        isFloating
                    }
                }
            )
        }

    override val castButtonTooltip = label { text = (just(i18N.get(TOOLTIP_CAST_BUTTON))) }

    /**
     * Only PLAYING_AD gives the pause tooltip; every other state, buffering included, gives the
     * play tooltip, unlike the button look, which treats buffering as pause.
     */
    override val playPauseButtonTooltip = label {
        text = (
            player.playerState.map { playerState ->
                when (playerState) {
                    PLAYING_AD -> i18N.get(TOOLTIP_PAUSE)
                    PAUSED_AD -> i18N.get(TOOLTIP_PLAY)
                    else -> i18N.get(TOOLTIP_PLAY)
                }
            }
        )
    }

    /**
     * Tooltip text follows the fullscreen stream, offering exit while fullscreen and enter
     * otherwise.
     */
    override val fullScreenButtonTooltip = label {
        text = (
            player.isFullscreen.map { isFullScreen ->
                if (isFullScreen) {
                    i18N.get(TOOLTIP_EXIT_FULLSCREEN)
                } else {
                    i18N.get(TOOLTIP_FULLSCREEN)
                }
            }
        )
    }

    /**
     * Visible only when floating is enabled and the player is floating right now; pressing it
     * pauses playback before leaving floating mode, and it reports no interaction.
     */
    override val closeFloatPlayerButton =
        button {
            hidden = (if (player.isFloatingEnabled) player.isFloating.reverse() else just(true))
            imageResource = (
                just(
                    StateSelector(
                        default = JasperImageResource.CLOSE_BUTTON,
                        selected = JasperImageResource.CLOSE_BUTTON,
                    )
                )
            )
            action = (
                just(
                    ViewModelAction {
                        player.pause()
                        player.setIsFloating(false)
                    }
                )
            )
        }

    /**
     * True only for the web platform running on mobile with iOS as the mobile OS; any other
     * platform or OS gives false.
     */
    private fun isIOSWebMobile(platformInformation: JasperPlatformInformation) =
        platformInformation.platform == JasperPlatform.WEB && platformInformation.isWebOnMobile && platformInformation.webMobileOS == JasperPlatformWebMobileOS.IOS

    /**
     * Notifies the action delegate first, then reports the interaction to the player; used by the
     * fullscreen action and the volume control.
     */
    private fun onUserInteraction(userInteraction: JasperUserInteraction) {
        actionDelegate.onPlayerInteraction()
        player.onUserInteraction(userInteraction)
    }

    companion object {
        /**
         * Log tag for the error reported when the cast receiver selector fails.
         */
        private const val TAG = "JasperPlayerAdOverlayViewModel"
    }
}
