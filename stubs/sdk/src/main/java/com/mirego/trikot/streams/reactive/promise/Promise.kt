// Stand-in for Mirego's trikot streams library's promise (Mirego serves it from its own repository, no registry does).
package com.mirego.trikot.streams.reactive.promise

import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.processors.NTuple4
import com.mirego.trikot.streams.reactive.processors.NTuple5
import com.mirego.trikot.streams.reactive.publisher
import com.mirego.trikot.streams.reactive.subscribe
import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber

class PromiseCancelledException : Exception("Promise was cancelled")

class EmptyPublisherException : Exception("The publisher completed without a value")

/** A single value or error, taken from the first thing a publisher gives. */
class Promise<T> private constructor() : Publisher<T> {
    private sealed class State<out T> {
        object Pending : State<Nothing>()
        class Resolved<T>(val value: T) : State<T>()
        class Rejected(val error: Throwable) : State<Nothing>()
    }

    private var state: State<T> = State.Pending
    private val successCallbacks = ArrayList<(T) -> Unit>()
    private val errorCallbacks = ArrayList<(Throwable) -> Unit>()

    private fun resolve(value: T) = settle(State.Resolved(value))

    private fun reject(error: Throwable) = settle(State.Rejected(error))

    private fun settle(newState: State<T>) {
        val (successes, errors) = synchronized(this) {
            if (state !is State.Pending) return
            state = newState
            Pair(ArrayList(successCallbacks), ArrayList(errorCallbacks)).also {
                successCallbacks.clear()
                errorCallbacks.clear()
            }
        }
        when (newState) {
            is State.Resolved -> successes.forEach { it(newState.value) }
            is State.Rejected -> errors.forEach { it(newState.error) }
            else -> {}
        }
    }

    private fun whenSettled(onSuccess: (T) -> Unit, onError: (Throwable) -> Unit) {
        val current = synchronized(this) {
            if (state is State.Pending) {
                successCallbacks.add(onSuccess)
                errorCallbacks.add(onError)
            }
            state
        }
        when (current) {
            is State.Resolved -> onSuccess(current.value)
            is State.Rejected -> onError(current.error)
            else -> {}
        }
    }

    fun onSuccess(block: (T) -> Unit): Promise<T> {
        whenSettled(block) {}
        return this
    }

    fun onError(block: (Throwable) -> Unit): Promise<T> {
        whenSettled({}, block)
        return this
    }

    fun <R> onSuccessReturn(block: (T) -> Promise<R>): Promise<R> {
        val next = Promise<R>()
        whenSettled({ value ->
            try {
                block(value).whenSettled({ next.resolve(it) }, { next.reject(it) })
            } catch (e: Exception) {
                next.reject(e)
            }
        }, { next.reject(it) })
        return next
    }

    fun onErrorReturn(block: (Throwable) -> Promise<T>): Promise<T> {
        val next = Promise<T>()
        whenSettled({ next.resolve(it) }, { error ->
            try {
                block(error).whenSettled({ next.resolve(it) }, { next.reject(it) })
            } catch (e: Exception) {
                next.reject(e)
            }
        })
        return next
    }

    override fun subscribe(s: Subscriber<in T>) {
        publisher<T> { emitter ->
            whenSettled({ emitter.next(it); emitter.complete() }, { emitter.error(it) })
        }.subscribe(s)
    }

    companion object {
        fun <T> from(publisher: Publisher<T>, cancellableManager: CancellableManager? = null): Promise<T> {
            val promise = Promise<T>()
            val inner = CancellableManager()
            cancellableManager?.add {
                inner.cancel()
                promise.reject(PromiseCancelledException())
            }
            publisher.subscribe(inner, { value ->
                inner.cancel()
                promise.resolve(value)
            }, { error ->
                inner.cancel()
                promise.reject(error)
            }, {
                inner.cancel()
                promise.reject(EmptyPublisherException())
            })
            return promise
        }

        fun <T> resolve(value: T): Promise<T> = Promise<T>().also { it.resolve(value) }

        fun <T> reject(error: Throwable): Promise<T> = Promise<T>().also { it.reject(error) }

        fun <T> create(executor: (resolve: (T) -> Unit, reject: (Throwable) -> Unit) -> Unit): Promise<T> {
            val promise = Promise<T>()
            try {
                executor({ promise.resolve(it) }, { promise.reject(it) })
            } catch (e: Exception) {
                promise.reject(e)
            }
            return promise
        }

        /** Resolves with every value, in order, once all resolve; rejects with the first error. */
        fun <T> all(promises: List<Promise<out T>>): Promise<List<T>> {
            if (promises.isEmpty()) return resolve(emptyList())
            val result = Promise<List<T>>()
            val values = arrayOfNulls<Any?>(promises.size)
            var remaining = promises.size
            promises.forEachIndexed { index, promise ->
                promise.whenSettled({ value ->
                    val done = synchronized(values) {
                        values[index] = value
                        --remaining == 0
                    }
                    @Suppress("UNCHECKED_CAST")
                    if (done) result.resolve(values.toList() as List<T>)
                }, { result.reject(it) })
            }
            return result
        }

        @Suppress("UNCHECKED_CAST")
        fun <T1, T2> all(p1: Promise<T1>, p2: Promise<T2>): Promise<Pair<T1, T2>> =
            all(listOf<Promise<out Any?>>(p1, p2)).onSuccessReturn { resolve(Pair(it[0] as T1, it[1] as T2)) }

        @Suppress("UNCHECKED_CAST")
        fun <T1, T2, T3> all(p1: Promise<T1>, p2: Promise<T2>, p3: Promise<T3>): Promise<Triple<T1, T2, T3>> =
            all(listOf<Promise<out Any?>>(p1, p2, p3)).onSuccessReturn { resolve(Triple(it[0] as T1, it[1] as T2, it[2] as T3)) }

        @Suppress("UNCHECKED_CAST")
        fun <T1, T2, T3, T4> all(p1: Promise<T1>, p2: Promise<T2>, p3: Promise<T3>, p4: Promise<T4>): Promise<NTuple4<T1, T2, T3, T4>> =
            all(listOf<Promise<out Any?>>(p1, p2, p3, p4)).onSuccessReturn { resolve(NTuple4(it[0] as T1, it[1] as T2, it[2] as T3, it[3] as T4)) }

        @Suppress("UNCHECKED_CAST")
        fun <T1, T2, T3, T4, T5> all(p1: Promise<T1>, p2: Promise<T2>, p3: Promise<T3>, p4: Promise<T4>, p5: Promise<T5>): Promise<NTuple5<T1, T2, T3, T4, T5>> =
            all(listOf<Promise<out Any?>>(p1, p2, p3, p4, p5)).onSuccessReturn { resolve(NTuple5(it[0] as T1, it[1] as T2, it[2] as T3, it[3] as T4, it[4] as T5)) }
    }
}
