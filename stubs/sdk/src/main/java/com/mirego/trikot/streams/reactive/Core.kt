// Stand-in for Mirego's trikot streams library's publishers (Mirego serves it from its own repository, no registry does).
package com.mirego.trikot.streams.reactive

import com.mirego.trikot.streams.cancellable.CancellableManager
import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription
import java.util.concurrent.CopyOnWriteArrayList

/** One subscription of a publisher built with [publisher]: values go to the subscriber until it ends or is cancelled. */
class Emitter<T> internal constructor(private val subscriber: Subscriber<in T>) : Subscription {
    val cancellableManager = CancellableManager()
    @Volatile
    private var done = false

    val isActive: Boolean get() = !done && !cancellableManager.isCancelled

    fun next(value: T) {
        if (isActive) subscriber.onNext(value)
    }

    fun error(throwable: Throwable) {
        if (!isActive) return
        done = true
        cancellableManager.cancel()
        subscriber.onError(throwable)
    }

    fun complete() {
        if (!isActive) return
        done = true
        cancellableManager.cancel()
        subscriber.onComplete()
    }

    /**
     * In this stub request ignores n, so values go out whatever the demand and an n of zero or
     * less signals no error, unlike the Reactive Streams contract, which limits onNext to the
     * demand requested and requires an IllegalArgumentException through onError for such an n.
     */
    override fun request(n: Long) {}

    override fun cancel() {
        cancellableManager.cancel()
    }
}

/** A publisher that runs [block] for each subscriber. */
fun <T> publisher(block: (Emitter<T>) -> Unit): Publisher<T> = Publisher { subscriber ->
    val emitter = Emitter<T>(subscriber)
    subscriber.onSubscribe(emitter)
    if (emitter.isActive) {
        try {
            block(emitter)
        } catch (e: StreamsProcessorException) {
            emitter.error(e)
        }
    }
}

/** Subscribes to the publisher until [cancellableManager] is cancelled. */
fun <T> Publisher<T>.subscribe(
    cancellableManager: CancellableManager,
    onNext: (T) -> Unit,
    onError: ((Throwable) -> Unit)?,
    onCompleted: (() -> Unit)?
) {
    if (cancellableManager.isCancelled) return
    subscribe(object : Subscriber<T> {
        private var subscription: Subscription? = null
        override fun onSubscribe(s: Subscription) {
            subscription = s
            cancellableManager.add { s.cancel() }
            s.request(Long.MAX_VALUE)
        }

        override fun onNext(t: T) {
            if (!cancellableManager.isCancelled) onNext(t)
        }

        override fun onError(t: Throwable) {
            if (!cancellableManager.isCancelled) onError?.invoke(t)
        }

        override fun onComplete() {
            if (!cancellableManager.isCancelled) onCompleted?.invoke()
        }
    })
}

fun <T> Publisher<T>.subscribe(cancellableManager: CancellableManager, onNext: (T) -> Unit) =
    subscribe(cancellableManager, onNext, null, null)

fun <T> Publisher<T>.subscribe(cancellableManager: CancellableManager, onNext: (T) -> Unit, onError: ((Throwable) -> Unit)?) =
    subscribe(cancellableManager, onNext, onError, null)

/** Forwards the upstream's values, error and end to the emitter, through [onNext]. */
internal fun <T, R> Publisher<T>.forward(emitter: Emitter<R>, onNext: (T) -> Unit) =
    subscribe(emitter.cancellableManager, onNext, { emitter.error(it) }, { emitter.complete() })

class StreamsProcessorException(cause: Throwable? = null) : Exception(cause)

interface BehaviorSubject<T> : Publisher<T>, org.reactivestreams.Processor<T, T> {
    var value: T?
    var error: Throwable?
    fun complete()
}

