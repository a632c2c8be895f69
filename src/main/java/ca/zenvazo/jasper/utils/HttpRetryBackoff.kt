package ca.zenvazo.jasper.utils

import com.mirego.trikot.foundation.FoundationConfiguration
import com.mirego.trikot.foundation.timers.TimerFactory
import com.mirego.trikot.streams.reactive.first
import com.mirego.trikot.streams.reactive.publisher
import com.mirego.trikot.streams.reactive.subscribe
import com.mirego.trikot.streams.reactive.switchMap

import org.reactivestreams.Publisher

import kotlin.time.Duration

/**
 * Retry timing of a failed HTTP call: the first retry waits [initialInterval], each further one
 * [retryInterval] longer, never more than [maximumInterval], and after [maximumNumberOfRetries]
 * retries the error is handed on.
 */
data class LinearBackoffPolicy(
    val initialInterval: Duration,
    val maximumInterval: Duration,
    val retryInterval: Duration,
    val maximumNumberOfRetries: Int
) {
    /** The wait before retry number [retry] (0 for the first), or null when no retry is left. */
    fun delayBeforeRetry(retry: Int): Duration? =
        if (retry >= maximumNumberOfRetries) null
        else minOf(initialInterval + retryInterval * retry, maximumInterval)
}

/**
 * Subscribes again to this (cold) publisher after each error while [backoffPolicy] allows a retry.
 * When [isEnabled] is false the publisher is returned as it is.
 */
fun <T> Publisher<T>.applyHttpRetryBackoff(
    isEnabled: Boolean,
    backoffPolicy: LinearBackoffPolicy,
    timerFactory: TimerFactory = FoundationConfiguration.timerFactory
): Publisher<T> {
    if (!isEnabled) return this
    val upstream = this
    return publisher { emitter ->
        fun attempt(retry: Int) {
            upstream.subscribe(
                emitter.cancellableManager,
                { emitter.next(it) },
                { error ->
                    val delay = backoffPolicy.delayBeforeRetry(retry)
                    if (delay == null) {
                        emitter.error(error)
                    } else {
                        val timer = timerFactory.single(delay) { if (emitter.isActive) attempt(retry + 1) }
                        emitter.cancellableManager.add { timer.cancel() }
                    }
                },
                { emitter.complete() }
            )
        }
        attempt(0)
    }
}

/**
 * The same, with the switch and the policy taken from their publishers' first values (the brand
 * configuration as it stands when the call is made).
 */
fun <T> Publisher<T>.applyHttpRetryBackoff(
    backoffPolicyEnabled: Publisher<Boolean>,
    backoffPolicy: Publisher<LinearBackoffPolicy>
): Publisher<T> = backoffPolicyEnabled.first().switchMap { isEnabled ->
    backoffPolicy.first().switchMap { policy -> applyHttpRetryBackoff(isEnabled, policy) }
}
