/*
 * Ignores the Boolean it receives and resolves a Unit promise.
 */
package ca.zenvazo.jasper.player

import com.mirego.trikot.streams.reactive.promise.Promise

private object SessionExceptionResolver : (Boolean) -> Promise<Unit> {
    override fun invoke(it: Boolean) = Promise.resolve(Unit)
}
