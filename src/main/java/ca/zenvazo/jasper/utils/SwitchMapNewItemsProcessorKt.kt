/*
 * Adds extension entry points for the processor: one for plain list publishers, and one for
 * DataState publishers that keeps only data states, unwraps their lists, and wraps the mapped list
 * back with mapToDataState.
 */
@file:JvmName("SwitchMapNewItemsProcessorKt")

package ca.zenvazo.jasper.utils

import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.datasources.extensions.filterIsData
import com.mirego.trikot.streams.reactive.map

import org.reactivestreams.Publisher

fun <T, R> Publisher<List<T>>.switchMapNewItems(block: (item: T) -> Publisher<R?>): Publisher<List<R?>> {
    return SwitchMapNewItemsProcessor(this, block)
}

fun <T, R> Publisher<DataState<List<T>, Throwable>>.switchMapNewItemsDataState(block: (item: T) -> Publisher<R?>): Publisher<DataState<List<R?>, Throwable>> {
    return this
        .filterIsData()
        .map { it.value }
        .switchMapNewItems(block)
        .mapToDataState()
}
