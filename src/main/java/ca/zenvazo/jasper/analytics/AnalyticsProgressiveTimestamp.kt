/*
 * Produces the analytics playback position: while the stream is live it counts elapsed seconds
 * from the live dates, and otherwise it relays the player's current timestamp. isLive drives a
 * switchMap, so each liveness change drops the previous inner stream, and a return to live starts
 * again from a fresh first date. shared() lets every subscriber reuse one upstream subscription.
 */
package ca.zenvazo.jasper.analytics

import ca.zenvazo.jasper.utils.floor

import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.first
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.shared
import com.mirego.trikot.streams.reactive.switchMap
import com.mirego.trikot.streams.reactive.processors.safeCombine

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.datetime.Instant

import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber

class AnalyticsProgressiveTimestamp(
    currentTimestamp: Publisher<Duration>,
    isLive: Publisher<Boolean>,
    liveDate: Publisher<Instant>
) : Publisher<Duration> {
    // While live, the timestamp is the whole seconds elapsed since the first live date received
    private val progressiveTimestamp: Publisher<Duration> =
        isLive.switchMap { live ->
            if (live) {
                // first() freezes the earliest date after going live, and safeCombine pairs it
                // with each later date. For example, 1000 ms and 3700 ms give 2700 ms, which
                // floors to 2 s. distinctUntilChanged then drops repeats within the same second.
                liveDate.first().safeCombine(liveDate)
                    .map { (firstDate, currentDate) ->
                        floor(
                            (currentDate.toEpochMilliseconds() - firstDate.toEpochMilliseconds()).toDuration(
                                DurationUnit.MILLISECONDS
                            ), DurationUnit.SECONDS,
                        )
                    }
                    .distinctUntilChanged()
            } else {
                currentTimestamp
            }
        }
            .shared()

    override fun subscribe(s: Subscriber<in Duration>) {
        progressiveTimestamp.subscribe(s)
    }
}
