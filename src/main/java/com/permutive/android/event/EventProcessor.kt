/*
 * Sends newly stored events to the engine in batches. A database signal loads the unprocessed
 * rows, and a lock-guarded set of ids filters out rows already in flight. Each batch is paired
 * with the current user and session and with that user's query segments. The engine call blocks on
 * the engine scheduler, then the rows are written back with user, session and segments and their
 * ids are released. The returned Completable does this work only while it is subscribed.
 */
package com.permutive.android.event

import arrow.core.Tuple4

import com.permutive.android.common.log
import com.permutive.android.common.moshi.DateAdapter
import com.permutive.android.engine.EngineEventTracker
import com.permutive.android.engine.EngineScheduler
import com.permutive.android.engine.QuerySegmentsProvider
import com.permutive.android.engine.model.Event
import com.permutive.android.event.db.EventDao
import com.permutive.android.event.db.model.EventEntity
import com.permutive.android.logging.Logger
import com.permutive.android.metrics.Metric
import com.permutive.android.metrics.MetricTracker

import io.reactivex.Completable
import io.reactivex.rxkotlin.withLatestFrom

internal class EventProcessor(
    private val sessionIdProvider: SessionIdProvider,
    private val metricTracker: MetricTracker,
    private val dao: EventDao,
    private val logger: Logger
) {
    @Suppress("LongMethod")
    internal fun process(
        engineEventTracker: EngineEventTracker,
        engineScheduler: EngineScheduler,
        querySegmentsProvider: QuerySegmentsProvider
    ): Completable {
        // Ids of rows taken into a batch and not yet finished; the load, dispose and completion
        // steps all share it, so every access holds its lock.
        val localIds: MutableSet<Long> = mutableSetOf()

        return dao
            .hasUnprocessedEvents()
            .filter { it }
            .flatMapSingle { dao.unprocessedEvents() }
            .map { allEvents ->
                synchronized(localIds) {
                    // Example: rows 1, 2 and 3 arrive while localIds holds 1 and 2; only row 3
                    // passes, and the set becomes 1, 2, 3.
                    val unprocessed = allEvents.filter { !localIds.contains(it.id) }
                    localIds.addAll(allEvents.map { it.id })
                    unprocessed
                }
            }
            .filter { it.isNotEmpty() }
            .log(logger, "Attempting to process events")
            .toObservable()
            .withLatestFrom(sessionIdProvider.sessionIdObservable())
            // when creating event, current user id and session id is added, therefore need to associate both when tracking
            .switchMap { (entities, idPair) ->
                querySegmentsProvider.querySegmentsObservable()
                    .filter {
                        // Waits for the first segments emission whose user matches the batch's
                        // user, so segments from another user are not stored with these rows.
                        @Suppress("ComplexCondition")
                        it.first == idPair.userId
                    }
                    .map { it.second }
                    .firstOrError()
                    .map { Tuple4(entities, idPair.userId, idPair.sessionId, it) }
                    .toObservable()
                    // A batch replaced before it is processed gives back its ids, so a later
                    // emission can take those events again.
                    .doOnDispose {
                        synchronized(localIds) {
                            localIds.removeAll(entities.map { it.id })
                        }
                    }
            }
            .doOnNext { (entities, userId, sessionId, querySegments) ->
                // going to the engine is synchronous, therefore schedule call
                Completable.fromAction {
                    // Times the engine call and records it as an events-processed metric, then
                    // records memory usage.
                    metricTracker.trackTime(
                        {
                            // map events, adding session id that was active when tracked
                            val events = entities.map { mapToEventWithSessionId(it, sessionId) }
                            engineEventTracker.processEvents(events)
                        },
                        { Metric.eventsProcessed(it) }
                    )
                    metricTracker.trackMemory()
                }
                    .subscribeOn(engineScheduler.engineScheduler())
                    .blockingAwait()

                // save entities, updating with session and user id
                dao.updateEvents(
                    entities.map {
                        // Each row keeps its other fields; only user, session and segments change.
                        it.copy(
                            userId = userId,
                            sessionId = sessionId,
                            segments = querySegments
                        )
                    }
                )

                // Finished ids are released, so the set holds only rows still in flight.
                synchronized(localIds) {
                    localIds.removeAll(entities.map { it.id })
                }
            }
            .ignoreElements()
    }

    /**
     * Builds the engine event from the stored fields, formats the time as a string with
     * DateAdapter, and uses the given session id rather than any value on the entity.
     */
    private fun mapToEventWithSessionId(entity: EventEntity, sessionId: String) =
        Event(
            entity.name,
            entity.properties,
            DateAdapter.toDateString(entity.time),
            sessionId,
            entity.visitId
        )
}
