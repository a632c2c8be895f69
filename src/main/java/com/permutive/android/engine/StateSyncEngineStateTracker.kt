/*
 * Pushes changes into a state-sync engine. The start and update methods feed in user, session and
 * data changes. The create, setEventsCache, migrate and merge methods load a script and carry
 * earlier query state in, either from a query state map or from user data.
 */
package com.permutive.android.engine

import com.permutive.android.engine.model.Event
import com.permutive.android.engine.model.LookalikeData
import com.permutive.android.engine.model.QueryState

internal interface StateSyncEngineStateTracker {
    fun start(
        userId: String,
        sessionId: String,
        thirdPartyData: Map<String, List<String>>,
        segments: Set<String>,
        lookalikeSegments: LookalikeData
    )

    fun updateData(
        userId: String,
        thirdPartyData: Map<String, List<String>>,
        lookalikeSegments: LookalikeData,
        segmentMembership: Set<String>
    )

    /**
     * Unlike the event-sync variant, a user change passes assigned cohorts as a JSON string rather
     * than cached events.
     */
    fun updateUser(
        userId: String,
        sessionId: String,
        assignedCohortsJson: String,
        thirdPartyData: Map<String, List<String>>,
        segments: Set<String>,
        lookalikeSegments: LookalikeData
    )

    fun updateSession(
        userId: String,
        sessionId: String
    )

    fun create(script: String)

    fun setEventsCache(cachedEvents: List<Event>)

    /**
     * Takes an existing query state map directly, whereas migrateViaCache receives only user,
     * session and data values.
     */
    fun migrateDirect(queryState: Map<String, QueryState.StateSyncQueryState>)

    fun migrateViaCache(
        userId: String,
        sessionId: String,
        thirdPartyData: Map<String, List<String>>,
        segments: Set<String>,
        lookalikeSegments: LookalikeData
    )

    /**
     * Returns the merged state as both a map and a string, whereas the engine-level method returns
     * two strings.
     */
    fun mergeMigratedStates(): Pair<Map<String, QueryState.StateSyncQueryState>, String>

    /**
     * The evaluate flag defaults to true when omitted.
     */
    fun updateExternalState(state: String, evaluate: Boolean = true): String

    fun updateInternalState(integration: Map<String, QueryState.StateSyncQueryState>)

    /**
     * Takes the current query states and the last sent ones and returns the delta as a string.
     */
    fun calculateDelta(
        queryState: Map<String, QueryState.StateSyncQueryState>,
        lastSentState: Map<String, QueryState.StateSyncQueryState>
    ): String
}
