// Stand-in for Mirego's trikot streams library's operators (Mirego serves it from its own repository, no registry does).
package com.mirego.trikot.streams.reactive

import org.reactivestreams.Publisher

fun <T> T.just(): Publisher<T> = just(this)
