package com.welredor.android.event

interface SessionActivityTracker {
    /**
     * Marks activity in the current session.
     */
    fun trackActivity()
}
