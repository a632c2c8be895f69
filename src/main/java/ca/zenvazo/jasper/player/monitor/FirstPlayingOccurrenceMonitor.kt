/*
 * Turns the player-state stream into a one-shot promise that settles on the first PLAYING state
 * and then runs the given callback.
 */
package ca.zenvazo.jasper.player.monitor

import ca.zenvazo.jasper.player.JasperPlayerState

import com.mirego.trikot.streams.cancellable.CancellableManagerProvider
import com.mirego.trikot.streams.reactive.filter
import com.mirego.trikot.streams.reactive.promise.Promise

import org.reactivestreams.Publisher

class FirstPlayingOccurrenceMonitor(
    private val playerState: Publisher<JasperPlayerState>,
    private val cancellableManagerProvider: CancellableManagerProvider
) {
    internal fun monitorFirstPlayingOccurrence(onFirstPlayingOccurrence: () -> Unit): Promise<JasperPlayerState> {
        // Only PLAYING values reach the promise. Calling this again goes through
        // cancelPreviousAndCreate, so any monitoring started by an earlier call is cancelled.
        return Promise.from(
            playerState
                .filter { state -> state == JasperPlayerState.PLAYING },
            cancellableManagerProvider.cancelPreviousAndCreate()
        )
            .onSuccess {
                onFirstPlayingOccurrence()
            }
    }
}
