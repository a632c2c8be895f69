// Stand-in for the trikot view-model library's property factory (not served by any registry under this name).
package com.dralanor.trikot.viewmodels.factory

import com.dralanor.trikot.streams.reactive.Publishers
import com.dralanor.trikot.streams.reactive.just
import org.reactivestreams.Publisher

object PropertyFactory {
    fun <T> create(value: T): Publisher<T> = just(value)
    fun <T> never(): Publisher<T> = Publishers.never()
}