/** Keeps its last value and hands it to each new subscriber, then every new value. */
open class BehaviorSubjectImpl<T>(initialValue: T? = null) : BehaviorSubject<T> {
    private inner class Sub(val subscriber: Subscriber<in T>) : Subscription {
        @Volatile
        var cancelled = false
        /**
         * As with Emitter, n is ignored here: the kept value and every later one go to each
         * subscriber without regard to demand, and a non-positive n raises no error, which the
         * Reactive Streams contract requires.
         */
        override fun request(n: Long) {}
        override fun cancel() {
            if (cancelled) return
            cancelled = true
            if (subscriptions.remove(this) && subscriptions.isEmpty()) onNoSubscription()
        }
    }

    private val subscriptions = CopyOnWriteArrayList<Sub>()
    private var hasValue = initialValue != null
    private var currentValue: T? = initialValue
    private var currentError: Throwable? = null
    private var completed = false

    val hasSubscriptions: Boolean get() = subscriptions.isNotEmpty()

    /** Setting null drops the kept value and signals nothing (a publisher never signals null, Reactive Streams 2.13). */
    override var value: T?
        get() = currentValue
        set(newValue) {
            if (completed || currentError != null) return
            currentValue = newValue
            hasValue = newValue != null
            if (newValue == null) return
            @Suppress("UNCHECKED_CAST")
            subscriptions.forEach { if (!it.cancelled) it.subscriber.onNext(newValue as T) }
        }

    override var error: Throwable?
        get() = currentError
        set(newError) {
            if (newError == null || completed || currentError != null) return
            currentError = newError
            val subs = ArrayList(subscriptions)
            subscriptions.clear()
            subs.forEach { it.subscriber.onError(newError) }
        }

    override fun complete() {
        if (completed || currentError != null) return
        completed = true
        val subs = ArrayList(subscriptions)
        subscriptions.clear()
        subs.forEach { it.subscriber.onComplete() }
    }

    override fun subscribe(s: Subscriber<in T>) {
        val sub = Sub(s)
        s.onSubscribe(sub)
        if (sub.cancelled) return
        currentError?.let { s.onError(it); return }
        if (completed) {
            deliverValue(s)
            s.onComplete()
            return
        }
        subscriptions.add(sub)
        if (subscriptions.size == 1) onFirstSubscription()
        if (!sub.cancelled) deliverValue(s)
    }

    @Suppress("UNCHECKED_CAST")
    private fun deliverValue(s: Subscriber<in T>) {
        if (hasValue) s.onNext(currentValue as T)
    }

    /** Drops the kept value; the next subscriber gets nothing until a new one is set. */
    protected fun cleanupValues() {
        hasValue = false
        currentValue = null
    }

    protected open fun onFirstSubscription() {}

    protected open fun onNoSubscription() {}

    override fun onSubscribe(s: Subscription) {
        s.request(Long.MAX_VALUE)
    }

    override fun onNext(t: T) {
        value = t
    }

    override fun onError(t: Throwable) {
        error = t
    }

    override fun onComplete() {
        complete()
    }
}

object Publishers {
    fun <T> behaviorSubject(initialValue: T? = null): BehaviorSubject<T> = BehaviorSubjectImpl(initialValue)
    fun <T> never(): Publisher<T> = publisher { }
    fun <T> empty(): Publisher<T> = publisher { it.complete() }
    fun <T> error(throwable: Throwable): Publisher<T> = publisher { it.error(throwable) }
}

/** Runs [executionBlock] once per subscriber and hands on what its publisher gives. */
open class ColdPublisher<T>(private val executionBlock: (CancellableManager) -> Publisher<T>) : Publisher<T> {
    private val inner = publisher<T> { emitter ->
        executionBlock(emitter.cancellableManager).forward(emitter) { emitter.next(it) }
    }

    override fun subscribe(s: Subscriber<in T>) = inner.subscribe(s)
}

fun <T, R> Publisher<T>.forwardTo(emitter: Emitter<R>, onNext: (T) -> Unit) = forward(emitter, onNext)

fun <T> Publisher<T>.subscribeAll(
    cancellableManager: CancellableManager,
    onNext: (T) -> Unit,
    onError: (Throwable) -> Unit,
    onCompleted: () -> Unit
) = subscribe(cancellableManager, onNext, onError, onCompleted)
