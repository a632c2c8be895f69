// Stand-in for Mirego's trikot streams library's executable publisher (Mirego serves it from its own repository, no registry does).
package com.mirego.trikot.streams.reactive.executable

import com.mirego.trikot.streams.cancellable.Cancellable
import org.reactivestreams.Publisher

/** A publisher whose work starts when [execute] is called; cancelling stops it. */
interface ExecutablePublisher<T> : Publisher<T>, Cancellable {
    fun execute()
}
