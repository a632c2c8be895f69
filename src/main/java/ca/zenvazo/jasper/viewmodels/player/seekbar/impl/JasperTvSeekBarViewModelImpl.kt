/*
 * Turns TV remote key events into a pause-then-scrub seek flow for a player seek bar, and
 * publishes the bar's progress, focus state and accessibility text. A key press that starts
 * seeking first marks the user as scrubbing, then waits for the player to report PAUSED, and only
 * then enters seek mode. In seek mode, arrow and skip keys move the scrub time by single steps, or
 * by a repeating step that grows after a second of holding; REWIND and FORWARD move it a fixed 3 s
 * every 50 ms. Confirming hands the scrub time to the action delegate as a seek only when it
 * differs from playback by more than one whole second; cancelling drops it. The key-down handler,
 * the key-up handler and the timer callbacks share seek mode, the long-press flags and the two
 * timers, while startMonitoring supplies the cancellable manager that the resume watcher and the
 * promises are bound to.
 */
package ca.zenvazo.jasper.viewmodels.player.seekbar.impl

import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerConfiguration
import ca.zenvazo.jasper.api.config.models.seekBackwardDurationInMillisecondsOrDefault
import ca.zenvazo.jasper.api.config.models.seekForwardDurationInMillisecondsOrDefault
import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.JasperPlatformInformation
import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.player.models.JasperTrickPlay
import ca.zenvazo.jasper.player.models.JasperAdBreak
import ca.zenvazo.jasper.telemetry.models.JasperUserInteractionType
import ca.zenvazo.jasper.utils.getCurrentOrNull
import ca.zenvazo.jasper.utils.toAccessibilityTime
import ca.zenvazo.jasper.viewmodels.label
import ca.zenvazo.jasper.viewmodels.base.AndroidTvViewModelAccessibilityHint
import ca.zenvazo.jasper.viewmodels.base.JasperTvSeekbarRemoteAction
import ca.zenvazo.jasper.viewmodels.base.JasperTvSeekbarRemoteAction.BACK
import ca.zenvazo.jasper.viewmodels.base.JasperTvSeekbarRemoteAction.CLICK
import ca.zenvazo.jasper.viewmodels.base.JasperTvSeekbarRemoteAction.DOWN
import ca.zenvazo.jasper.viewmodels.base.JasperTvSeekbarRemoteAction.FORWARD
import ca.zenvazo.jasper.viewmodels.base.JasperTvSeekbarRemoteAction.LEFT
import ca.zenvazo.jasper.viewmodels.base.JasperTvSeekbarRemoteAction.PAUSE
import ca.zenvazo.jasper.viewmodels.base.JasperTvSeekbarRemoteAction.PLAY
import ca.zenvazo.jasper.viewmodels.base.JasperTvSeekbarRemoteAction.PLAY_PAUSE
import ca.zenvazo.jasper.viewmodels.base.JasperTvSeekbarRemoteAction.REWIND
import ca.zenvazo.jasper.viewmodels.base.JasperTvSeekbarRemoteAction.RIGHT
import ca.zenvazo.jasper.viewmodels.base.JasperTvSeekbarRemoteAction.SELECT
import ca.zenvazo.jasper.viewmodels.base.JasperTvSeekbarRemoteAction.SKIP_BACKWARD
import ca.zenvazo.jasper.viewmodels.base.JasperTvSeekbarRemoteAction.SKIP_FORWARD
import ca.zenvazo.jasper.viewmodels.base.JasperTvSeekbarRemoteAction.UP
import ca.zenvazo.jasper.viewmodels.base.JasperViewModelTvAction
import ca.zenvazo.jasper.viewmodels.player.JasperPanel
import ca.zenvazo.jasper.viewmodels.player.control.JasperControlOverlayActionDelegate
import ca.zenvazo.jasper.viewmodels.player.seekbar.JasperTvSeekBarTooltipViewModel
import ca.zenvazo.jasper.viewmodels.player.seekbar.JasperTvSeekBarViewModel
import ca.zenvazo.jasper.viewmodels.player.seekbar.JasperTvSeekbarFocusState

import com.mirego.trikot.foundation.timers.Timer
import com.mirego.trikot.foundation.timers.TimerFactory
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.Publishers
import com.mirego.trikot.streams.reactive.debounce
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.filter
import com.mirego.trikot.streams.reactive.first
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.reverse
import com.mirego.trikot.streams.reactive.subscribe
import com.mirego.trikot.streams.reactive.switchMap
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.streams.reactive.promise.Promise
import com.mirego.trikot.viewmodels.ViewModelAccessibilityHint
import com.mirego.trikot.viewmodels.mutable.MutableLabelViewModel

import kotlin.math.abs
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import org.reactivestreams.Publisher

/**
 * Forwards most publishers to BaseSeekBarViewModelImpl, alongside the inherited currentScrubTime,
 * isUserScrubbing, tooltipTimestamp and delegate it uses. playerState, isLive, isPlayingAd,
 * requiresLinearPlayback and isAccessibilityActive are also kept here because the key handlers
 * read their current values synchronously to choose a branch.
 */
