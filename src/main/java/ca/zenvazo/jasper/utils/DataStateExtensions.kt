package ca.zenvazo.jasper.utils

import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.datasources.extensions.mapData
import org.reactivestreams.Publisher
import com.mirego.trikot.datasources.extensions.switchMapDataState as trikotSwitchMapDataState

/**
 * Maps loaded values; pending and failed states pass on (with their value mapped when they carry
 * one).
 */
fun <V, R> Publisher<DataState<V, Throwable>>.mapDataState(block: (V) -> R): Publisher<DataState<R, Throwable>> =
    mapData(block)

/**
 * Follows the publisher [block] gives for each loaded value; a pending or failed state replaces it
 * with a pending or failed state of its own.
 */
fun <V, R> Publisher<DataState<V, Throwable>>.switchMapDataState(
    block: (V) -> Publisher<DataState<R, Throwable>>
): Publisher<DataState<R, Throwable>> = trikotSwitchMapDataState(block)
