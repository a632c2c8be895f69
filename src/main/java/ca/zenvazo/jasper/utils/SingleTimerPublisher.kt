package ca.zenvazo.jasper.utils

import com.mirego.trikot.foundation.FoundationConfiguration
import com.mirego.trikot.foundation.timers.TimerFactory
import com.mirego.trikot.streams.reactive.publisher
import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber
import kotlin.time.Duration

/**
 * Emits false to each subscriber at once and true when [time] has elapsed since it subscribed; each subscription
 * runs its own timer, cancelled with the subscription.
 */
class SingleTimerPublisher(
    time: Duration,
    timerFactory: TimerFactory = FoundationConfiguration.timerFactory
) : Publisher<Boolean> {
    private val inner = publisher<Boolean> { emitter ->
        emitter.next(false)
        val timer = timerFactory.single(time) { emitter.next(true) }
        emitter.cancellableManager.add { timer.cancel() }
    }

    override fun subscribe(s: Subscriber<in Boolean>) = inner.subscribe(s)
}
