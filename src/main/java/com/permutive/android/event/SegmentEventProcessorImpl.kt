/*
 * Keeps a user's current set of segment numbers and turns changes in query state into segment
 * entry and exit events. In process, each query-state emission is paired with the latest session
 * and cache-size limit. It is diffed against the held set to build events, which are replayed into
 * that set by processEvents and then stored. Both public entry points end in setSegmentState,
 * which records the user and set and pushes a string copy to subscribers. Every state change runs
 * under the instance lock, so diffing and updating happen as one step.
 */
package com.permutive.android.event

import arrow.core.none
import arrow.core.some
import arrow.core.toOption
import com.permutive.android.config.ConfigProvider
import com.permutive.android.context.ClientContextProvider
import com.permutive.android.engine.QueryStateProvider
import com.permutive.android.engine.model.QueryState
import com.permutive.android.engine.model.segments
import com.permutive.android.event.db.EventDao
import com.permutive.android.event.db.model.EventEntity
import com.permutive.android.logging.Logger
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.Date

internal class SegmentEventProcessorImpl(
    private val eventDao: EventDao,
    private val sessionIdProvider: SessionIdProvider,
    internal val clientContextProvider: ClientContextProvider,
    private val configProvider: ConfigProvider,
    private val logger: Logger
) : SegmentEventProcessor {

    /**
     * Null until the first setSegmentState call, so the first processEvents always counts as a
     * user change.
     */
    private var currentUserId: String? = null
    private var currentSegmentState = setOf<Int>()
    /**
     * Replays the latest user and segment pair to each new subscriber.
     */
    private val segmentStateRelay = BehaviorSubject.create<Pair<String, Set<String>>>()

    @Synchronized
    override fun initialiseWithUser(userId: String, queryState: Map<String, QueryState>) {
        logger.v { "SegmentEventProcessor::initialiseWithUser($userId)" }
        setSegmentState(userId, queryState.segments().toSet())
    }

    @Synchronized
    override fun processEvents(userId: String, events: Sequence<EventEntity>) {
        logger.v { "SegmentEventProcessor::processEvents($userId) - ${events.toList().size}" }

        // Same user with no events would leave the set unchanged, so nothing is emitted; a
        // different user with no events still falls through, resetting the state to empty.
        if (userId == currentUserId && events.count() == 0) {
            return
        }

        // Sorting by time lets the latest event for a segment win: an entry for 5 at t1 and an
        // exit for 5 at t2 leave 5 out of the set.
        val newEvents = events.sortedBy { it.time }
            .mapNotNull { event ->
                if (event.name == SEGMENT_ENTRY)
                    event.properties[SEGMENT_NUMBER].toOption()
                        .flatMap {
                            // Doubles, such as numbers decoded from JSON, are truncated to Int; a
                            // missing key or any other type drops the event.
                            if (it is Double) it.toInt().some()
                            else if (it is Int) it.some()
                            else none()
                        }
                        .map { Pair(it, true) }
                        .orNull()
                else if (event.name == SEGMENT_EXIT)
                    event.properties[SEGMENT_NUMBER].toOption()
                        .flatMap {
                            if (it is Double) it.toInt().some()
                            else if (it is Int) it.some()
                            else none()
                        }
                        .map { Pair(it, false) }
                        .orNull()
                else null
            }

        logger.v { "SegmentEventProcessor::processEvents - entries: ${newEvents.filter { it.second }.map { it.first }.toSortedSet()}" }
        logger.v { "SegmentEventProcessor::processEvents - exits: ${newEvents.filterNot { it.second }.map { it.first }.toSortedSet()}" }

        // A new user starts from an empty set rather than inheriting the previous user's segments.
        val segmentState =
            updateState(if (userId != currentUserId) setOf() else currentSegmentState, newEvents)

        setSegmentState(userId, segmentState)
    }

    private fun setSegmentState(userId: String, newSegmentState: Set<Int>) {
        currentUserId = userId

        logger.v { "SegmentEventProcessor::setSegmentState($userId) - old size: ${currentSegmentState.size}, new size: ${newSegmentState.size}" }
        logger.v { "SegmentEventProcessor::setSegmentState - old segments: $currentSegmentState" }
        logger.v { "SegmentEventProcessor::setSegmentState - new segments: $newSegmentState" }

        currentSegmentState = newSegmentState
        // Segment numbers are emitted as strings.
        segmentStateRelay.onNext(Pair(userId, newSegmentState.map { it.toString() }.toSet()))
    }

    override fun segmentStateObservable(): Observable<Pair<String, Set<String>>> =
        segmentStateRelay.hide()

    /**
     * Applies events in order: an exit for an absent segment is a no-op, and repeated entries
     * collapse into one member.
     */
    private fun updateState(segmentStates: Set<Int>, events: Sequence<Pair<Int, Boolean>>) =
        segmentStates.toMutableSet().also { set ->
            events.forEach {
                val event = it.first
                val entry = it.second

                if (entry) {
                    set.add(event)
                } else {
                    set.remove(event)
                }
            }
        }.toSet()

    /**
     * withLatestFrom emits nothing until both the session and config streams have produced a
     * value, so earlier query states are dropped; the filter then drops states for a user other
     * than the current session's.
     */
    override fun process(queryStateProvider: QueryStateProvider): Completable =
        queryStateProvider.queryStatesObservable
            .withLatestFrom(
                sessionIdProvider.sessionIdObservable(),
                configProvider.configuration.map { it.eventsCacheSizeLimit },
                Function3 { queryStates: Pair<String, Map<String, QueryState>>, userIdAndSessionId: UserIdAndSessionId, maxEvents: Int ->
                    Triple(userIdAndSessionId, queryStates, maxEvents)
                }
            )
            .filter { it.first.userId == it.second.first }
            .map { Triple(it.first, it.second.second, it.third) }
            .subscribeOn(Schedulers.io())
            .timestamp()
            .doOnNext { triple -> synchronized(this@SegmentEventProcessorImpl) {
                // The emission timestamp becomes the time of every event built from it.
                val queryState = triple.value().second
                // The diff must be built before processEvents replaces currentSegmentState; the
                // sets inside it are computed eagerly, so the later toList sees the same entries
                // and exits.
                val sequence = mapToEventEntities(queryState, triple.time())
                val cacheSizeLimit = triple.value().third
                // Updates the held set before persisting, using the same sequence that is stored.
                processEvents(triple.value().first.userId, sequence)
                val list = sequence.toList()
                if (list.isNotEmpty()) {
                    // Passes the configured cache-size limit along with the new events.
                    eventDao.insertEvents(cacheSizeLimit, *list.toTypedArray())
                }
            } }
            .ignoreElements()

    private fun mapToEventEntities(queryState: Map<String, QueryState>, time: Long): Sequence<EventEntity> {
        val eventTime = Date(time)
        logger.v { "SegmentEventProcessor::queryState $queryState" }
        val newSet = queryState.segments()
        logger.v { "SegmentEventProcessor::mapQueryStatesToSet: $newSet" }
        // only current segments whose query is still present in the query state are compared
        val existingStates = currentSegmentState.filter { queryState.containsKey(it.toString()) }
        // Example: the held set is {1,2}, the query state has keys "1", "2" and "3", and
        // segments() yields {2,3}; this gives entries {3} and exits {1}. A held segment whose key
        // is absent gets no exit and so stays in the held set.
        val entries = newSet.toMutableSet().also { it.removeAll(existingStates) }.asSequence()
            .map { Pair(SEGMENT_ENTRY, it) }
        val exits = existingStates.toMutableSet().also { it.removeAll(newSet) }.asSequence()
            .map { Pair(SEGMENT_EXIT, it) }
        logger.v { "SegmentEventProcessor::mapToEventEntities - current segments: $existingStates" }
        logger.v { "SegmentEventProcessor::mapToEventEntities - new entries: ${entries.map { it.second }.toSortedSet()}" }
        logger.v { "SegmentEventProcessor::mapToEventEntities - new exits: ${exits.map { it.second }.toSortedSet()}" }
        // Exits come before entries and share one time, and sortedBy is stable, so processEvents
        // applies them in this order.
        return sequenceOf(exits, entries).flatMap { list ->
            list.map { (name, segment) ->
                EventEntity(
                    userId = null,
                    name = name,
                    time = eventTime,
                    sessionId = null,
                    visitId = clientContextProvider.viewId(),
                    segments = newSet.toList(),
                    properties = mapOf(
                        SEGMENT_NUMBER to segment,
                        "client" to clientContextProvider.clientInfo()
                    ),
                    permutiveId = "UNPUBLISHED"
                )
            }
        }
    }

    /**
     * The same names and property key are used both to build events here and to parse them in
     * processEvents.
     */
    companion object {
        const val SEGMENT_EXIT = "SegmentExit"
        const val SEGMENT_ENTRY = "SegmentEntry"
        const val SEGMENT_NUMBER = "segment_number"
    }
}
