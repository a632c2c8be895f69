/*
 * Keeps event times in one stored pair of user id and date, so a lookup only succeeds for the user
 * id held in that pair.
 */
package com.permutive.android.event

import arrow.core.toOption

import com.permutive.android.common.NamedRepositoryAdapter

import java.util.Date

internal class LatestEventTimeRepositoryImpl(
    private val latestFetchedEventTimeRepository: NamedRepositoryAdapter<Pair<String, Date>>
) : LatestEventTimeRepository {

    /**
     * Returns null when nothing is stored or the stored pair belongs to another user; for example,
     * a stored ("a", d) gives d for "a" and null for "b".
     */
    override fun getLatestEventTime(userId: String): Date? {
        return latestFetchedEventTimeRepository
            .get()
            .toOption()
            .filter { it.first == userId }
            .map { it.second }
            .orNull()
    }

    /**
     * A null date passes null to the adapter instead of a pair, whatever the user id.
     */
    override fun setLatestEventTime(userId: String, dateTime: Date?) {
        latestFetchedEventTimeRepository.store(if (dateTime == null) null else userId to dateTime)
    }
}
