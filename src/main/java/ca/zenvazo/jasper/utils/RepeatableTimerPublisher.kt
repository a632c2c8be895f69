package ca.zenvazo.jasper.utils

import com.dralanor.trikot.foundation.FoundationConfiguration
import com.dralanor.trikot.foundation.timers.TimerFactory
import com.dralanor.trikot.streams.cancellable.CancellableManager
import com.dralanor.trikot.streams.reactive.RepeatablePublisher
import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber
import kotlin.time.Duration

/**
 * Emits 0 to each subscriber at once, then 1, 2, ... every [period]. Each subscription runs its
 * own timer; cancelling [cancellableManager], when given, stops them all.
 */
class RepeatableTimerPublisher(
    period: Duration,
    private val cancellableManager: CancellableManager? = null,
    timerFactory: TimerFactory = FoundationConfiguration.timerFactory
) : Publisher<Long> {
    private val timer = RepeatablePublisher(period, timerFactory)

    override fun subscribe(s: Subscriber<in Long>) {
        timer.subscribe(object : Subscriber<Long> {
            override fun onSubscribe(subscription: org.reactivestreams.Subscription) {
                cancellableManager?.add { subscription.cancel() }
                s.onSubscribe(subscription)
            }

            override fun onNext(t: Long) = s.onNext(t)
            override fun onError(t: Throwable) = s.onError(t)
            override fun onComplete() = s.onComplete()
        })
    }
}
