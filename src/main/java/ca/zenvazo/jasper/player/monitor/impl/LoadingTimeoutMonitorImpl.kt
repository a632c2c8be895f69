/*
 * Reports whether a loading timeout elapsed before the player signalled that it had started. Each
 * start call resets the flag, then races a one-shot timer against the playerStarted stream and
 * stores the first decisive result in loadingTimeoutReached.
 */
package ca.zenvazo.jasper.player.monitor.impl

import ca.zenvazo.jasper.player.monitor.LoadingTimeoutMonitor
import ca.zenvazo.jasper.utils.SingleTimerPublisher
import com.mirego.trikot.streams.reactive.BehaviorSubject
import com.mirego.trikot.streams.reactive.Publishers
import com.mirego.trikot.streams.reactive.filter
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.streams.reactive.promise.Promise
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import org.reactivestreams.Publisher

class LoadingTimeoutMonitorImpl(
    private val timeoutLimitInSeconds: Int,
) : LoadingTimeoutMonitor {

    override val loadingTimeoutReached: BehaviorSubject<Boolean> = Publishers.behaviorSubject(false)

    override fun start(playerStarted: Publisher<Boolean>) {
        // Reset first so that a new start clears a timeout flag left over from an earlier run.
        loadingTimeoutReached.value = false
        // Resolves with true when the timeout elapses before the player starts
        Promise.from(
            SingleTimerPublisher(timeoutLimitInSeconds.toDuration(DurationUnit.SECONDS))
                .safeCombine(playerStarted)
                .filter { it.first || it.second }
                .map {
                    // When the timer and the started flag are both true in the same pair, the
                    // timer wins and true is reported.
                    it.first
                }
        ).onSuccess {
            loadingTimeoutReached.value = it
        }
    }
}
