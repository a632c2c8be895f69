package ca.zenvazo.jasper.utils

import com.mirego.trikot.foundation.FoundationConfiguration
import com.mirego.trikot.foundation.timers.Timer
import com.mirego.trikot.foundation.timers.TimerFactory
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.BehaviorSubjectImpl
import org.reactivestreams.Subscriber
import kotlin.time.Duration

/**
 * Counts [period]s from 0 while it has subscribers: each new subscriber gets the count at once, then each
 * step. The count is kept while no one subscribes, so a subscriber that comes back goes on from it; setting
 * [value] rewinds it. Cancelling [cancellableManager], when given, cancels its subscriptions.
 */
class RepeatableTimerPublisher(
    private val period: Duration,
    private val cancellableManager: CancellableManager? = null,
    private val timerFactory: TimerFactory = FoundationConfiguration.timerFactory
) : BehaviorSubjectImpl<Long>(0L) {
    private var timer: Timer? = null

    override fun subscribe(s: Subscriber<in Long>) {
        super.subscribe(object : Subscriber<Long> {
            override fun onSubscribe(subscription: org.reactivestreams.Subscription) {
                cancellableManager?.add { subscription.cancel() }
                s.onSubscribe(subscription)
            }

            override fun onNext(t: Long) = s.onNext(t)
            override fun onError(t: Throwable) = s.onError(t)
            override fun onComplete() = s.onComplete()
        })
    }

    override fun onFirstSubscription() {
        timer = timerFactory.repeatable(period) { value = (value ?: 0L) + 1 }
    }

    override fun onNoSubscription() {
        timer?.cancel()
        timer = null
    }
}
