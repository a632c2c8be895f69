/*
 * Stores tracked events and keeps the table within a caller-given size limit. Most queries are
 * abstract, while the open helpers build on them: limitEvents and insertEvents count rows first
 * and delete the oldest excess before inserting, deleteIds splits large id lists into batches, and
 * hasUnprocessedEvents turns a count stream into a yes/no stream.
 */
package com.permutive.android.event.db

import com.permutive.android.event.db.model.EventEntity
import io.reactivex.Flowable
import io.reactivex.Single
import java.util.Date

internal abstract class EventDao {
    abstract fun unprocessedEvents(): Single<List<EventEntity>>

    abstract fun processedEventsForUser(userId: String?): Single<List<EventEntity>>

    protected abstract fun allEventIds(): List<Long>

    protected abstract fun deleteOldest(number: Int): Int

    abstract fun setPermutiveIdAndTime(eventId: Long, time: Date, permutiveId: String)

    abstract fun countUnpublishedEvents(): Flowable<Int>

    abstract fun unpublishedEvents(): Single<List<EventEntity>>

    abstract fun countEvents(): Flowable<Int>

    abstract fun countEventsSynchronous(): Int

    abstract fun updateEvents(events: List<EventEntity>): Int

    /**
     * Deletes in batches of 500 ids and adds up the rows removed, so 1,200 ids become three calls
     * of 500, 500 and 200.
     */
    open fun deleteIds(ids: List<Long>): Int = ids.chunked(500).map { doDeleteIds(it) }.sum()

    protected abstract fun doDeleteIds(ids: List<Long>): Int

    open fun limitEvents(maxEvents: Int) {
        val currentEvents = countEventsSynchronous()

        // Deletes only the excess, so 120 stored with a limit of 100 removes the 20 oldest, and
        // nothing is removed at or below the limit.
        if (currentEvents > maxEvents) {
            deleteOldest(currentEvents - maxEvents)
        }
    }

    open fun insertEvents(
        maxEvents: Int,
        vararg event: EventEntity
    ): List<Long> {
        val currentEvents = countEventsSynchronous()
        val newTotal = currentEvents + event.size
        // Counts the incoming events toward the limit, so 95 stored plus 10 new with a limit of
        // 100 gives 5 oldest deleted before the insert.
        val toDelete = newTotal - maxEvents

        if (toDelete > 0) {
            deleteOldest(toDelete)
        }

        return trackEvents(*event)
    }

    protected abstract fun trackEvents(vararg event: EventEntity): List<Long>

    abstract fun clearEventsOfUser(userId: String?)

    /**
     * Emits true whenever the count is above zero.
     */
    open fun hasUnprocessedEvents(): Flowable<Boolean> = hasUnprocessedEventsAsInt().map { it > 0 }

    protected abstract fun hasUnprocessedEventsAsInt(): Flowable<Int>
}
