// Stand-in for Mirego's trikot streams library's operators (Mirego serves it from its own repository, no registry does).
package com.mirego.trikot.streams.reactive

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.mirego.trikot.foundation.FoundationConfiguration
import com.mirego.trikot.foundation.concurrent.dispatchQueue.TrikotDispatchQueue
import com.mirego.trikot.foundation.timers.Timer
import com.mirego.trikot.foundation.timers.TimerFactory
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.processors.SkipProcessor
import org.reactivestreams.Publisher
import kotlin.time.Duration

fun <T> just(value: T): Publisher<T> = publisher { it.next(value) }

fun <T, R> Publisher<T>.map(block: (T) -> R): Publisher<R> = publisher { emitter ->
    forward(emitter) { value ->
        val mapped = try {
            block(value)
        } catch (e: StreamsProcessorException) {
            emitter.error(e); return@forward
        }
        emitter.next(mapped)
    }
}

fun <T> Publisher<T>.filter(block: (T) -> Boolean): Publisher<T> = publisher { emitter ->
    forward(emitter) { if (block(it)) emitter.next(it) }
}

fun <T : Any> Publisher<T?>.filterNotNull(): Publisher<T> = publisher { emitter ->
    forward(emitter) { if (it != null) emitter.next(it) }
}

/** Maps each value with [block] and drops the nulls. */
fun <T, R : Any> Publisher<T>.filterNotNull(block: (T) -> R?): Publisher<R> = publisher { emitter ->
    forward(emitter) { value -> block(value)?.let { emitter.next(it) } }
}

inline fun <reified R> Publisher<*>.filterIs(): Publisher<R> =
    filter { it is R }.map { it as R }

fun <T> Publisher<T>.distinctUntilChanged(): Publisher<T> = publisher { emitter ->
    var hasLast = false
    var last: T? = null
    forward(emitter) {
        if (!hasLast || last != it) {
            hasLast = true
            last = it
            emitter.next(it)
        }
    }
}

fun Publisher<Boolean>.reverse(): Publisher<Boolean> = map { !it }

fun <T> Publisher<T>.startWith(value: T): Publisher<T> = publisher { emitter ->
    emitter.next(value)
    forward(emitter) { emitter.next(it) }
}

fun <T> Publisher<T>.first(): Publisher<T> = publisher { emitter ->
    forward(emitter) {
        emitter.next(it)
        emitter.complete()
    }
}

fun <T> Publisher<T>.skip(n: Long): SkipProcessor<T> = SkipProcessor(this, n)

fun <T> Publisher<T>.skip(n: Int): SkipProcessor<T> = SkipProcessor(this, n.toLong())

/** Pairs each value with the one before it (null for the first). */
fun <T> Publisher<T>.withPreviousValue(): Publisher<Pair<T?, T>> = publisher { emitter ->
    var previous: T? = null
    forward(emitter) {
        val pair = Pair(previous, it)
        previous = it
        emitter.next(pair)
    }
}

fun <T, R> Publisher<T>.switchMap(block: (T) -> Publisher<R>): Publisher<R> = publisher { emitter ->
    var inner = CancellableManager()
    emitter.cancellableManager.add { inner.cancel() }
    var upstreamDone = false
    var innerDone = true
    subscribe(emitter.cancellableManager, { value ->
        inner.cancel()
        val next = CancellableManager()
        inner = next
        innerDone = false
        val published = try {
            block(value)
        } catch (e: StreamsProcessorException) {
            emitter.error(e); return@subscribe
        }
        published.subscribe(next, { emitter.next(it) }, { emitter.error(it) }, {
            innerDone = true
            if (upstreamDone) emitter.complete()
        })
    }, { emitter.error(it) }, {
        upstreamDone = true
        if (innerDone) emitter.complete()
    })
}

/** Continues with [block]'s publisher after an error; an error [block] throws (to map one error to another) is the stream's error. */
fun <T> Publisher<T>.onErrorResumeNext(block: (Throwable) -> Publisher<T>): Publisher<T> = publisher { emitter ->
    subscribe(emitter.cancellableManager, { emitter.next(it) }, { error ->
        val next = try {
            block(error)
        } catch (e: Exception) {
            emitter.error(e); return@subscribe
        }
        next.forward(emitter) { emitter.next(it) }
    }, { emitter.complete() })
}

fun <T> Publisher<T>.onErrorReturn(block: (Throwable) -> T): Publisher<T> = publisher { emitter ->
    subscribe(emitter.cancellableManager, { emitter.next(it) }, { error ->
        emitter.next(block(error))
    }, { emitter.complete() })
}

/** One upstream subscription shared by all subscribers; the last value is replayed to a new one. */
fun <T> Publisher<T>.shared(): Publisher<T> = SharedPublisher(this)

