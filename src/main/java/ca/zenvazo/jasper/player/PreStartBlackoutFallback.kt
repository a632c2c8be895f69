/*
 * Recovers from any error by resolving true, so playback counts as allowed.
 */
package ca.zenvazo.jasper.player

import com.mirego.trikot.streams.reactive.promise.Promise

private object PreStartBlackoutFallback : (Throwable) -> Promise<Boolean> {
    override fun invoke(it: Throwable) = Promise.resolve(true)
}
