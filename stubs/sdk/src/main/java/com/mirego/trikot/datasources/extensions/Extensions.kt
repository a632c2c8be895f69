// Stand-in for Mirego's trikot datasources library's extensions (Mirego serves it from its own repository, no registry does).
package com.mirego.trikot.datasources.extensions

import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.streams.reactive.filter
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.switchMap
import org.reactivestreams.Publisher

/** The loaded value, or the one a pending or failed state still carries. */
fun <V, E> DataState<V, E>.value(): V? = when (this) {
    is DataState.Data -> value
    is DataState.Pending -> value
    is DataState.Error -> value
}

fun <V, E> Publisher<DataState<V, E>>.filterIsData(): Publisher<DataState.Data<V, E>> =
    filter { it is DataState.Data }.map { it as DataState.Data<V, E> }

fun <V, E> Publisher<DataState<V, E>>.filterValue(): Publisher<V> =
    filterIsData().map { it.value }

/** Maps loaded values; pending and failed states pass on with their value mapped when they have one. */
fun <V, E, R> Publisher<DataState<V, E>>.mapData(block: (V) -> R): Publisher<DataState<R, E>> = map { state ->
    when (state) {
        is DataState.Data -> DataState.Data<R, E>(block(state.value))
        is DataState.Pending -> DataState.Pending<R, E>(state.value?.let(block))
        is DataState.Error -> DataState.Error<R, E>(state.error, state.value?.let(block))
    }
}

/** Switches to the publisher [block] gives for each loaded value; pending and failed states pass on without their value. */
fun <V, E, R> Publisher<DataState<V, E>>.switchMapDataState(
    block: (V) -> Publisher<DataState<R, E>>
): Publisher<DataState<R, E>> = switchMap { state ->
    when (state) {
        is DataState.Data -> block(state.value)
        is DataState.Pending -> just(DataState.Pending<R, E>())
        is DataState.Error -> just(DataState.Error<R, E>(state.error))
    }
}
