/*
 * Shortcuts for DataState values whose error type is Throwable, plus helpers that route each state
 * of a publisher to one of three handlers.
 */
package ca.zenvazo.jasper.utils

import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.switchMap

import org.reactivestreams.Publisher

object DataStateUtils {
    /**
     * A pending state may carry an earlier value; by default it carries none.
     */
    fun <V> pending(value: V? = null): DataState<V, Throwable> = DataState.pending(value)
    fun <V> data(value: V): DataState<V, Throwable> = DataState.data(value)
    fun <V> error(error: Throwable): DataState<V, Throwable> = DataState.error(error)

    /**
     * Sends each state to exactly one handler. Pending and error handlers also receive the value
     * the state carries, null when it carries none.
     */
    fun <V, T> DataState<V, Throwable>.handleDataState(
        pending: (value: V?) -> T,
        data: (value: V) -> T,
        error: (value: V?, error: Throwable) -> T
    ): T = when (this) {
        is DataState.Pending -> pending(value)
        is DataState.Data -> data(value)
        is DataState.Error -> error(value, this.error)
    }

    /**
     * Maps each emitted state through handleDataState, so the result emits one T per state.
     */
    fun <V, T> Publisher<DataState<V, Throwable>>.mapDataState(
        pending: (value: V?) -> T,
        data: (value: V) -> T,
        error: (value: V?, error: Throwable) -> T
    ) = map { dataState -> dataState.handleDataState(pending, data, error) }

    /**
     * Each state selects a publisher to follow; when a new state arrives, switchMap drops the
     * publisher chosen for the previous one.
     */
    fun <V, T> Publisher<DataState<V, Throwable>>.switchMapDataState(
        pending: (value: V?) -> Publisher<T>,
        data: (value: V) -> Publisher<T>,
        error: (value: V?, error: Throwable) -> Publisher<T>
    ) = switchMap { dataState -> dataState.handleDataState(pending, data, error) }
}
