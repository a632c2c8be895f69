// Stand-in for the trikot streams library's operators (not served by any registry under this name).
package com.dralanor.trikot.streams.reactive

import org.reactivestreams.Publisher

fun <T> T.just(): Publisher<T> = just(this)
