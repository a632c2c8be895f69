package ca.zenvazo.jasper.utils

import com.mirego.trikot.datasources.DataState
import org.reactivestreams.Publisher

/**
 * Same as [Publisher.mapToDataState], called with the publisher as argument.
 */
fun <T> mapToDataState(publisher: Publisher<T>): Publisher<DataState<T, Throwable>> = publisher.mapToDataState()
