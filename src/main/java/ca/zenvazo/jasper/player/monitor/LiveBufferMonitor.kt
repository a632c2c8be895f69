/*
 * Works out, as a boolean stream, whether the live buffer applies. It is true only when the flag
 * is on, the content is live, no past blackout falls within the live buffer, and the known
 * duration reaches a minimum. Each stage uses switchMap, so a new upstream value replaces the
 * inner stream built for the previous one. A pending or error state from the blackout check gives
 * false.
 */
package ca.zenvazo.jasper.player.monitor

import ca.zenvazo.jasper.player.helper.PastBlackoutHelper
import ca.zenvazo.jasper.utils.JasperDataStateUtils.switchMapDataState
import ca.zenvazo.jasper.utils.JasperOptional

import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.shared
import com.mirego.trikot.streams.reactive.switchMap

import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes

import org.reactivestreams.Publisher

class LiveBufferMonitor(private val isLiveBufferEnabled: Boolean, private val pastBlackoutHelper: PastBlackoutHelper) {
    fun isEnabled(
        isLiveContent: Publisher<Boolean>,
        duration: Publisher<JasperOptional<Long>>,
        liveBufferMinimumDuration: Duration = 1.minutes
    ): Publisher<Boolean> {
        return if (isLiveBufferEnabled) {
            // shared() lets several subscribers reuse one switchMap chain instead of each building
            // its own.
            isLiveContent.switchMap { isLive ->
                if (isLive) {
                    isEnabled(duration, liveBufferMinimumDuration)
                } else {
                    just(false)
                }
            }.shared()
        } else {
            just(false)
        }
    }

    private fun isEnabled(
        duration: Publisher<JasperOptional<Long>>,
        liveBufferMinimumDuration: Duration
    ) = pastBlackoutHelper.hasPastBlackoutWithinLiveBuffer.switchMapDataState(
        pending = { just(false) },
        data = { hasPastBlackouts: Boolean ->
            if (hasPastBlackouts) {
                just(false)
            } else {
                doesItLastLongEnough(duration, liveBufferMinimumDuration)
            }
        },
        error = { _, _ -> just(false) }
    )

    // The live buffer is only offered when the content lasts at least the minimum duration (one minute unless configured)
    private fun doesItLastLongEnough(duration: Publisher<JasperOptional<Long>>, liveBufferMinimumDuration: Duration) =
        duration.distinctUntilChanged()
            .map {
                // An absent duration counts as 0 ms, so the result is false unless the minimum is
                // zero or less. For example, 45,000 ms against the default 1 minute (60,000 ms)
                // gives false, while 60,000 ms gives true.
                val durationMillis = it.value ?: 0L

                durationMillis >= liveBufferMinimumDuration.inWholeMilliseconds
            }
}
