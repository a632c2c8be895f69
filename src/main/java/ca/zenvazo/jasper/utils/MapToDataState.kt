package ca.zenvazo.jasper.utils

import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.onErrorReturn
import com.mirego.trikot.streams.reactive.startWith
import org.reactivestreams.Publisher

/**
 * Pending until the publisher gives a value, then each value as data; an error becomes an error
 * state instead of ending the stream with it.
 */
fun <T> Publisher<T>.mapToDataState(): Publisher<DataState<T, Throwable>> =
    map { DataState.data<T, Throwable>(it) }
        .onErrorReturn { DataState.error(it) }
        .startWith(DataState.pending())
