package ca.zenvazo.jasper.viewmodels.player

import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.subscribe
import org.reactivestreams.Publisher

/** The value a publisher hands a new subscriber at once (null if none): what a view bound to it shows now. */
internal fun <T> Publisher<T>.latest(cancellableManager: CancellableManager): T? {
    var value: T? = null
    subscribe(cancellableManager) { value = it }
    return value
}
