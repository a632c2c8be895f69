/*
 * Counts seconds of local playback into a behavior subject. A one-second repeating timer runs only
 * while the player is playing or playing an ad, nothing is casting, and the app is not in the
 * background. track wires three subscriptions onto one cancellable manager: the combined-state
 * timer control, plus two resets that zero the counter when casting starts or the app goes to the
 * background. Each combined emission cancels the current timer before it may start a new one, and
 * destroy cancels the last timer.
 */
package ca.zenvazo.jasper.session

import ca.zenvazo.jasper.player.JasperPlayerState

import com.mirego.trikot.foundation.FoundationConfiguration
import com.mirego.trikot.foundation.concurrent.dispatchQueue.UIThreadDispatchQueue
import com.mirego.trikot.foundation.timers.Timer
import com.mirego.trikot.foundation.timers.TimerFactory
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.BehaviorSubject
import com.mirego.trikot.streams.reactive.Publishers
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.filter
import com.mirego.trikot.streams.reactive.subscribe
import com.mirego.trikot.streams.reactive.subscribeOn
import com.mirego.trikot.streams.reactive.withPreviousValue
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.viewmodels.lifecycle.ApplicationState

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.atomicfu.atomic

import org.reactivestreams.Publisher

internal class ActiveSessionTracker(
    private val playerState: Publisher<JasperPlayerState?>,
    private val isCasting: Publisher<Boolean>,
    private val applicationState: Publisher<ApplicationState>,
    private val timerFactory: TimerFactory = FoundationConfiguration.timerFactory
) {
    /**
     * Starts at 0 and grows by one per timer tick. A reset sets it back to 0 without stopping the
     * timer, so a running timer keeps counting up from 0.
     */
    val activeSessionDurationInSeconds: BehaviorSubject<Int> = Publishers.behaviorSubject(0)

    /**
     * Holds the currently running timer so that destroy and the next state emission can cancel it.
     */
    private val timerRef = atomic<Timer?>(null)
    private var timer: Timer?
        get() = timerRef.value
        set(value) {
            timerRef.value = value
        }

    /**
     * The timer is not registered with cancellableManager, so cancelling the manager stops the
     * subscriptions but only destroy stops a running timer.
     */
    fun track(cancellableManager: CancellableManager) {
        trackActiveSessionDuration(cancellableManager)
        resetActiveSessionDurationWhenStartingCast(cancellableManager)
        resetActiveSessionDurationWhenApplicationGoesInBackground(cancellableManager)
    }

    fun destroy() {
        timer?.cancel()
        timer = null
    }

    private fun resetActiveSessionDurationWhenApplicationGoesInBackground(cancellableManager: CancellableManager) {
        applicationState.filter { it == ApplicationState.BACKGROUND }
            .subscribe(cancellableManager) {
                resetActiveSession()
            }
    }

    private fun resetActiveSessionDurationWhenStartingCast(cancellableManager: CancellableManager) {
        // distinctUntilChanged drops repeats, so true after true never resets. Only a true that
        // follows false resets the count.
        isCasting.distinctUntilChanged().withPreviousValue().filter { (previous, new) -> previous == false && new == true }
            .subscribe(cancellableManager) {
                resetActiveSession()
            }
    }

    private fun resetActiveSession() {
        activeSessionDurationInSeconds.value = 0
    }

    private fun trackActiveSessionDuration(cancellableManager: CancellableManager) {
        // Re-evaluates on each combined emission, with application state delivered on the UI
        // thread dispatch queue.
        playerState.safeCombine(applicationState.subscribeOn(UIThreadDispatchQueue()), isCasting).subscribe(cancellableManager) { (state, appState, casting) ->
            // Count seconds only while playing locally with the application in the foreground
            val shouldStartTimer = listOf(
                JasperPlayerState.PLAYING, JasperPlayerState.PLAYING_AD
            ).contains(state) && casting == false && appState != ApplicationState.BACKGROUND

            // Cancelling first keeps at most one timer running. For example, PLAYING starts a
            // timer, a later non-playing state stops it, and PLAYING again starts a fresh one.
            timer?.cancel()

            if (shouldStartTimer) {
                timer = timerFactory.repeatable(1.toDuration(DurationUnit.SECONDS)) {
                    // If the value were null, the safe call would keep it null rather than
                    // counting from 0.
                    activeSessionDurationInSeconds.value = activeSessionDurationInSeconds.value?.plus(1)
                }
            }
        }
    }
}
