// Stand-in for the trikot streams library's executable publisher (not served by any registry under this name).
package com.dralanor.trikot.streams.reactive.executable

import com.dralanor.trikot.streams.cancellable.Cancellable
import org.reactivestreams.Publisher

/** A publisher whose work starts when [execute] is called; cancelling stops it. */
interface ExecutablePublisher<T> : Publisher<T>, Cancellable {
    fun execute()
}
