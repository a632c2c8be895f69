package com.permutive.android.appstate

/**
 * Records that the app user did something, so the current session stays alive.
 */
interface ActivityTracker {
    fun trackActivity()
}
