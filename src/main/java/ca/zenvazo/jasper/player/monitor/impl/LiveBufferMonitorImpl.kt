/*
 * Decides, as a stream of booleans, whether the live buffer can be used. Configuration must switch
 * it on, the content must be live, no past blackout may fall within the buffer, and the duration
 * must reach a minimum. Each condition gates the next through switchMap, so a new upstream value
 * cancels the inner stream and evaluates again.
 */
package ca.zenvazo.jasper.player.monitor.impl

import ca.zenvazo.jasper.player.helper.PastBlackoutHelper
import ca.zenvazo.jasper.player.monitor.LiveBufferMonitor
import ca.zenvazo.jasper.utils.DataStateUtils
import ca.zenvazo.jasper.utils.JasperOptional

import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.shared
import com.mirego.trikot.streams.reactive.switchMap

import kotlin.time.Duration
import kotlin.time.ExperimentalTime

import org.reactivestreams.Publisher

@OptIn(ExperimentalTime::class)
internal class LiveBufferMonitorImpl(
    private val isLiveBufferEnabled: Boolean,
    private val pastBlackoutHelper: PastBlackoutHelper,
) : LiveBufferMonitor {
    override fun isEnabled(
        isLiveContent: Publisher<Boolean>,
        duration: Publisher<JasperOptional<Long>>,
        minimumLiveBufferDuration: Duration,
    ): Publisher<Boolean> {
        // The flag is fixed at construction, so when it is off the result is a constant false and
        // no input is subscribed to.
        return if (isLiveBufferEnabled) {
            isLiveContent
                .switchMap { isLive ->
                    if (isLive) {
                        isEnabledForBuffer(duration, minimumLiveBufferDuration)
                    } else {
                        just(false)
                    }
                }.shared()
        } else {
            just(false)
        }
    }

    // A blackout that happened within the live buffer disables it
    private fun isEnabledForBuffer(duration: Publisher<JasperOptional<Long>>, minimumLiveBufferDuration: Duration): Publisher<Boolean> {
        return with(DataStateUtils) {
            // Only a successful blackout check that reports no recent blackout lets the duration
            // decide; every other branch yields false.
            pastBlackoutHelper.hasPastBlackoutWithinLiveBuffer.switchMapDataState({
                just(false)
            }, { hasPastBlackoutRecently ->
                if (hasPastBlackoutRecently) {
                    just(false)
                } else {
                    doesItLastLongEnough(duration, minimumLiveBufferDuration)
                }
            }, { _, _ ->
                just(false)
            })
        }
    }

    private fun doesItLastLongEnough(
        duration: Publisher<JasperOptional<Long>>,
        minimumLiveBufferDuration: Duration,
    ): Publisher<Boolean> = duration.distinctUntilChanged().map {
        (it.value ?: 0L) >= minimumLiveBufferDuration.inWholeMilliseconds
    }
}
