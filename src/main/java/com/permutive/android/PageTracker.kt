package com.permutive.android

import java.io.Closeable

/**
 * Extends Closeable so that a page view can be ended with close(). Calls to resume and pause do
 * nothing once the page is closed.
 */
interface PageTracker : EventTracker, Closeable {

    /**
     * Begin time tracking for this page. This call is only required if used after [pause].
     *
     * If the page has been closed this is a no-op.
     * If the result of [resume] will have no effect different states. For example calling [resume] twice will have no
     * effect.
     */
    fun resume()

    /**
     * Pause the current page, accumulating the total time. Any time spent between the last [resume]
     * and now will be added to the total time. If not [resume] has been called the time will start
     * from [PageTracker] creation, and elapsed time accumulated.
     *
     * If the page has been closed this is a no-op.
     * If the result of [pause] will have no effect different states. For example calling [pause] twice will have no
     * effect.
     */
    fun pause()

    /**
     * Update the percentage of the page viewed. The percentage supplied must be a float between
     * 0 and 1 (inclusive). The percentage passed in will only be recorded if it is larger than
     * any previously passed in percentages.
     *
     * @throws IllegalStateException if percentage is invalid
     */
    fun updatePercentageViewed(percentage: Float)
}
