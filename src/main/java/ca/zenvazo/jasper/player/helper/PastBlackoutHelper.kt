package ca.zenvazo.jasper.player.helper

import com.mirego.trikot.datasources.DataState
import org.reactivestreams.Publisher

/**
 * Tells whether a blackout already ended inside the live buffer window of the current session.
 */
interface PastBlackoutHelper {
    val hasPastBlackoutWithinLiveBuffer: Publisher<DataState<Boolean, Throwable>>
}