private class SharedPublisher<T>(private val upstream: Publisher<T>) : BehaviorSubjectImpl<T>() {
    private var upstreamCancellable: CancellableManager? = null

    override fun onFirstSubscription() {
        val cm = CancellableManager()
        upstreamCancellable = cm
        upstream.subscribe(cm, { value = it }, { error = it }, { complete() })
    }

    override fun onNoSubscription() {
        upstreamCancellable?.cancel()
        upstreamCancellable = null
        cleanupValues()
    }
}

fun <T> Publisher<T>.observeOn(queue: TrikotDispatchQueue): Publisher<T> = publisher { emitter ->
    subscribe(emitter.cancellableManager, { value -> queue.dispatch { emitter.next(value) } },
        { error -> queue.dispatch { emitter.error(error) } },
        { queue.dispatch { emitter.complete() } })
}

fun <T> Publisher<T>.subscribeOn(queue: TrikotDispatchQueue): Publisher<T> = publisher { emitter ->
    queue.dispatch { forward(emitter) { emitter.next(it) } }
}

fun <T> Publisher<T>.delay(duration: Duration, timerFactory: TimerFactory = FoundationConfiguration.timerFactory): Publisher<T> =
    publisher { emitter ->
        forward(emitter) { value ->
            val timer = timerFactory.single(duration) { emitter.next(value) }
            emitter.cancellableManager.add { timer.cancel() }
        }
    }

/** Fails with [message] when no value comes within [duration]. */
fun <T> Publisher<T>.timeout(
    duration: Duration,
    message: String = "Timeout",
    timerFactory: TimerFactory = FoundationConfiguration.timerFactory
): Publisher<T> = publisher { emitter ->
    var timer: Timer? = timerFactory.single(duration) { emitter.error(StreamsTimeoutException(message)) }
    emitter.cancellableManager.add { timer?.cancel() }
    forward(emitter) {
        timer?.cancel()
        timer = null
        emitter.next(it)
    }
}

class StreamsTimeoutException(message: String) : Exception(message)

/** Hands on the latest value once per [duration], when one came since the last. */
fun <T> Publisher<T>.sample(duration: Duration, timerFactory: TimerFactory = FoundationConfiguration.timerFactory): Publisher<T> =
    publisher { emitter ->
        var pending = false
        var latest: T? = null
        val timer = timerFactory.repeatable(duration) {
            if (pending) {
                pending = false
                @Suppress("UNCHECKED_CAST")
                emitter.next(latest as T)
            }
        }
        emitter.cancellableManager.add { timer.cancel() }
        forward(emitter) {
            latest = it
            pending = true
        }
    }

fun <T> Publisher<T>.debounce(duration: Duration, timerFactory: TimerFactory = FoundationConfiguration.timerFactory): Publisher<T> =
    publisher { emitter ->
        var timer: Timer? = null
        emitter.cancellableManager.add { timer?.cancel() }
        forward(emitter) { value ->
            timer?.cancel()
            timer = timerFactory.single(duration) { emitter.next(value) }
        }
    }

fun <T, R> Publisher<T>.scan(initial: R, block: (R, T) -> R): Publisher<R> = publisher { emitter ->
    var acc = initial
    forward(emitter) {
        acc = block(acc, it)
        emitter.next(acc)
    }
}

fun <T> Publisher<T>.merge(other: Publisher<T>): Publisher<T> = publisher { emitter ->
    var done = 0
    val onComplete = { if (++done == 2) emitter.complete() }
    subscribe(emitter.cancellableManager, { emitter.next(it) }, { emitter.error(it) }, onComplete)
    other.subscribe(emitter.cancellableManager, { emitter.next(it) }, { emitter.error(it) }, onComplete)
}

/** Observes the publisher while the owner is at least started. */
fun <T> Publisher<T>.observe(lifecycleOwner: LifecycleOwner, block: (T) -> Unit) {
    asLiveData().observe(lifecycleOwner) { block(it) }
}

fun <T> Publisher<T>.asLiveData(): LiveData<T> = PublisherLiveData(this)

private class PublisherLiveData<T>(private val publisher: Publisher<T>) : LiveData<T>() {
    private var cancellableManager: CancellableManager? = null
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    override fun onActive() {
        val cm = CancellableManager()
        cancellableManager = cm
        publisher.subscribe(cm) { value ->
            if (Looper.myLooper() == Looper.getMainLooper()) setValue(value)
            else mainHandler.post { if (!cm.isCancelled) setValue(value) }
        }
    }

    override fun onInactive() {
        cancellableManager?.cancel()
        cancellableManager = null
    }
}
