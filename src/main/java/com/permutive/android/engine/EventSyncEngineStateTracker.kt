/*
 * Pushes changes into an event-sync engine. The methods differ in how much they re-supply:
 * updateScript passes everything, while updateSession passes only the ids and cached events.
 */
package com.permutive.android.engine

import com.permutive.android.engine.model.Event
import com.permutive.android.engine.model.LookalikeData
import com.permutive.android.engine.model.QueryState

internal interface EventSyncEngineStateTracker {
    /**
     * The only method here that receives a script, prior query state, unprocessed events and a
     * cache size limit together.
     */
    fun updateScript(
        userId: String,
        sessionId: String,
        script: String,
        queryState: Map<String, QueryState.EventSyncQueryState>,
        cachedEvents: List<Event>,
        unprocessedEvents: List<Event>,
        thirdPartyData: Map<String, List<String>>,
        segments: Set<String>,
        lookalikeSegments: LookalikeData,
        maxCacheSizeBytes: Int
    )

    /**
     * Passes no session id or events, only the data attached to a user.
     */
    fun updateData(
        userId: String,
        thirdPartyData: Map<String, List<String>>,
        lookalikeSegments: LookalikeData,
        segmentMembership: Set<String>
    )

    /**
     * Re-supplies cached events and the cache size limit along with the user's data.
     */
    fun updateUser(
        userId: String,
        sessionId: String,
        cachedEvents: List<Event>,
        thirdPartyData: Map<String, List<String>>,
        segments: Set<String>,
        lookalikeSegments: LookalikeData,
        maxCacheSizeBytes: Int
    )

    fun updateSession(
        userId: String,
        sessionId: String,
        cachedEvents: List<Event>
    )
}
