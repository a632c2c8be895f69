/*
 * Produces an analytics playback position that follows the live flag: non-live content relays the
 * given current timestamp, while live content measures how far the live date has moved since it
 * was first seen, with one shared stream for all subscribers.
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

class JasperAnalyticsProgressiveTimestamp(
    currentTimestamp: Publisher<Duration>,
    isLive: Publisher<Boolean>,
    liveDate: Publisher<Instant>
) : Publisher<Duration> by isLive
    .switchMap({
        // switchMap resubscribes on each switch to true, so the baseline resets each time; e.g.
        // first date 12:00:00.000 and a tick at 12:00:05.750 give 5750 ms, floored to 5 s, and
        // later ticks that still floor to 5 s are dropped.
        if (it) {
            // Live: elapsed time since the first live date, floored to whole seconds
            liveDate
                .first()
                .safeCombine(liveDate)
                .map { (liveFirst, liveTick) ->
                    (liveTick.toEpochMilliseconds() - liveFirst.toEpochMilliseconds()).toDuration(DurationUnit.MILLISECONDS).floor(DurationUnit.SECONDS)
                }
                .distinctUntilChanged()
        } else {
            currentTimestamp
        }
    })
    .shared()
