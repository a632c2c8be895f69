// Stand-in for Mirego's trikot view-model library's property factory (Mirego serves it from its own repository, no registry does).
package com.mirego.trikot.viewmodels.factory

import com.mirego.trikot.streams.reactive.Publishers
import com.mirego.trikot.streams.reactive.just
import org.reactivestreams.Publisher

object PropertyFactory {
    fun <T> create(value: T): Publisher<T> = just(value)
    fun <T> never(): Publisher<T> = Publishers.never()
}
