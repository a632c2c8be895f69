/*
 * Counts the seconds of active playback and publishes the running total through a behavior
 * subject. Calling track starts three subscriptions, all bound to the given cancellable manager. A
 * one-second timer adds a second while the player is playing content or an ad, nothing is being
 * cast and the app is not in the background. Two other subscriptions reset the count to zero, one
 * when casting turns on and one when the app enters the background. Nothing is counted until track
 * is called.
 */
package ca.zenvazo.jasper.session

import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.utils.RepeatableTimerPublisher

import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.cancellable.CancellableManagerProvider
import com.mirego.trikot.streams.reactive.BehaviorSubject
import com.mirego.trikot.streams.reactive.Publishers
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.filter
import com.mirego.trikot.streams.reactive.subscribe
import com.mirego.trikot.streams.reactive.withPreviousValue
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.streams.reactive.promise.Promise
import com.mirego.trikot.viewmodels.lifecycle.ApplicationState

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import org.reactivestreams.Publisher

class JasperActiveSessionTracker(
    private val playerState: Publisher<JasperPlayerState>,
    private val isCasting: Publisher<Boolean>,
    private val applicationState: Publisher<ApplicationState>
) {
    /**
     * Ticks once per second; each tick may add one to the count.
     */
    private val repeatablePublisher = RepeatableTimerPublisher(1.toDuration(DurationUnit.SECONDS))

    /**
     * Starts at 0 and returns to 0 on every reset.
     */
    val activeSessionDurationInSeconds: BehaviorSubject<Int> = Publishers.behaviorSubject(0)

    fun track(cancellableManager: CancellableManager) {
        trackActiveSessionDuration(cancellableManager)
        resetActiveSessionDurationWhenStartingCast(cancellableManager)
        resetActiveSessionDurationWhenApplicationGoesInBackground(cancellableManager)
    }

    private fun resetActiveSessionDurationWhenApplicationGoesInBackground(
        cancellableManager: CancellableManager
    ) {
        applicationState
            .filter { state -> state == ApplicationState.BACKGROUND }
            .subscribe(cancellableManager) {
                resetActiveSession()
            }
    }

    private fun resetActiveSessionDurationWhenStartingCast(cancellableManager: CancellableManager) {
        isCasting
            .distinctUntilChanged()
            .withPreviousValue()
            .filter { (previous, new) -> previous != null && previous == false && new == true }
            .subscribe(cancellableManager) {
                resetActiveSession()
            }
    }

    private fun resetActiveSession() {
        activeSessionDurationInSeconds.value = 0
    }

    private fun trackActiveSessionDuration(cancellableManager: CancellableManager) {
        // Owns the per-tick promise; adding it to the caller's manager also cancels any pending
        // read when tracking is cancelled.
        val tickCancellableManagerProvider = CancellableManagerProvider()
        cancellableManager.add(tickCancellableManagerProvider)
        repeatablePublisher
            .subscribe(cancellableManager) {
                // Each tick reads the player, app and casting state through a promise, cancelling
                // the previous tick's promise first if it is still pending.
                Promise.from(
                    playerState.safeCombine(applicationState, isCasting),
                    tickCancellableManagerProvider.cancelPreviousAndCreate()
                )
                    .onSuccess { (state, applicationState, isCasting) ->
                        if (
                            !listOf(
                                JasperPlayerState.PLAYING,
                                JasperPlayerState.PLAYING_AD
                            ).contains(state)
                        ) return@onSuccess

                        if (isCasting || applicationState == ApplicationState.BACKGROUND) return@onSuccess

                        // Example: three qualifying ticks in the foreground take the count from 0
                        // to 3; a null value stays null.
                        activeSessionDurationInSeconds.value =
                            activeSessionDurationInSeconds.value?.plus(1)
                    }
            }
    }
}
