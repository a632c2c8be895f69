package ca.zenvazo.jasper.utils

import com.mirego.trikot.streams.reactive.promise.Promise
import org.reactivestreams.Publisher

/**
 * The first value the publisher gives, or its error.
 */
fun <T> Publisher<T>.toPromise(): Promise<T> = Promise.from(this)
