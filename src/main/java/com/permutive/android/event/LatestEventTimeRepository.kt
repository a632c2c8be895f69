/*
 * Reads and writes the latest event time, keyed by user id.
 */
package com.permutive.android.event

import java.util.Date

internal interface LatestEventTimeRepository {
    fun getLatestEventTime(userId: String): Date?
    fun setLatestEventTime(userId: String, dateTime: Date?)
}
