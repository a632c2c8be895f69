/*
 * Turns TV remote key presses into player commands, panel closing, focus moves and decisions to
 * show or hide the overlay. Overlay visibility lives in one behavior subject. Remote handlers and
 * panel-closing methods show or hide the overlay by pushing events into a second subject, which
 * startMonitoringTvPlayerOverlayEvent routes to show, hide or restart the auto-hide timer. That
 * method also reacts to player state, scrubbing, pause-ad, panel and up-next streams. It caches
 * the player state and the content-start flag in atomic fields that the synchronous key handlers
 * read, so it must run before remoteAction can handle any key.
 */
package ca.zenvazo.jasper.viewmodels.player

import ca.zenvazo.jasper.api.config.models.advancedSettingsAvailabilityOrDefault
import ca.zenvazo.jasper.player.JasperKorePlayerEngine
import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.player.userinteraction.UserInteractionMonitor as JasperUserInteractionMonitor
import ca.zenvazo.jasper.telemetry.models.JasperPlatformDisplayAdLoadedTelemetryEvent
import ca.zenvazo.jasper.telemetry.models.JasperUserInteractionType
import ca.zenvazo.jasper.utils.JasperOptional
import ca.zenvazo.jasper.utils.getCurrentOrNull
import ca.zenvazo.jasper.viewmodels.base.JasperTvControl
import ca.zenvazo.jasper.viewmodels.base.JasperTvRemoteAction
import ca.zenvazo.jasper.viewmodels.base.JasperTvSkipBreaksOverlayRemoteAction
import ca.zenvazo.jasper.viewmodels.base.JasperViewModelTvAction
import com.mirego.trikot.foundation.concurrent.atomic
import com.mirego.trikot.foundation.timers.Timer
import com.mirego.trikot.foundation.timers.TimerFactory
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.Publishers
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.subscribe
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.streams.reactive.promise.Promise
import kotlin.time.Duration
import org.reactivestreams.Publisher

/**
 * forwardAction, rewindAction and updateFocus are the only links back to the UI. The default
 * debugPanelSecretHandler is built from the engine's debug overlay flag and its brand
 * configuration.
 */
