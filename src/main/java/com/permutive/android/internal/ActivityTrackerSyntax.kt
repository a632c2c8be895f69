/*
 * Mixin exposing activity tracking as a plain call on the implementer.
 */
package com.permutive.android.internal

import com.permutive.android.appstate.ActivityTracker

internal interface ActivityTrackerSyntax {
    val activityTracker: ActivityTracker

    fun trackActivity() = activityTracker.trackActivity()
}
