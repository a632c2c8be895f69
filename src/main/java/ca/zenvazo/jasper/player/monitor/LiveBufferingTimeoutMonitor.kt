/*
 * Watches player state during live playback and calls onTimeout when buffering lasts longer than
 * the configured timeout. start first cancels any earlier run, then either records NOT_LIVE or
 * NOT_ENABLED and stops, or subscribes to distinct player states. A BUFFERING state is re-emitted
 * only after the timeout, and switchMap discards it if another state arrives sooner. The
 * subscriber sets TIMEOUT and calls onTimeout for a late BUFFERING, or sets COMPLETED for PLAYING,
 * ending the run in both cases; any other state sets MONITORING.
 */
package ca.zenvazo.jasper.player.monitor

import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.telemetry.dispatchers.JasperLogger

import com.mirego.trikot.foundation.concurrent.atomic
import com.mirego.trikot.streams.cancellable.Cancellable
import com.mirego.trikot.streams.cancellable.CancellableManagerProvider
import com.mirego.trikot.streams.reactive.delay
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.subscribe
import com.mirego.trikot.streams.reactive.switchMap

import org.reactivestreams.Publisher

import kotlin.time.Duration

internal class LiveBufferingTimeoutMonitor : Cancellable {
    private val cancellableManagerProvider = CancellableManagerProvider()
    internal var internalState by atomic(State.NOT_STARTED)

    internal enum class State {
        NOT_STARTED,
        NOT_ENABLED,
        NOT_LIVE,
        MONITORING,
        TIMEOUT,
        COMPLETED
    }

    internal fun start(
        playerState: Publisher<JasperPlayerState>,
        isLive: Boolean,
        bufferingTimeout: Duration,
        onTimeout: () -> Unit
    ) {
        // Obtained before the early returns, so each call to start cancels the previous run even
        // when the new call does not monitor.
        val manager = cancellableManagerProvider.cancelPreviousAndCreate()
        if (!isLive) {
            internalState = State.NOT_LIVE
            return
        }

        // A timeout under one whole second, such as 500 ms where inWholeSeconds is 0, disables
        // monitoring.
        if (bufferingTimeout.inWholeSeconds < 1) {
            internalState = State.NOT_ENABLED
            return
        }

        playerState
            .distinctUntilChanged()
            .switchMap { state ->
                when (state) {
                    JasperPlayerState.BUFFERING -> just(state).delay(bufferingTimeout)
                    else -> just(state)
                }
            }
            .subscribe(manager) { state ->
                when (state) {
                    JasperPlayerState.BUFFERING -> {
                        JasperLogger.getInstance().w("VST", "Live content buffering exceeded timeout")
                        internalState = State.TIMEOUT
                        manager.cancel()
                        onTimeout()
                    }

                    JasperPlayerState.PLAYING -> {
                        JasperLogger.getInstance().d("VST", "Live content playing")
                        internalState = State.COMPLETED
                        manager.cancel()
                    }

                    else -> {
                        internalState = State.MONITORING
                    }
                }
            }
    }

    override fun cancel() {
        cancellableManagerProvider.cancel()
    }
}
