package ca.zenvazo.jasper.streams

import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

/**
 * One subscriber's link through an [AbstractProcessor]: subscribes to the parent publisher, hands
 * each parent value to [onNext] with the downstream subscriber, and forwards completion and
 * errors. Cancelling from downstream cancels the parent subscription through [onCancel].
 */
abstract class ProcessorSubscription<T, R>(
    private val subscriber: Subscriber<in R>
) : Subscriber<T>, Subscription {
    @Volatile
    private var activeSubscription: Subscription? = null

    @Volatile
    private var isCancelled = false

    abstract fun onNext(t: T, subscriber: Subscriber<in R>)

    override fun onSubscribe(s: Subscription) {
        activeSubscription = s
        subscriber.onSubscribe(this)
        s.request(Long.MAX_VALUE)
    }

    override fun onNext(t: T) {
        if (!isCancelled) {
            onNext(t, subscriber)
        }
    }

    override fun onError(t: Throwable) {
        if (!isCancelled) {
            subscriber.onError(t)
        }
    }

    override fun onComplete() {
        if (!isCancelled) {
            subscriber.onComplete()
        }
    }

    /** The parent is subscribed for every value at once, so demand is not counted. */
    override fun request(n: Long) {
    }

    override fun cancel() {
        if (isCancelled) return
        isCancelled = true
        activeSubscription?.let { onCancel(it) }
    }

    /** Called once when downstream cancels, with the parent subscription. */
    open fun onCancel(s: Subscription) {
        s.cancel()
        activeSubscription = null
    }

    /** Cancels the parent subscription; later parent values are no longer delivered. */
    fun cancelActiveSubscription() {
        isCancelled = true
        activeSubscription?.cancel()
        activeSubscription = null
    }
}
