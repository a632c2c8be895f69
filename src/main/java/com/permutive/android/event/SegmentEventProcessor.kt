package com.permutive.android.event

import com.permutive.android.engine.QueryStateProvider
import com.permutive.android.engine.model.QueryState
import com.permutive.android.event.db.model.EventEntity

import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Segment state emissions pair a user id with that user's full set of segment ids. process returns
 * a Completable, so segment changes arrive only through segmentStateObservable.
 */
internal interface SegmentEventProcessor {

    /**
     * Processes a pipeline of events and produces a stream of segment changes.
     *
     * @param queryStateProvider providing the queries to process
     */
    fun process(queryStateProvider: QueryStateProvider) : Completable

    /**
     * Processes a batch of events for the given user.
     */
    fun processEvents(userId: String, events: Sequence<EventEntity>)

    /**
     * Observable user segment changes
     */
    fun segmentStateObservable() : Observable<Pair<String, Set<String>>>

    /**
     * Initialise the segment processor with user specific query state
     */
    fun initialiseWithUser(userId: String, queryState: Map<String, QueryState>)

}
