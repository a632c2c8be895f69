/*
 * Tracks one page view. It emits "Pageview" when built and tracks engagement time and the deepest
 * scroll fraction until close. Time is kept as finished resume-to-pause spans in accumulatedTime,
 * plus the current open span from startTime while not paused. close() totals both and emits
 * "PageviewComplete" with completion and engaged seconds, but only if the configuration reports
 * engagement enabled within the timeout. Each event first writes this page's view id, title, url
 * and referrer into the client context and then delegates to the wrapped tracker. All state is
 * guarded by the viewId lock.
 */
package com.permutive.android

import android.net.Uri
import com.permutive.android.config.ConfigProvider
import com.permutive.android.context.ClientContextRecorder
import java.util.concurrent.TimeUnit
import kotlin.math.max

internal class PageTrackerImpl(
    private val eventTracker: EventTracker,
    private val configProvider: ConfigProvider,
    private val timeoutConfigInMillis: Long = 500L,
    private val clientContextRecorder: ClientContextRecorder,
    internal val eventProperties: EventProperties?,
    private val title: String? = null,
    private val url: Uri? = null,
    private val referrer: Uri? = null,
    private val viewId: ViewId = ViewId.create(),
    private val currentTimeFunc: () -> Long
) : PageTracker {

    /**
     * All fields are accessed and mutated within [viewId]'s synchronization block
     */
    private var startTime: Long = currentTimeFunc()
    private var accumulatedTime: Long = 0
    private var isClosed: Boolean = false
    /**
     * Starts unpaused, so timing runs from construction without a resume call.
     */
    private var isPaused: Boolean = false
    /**
     * This field is written under the lock. It only ever grows, because each update keeps the
     * maximum.
     */
    private var totalViewed: Float = 0.0f

    init {
        // init runs after the fields above, so isClosed is false here and the Pageview event is
        // emitted.
        track("Pageview", eventProperties)
    }

    override fun resume() {
        synchronized(viewId) {
            if (isClosed) {
                return
            }
            // Returning when not paused keeps startTime, so the running span is not lost.
            if (!isPaused) {
                return
            }

            startTime = currentTimeFunc()
            isPaused = false
        }
    }

    override fun pause() {
        synchronized(viewId) {
            if (isClosed || isPaused) {
                return
            }

            // max(0, …) ignores a clock that moved backwards. For example, a start of 1000 and a
            // now of 4500 adds 3500 ms.
            accumulatedTime += max(0, currentTimeFunc() - startTime)
            startTime = 0L
            isPaused = true
        }
    }

    override fun updatePercentageViewed(percentage: Float) {
        // Throws IllegalStateException before taking the lock. NaN fails the range check.
        check(percentage in 0.0..1.0) { "Percentage must be within the range of 0 to 1, actual value: $percentage" }
        synchronized(viewId) {
            totalViewed = max(totalViewed, percentage)
        }
    }

    override fun track(eventName: String) = track(eventName, null)

    override fun track(eventName: String, properties: EventProperties?) {
        synchronized(viewId) {
            // After close, events are silently dropped.
            if (isClosed) return

            trackEvent(eventName, properties)
        }
    }

    override fun close() {
        synchronized(viewId) {
            if (isClosed) return

            // Example: 3000 ms accumulated and running since 10000, with now at 12500, gives 5500
            // ms, which becomes engaged_time 5 by integer division.
            val totalTime = accumulatedTime + if (!isPaused) max(0, currentTimeFunc() - startTime) else 0L

            val aggregations = EventProperties.from(
                "PageviewEngagement" to EventProperties.from(
                    "completion" to totalViewed,
                    "engaged_time" to totalTime / 1000
                )
            )

            // first(false) takes one configuration value, or false if none. A false value, the
            // timeout or an error all complete without emitting, so no PageviewComplete is sent.
            // The callback may run after close returns.
            configProvider.configuration
                .map { it.engagementEnabled }
                .first(false)
                .filter { it }
                .timeout(timeoutConfigInMillis, TimeUnit.MILLISECONDS)
                .onErrorComplete()
                .subscribe {
                    // The page's original properties are kept, and aggregations is added beside
                    // them.
                    val builder = eventProperties?.toBuilder() ?: EventProperties.Builder()

                    trackEvent(
                        eventName = "PageviewComplete",
                        properties = builder
                            .with("aggregations", aggregations)
                            .build()
                    )
                }

            // Marked closed whether or not the completion event fires, so a second close is a
            // no-op.
            isClosed = true
        }
    }

    internal fun trackEvent(eventName: String, properties: EventProperties?) {
        // The context is reset before every event, so each event carries this page's details even
        // when several trackers interleave.
        clientContextRecorder.setViewId(viewId.s)
        clientContextRecorder.setTitle(title)
        clientContextRecorder.setUrl(url)
        clientContextRecorder.setReferrer(referrer)

        eventTracker.track(eventName, properties)
    }
}
