/*
 * Base for processors that, on subscribe, wrap the downstream subscriber in a subscription made by
 * the subclass and subscribe that to the parent publisher. The class's own Subscriber callbacks do
 * nothing, so values reach downstream only through that subscription.
 */
package ca.zenvazo.jasper.streams

import org.reactivestreams.Processor
import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

abstract class AbstractProcessor<T, R>(
    val parentPublisher: Publisher<T>
) : Processor<T, R> {
    override fun subscribe(s: Subscriber<in R>) {
        parentPublisher.subscribe(createSubscription(s))
    }

    abstract fun createSubscription(subscriber: Subscriber<in R>): ProcessorSubscription<T, R>

    override fun onComplete() {
    }

    override fun onSubscribe(s: Subscription) {
    }

    override fun onNext(t: T) {
    }

    override fun onError(t: Throwable) {
    }
}
