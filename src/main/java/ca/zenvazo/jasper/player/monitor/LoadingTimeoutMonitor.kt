/*
 * Reports a loading timeout flag once started with player-start signals.
 */
package ca.zenvazo.jasper.player.monitor

import org.reactivestreams.Publisher

interface LoadingTimeoutMonitor {
    val loadingTimeoutReached: Publisher<Boolean>

    fun start(playerStarted: Publisher<Boolean>)
}
