/*
 * Adapts PageTracker calls onto a PageTrackerImpl. Each call is recorded under its own
 * ApiFunction, and its work is handed to syntax.queueFunction rather than run directly. Every
 * queued block except pause first calls trackActivity and then delegates to the wrapper.
 */
package com.permutive.android.internal

import android.net.Uri
import com.permutive.android.EventProperties
import com.permutive.android.PageTracker
import com.permutive.android.PageTrackerImpl
import com.permutive.android.metrics.ApiFunction

internal class SyntaxPageTracker(
    private val syntax: PageTrackerSyntax,
    eventProperties: EventProperties?,
    title: String?,
    url: Uri?,
    referrer: Uri?
) : PageTracker {
    /**
     * Built at construction, so eventTracker() is taken once and shared by every later call; the
     * wall clock supplies timestamps.
     */
    private val wrapper = PageTrackerImpl(
        syntax.eventTrackerSyntax.eventTracker(),
        syntax.configProvider,
        clientContextRecorder = syntax.clientContextRecorder,
        eventProperties = eventProperties,
        title = title,
        url = url,
        referrer = referrer,
        currentTimeFunc = System::currentTimeMillis
    )

    /**
     * Unlike the other calls, pause queues no trackActivity, so pausing does not count as
     * activity.
     */
    override fun pause() =
        syntax.metricTracker.trackApiCall(ApiFunction.PAUSE_PAGE_TRACKER) {
            syntax.queueFunction { wrapper.pause() }
        }

    override fun resume() =
        syntax.metricTracker.trackApiCall(ApiFunction.RESUME_PAGE_TRACKER) {
            syntax.queueFunction {
                // Runs inside the queued block, so activity is recorded in the same queued step,
                // just before the wrapper call.
                syntax.trackActivity()

                wrapper.resume()
            }
        }

    override fun updatePercentageViewed(percentage: Float) =
        syntax.metricTracker.trackApiCall(ApiFunction.UPDATE_VIEWED_PAGE_TRACKER) {
            syntax.queueFunction {
                syntax.trackActivity()

                wrapper.updatePercentageViewed(percentage)
            }
        }

    override fun track(eventName: String) =
        syntax.metricTracker.trackApiCall(ApiFunction.TRACK_EVENT_PAGE_TRACKER) {
            syntax.queueFunction {
                syntax.trackActivity()

                wrapper.track(eventName)
            }
        }

    /**
     * Properties may be null and are passed to the wrapper unchanged.
     */
    override fun track(eventName: String, properties: EventProperties?) =
        syntax.metricTracker.trackApiCall(ApiFunction.TRACK_EVENT_PAGE_TRACKER){
            syntax.queueFunction {
                syntax.trackActivity()

                wrapper.track(eventName, properties)
            }
        }

    override fun close() =
        syntax.metricTracker.trackApiCall(ApiFunction.CLOSE_PAGE_TRACKER){
            syntax.queueFunction {
                syntax.trackActivity()

                wrapper.close()
            }
        }
}
