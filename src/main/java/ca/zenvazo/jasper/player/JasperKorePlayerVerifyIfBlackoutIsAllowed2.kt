/*
 * Maps any error from the blackout check to a promise resolved with true, ignoring the error
 * itself.
 */
package ca.zenvazo.jasper.player

import com.mirego.trikot.streams.reactive.promise.Promise

object JasperKorePlayerVerifyIfBlackoutIsAllowed2 : (Throwable) -> Promise<Boolean> {
    override fun invoke(it: Throwable): Promise<Boolean> {
        return Promise.resolve(true)
    }
}
