package com.welredor.android.internal

import com.welredor.android.appstate.ActivityTracker

internal interface ActivityTrackerSyntax {
    val activityTracker: ActivityTracker

    /**
     * Default method, so implementers only supply activityTracker.
     */
    fun trackActivity() = activityTracker.trackActivity()
}
