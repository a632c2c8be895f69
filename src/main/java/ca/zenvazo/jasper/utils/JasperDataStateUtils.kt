/*
 * Builds trikot DataState values whose error type is always Throwable, and folds a DataState into
 * one result by calling the pending, data or error callback that matches its state. The publisher
 * extensions apply that fold to every emitted state, through map for plain results or switchMap
 * for inner publishers.
 */
package ca.zenvazo.jasper.utils

import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.switchMap
import org.reactivestreams.Publisher

object JasperDataStateUtils {
  fun <V : Any> pending(value: V? = null) = DataState.pending<V?, Throwable>(value)

  fun <V : Any> data(value: V) = DataState.data<V, Throwable>(value)

  fun <V : Any> error(error: Throwable) = DataState.error<V, Throwable>(error)

  fun <V : Any, T> DataState<V, Throwable>.handleDataState(
    pending: (V?) -> T,
    data: (V) -> T,
    error: (V?, Throwable) -> T
  ): T {
    return when (this) {
      is DataState.Pending -> pending(this.value)
      is DataState.Data -> data(this.value)
      is DataState.Error -> error(this.value, this.error)
    }
  }

  fun <V : Any, T> Publisher<DataState<V, Throwable>>.mapDataState(
    pending: (V?) -> T,
    data: (V) -> T,
    error: (V?, Throwable) -> T
  ): Publisher<T> =
    map { it.handleDataState(pending, data, error) }

  /**
   * Because switchMap follows only the newest inner publisher, a new state replaces the stream
   * chosen for the previous one.
   */
  fun <V : Any, T> Publisher<DataState<V, Throwable>>.switchMapDataState(
    pending: (V?) -> Publisher<T>,
    data: (V) -> Publisher<T>,
    error: (V?, Throwable) -> Publisher<T>
  ): Publisher<T> =
    switchMap { it.handleDataState(pending, data, error) }
}
