package ca.zenvazo.jasper.utils

import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.subscribe

import org.reactivestreams.Publisher

import java.util.UUID

fun randomUUID(): String = UUID.randomUUID().toString()

/**
 * The value the publisher hands a new subscriber at once (a behavior subject's current value), or
 * null when it has none yet.
 */
fun <T> Publisher<T>.getCurrentOrNull(): T? {
    var current: T? = null
    val cancellableManager = CancellableManager()
    subscribe(cancellableManager) { current = it }
    cancellableManager.cancel()
    return current
}

/**
 * Maps the value a state carries (loaded, or the last one kept by pending and error states) and
 * keeps the state itself.
 */
fun <V, R, E> Publisher<DataState<V, E>>.mapDataState(block: (V) -> R): Publisher<DataState<R, E>> =
    map { state ->
        when (state) {
            is DataState.Pending -> DataState.pending(state.value?.let(block))
            is DataState.Data -> DataState.data(block(state.value))
            is DataState.Error -> DataState.error(state.error, state.value?.let(block))
        }
    }

/** The latest values of all publishers, once each has one. */
fun <T> safeCombine(publishers: List<Publisher<out T>>): Publisher<List<T>> =
    com.mirego.trikot.streams.reactive.processors.safeCombine(publishers)

@JvmName("safeCombineList")
fun <T> List<Publisher<out T>>.safeCombine(): Publisher<List<T>> = safeCombine(this)