internal class JasperTvSeekBarViewModelImpl(
    private val i18n: I18N,
    private val timerFactory: TimerFactory,
    currentTimestamp: Publisher<Duration>,
    totalDuration: Publisher<Duration>,
    liveEdgeThreshold: Duration,
    isOnLiveEdge: Publisher<Boolean>,
    adBreaks: Publisher<List<JasperAdBreak>>,
    shouldBeAccessible: Publisher<Boolean>,
    private val isPlayingAd: Publisher<Boolean>,
    private val isLive: Publisher<Boolean>,
    isCasting: Publisher<Boolean>,
    override val bufferPercent: Publisher<Int?>,
    trickPlay: Publisher<JasperTrickPlay?>,
    useTimeOfDayAsLiveTimestamp: Boolean,
    private val platformInformation: JasperPlatformInformation? = null,
    currentlyOpenedPanel: Publisher<JasperPanel> = just(JasperPanel.NONE),
    configuration: JasperBrandPlayerConfiguration? = null,
    private val playerState: Publisher<JasperPlayerState>,
    private val requiresLinearPlayback: Publisher<Boolean>,
    private val isAccessibilityActive: Publisher<Boolean>,
    actionDelegate: JasperControlOverlayActionDelegate
) : BaseSeekBarViewModelImpl(
    i18n = i18n,
    currentTimestampPublisher = currentTimestamp,
    totalDurationPublisher = totalDuration,
    adBreaksPublisher = adBreaks,
    shouldBeAccessible = shouldBeAccessible,
    isLive = isLive,
    isCasting = isCasting,
    bufferPercent = bufferPercent,
    trickPlay = trickPlay,
    useTimeOfDayAsLiveTimestamp = useTimeOfDayAsLiveTimestamp,
    platformInformation = platformInformation,
    currentlyOpenedPanel = currentlyOpenedPanel,
    trickPlayConfiguration = configuration?.trickPlay,
    actionDelegate = actionDelegate
), JasperTvSeekBarViewModel {

    // Armed by seek() on the first arrow or skip key down and fired after 400 ms. While it is
    // still non-null the press counts as short, so keyUpRemoteAction uses its presence to run a
    // single regularSeek instead of a long press.
    private var longPressThresholdTimer: Timer? = null
    // Holds whichever repeating seek is running, exponential or linear. At most one exists because
    // both start paths cancel it before assigning. The suspend check and the key-up handler test
    // it for null to tell whether a repeat is in progress.
    private var currentRepeatableSeekTimer: Timer? = null
    // Set when the long-press threshold timer is armed and cleared only on release of an arrow or
    // skip key, so repeated key-down events for a held key do not arm a second threshold timer.
    private var isLongPressActionStarted: Boolean = false
    // Cleared on every key down and set on every key up. seek() runs only after the pause promise
    // resolves, so if the key was already released by then it performs a single step at once
    // instead of waiting for a key up that has already passed.
    private var isKeyUpAlreadyHandled: Boolean = false
    // Backed by a publisher so the tooltip view model can observe it; reads fall back to false
    // when the subject has no value.
    private var isCurrentlyFastForwarding: Boolean
        get() = isCurrentlyFastForwardingPublisher.value ?: false
        set(value) {
            isCurrentlyFastForwardingPublisher.value = value
        }
    private var isCurrentlyRewinding: Boolean
        get() = isCurrentlyRewindingPublisher.value ?: false
        set(value) {
            isCurrentlyRewindingPublisher.value = value
        }
    // Read synchronously by nearly every key predicate; writes go to inSeekModePublisher, which
    // drives focusState, the resume watcher and the Android TV accessibility outputs.
    private var inSeekMode: Boolean
        get() = inSeekModePublisher.value ?: false
        set(newInSeekMode) {
            inSeekModePublisher.value = newInSeekMode
        }
    // Null until startMonitoring runs; the promises made in onPlaybackPaused,
    // currentPositionAccessibilityMessage and announceTogglePlayPauseForWebTv are bound to it.
    private var seekBarCancellableManager: CancellableManager? = null
    private val inSeekModePublisher = Publishers.behaviorSubject(initialValue = false)
    // Fed by onContainerFocusChanged; focusState stays NOT_FOCUSED while it is false.
    private val containerIsFocused = Publishers.behaviorSubject(initialValue = false)
    private val isCurrentlyFastForwardingPublisher = Publishers.behaviorSubject(initialValue = false)
    private val isCurrentlyRewindingPublisher = Publishers.behaviorSubject(initialValue = false)
    // The extensions accept a null configuration and fall back to a default. The two durations
    // serve both as the single-step size and as the base of the exponential step.
    private val seekForwardDuration = configuration.seekForwardDurationInMillisecondsOrDefault.toDuration(DurationUnit.MILLISECONDS)
    private val seekBackwardDuration = configuration.seekBackwardDurationInMillisecondsOrDefault.toDuration(DurationUnit.MILLISECONDS)
    // Has no initial value, so nothing is announced until the first message is written. Every
    // spoken string in this class passes through it, and it is exposed unchanged as
    // accessibilityAnnouncementPublisher.
    private val internalAnnouncementPublisher = Publishers.behaviorSubject<String>()

    override fun startMonitoring(playerCancellableManager: CancellableManager) {
        // The child manager is added to the player's manager, so cancelling the player's manager
        // also ends the resume watcher and any promise bound to seekBarCancellableManager.
        val newCancellableManager = CancellableManager().apply { playerCancellableManager.add(this) }
        startMonitoringPlaybackResume(newCancellableManager)
        seekBarCancellableManager = newCancellableManager
    }

    private fun startMonitoringPlaybackResume(cancellableManager: CancellableManager) {
        // If the player reports a playing state while seek mode is on, the scrub is either
        // committed or dropped. confirmSeek and cancelSeekMode both set inSeekMode to false, so
        // the filter does not match again until seek mode is re-entered.
        inSeekModePublisher.safeCombine(playerState)
            .filter { (isInSeekMode, playerState) -> isInSeekMode && playerState.isPlaying() }
            .subscribe(cancellableManager) { confirmSeekOrCancelSeekMode() }
    }

    // Compares whole seconds, so fractions are truncated first. 10.9 s against 12.0 s becomes 10
    // vs 12, a gap of 2, so it seeks; 10.0 s against 11.9 s becomes 10 vs 11, a gap of 1, so it
    // does not.
    private fun haveScrubEnoughToPerformAnActualSeek(
        scrubTime: Duration,
        currentTimestamp: Duration
    ) = abs(currentTimestamp.inWholeSeconds - scrubTime.inWholeSeconds) > 1L

    // Losing focus while in seek mode discards the scrub rather than committing it.
    override fun onContainerFocusChanged(isFocused: Boolean) {
        containerIsFocused.value = isFocused
        if (!isFocused && inSeekMode) cancelSeekMode()
    }

    // Called only by the resume watcher. A missing scrub time, a missing current time or a move of
    // one second or less closes seek mode without seeking; otherwise confirmSeek commits.
    private fun confirmSeekOrCancelSeekMode() {
        val scrubTime = currentScrubTime.value
        val currentTime = currentTimestamp.getCurrentOrNull()

        if (scrubTime == null || currentTime == null || !haveScrubEnoughToPerformAnActualSeek(scrubTime, currentTime)) {
            cancelSeekMode()
        } else {
            confirmSeek()
        }
    }

    private fun cancelLongPressTimer() {
        longPressThresholdTimer?.cancel()
        longPressThresholdTimer = null
    }

    // Also clears the rewind and fast-forward flags, so the tooltip stops showing either whenever
    // any repeat stops, including exponential repeats that never set them.
    private fun cancelCurrentRepeatableSeekTimer() {
        currentRepeatableSeekTimer?.cancel()
        currentRepeatableSeekTimer = null
        isCurrentlyRewinding = false
        isCurrentlyFastForwarding = false
    }

    // Reached only from the long-press threshold timer. REWIND and FORWARD are excluded because
    // they use the linear repeat instead.
    private fun startExponentialSeek(remoteAction: JasperTvSeekbarRemoteAction) {
        if (remoteAction !in listOf(LEFT, RIGHT, SKIP_BACKWARD, SKIP_FORWARD)) return

        cancelCurrentRepeatableSeekTimer()
        // The previous repeat has already been stopped when the total duration is unknown, so the
        // press then ends with no repeat at all.
        val totalDuration = totalDuration.getCurrentOrNull() ?: return
        currentRepeatableSeekTimer = buildRepeatableExponentialSeekTimer(remoteAction, totalDuration)
    }

    // Each timer owns its own multiplier and elapsed counter, so every new long press starts again
    // at the base step.
    private fun buildRepeatableExponentialSeekTimer(remoteAction: JasperTvSeekbarRemoteAction, totalDuration: Duration): Timer {
        var exponentialBaseMultiplier = 1.0
        var totalTime = 0
        // Every 50 ms the step is the configured step times the multiplier, measured from the
        // latest scrub time and clamped to 0 or the total duration. The multiplier grows only once
        // the counter reaches 1000 ms: ticks 1 to 20 move one base step, tick 21 moves 1.03 steps
        // and tick 22 about 1.061. A 10 s step would therefore cover 200 s in the first second of
        // repeating.
        return timerFactory.repeatable(LONG_PRESS_REPEATABLE_IN_MILLISECONDS.toDuration(DurationUnit.MILLISECONDS)) {
            // A tick with no scrub time is skipped entirely and does not advance the elapsed
            // counter.
            val scrubTime = currentScrubTime.value ?: return@repeatable
            totalTime += LONG_PRESS_REPEATABLE_IN_MILLISECONDS
            val seekTimestamp = when {
                remoteAction == LEFT || remoteAction == SKIP_BACKWARD -> {
                    (scrubTime - seekBackwardDuration * exponentialBaseMultiplier).inWholeMilliseconds.coerceAtLeast(0L)
                }
                remoteAction == RIGHT || remoteAction == SKIP_FORWARD -> {
                    (scrubTime + seekForwardDuration * exponentialBaseMultiplier).inWholeMilliseconds.coerceAtMost(totalDuration.inWholeMilliseconds)
                }
                else -> null
            }
            seekTimestamp?.let {
                if (remoteAction == LEFT || remoteAction == SKIP_BACKWARD) {
                    // On WEB_TV the direction announcement is written again on every tick while
                    // the key is held.
                    if (platformInformation?.platform == JasperPlatform.WEB_TV) {
                        internalAnnouncementPublisher.value = i18n.t(JasperKWordTranslation.ACCESSIBILITY_TV_LONG_PRESS_BACKWARD_ANNOUNCEMENT)
                    }
                } else if (remoteAction == RIGHT || remoteAction == SKIP_FORWARD) {
                    if (platformInformation?.platform == JasperPlatform.WEB_TV) {
                        internalAnnouncementPublisher.value = i18n.t(JasperKWordTranslation.ACCESSIBILITY_TV_LONG_PRESS_FORWARD_ANNOUNCEMENT)
                    }
                }

                setCurrentScrubTimestamp(it)
            }
            // Speed up the seek once the key has been held for a second
            if (totalTime >= 1000) {
                exponentialBaseMultiplier *= LONG_PRESS_EXPONENTIAL_BASE_MULTIPLIER
            }
        }
    }

    // Sets the direction flags and announces before building the timer. Like the exponential path,
    // it returns after cancelling when the total duration is unknown, leaving both flags false and
    // announcing nothing.
    private fun startLinearSeek(remoteAction: JasperTvSeekbarRemoteAction) {
        if (remoteAction !in listOf(REWIND, FORWARD)) return

        cancelCurrentRepeatableSeekTimer()
        val totalDuration = totalDuration.getCurrentOrNull() ?: return

        when (remoteAction) {
            REWIND -> {
                isCurrentlyFastForwarding = false
                isCurrentlyRewinding = true
                internalAnnouncementPublisher.value = i18n.get(JasperKWordTranslation.ACCESSIBILITY_TV_REWINDING_ANNOUNCEMENT)
            }
            FORWARD -> {
                isCurrentlyFastForwarding = true
                isCurrentlyRewinding = false
                internalAnnouncementPublisher.value = i18n.get(JasperKWordTranslation.ACCESSIBILITY_TV_FAST_FORWARDING_ANNOUNCEMENT)
            }
            else -> {}
        }
        currentRepeatableSeekTimer = buildRepeatableLinearSeekTimer(remoteAction, totalDuration)
    }

    // Moves the scrub time 3 s every 50 ms, which is 60 s of content per second held. Rewinding
    // from 7 s gives 4 s, then 1 s, then -2 s; that last value is clamped to 0 and stops the
    // repeat with a position announcement. Forward stops on the tick whose unclamped target
    // reaches the total duration.
    private fun buildRepeatableLinearSeekTimer(remoteAction: JasperTvSeekbarRemoteAction, totalDuration: Duration): Timer {
        var totalTime = 0
        return timerFactory.repeatable(LINEAR_REPEATABLE_SEEK_IN_MILLISECONDS.toDuration(DurationUnit.MILLISECONDS)) {
            val currentTime = currentScrubTime.value ?: return@repeatable
            totalTime += LINEAR_REPEATABLE_SEEK_IN_MILLISECONDS
            if (remoteAction == REWIND) {
                val seekToTime = currentTime - LINEAR_REPEATABLE_JUMP_AMOUNT_IN_SECONDS.seconds
                setCurrentScrubTimestamp(seekToTime.inWholeMilliseconds.coerceAtLeast(0L))
                if (seekToTime.inWholeMilliseconds <= 0L) {
                    suspendLinearSeek()
                }
            } else if (remoteAction == FORWARD) {
                val seekToTime = currentTime + LINEAR_REPEATABLE_JUMP_AMOUNT_IN_SECONDS.seconds
                setCurrentScrubTimestamp(seekToTime.inWholeMilliseconds.coerceAtMost(totalDuration.inWholeMilliseconds))
                if (seekToTime >= totalDuration) {
                    suspendLinearSeek()
                }
            }
        }
    }

    // Takes one step from the current scrub time, clamped to the start or the total duration: with
    // a 10 s backward step, a scrub time of 5 s goes to 0. Other actions leave the scrub time
    // unchanged, and nothing happens while the total duration or scrub time is unknown.
    private fun regularSeek(remoteAction: JasperTvSeekbarRemoteAction) {
        val totalDuration = totalDuration.getCurrentOrNull() ?: return
        val scrubTime = currentScrubTime.value ?: return

        val seekTimestamp = when {
            remoteAction == LEFT || remoteAction == SKIP_BACKWARD -> {
                (scrubTime - seekBackwardDuration).inWholeMilliseconds.coerceAtLeast(0L)
            }
            remoteAction == RIGHT || remoteAction == SKIP_FORWARD -> {
                (scrubTime + seekForwardDuration).inWholeMilliseconds.coerceAtMost(totalDuration.inWholeMilliseconds)
            }
            else -> null
        }

        seekTimestamp?.let { setCurrentScrubTimestamp(it) }
    }

    // REWIND and FORWARD always start the linear repeat. For arrow and skip keys, the first call
    // of a press either steps once, when the key is already released, or arms the 400 ms threshold
    // timer that turns the press into an exponential repeat. Later calls during the same press
    // match no branch and do nothing until key up clears isLongPressActionStarted.
    internal fun seek(remoteAction: JasperTvSeekbarRemoteAction) {
        when {
            remoteAction == FORWARD || remoteAction == REWIND -> {
                startLinearSeek(remoteAction)
            }
            !isLongPressActionStarted -> {
                if (isKeyUpAlreadyHandled) {
                    regularSeek(remoteAction)
                    announceSkipAccessibilityMessage(remoteAction)
                } else {
                    isLongPressActionStarted = true
                    longPressThresholdTimer = timerFactory.single(LONG_PRESS_THRESHOLD_IN_MILLISECONDS.toDuration(DurationUnit.MILLISECONDS)) {
                        // The threshold timer clears itself before starting the repeat, so a later
                        // key up finds it null and does not add a single step on top.
                        cancelLongPressTimer()
                        startExponentialSeek(remoteAction)
                    }
                }
            }
        }
    }

    // True for actions that do not move the scrub time, which among the start-seeking actions is
    // only CLICK; those enter seek mode and announce the position instead of stepping.
    private fun shouldConsumeStartAction(remoteAction: JasperTvSeekbarRemoteAction) = remoteAction !in listOf(LEFT, RIGHT, REWIND, FORWARD, SKIP_FORWARD, SKIP_BACKWARD)

    private fun shouldConsumeCancelAction(): Boolean {
        return inSeekMode
    }

    // Seeking is blocked during ads and on a live stream that requires linear playback. A null
    // current value counts as false, so seek mode is allowed until these publishers have emitted.
    private val shouldPreventSeekMode: Boolean
        get() = (isLive.getCurrentOrNull() == true && requiresLinearPlayback.getCurrentOrNull() == true) || (isPlayingAd.getCurrentOrNull() == true)

    private fun isTogglePlayPauseEvent(remoteAction: JasperTvSeekbarRemoteAction) =
        remoteAction == SELECT && !inSeekMode

    // Besides the six moving actions, the list includes CLICK; any of them enters seek mode only
    // when it is not already on and not blocked.
    private fun isStartSeekingEvent(remoteAction: JasperTvSeekbarRemoteAction) =
        remoteAction in startSeekingActionCodes && !inSeekMode && !shouldPreventSeekMode

    private fun isSeekForwardEvent(remoteAction: JasperTvSeekbarRemoteAction) =
        remoteAction in forwardSeekingKeyCodes

    private fun isSeekBackwardEvent(remoteAction: JasperTvSeekbarRemoteAction) =
        remoteAction in rewindSeekingKeyCodes

    private fun isConfirmSeekingEvent(remoteAction: JasperTvSeekbarRemoteAction) =
        remoteAction in confirmSeekingKeyCodes && inSeekMode

    private fun isSelectActionWithAccessibilityActive(remoteAction: JasperTvSeekbarRemoteAction) = remoteAction == SELECT && isAccessibilityActive.getCurrentOrNull() == true

    // Matches while either kind of repeat timer is running, not only the linear one. Outside a
    // repeat, PAUSE matches no branch of keyDownRemoteAction and returns false.
    private fun isSuspendLinearSeekingEvent(remoteAction: JasperTvSeekbarRemoteAction) =
        (remoteAction == PAUSE || isSelectActionWithAccessibilityActive(remoteAction)) && currentRepeatableSeekTimer != null && inSeekMode

    private fun isCancelSeekingEvent(remoteAction: JasperTvSeekbarRemoteAction) =
        remoteAction in cancelSeekingKeyCodes

    private fun isMovingUpOrDownDuringSeekEvent(remoteAction: JasperTvSeekbarRemoteAction) =
        remoteAction in movingUpOrDownDuringSeekKeyCodes && inSeekMode

    // Lets the key-down handler return true for LEFT and RIGHT while seek mode is blocked; in that
    // case isStartSeekingEvent is false and no other branch would match them.
    private fun isMovingRightOrLeftDuringLinearLiveStream(remoteAction: JasperTvSeekbarRemoteAction) =
        remoteAction in movingRightOrLeftKeyCodes && shouldPreventSeekMode

    // Builds a new promise on each read. It resolves on the first PAUSED value playerState
    // delivers and is bound to seekBarCancellableManager.
    private val onPlaybackPaused: Promise<JasperPlayerState>
        get() {
            val publisher = playerState.filter { it == JasperPlayerState.PAUSED }
            return Promise.from(publisher, seekBarCancellableManager)
        }

    // Entering seek mode happens in two stages. setIsUserScrubbing(true) notifies the delegate and
    // captures the current time as scrub time at once, but inSeekMode becomes true only after the
    // player reports PAUSED, so until then the key handlers still treat the bar as outside seek
    // mode.
    private fun startSeekMode(): Promise<Unit> = if (inSeekMode) {
        Promise.resolve(Unit)
    } else {
        setIsUserScrubbing(true)

        onPlaybackPaused.onSuccessReturn {
            inSeekMode = true
            Promise.resolve(Unit)
        }
    }

    // Stops any repeat every time, but resets scrubbing only when in seek mode. It reports a scrub
    // finish at zero and clears the scrub time without calling setIsUserScrubbing(false), so no
    // seek reaches the delegate.
    private fun cancelSeekMode() {
        cancelCurrentRepeatableSeekTimer()
        if (inSeekMode) {
            inSeekMode = false
            isUserScrubbing.value = false
            actionDelegate.onScrubFinished(Duration.ZERO)
            currentScrubTime.value = null
        }
    }

    // Stops the repeat but stays in seek mode, so the user can keep stepping or confirm from the
    // position reached.
    private fun suspendLinearSeek() {
        cancelCurrentRepeatableSeekTimer()
        announceCurrentPositionAccessibilityMessage()
    }

    // Resolves asynchronously from the first combined live flag, tooltip time and total duration,
    // then publishes the phrase.
    internal fun announceCurrentPositionAccessibilityMessage() {
        currentPositionAccessibilityMessage.onSuccess {
            internalAnnouncementPublisher.value = it
        }
    }

    // A getter, so each read builds a fresh promise. The phrase is the CURRENTLY_AT text, the
    // position from buildCurrentPositionAccessibilityString, a comma and the SEEK_MODE_OPTIONS
    // text.
    private val currentPositionAccessibilityMessage: Promise<String>
        get() {
            return Promise.from(buildCurrentPositionAccessibilityString(), seekBarCancellableManager)
                .onSuccessReturn {
                    val currentPositionString = "${i18n.get(JasperKWordTranslation.ACCESSIBILITY_TV_CURRENTLY_AT_ANNOUNCEMENT)} $it, ${i18n.get(JasperKWordTranslation.ACCESSIBILITY_TV_SEEK_MODE_OPTIONS_ANNOUNCEMENT)}"

                    Promise.resolve(currentPositionString)
                }
        }

    // Live positions are spoken as the distance from the live edge: a total of 3600 s with a
    // tooltip time of 3300 s gives 300 s. With useTimeOfDayAsLiveTimestamp, that distance goes
    // through getTimeOfDay and its second of the day is formatted instead. Non-live positions read
    // as the current time, the OF word and the total.
    private fun buildCurrentPositionAccessibilityString(): Publisher<String> {
        return isLive.safeCombine(tooltipTimestamp, totalDuration).map { (isLive, currentTime, totalDuration) ->
            if (isLive) {
                val durationFromLiveEdge = totalDuration - currentTime
                if(useTimeOfDayAsLiveTimestamp) {
                    getTimeOfDay(durationFromLiveEdge).toSecondOfDay().toDuration(DurationUnit.SECONDS).toAccessibilityTime(i18n)
                } else {
                    "${durationFromLiveEdge.toAccessibilityTime(i18n)} ${i18n.get(JasperKWordTranslation.ACCESSIBILITY_FROM_LIVE_EDGE)}"
                }
            } else {
                "${currentTime.toAccessibilityTime(i18n)} ${i18n.get(JasperKWordTranslation.ACCESSIBILITY_TV_OF_ANNOUNCEMENT)} ${totalDuration.toAccessibilityTime(i18n)}"
            }
        }
    }

    // Reads playback time, not scrub time, so it keeps describing the playing position while the
    // user scrubs.
    override val elapsedTimeLabel: MutableLabelViewModel = label {
        text = currentTimestamp.map { it.toAccessibilityTime(i18n) }
    }

    // At the live edge of a stream that does not require linear playback, the reported length is
    // pulled back by liveEdgeThreshold: 3600 s with a 30 s threshold gives 3570000 ms. When linear
    // playback is required, or away from the edge, the full length is used.
    override val duration: Publisher<Long> = totalDuration.safeCombine(isOnLiveEdge, requiresLinearPlayback)
        .map { (totalDuration: Duration,
                isOnLiveEdge: Boolean,
                requiresLinearPlayback: Boolean) ->
            if (isOnLiveEdge && !requiresLinearPlayback) {
                (totalDuration - liveEdgeThreshold).inWholeMilliseconds
            } else {
                totalDuration.inWholeMilliseconds
            }
        }

    override val accessibilityAnnouncementPublisher: Publisher<String> = internalAnnouncementPublisher

    // Receives the base class publishers and the two direction subjects, so the tooltip follows
    // the same scrub state and rewind and fast-forward flags set here.
    override val tvSeekBarTooltip: JasperTvSeekBarTooltipViewModel = JasperTvSeekBarTooltipViewModelImpl(
        currentTimestamp = currentTimestamp,
        tooltipTimestamp = tooltipTimestamp,
        tooltipTrickPlay = trickPlay.map { it },
        isUserScrubbing = isUserScrubbing,
        isCasting = isCasting,
        tooltipTimestampLabel = tooltipTimestampLabel,
        currentlyOpenedPanel = currentlyOpenedPanel,
        trickPlayConfiguration = configuration?.trickPlay,
        platformInformation = platformInformation,
        isCurrentlyFastForwarding = isCurrentlyFastForwardingPublisher,
        isCurrentlyRewinding = isCurrentlyRewindingPublisher
    )

    // These lists overlap, for example LEFT and RIGHT also sit in the movement and direction
    // lists, so the branch order in keyDownRemoteAction decides which meaning applies.
    private val startSeekingActionCodes = listOf(LEFT, RIGHT, REWIND, FORWARD, SKIP_BACKWARD, SKIP_FORWARD, CLICK)
    // During seek mode only BACK reaches the cancel branch, because UP and DOWN hit the earlier
    // movement branch first.
    private val cancelSeekingKeyCodes = listOf(BACK, UP, DOWN)
    private val movingUpOrDownDuringSeekKeyCodes = listOf(UP, DOWN)
    private val movingRightOrLeftKeyCodes = listOf(RIGHT, LEFT)
    private val confirmSeekingKeyCodes = listOf(SELECT, PLAY, PLAY_PAUSE)
    private val forwardSeekingKeyCodes = listOf(FORWARD, RIGHT, SKIP_FORWARD)
    private val rewindSeekingKeyCodes = listOf(REWIND, LEFT, SKIP_BACKWARD)

    // SEEKING takes priority over FOCUSED_LINEAR, and switchMap drops the inner subscription once
    // focus is lost.
    override val focusState: Publisher<JasperTvSeekbarFocusState> = containerIsFocused.switchMap { isFocused ->
        if (isFocused) {
            inSeekModePublisher.safeCombine(requiresLinearPlayback).map { (isInSeekMode, requiresLinearPlayback) ->
                when {
                    isInSeekMode -> JasperTvSeekbarFocusState.SEEKING
                    requiresLinearPlayback -> JasperTvSeekbarFocusState.FOCUSED_LINEAR
                    else -> JasperTvSeekbarFocusState.FOCUSED
                }
            }
        } else {
            just(JasperTvSeekbarFocusState.NOT_FOCUSED)
        }
    }

    // Branches are tried in order, and the first match decides the returned Boolean, which the
    // code treats as whether the key was consumed. LEFT outside seek mode on a seekable stream
    // enters seek mode, steps back once paused and returns true. UP inside seek mode cancels and
    // returns false, while BACK inside seek mode cancels, announces and returns true.
    override val keyDownRemoteAction: JasperViewModelTvAction<JasperTvSeekbarRemoteAction> = JasperViewModelTvAction { remoteAction ->
        isKeyUpAlreadyHandled = false
        when {
            // SELECT outside seek mode always toggles playback, before any seeking check.
            isTogglePlayPauseEvent(remoteAction) -> togglePlayPause()

            isStartSeekingEvent(remoteAction) -> {
                val consumeStartAction = shouldConsumeStartAction(remoteAction)
                // consume is true for the six moving keys and consumeStartAction for CLICK;
                // exactly one of them is true here, so this branch always returns true.
                val consume = !consumeStartAction && (isSeekForwardEvent(remoteAction) || isSeekBackwardEvent(remoteAction))
                // The step or announcement waits until the player has paused and seek mode is on,
                // which is why seek() checks whether the key was released in the meantime.
                startSeekMode().onSuccess {
                    if (consume) seek(remoteAction) else announceCurrentPositionAccessibilityMessage()
                }
                consume || consumeStartAction
            }

            isSeekForwardEvent(remoteAction) && inSeekMode -> {
                seek(remoteAction)
                true
            }

            isSeekBackwardEvent(remoteAction) && inSeekMode -> {
                seek(remoteAction)
                true
            }

            isMovingUpOrDownDuringSeekEvent(remoteAction) -> {
                // Drops the scrub and returns false, unlike BACK.
                cancelSeekMode()
                false
            }

            isCancelSeekingEvent(remoteAction) -> {
                // Read before cancelSeekMode, which clears inSeekMode. Outside seek mode, BACK, UP
                // and DOWN still stop any repeat but return false and announce nothing.
                val consume = shouldConsumeCancelAction()
                cancelSeekMode()
                if (consume.also { consume -> if (consume) this.announceSeekCanceledAccessibilityMessage() }) true
                else false
            }

            // Checked before confirm, so with accessibility on, SELECT during a repeat only pauses
            // the repeat; without a repeat, SELECT confirms.
            isSuspendLinearSeekingEvent(remoteAction) -> {
                suspendLinearSeek()
                true
            }

            isConfirmSeekingEvent(remoteAction) -> {
                // PLAY, PLAY_PAUSE and SELECT commit the scrub; PAUSE is not among them.
                confirmSeek()
                true
            }

            isMovingRightOrLeftDuringLinearLiveStream(remoteAction) -> {
                true
            }

            else -> false
        }
    }

    // Only arrow and skip keys are handled on release. A running repeat is stopped and the final
    // position announced 200 ms later. A threshold timer that has not fired means a short press,
    // so it is cancelled and one step taken.
    override val keyUpRemoteAction: JasperViewModelTvAction<JasperTvSeekbarRemoteAction> = JasperViewModelTvAction { remoteAction ->
        isKeyUpAlreadyHandled = true

        when (remoteAction) {
            LEFT, RIGHT, SKIP_BACKWARD, SKIP_FORWARD -> {
                if (currentRepeatableSeekTimer != null) {
                    timerFactory.single(200.toDuration(DurationUnit.MILLISECONDS)) {
                        announceCurrentPositionAccessibilityMessage()
                    }
                }
                cancelCurrentRepeatableSeekTimer()

                if (longPressThresholdTimer != null) {
                    cancelLongPressTimer()
                    regularSeek(remoteAction)
                    announceSkipAccessibilityMessage(remoteAction)
                }
                // Cleared on every release so the next press can arm a new threshold timer.
                isLongPressActionStarted = false
                true
            }
            else -> false
        }
    }

    // Announces resumption, then setIsUserScrubbing(false) sends the seek when the scrub moved
    // more than one second, and inSeekMode is cleared last. Outside seek mode it only stops the
    // repeat.
    private fun confirmSeek() {
        cancelCurrentRepeatableSeekTimer()
        if (inSeekMode) {
            with(i18n) {
                if (platformInformation?.platform == JasperPlatform.WEB_TV) {
                    listOf(
                        JasperKWordTranslation.ACCESSIBILITY_TV_RESUMING_PLAYBACK_ANNOUNCEMENT,
                        JasperKWordTranslation.ACCESSIBILITY_TV_PAUSE_BUTTON_HINT_CHANGE_ANNOUNCEMENT
                    ).joinToString(separator = " ") { get(it) }.also { internalAnnouncementPublisher.value = it }
                } else {
                    internalAnnouncementPublisher.value = this.get(JasperKWordTranslation.ACCESSIBILITY_TV_RESUMING_PLAYBACK_ANNOUNCEMENT)
                }
            }
            setIsUserScrubbing(false)
            inSeekMode = false
        }
    }

    // The delegate call uses the state before the toggle, so a state for which isPlaying() is true
    // sends PAUSE. Returns false when no player state is known yet, which the key-down handler
    // passes on.
    private fun togglePlayPause(): Boolean {
        playerState.getCurrentOrNull()?.let { state ->
            announceTogglePlayPauseForWebTv(state)
            val interactionType = if (state.isPlaying()) JasperUserInteractionType.PAUSE else JasperUserInteractionType.PLAY
            actionDelegate.onTogglePlayPause(interactionType)
            return true
        }
        return false
    }

    // Only on WEB_TV. Leaving a playing state announces the play-button hint change; otherwise it
    // announces the pause-button hint, using the LIVE_NON_DVR variant when requiresLinearPlayback
    // resolves true.
    private fun announceTogglePlayPauseForWebTv(playerState: JasperPlayerState) {
        with(i18n) {
            if (platformInformation?.platform != JasperPlatform.WEB_TV) return
            Promise.from(requiresLinearPlayback, seekBarCancellableManager).onSuccess {
                val instructions = if (playerState.isPlaying()) {
                    JasperKWordTranslation.ACCESSIBILITY_TV_PLAY_BUTTON_HINT_CHANGE_ANNOUNCEMENT
                } else {
                    if (it) {
                        JasperKWordTranslation.ACCESSIBILITY_TV_PAUSE_BUTTON_LIVE_NON_DVR_HINT_CHANGE_ANNOUNCEMENT
                    } else {
                        JasperKWordTranslation.ACCESSIBILITY_TV_PAUSE_BUTTON_HINT_CHANGE_ANNOUNCEMENT
                    }
                }.let { get(it) }

                internalAnnouncementPublisher.value = instructions
            }
        }
    }

    // On WEB_TV, the play-button hint change is appended to the cancellation text, joined by a
    // space.
    private fun announceSeekCanceledAccessibilityMessage() {
        with(i18n) {
            if (platformInformation?.platform == JasperPlatform.WEB_TV) {
                listOf(
                    JasperKWordTranslation.ACCESSIBILITY_TV_SEEK_CANCELED_ANNOUNCEMENT,
                    JasperKWordTranslation.ACCESSIBILITY_TV_PLAY_BUTTON_HINT_CHANGE_ANNOUNCEMENT
                ).joinToString(separator = " ") { get(it) }.also { internalAnnouncementPublisher.value = it }
            } else {
                internalAnnouncementPublisher.value = this.get(JasperKWordTranslation.ACCESSIBILITY_TV_SEEK_CANCELED_ANNOUNCEMENT)
            }
        }
    }

    // Prefixes the position message with a direction word and a comma. For any other action the
    // prefix is null, and listOfNotNull leaves just the position.
    private fun announceSkipAccessibilityMessage(remoteAction: JasperTvSeekbarRemoteAction) {
        with(i18n) {
            val seekLocationString = if (remoteAction == LEFT || remoteAction == SKIP_BACKWARD) {
                "${get(JasperKWordTranslation.ACCESSIBILITY_TV_SKIP_BACKWARD_ANNOUNCEMENT)},"
            } else if (remoteAction == RIGHT || remoteAction == SKIP_FORWARD) {
                "${get(JasperKWordTranslation.ACCESSIBILITY_TV_SKIP_FORWARD_ANNOUNCEMENT)},"
            } else {
                null
            }

            currentPositionAccessibilityMessage.onSuccess {
                internalAnnouncementPublisher.value = listOfNotNull(seekLocationString, it).joinToString(" ")
            }
        }
    }

    // Starting notifies onSeekStarted and captures playback time as the scrub time, or clears the
    // scrub time and reports zero when no time is known. Stopping just finishes when there is no
    // scrub time, and finishes without seeking after a move of one second or less. Otherwise it
    // asks the delegate to seek to the scrub time in milliseconds and clears isUserScrubbing only
    // in the completion callback.
    override fun setIsUserScrubbing(isUserScrubbing: Boolean) {
        if (isUserScrubbing) {
            actionDelegate.onSeekStarted()
            currentTimestamp.getCurrentOrNull()?.let { currentTimestamp ->
                this.isUserScrubbing.value = true
                actionDelegate.onScrubStarted(currentTimestamp)
                this.currentScrubTime.value = currentTimestamp
            } ?: run {
                this.isUserScrubbing.value = true
                this.currentScrubTime.value = null
                actionDelegate.onScrubStarted(Duration.ZERO)
            }
        } else {
            val scrubTimeToSeek = currentScrubTime.value ?: run {
                this.isUserScrubbing.value = false
                actionDelegate.onSeekFinished()
                actionDelegate.onScrubFinished(Duration.ZERO)
                return
            }

            // The shared scrub time is cleared before the delegate seeks; the local
            // scrubTimeToSeek keeps the value for the completion callback.
            currentScrubTime.value = null
            currentTimestamp.getCurrentOrNull()?.let { currentTimestamp ->
                val haveEnoughSeekOffsetDelta = haveScrubEnoughToPerformAnActualSeek(scrubTimeToSeek, currentTimestamp)

                if (!haveEnoughSeekOffsetDelta) {
                    this.isUserScrubbing.value = false
                    actionDelegate.onScrubFinished(Duration.ZERO)
                    actionDelegate.onSeekFinished()
                    return
                }

                actionDelegate.onSeek(scrubTimeToSeek.inWholeMilliseconds) {
                    this.isUserScrubbing.value = false
                    actionDelegate.onScrubFinished(scrubTimeToSeek)
                    actionDelegate.onSeekFinished()
                }
            }
        }
    }

    // Chooses what the TV bar shows. It shows scrub time while scrubbing, the full length at the
    // live edge of a linear stream, and plain playback time when linear playback is not required.
    // On other linear streams it follows playback time only while PLAYING, and otherwise shows the
    // first value currentTimestamp gives after the state change.
    override val tvProgress: Publisher<Long> = isUserScrubbing.safeCombine(
        isOnLiveEdge,
        requiresLinearPlayback
    ).switchMap { (isUserScrubbing: Boolean,
                   isOnLiveEdge: Boolean,
                   requiresLinearPlayback: Boolean) ->
        when {
            isUserScrubbing -> currentScrubTime
            isOnLiveEdge && requiresLinearPlayback -> totalDuration
            requiresLinearPlayback -> {
                playerState.switchMap { state ->
                    if (state == JasperPlayerState.PLAYING) {
                        currentTimestamp
                    } else {
                        currentTimestamp.first()
                    }
                }
            }
            else -> currentTimestamp
        }
    }.map {
        it.inWholeMilliseconds
    }

    override val webTvAccessibilityRole =
        just(i18n.get(JasperKWordTranslation.ACCESSIBILITY_ROLE_BUTTON))

    // True outside seek mode and false inside it.
    override val androidTvShouldSetSeekbarAsButtonClass = inSeekModePublisher.reverse()

    // Debounced 200 ms so the player state and seek mode settle before a label is chosen. The
    // label is empty in seek mode, the pause label while PLAYING or BUFFERING, and the play label
    // for any other state; repeated equal labels are dropped.
    override val androidTvAccessibilityLabel: Publisher<String> = playerState.safeCombine(inSeekModePublisher)
        .debounce(200.toDuration(DurationUnit.MILLISECONDS))
        .map { (playerState: JasperPlayerState, isInSeekMode: Boolean) ->
            when {
                isInSeekMode -> ""
                playerState in listOf(JasperPlayerState.PLAYING, JasperPlayerState.BUFFERING) -> i18n.get(JasperKWordTranslation.ACCESSIBILITY_PAUSE_BUTTON)
                else -> i18n.get(JasperKWordTranslation.ACCESSIBILITY_PLAY_BUTTON)
            }
        }
        .distinctUntilChanged()

    // Uses the same debounce and state split as the label, with an empty hint in seek mode.
    // requiresLinearPlayback picks the LIVE_NON_DVR texts, and every non-empty hint carries the
    // FIRE_TV prefix.
    override val androidTvAccessibilityHint: Publisher<AndroidTvViewModelAccessibilityHint> = playerState.safeCombine(
        inSeekModePublisher,
        requiresLinearPlayback.distinctUntilChanged()
    )
        .debounce(200.toDuration(DurationUnit.MILLISECONDS))
        .map { (playerState: JasperPlayerState,
                isInSeekMode: Boolean,
                requiresLinearPlayback: Boolean) ->
            when {
                isInSeekMode -> AndroidTvViewModelAccessibilityHint.EMPTY_HINT
                playerState in listOf(JasperPlayerState.PLAYING, JasperPlayerState.BUFFERING) -> {
                    AndroidTvViewModelAccessibilityHint(
                        viewModelAccessibilityHint = if (requiresLinearPlayback) {
                            ViewModelAccessibilityHint(
                                hint = i18n.get(JasperKWordTranslation.ACCESSIBILITY_TV_PAUSE_BUTTON_LIVE_NON_DVR_HINT),
                                announcement = i18n.get(JasperKWordTranslation.ACCESSIBILITY_TV_PAUSE_BUTTON_LIVE_NON_DVR_HINT_CHANGE_ANNOUNCEMENT)
                            )
                        } else {
                            ViewModelAccessibilityHint(
                                hint = i18n.get(JasperKWordTranslation.ACCESSIBILITY_TV_PAUSE_BUTTON_HINT),
                                announcement = i18n.get(JasperKWordTranslation.ACCESSIBILITY_TV_PAUSE_BUTTON_HINT_CHANGE_ANNOUNCEMENT)
                            )
                        },
                        prefix = i18n.get(JasperKWordTranslation.ACCESSIBILITY_TV_FIRE_TV_HINT_PREFIX)
                    )
                }
                else -> {
                    AndroidTvViewModelAccessibilityHint(
                        viewModelAccessibilityHint = if (requiresLinearPlayback) {
                            ViewModelAccessibilityHint(
                                hint = i18n.get(JasperKWordTranslation.ACCESSIBILITY_TV_PLAY_BUTTON_LIVE_NON_DVR_HINT),
                                announcement = i18n.get(JasperKWordTranslation.ACCESSIBILITY_TV_PLAY_BUTTON_LIVE_NON_DVR_HINT_CHANGE_ANNOUNCEMENT)
                            )
                        } else {
                            ViewModelAccessibilityHint(
                                hint = i18n.get(JasperKWordTranslation.ACCESSIBILITY_TV_PLAY_BUTTON_HINT),
                                announcement = i18n.get(JasperKWordTranslation.ACCESSIBILITY_TV_PLAY_BUTTON_HINT_CHANGE_ANNOUNCEMENT)
                            )
                        },
                        prefix = i18n.get(JasperKWordTranslation.ACCESSIBILITY_TV_FIRE_TV_HINT_PREFIX)
                    )
                }
            }
        }

    companion object {
        /**
         * At 3 s every 50 ms, the linear repeat covers 60 s of content per second held.
         */
        private const val LINEAR_REPEATABLE_JUMP_AMOUNT_IN_SECONDS = 3
        /**
         * How long an arrow or skip key must be held before the exponential repeat starts.
         */
        private const val LONG_PRESS_THRESHOLD_IN_MILLISECONDS = 400
        private const val LINEAR_REPEATABLE_SEEK_IN_MILLISECONDS = 50
        private const val LONG_PRESS_REPEATABLE_IN_MILLISECONDS = 50
        /**
         * Applied once per 50 ms tick after the first 1000 ms of repeating, and it compounds:
         * after 20 such ticks the step is about 1.81 times the base.
         */
        private const val LONG_PRESS_EXPONENTIAL_BASE_MULTIPLIER = 1.03
    }
}
