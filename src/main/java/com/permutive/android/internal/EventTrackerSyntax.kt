/*
 * Builds the public EventTracker: each call is wrapped in trackApiCall for TRACK_EVENT and queued
 * until running dependencies exist, then marks activity and passes the event to the internal
 * tracker.
 */
package com.permutive.android.internal

import com.permutive.android.EventProperties
import com.permutive.android.EventTracker
import com.permutive.android.metrics.ApiFunction

internal interface EventTrackerSyntax : FunctionQueueSyntax, MetricTrackerSyntax, ActivityTrackerSyntax {

    fun eventTracker() = object : EventTracker {

        override fun track(eventName: String) {
            ApiFunction.TRACK_EVENT.trackApiCall {
                queueFunction {
                    // Activity is recorded when the queued function runs, not at call time.
                    trackActivity()
                    it.eventTrackerImpl.track(eventName)
                }
            }
        }

        override fun track(eventName: String, properties: EventProperties?) {
            ApiFunction.TRACK_EVENT.trackApiCall {
                queueFunction {
                    trackActivity()
                    it.eventTrackerImpl.track(eventName, properties)
                }
            }
        }
    }
}
