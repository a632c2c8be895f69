// Stand-in for Mirego's trikot streams library's repeating timer publisher (Mirego serves it from its own repository, no registry does).
package com.mirego.trikot.streams.reactive

import com.mirego.trikot.foundation.FoundationConfiguration
import com.mirego.trikot.foundation.timers.TimerFactory
import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber
import kotlin.time.Duration

/** Emits 0 at once to each subscriber, then 1, 2, ... every [period]. */
class RepeatablePublisher(
    private val period: Duration,
    private val timerFactory: TimerFactory = FoundationConfiguration.timerFactory
) : Publisher<Long> {
    private val inner = publisher<Long> { emitter ->
        var count = 0L
        emitter.next(count)
        val timer = timerFactory.repeatable(period) { emitter.next(++count) }
        emitter.cancellableManager.add { timer.cancel() }
    }

    override fun subscribe(s: Subscriber<in Long>) = inner.subscribe(s)
}