internal class TvRemoteHandler(
    private val korePlayerEngine: JasperKorePlayerEngine,
    private val cancellableManager: CancellableManager,
    private val isUpNextOverlayHidden: Publisher<Boolean>,
    private val isUserScrubbing: Publisher<Boolean>,
    private val overlayVisibilityDuration: Duration,
    private val timerFactory: TimerFactory,
    isTvOverlayHiddenDefaultValue: Boolean = true,
    private val forwardAction: () -> Unit,
    private val rewindAction: () -> Unit,
    private val updateFocus: (JasperTvControl) -> Unit,
    private val currentlyOpenedPanel: Publisher<JasperPanel>,
    isPauseAdLoaded: Publisher<JasperOptional<JasperPlatformDisplayAdLoadedTelemetryEvent>>,
    private val overlayActions: JasperOverlayActions,
    private val userInteractionMonitor: JasperUserInteractionMonitor,
    private val playerStartedPlayingContent: Publisher<Boolean>,
    private val debugPanelSecretHandler: TvDebugPanelSecretHandler = TvDebugPanelSecretHandler(
        cancellableManager = cancellableManager,
        debugOverlayVisible = korePlayerEngine.debugOverlayVisible,
        advancedSettingsAvailability = korePlayerEngine.brandConfiguration.playerConfiguration.advancedSettingsAvailabilityOrDefault,
    ),
) {
    /**
     * distinctUntilChanged lets the combined subscriber react only when this flag flips, not on
     * every state emission.
     */
    private val isInErrorOrInBlackout = korePlayerEngine.playerState.map { playerState ->
        playerState == JasperPlayerState.ERROR || playerState == JasperPlayerState.BLACKOUT
    }.distinctUntilChanged()

    private val isEnded = korePlayerEngine.playerState.map { playerState ->
        playerState == JasperPlayerState.ENDED
    }.distinctUntilChanged()

    /**
     * An optional whose value is null means no pause ad is loaded.
     */
    private val isPausedAdLoaded = isPauseAdLoaded.map { pauseAdLoaded ->
        pauseAdLoaded.value != null
    }.distinctUntilChanged()

    private val hasNoOpenedPanel: Boolean
        get() = currentlyOpenedPanel.getCurrentOrNull() == JasperPanel.NONE

    private val shouldCloseInfoPanel: Boolean
        get() = currentlyOpenedPanel.getCurrentOrNull() == JasperPanel.INFO

    /**
     * The one pending auto-hide timer. It is replaced each time a timer is scheduled and set to
     * null when the overlay is hidden on purpose.
     */
    private var hideOverlayVisibilityTimer: Timer? = null

    /**
     * Ensures the cleanup callback is added to the cancellable manager once, not once per
     * scheduled timer.
     */
    private var isHideTimerCancellationRegistered: Boolean by atomic(false)

    /**
     * Holds the overlay state: true means hidden.
     */
    private val internalIsTvOverlayHidden = Publishers.behaviorSubject(isTvOverlayHiddenDefaultValue)

    /**
     * Overlay requests from the key and panel handlers. Only the subscriber in
     * startMonitoringTvPlayerOverlayEvent acts on them.
     */
    private val tvOverlayEventPublisher = Publishers.behaviorSubject<JasperPlayerTvOverlayEvent>()

    /**
     * Stays false until startMonitoringTvPlayerOverlayEvent subscribes. While it is false,
     * remoteAction refuses every key.
     */
    private var didPlayerStartPlayingContent: Boolean by atomic(false)

    /**
     * Starts as null. contains(null) is false for both state lists, so skip, forward and rewind
     * return false until a state arrives.
     */
    private var currentPlayerState: JasperPlayerState? by atomic(null)

    /**
     * Used both by the publisher that closes panels when ads start and by isCurrentlyPlayingAds,
     * which blocks seeking.
     */
    private val isPlayingAdsPlayerStateList = listOf(
        JasperPlayerState.PLAYING_AD,
        JasperPlayerState.PAUSED_AD,
        JasperPlayerState.BUFFERING_AD,
    )

    /**
     * Skip, forward and rewind go ahead only in these states. In ENDED or SWITCHING_CONTENT, for
     * example, they return false and the key is not consumed.
     */
    private val isContentSeekableStateList = listOf(
        JasperPlayerState.PLAYING,
        JasperPlayerState.PAUSED,
        JasperPlayerState.BUFFERING,
        JasperPlayerState.READY_TO_PLAY,
    )

    private val isPlayingAdsPublisher =
        korePlayerEngine
            .playerState
            .map { playerState ->
                isPlayingAdsPlayerStateList.contains(playerState)
            }.distinctUntilChanged()

    /**
     * Repeats are dropped, so when several subscribers each hide the overlay, observers still see
     * a single emission.
     */
    val isTvOverlayHidden = internalIsTvOverlayHidden.distinctUntilChanged()

    /**
     * Any open panel is closed first, with refocus and a show request, and only then is the
     * engine's debug overlay turned on.
     */
    private fun openDebugOverlay() {
        verifyAndCloseOpenedPanel()
        korePlayerEngine.setDebugOverlayVisible(true)
    }

    private fun isOverlayAlreadyHidden(): Boolean = internalIsTvOverlayHidden.value == true

    private fun isCurrentlyPlayingAds(): Boolean = isPlayingAdsPlayerStateList.contains(currentPlayerState)

    fun startMonitoringTvPlayerOverlayEvent() {
        // SHOW makes the overlay visible and starts the timer. ON_FOCUS_CHANGED only restarts the
        // timer, and scheduleHideOverlayTimer returns early while hidden, so a focus change never
        // reveals the overlay.
        tvOverlayEventPublisher
            .subscribe(cancellableManager) { event ->
                when (event) {
                    JasperPlayerTvOverlayEvent.MANUALLY_HIDE_TV_OVERLAY_INTERACTION ->
                        setOverlayHidden()

                    JasperPlayerTvOverlayEvent.MANUALLY_SHOW_TV_OVERLAY_INTERACTION ->
                        setOverlayVisible(cancellableManager)

                    JasperPlayerTvOverlayEvent.ON_FOCUS_CHANGED ->
                        scheduleHideOverlayTimer(cancellableManager)

                    else -> {}
                }
            }

        // The timer restarts on PLAYING, or when PAUSED with a pause ad loaded and no scrubbing. A
        // plain pause starts no new timer, and onTimeCompletion leaves the overlay up in that
        // state anyway.
        korePlayerEngine.playerState.safeCombine(isUserScrubbing, isPausedAdLoaded)
            .subscribe(cancellableManager) { (playerState, isUserScrubbing, isPausedAdLoaded) ->
                val shouldRescheduleHideOverlayTimer = playerState == JasperPlayerState.PAUSED &&
                    isPausedAdLoaded &&
                    !isUserScrubbing

                // A content switch hides the overlay at once and cancels any pending timer.
                if (playerState == JasperPlayerState.SWITCHING_CONTENT) {
                    setOverlayHidden()
                } else if (playerState == JasperPlayerState.PLAYING || shouldRescheduleHideOverlayTimer) {
                    scheduleHideOverlayTimer(cancellableManager)
                }
            }

        // false means the up-next overlay is now shown. Any panel is closed without refocusing its
        // control, and the player overlay is then hidden.
        isUpNextOverlayHidden
            .subscribe(cancellableManager) { isUpNextOverlayHidden ->
                if (!isUpNextOverlayHidden) {
                    verifyAndCloseOpenedPanel(shouldFocusPreviousElement = false)
                    setOverlayHidden()
                }
            }

        // A panel and the overlay are not shown together: opening any panel hides the overlay.
        currentlyOpenedPanel
            .subscribe(cancellableManager) { currentlyOpenedPanel ->
                if (currentlyOpenedPanel != JasperPanel.NONE) {
                    setOverlayHidden()
                }
            }

        // On end, error or blackout, the panel is closed with neither a refocus nor a show
        // request, and the overlay is then hidden.
        isEnded.safeCombine(isInErrorOrInBlackout)
            .subscribe(cancellableManager) { (isEnded, isInErrorOrInBlackout) ->
                if (isEnded || isInErrorOrInBlackout) {
                    verifyAndCloseOpenedPanel(shouldFocusPreviousElement = false, shouldShowOverlay = false)
                    setOverlayHidden()
                }
            }

        korePlayerEngine.playerState.subscribe(cancellableManager) { playerState ->
            currentPlayerState = playerState
        }

        // hasNoOpenedPanel reads the panel's current value when ads start. An open panel is closed
        // quietly, with no refocus and no overlay.
        isPlayingAdsPublisher.subscribe(cancellableManager) { isPlayingAds ->
            if (isPlayingAds && !hasNoOpenedPanel) {
                verifyAndCloseOpenedPanel(shouldFocusPreviousElement = false, shouldShowOverlay = false)
            }
        }

        playerStartedPlayingContent.subscribe(cancellableManager) { didPlayerStartPlayingContent ->
            this.didPlayerStartPlayingContent = didPlayerStartPlayingContent
        }
    }

    /**
     * Queues a show request if asked, then asks overlayActions to close the panel. Once the close
     * completes, focus returns to the INFO button, and the interaction is then reported. Always
     * returns true, so callers can pass it back as "handled".
     */
    private fun closeInfoPanel(
        shouldFocusPreviousElement: Boolean = true,
        shouldShowOverlay: Boolean = true,
    ): Boolean {
        if (shouldShowOverlay) {
            tvOverlayEventPublisher.value = JasperPlayerTvOverlayEvent.MANUALLY_SHOW_TV_OVERLAY_INTERACTION
        }
        overlayActions.closeInfoPanel {
            if (shouldFocusPreviousElement) {
                updateFocus(JasperTvControl.INFO)
            }
        }
        userInteractionMonitor.onUserInteraction(JasperUserInteractionType.CLOSE_INFO_PANEL.toUserInteraction())

        return true
    }

    /**
     * Same flow as closeInfoPanel, refocusing the AUDIO control. The audio and closed-caption
     * panels both report CLOSE_LANGUAGE.
     */
    fun closeAudioPanel(
        shouldFocusPreviousElement: Boolean,
        shouldShowOverlay: Boolean = true,
    ): Boolean {
        if (shouldShowOverlay) {
            tvOverlayEventPublisher.value = JasperPlayerTvOverlayEvent.MANUALLY_SHOW_TV_OVERLAY_INTERACTION
        }
        overlayActions.closeAudioTvPanel {
            if (shouldFocusPreviousElement) {
                updateFocus(JasperTvControl.AUDIO)
            }
        }
        userInteractionMonitor.onUserInteraction(JasperUserInteractionType.CLOSE_LANGUAGE.toUserInteraction())
        return true
    }

    fun closeClosedCaptionPanel(
        shouldFocusPreviousElement: Boolean,
        shouldShowOverlay: Boolean = true,
    ): Boolean {
        if (shouldShowOverlay) {
            tvOverlayEventPublisher.value = JasperPlayerTvOverlayEvent.MANUALLY_SHOW_TV_OVERLAY_INTERACTION
        }
        overlayActions.closeClosedCaptionsTvPanel {
            if (shouldFocusPreviousElement) {
                updateFocus(JasperTvControl.CLOSED_CAPTIONS)
            }
        }
        userInteractionMonitor.onUserInteraction(JasperUserInteractionType.CLOSE_LANGUAGE.toUserInteraction())
        return true
    }

    /**
     * Same flow, refocusing PLAYBACK_SPEED and reporting CLOSE_SPEED.
     */
    fun closePlaybackSpeedPanel(
        shouldFocusPreviousElement: Boolean,
        shouldShowOverlay: Boolean = true,
    ): Boolean {
        if (shouldShowOverlay) {
            tvOverlayEventPublisher.value = JasperPlayerTvOverlayEvent.MANUALLY_SHOW_TV_OVERLAY_INTERACTION
        }
        overlayActions.closePlaybackSpeedTvPanel {
            if (shouldFocusPreviousElement) {
                updateFocus(JasperTvControl.PLAYBACK_SPEED)
            }
        }
        userInteractionMonitor.onUserInteraction(JasperUserInteractionType.CLOSE_SPEED.toUserInteraction())
        return true
    }

    /**
     * Only restarts the auto-hide timer; it never makes the overlay visible.
     */
    fun onFocusChanged() {
        tvOverlayEventPublisher.value = JasperPlayerTvOverlayEvent.ON_FOCUS_CHANGED
    }

    /**
     * With the info panel open, SELECT only closes it. Otherwise it toggles play/pause. If the
     * player was PLAYING, so the toggle pauses it, the overlay is shown first and focus goes to
     * the play/pause control.
     */
    private fun onSelectInteraction(): Boolean {
        val isAppropriateResponseHandled: Boolean
        if (currentlyOpenedPanel.getCurrentOrNull() == JasperPanel.INFO) {
            isAppropriateResponseHandled = closeInfoPanel()
        } else {
            if (currentPlayerState == JasperPlayerState.PLAYING) {
                tvOverlayEventPublisher.value = JasperPlayerTvOverlayEvent.MANUALLY_SHOW_TV_OVERLAY_INTERACTION
                updateFocus(JasperTvControl.PLAY_PAUSE)
            }
            korePlayerEngine.togglePlayPause()
            isAppropriateResponseHandled = true
        }

        return isAppropriateResponseHandled
    }

    /**
     * An open panel is closed and consumes the key. With no panel, a hidden overlay leads to back
     * navigation, reported as BACK, and a visible overlay is hidden instead. isOverlayHidden comes
     * from the action, not from the internal subject. Always returns true.
     */
    private fun onBackInteraction(isOverlayHidden: Boolean): Boolean {
        if (verifyAndCloseOpenedPanel()) {
            return true
        }
        if (isOverlayHidden) {
            userInteractionMonitor.onUserInteraction(JasperUserInteractionType.BACK.toUserInteraction())
            korePlayerEngine.navigateBack()
        } else {
            tvOverlayEventPublisher.value = JasperPlayerTvOverlayEvent.MANUALLY_HIDE_TV_OVERLAY_INTERACTION
        }
        return true
    }

    /**
     * With the overlay hidden and no panel open, the overlay is shown with focus on play/pause. In
     * every other case, including an open audio or captions panel, it returns false so the focused
     * UI gets the key.
     */
    private fun onUpDownInteraction(isOverlayHidden: Boolean): Boolean {
        return when {
            shouldCloseInfoPanel -> closeInfoPanel()

            isOverlayHidden && hasNoOpenedPanel -> {
                tvOverlayEventPublisher.value = JasperPlayerTvOverlayEvent.MANUALLY_SHOW_TV_OVERLAY_INTERACTION
                updateFocus(JasperTvControl.PLAY_PAUSE)
                true
            }
            else -> false
        }
    }

    /**
     * Same rules as up/down, but focus goes to the seekbar.
     */
    private fun onLeftInteraction(isOverlayHidden: Boolean): Boolean {
        return when {
            shouldCloseInfoPanel -> closeInfoPanel()
            isOverlayHidden && hasNoOpenedPanel -> {
                tvOverlayEventPublisher.value = JasperPlayerTvOverlayEvent.MANUALLY_SHOW_TV_OVERLAY_INTERACTION
                updateFocus(JasperTvControl.SEEKBAR)
                true
            }
            else -> false
        }
    }

    private fun onRightInteraction(isOverlayHidden: Boolean): Boolean {
        return when {
            shouldCloseInfoPanel -> closeInfoPanel()
            isOverlayHidden && hasNoOpenedPanel -> {
                tvOverlayEventPublisher.value = JasperPlayerTvOverlayEvent.MANUALLY_SHOW_TV_OVERLAY_INTERACTION
                updateFocus(JasperTvControl.SEEKBAR)
                true
            }
            else -> false
        }
    }

    /**
     * Always consumes the key. The info panel is closed first, then playback starts.
     */
    private fun onPlayButtonInteraction(): Boolean {
        if (shouldCloseInfoPanel) {
            closeInfoPanel()
        }

        korePlayerEngine.play()

        return true
    }

    private fun onPlayPauseButtonInteraction(): Boolean {
        if (shouldCloseInfoPanel) {
            closeInfoPanel()
        }

        korePlayerEngine.togglePlayPause()

        return true
    }

    /**
     * Reached for both PAUSE and STOP.
     */
    private fun onPauseInteraction(): Boolean {
        korePlayerEngine.pause()
        return true
    }

    /**
     * Returns true once the gate passes, even if the skip is later dropped because the user is
     * scrubbing.
     */
    private fun onSkipBackwardInteraction(isUserScrubbing: Publisher<Boolean>): Boolean {
        return if (!isCurrentlyPlayingAds() && isContentSeekableStateList.contains(currentPlayerState)) {
            onSkipInteraction(isUserScrubbing, JasperUserInteractionType.SKIP_BACKWARD) {
                korePlayerEngine.skipBackward()
            }
            true
        } else {
            false
        }
    }

    private fun onSkipForwardInteraction(isUserScrubbing: Publisher<Boolean>): Boolean {
        return if (!isCurrentlyPlayingAds() && isContentSeekableStateList.contains(currentPlayerState)) {
            onSkipInteraction(isUserScrubbing, JasperUserInteractionType.SKIP_FORWARD) {
                korePlayerEngine.skipForward()
            }
            true
        } else {
            false
        }
    }

    /**
     * Reads the current scrubbing value once through a promise. The skip and its telemetry happen
     * only when the user is not scrubbing, but the info panel is closed either way.
     */
    private fun onSkipInteraction(isUserScrubbing: Publisher<Boolean>, interactionType: JasperUserInteractionType, skipAction: () -> Unit) {
        if (shouldCloseInfoPanel) {
            closeInfoPanel()
        }

        Promise.from(isUserScrubbing).onSuccess { isScrubbing ->
            if (!isScrubbing) {
                userInteractionMonitor.onUserInteraction(interactionType.toUserInteraction())
                skipAction()
            }
        }
    }

    /**
     * The panel is closed without refocus because focus moves to the seekbar next. The overlay is
     * shown before forwardAction runs.
     */
    private fun onForwardInteraction(): Boolean {
        if (!isCurrentlyPlayingAds() &&
            isContentSeekableStateList.contains(currentPlayerState)
        ) {
            verifyAndCloseOpenedPanel(shouldFocusPreviousElement = false)
            tvOverlayEventPublisher.value = JasperPlayerTvOverlayEvent.MANUALLY_SHOW_TV_OVERLAY_INTERACTION
            updateFocus(JasperTvControl.SEEKBAR)
            forwardAction()
        } else {
            return false
        }

        return true
    }

    /**
     * Mirrors onForwardInteraction, calling rewindAction.
     */
    private fun onRewindInteraction(): Boolean {
        if (!isCurrentlyPlayingAds() &&
            isContentSeekableStateList.contains(currentPlayerState)
        ) {
            verifyAndCloseOpenedPanel(shouldFocusPreviousElement = false)
            tvOverlayEventPublisher.value = JasperPlayerTvOverlayEvent.MANUALLY_SHOW_TV_OVERLAY_INTERACTION
            updateFocus(JasperTvControl.SEEKBAR)
            rewindAction()
        } else {
            return false
        }

        return true
    }

    /**
     * Returns true only when a known panel was closed. For NONE or any other value it returns
     * false, which lets onBackInteraction fall through to navigation or hiding.
     */
    private fun verifyAndCloseOpenedPanel(
        shouldFocusPreviousElement: Boolean = true,
        shouldShowOverlay: Boolean = true,
    ): Boolean {
        return when (currentlyOpenedPanel.getCurrentOrNull()) {
            JasperPanel.INFO -> closeInfoPanel(shouldFocusPreviousElement, shouldShowOverlay)
            JasperPanel.TV_AUDIO -> closeAudioPanel(shouldFocusPreviousElement, shouldShowOverlay)
            JasperPanel.TV_CLOSED_CAPTIONS -> closeClosedCaptionPanel(shouldFocusPreviousElement, shouldShowOverlay)
            JasperPanel.TV_PLAYBACK_SPEED -> closePlaybackSpeedPanel(shouldFocusPreviousElement, shouldShowOverlay)
            else -> {
                false
            }
        }
    }

    private fun setOverlayVisible(cancellableManager: CancellableManager) {
        internalIsTvOverlayHidden.value = false
        scheduleHideOverlayTimer(cancellableManager)
    }

    /**
     * The pending timer is cancelled and cleared so it cannot fire later. The registered cleanup
     * reads the field when it runs, so it still covers any timer scheduled after this.
     */
    fun setOverlayHidden() {
        internalIsTvOverlayHidden.value = true
        hideOverlayVisibilityTimer?.cancel()
        hideOverlayVisibilityTimer = null
    }

    private fun scheduleHideOverlayTimer(
        cancellableManager: CancellableManager,
    ) {
        // The previous timer is cancelled first, so at most one is pending.
        hideOverlayVisibilityTimer?.cancel()

        if (isOverlayAlreadyHidden()) {
            return
        }

        // Converts the duration to whole milliseconds. 5 s becomes 5000 and a timer is set.
        // Duration.ZERO becomes 0, and so does any duration under 1 ms, such as 500 µs; both count
        // as "never hide".
        if (isOverlayVisibilityTimeoutInfinite(
                overlayVisibilityDuration.inWholeMilliseconds.toInt(),
            )
        ) {
            /* Don't schedule timer for hiding the overlay when it should never be hidden */
            return
        }

        hideOverlayVisibilityTimer = timerFactory.single(overlayVisibilityDuration) {
            onTimeCompletion(cancellableManager)
        }

        // The cleanup is added once. It cancels whichever timer is current when the manager is
        // cancelled.
        if (!isHideTimerCancellationRegistered) {
            isHideTimerCancellationRegistered = true
            cancellableManager.add {
                hideOverlayVisibilityTimer?.cancel()
                hideOverlayVisibilityTimer = null
            }
        }
    }

    /**
     * Runs when the timer fires and rechecks the latest values. PLAYING hides the overlay. PAUSED
     * hides it only with a pause ad loaded and no scrubbing. A plain PAUSED, or PAUSED while
     * scrubbing, keeps it visible.
     */
    private fun onTimeCompletion(cancellableManager: CancellableManager) {
        if (isOverlayAlreadyHidden()) {
            return
        }

        Promise.from(
            korePlayerEngine.playerState.safeCombine(
                isPausedAdLoaded,
                isUserScrubbing,
            ),
            cancellableManager,
        ).onSuccess { (playerState, isPausedAdLoaded, isUserScrubbing) ->
            val shouldRescheduleHideOverlayTimer = playerState == JasperPlayerState.PAUSED &&
                isPausedAdLoaded &&
                !isUserScrubbing

            if (playerState != JasperPlayerState.PAUSED || shouldRescheduleHideOverlayTimer) {
                internalIsTvOverlayHidden.value = true
            }
        }
    }

    /**
     * Zero means the overlay stays visible until something hides it.
     */
    private fun isOverlayVisibilityTimeoutInfinite(timeoutInMilliseconds: Int): Boolean {
        return timeoutInMilliseconds == 0
    }

    /**
     * Every key first goes to the debug secret handler, which may open the debug overlay, even
     * before content has started. The lambda returns whether the key was handled; false lets it go
     * elsewhere.
     */
    val remoteAction =
        JasperViewModelTvAction<JasperTvRemoteAction> { remoteAction ->
            debugPanelSecretHandler.acknowledgeAction(
                action = remoteAction,
                remoteActionAcknowledgement = { openDebugOverlay() },
            )

            if (!didPlayerStartPlayingContent) return@JasperViewModelTvAction false

            when (remoteAction) {
                is JasperTvRemoteAction.SELECT -> {
                    onSelectInteraction()
                }

                is JasperTvRemoteAction.BACK -> {
                    onBackInteraction(remoteAction.isOverlayHidden)
                }

                is JasperTvRemoteAction.UP -> {
                    onUpDownInteraction(remoteAction.isOverlayHidden)
                }

                is JasperTvRemoteAction.DOWN -> {
                    onUpDownInteraction(remoteAction.isOverlayHidden)
                }

                is JasperTvRemoteAction.LEFT -> {
                    onLeftInteraction(remoteAction.isOverlayHidden)
                }

                is JasperTvRemoteAction.RIGHT -> {
                    onRightInteraction(remoteAction.isOverlayHidden)
                }

                is JasperTvRemoteAction.PLAY -> {
                    onPlayButtonInteraction()
                }

                is JasperTvRemoteAction.PLAY_PAUSE -> {
                    onPlayPauseButtonInteraction()
                }

                is JasperTvRemoteAction.PAUSE,
                JasperTvRemoteAction.STOP,
                -> {
                    onPauseInteraction()
                }

                is JasperTvRemoteAction.SKIP_FORWARD -> {
                    onSkipForwardInteraction(isUserScrubbing)
                }

                is JasperTvRemoteAction.SKIP_BACKWARD -> {
                    onSkipBackwardInteraction(isUserScrubbing)
                }

                is JasperTvRemoteAction.FORWARD -> {
                    onForwardInteraction()
                }

                is JasperTvRemoteAction.REWIND -> {
                    onRewindInteraction()
                }
            }
        }

    /**
     * Directional keys from the skip-breaks overlay are handled as if the player overlay were
     * hidden. With no panel open, they show it and move focus. Any other key returns false.
     */
    fun handleSkipBreaksOverlayRemoteAction(skipBreaksRemoteAction: JasperTvSkipBreaksOverlayRemoteAction): Boolean =
        when (skipBreaksRemoteAction) {
            JasperTvSkipBreaksOverlayRemoteAction.UP, JasperTvSkipBreaksOverlayRemoteAction.DOWN -> onUpDownInteraction(true)
            JasperTvSkipBreaksOverlayRemoteAction.LEFT -> onLeftInteraction(true)
            JasperTvSkipBreaksOverlayRemoteAction.RIGHT -> onRightInteraction(true)
            else -> false
        }

    /**
     * Values assigned to tvOverlayEventPublisher and handled only in
     * startMonitoringTvPlayerOverlayEvent.
     */
    enum class JasperPlayerTvOverlayEvent {
        MANUALLY_SHOW_TV_OVERLAY_INTERACTION,
        MANUALLY_HIDE_TV_OVERLAY_INTERACTION,
        ON_FOCUS_CHANGED,
    }
}
