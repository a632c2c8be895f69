/*
 * Public contract for reporting activity to a session tracker.
 */
package com.permutive.android.event

interface SessionActivityTracker {
    fun trackActivity()
}
