/*
 * Defines what a page tracker needs from the SDK: function queueing, API metrics, activity
 * tracking, a client context recorder, a config provider and an event tracker source. trackPage
 * builds a SyntaxPageTracker from these inside a metric-tracked API call.
 */
package com.permutive.android.internal

import android.net.Uri
import com.permutive.android.EventProperties
import com.permutive.android.PageTracker
import com.permutive.android.config.ConfigProvider
import com.permutive.android.context.ClientContextRecorder
import com.permutive.android.metrics.ApiFunction

internal interface PageTrackerSyntax :
    FunctionQueueSyntax,
    MetricTrackerSyntax,
    ActivityTrackerSyntax {

    val clientContextRecorder: ClientContextRecorder
    val configProvider: ConfigProvider
    val eventTrackerSyntax: EventTrackerSyntax

    fun trackPage(
        eventProperties: EventProperties? = null,
        title: String? = null,
        url: Uri? = null,
        referrer: Uri? = null
    ): PageTracker =
        ApiFunction.CREATE_PAGE_TRACKER.trackApiCall {
            // Passes this interface itself, so the tracker can later reach the queue, metrics and
            // activity tracking.
            SyntaxPageTracker(this, eventProperties, title, url, referrer)
        }
}
