/*
 * Declares the updates that reset an engine's state at different scopes: user, session, script and
 * external data.
 */
package com.permutive.android.engine

import com.permutive.android.engine.model.Event
import com.permutive.android.engine.model.QueryState
import com.permutive.android.lookalike.api.model.LookalikeData

/**
 * An interface which handles updating all the state an engine can have
 */
interface EngineStateTracker {

    /**
     * Takes everything a new user needs: cached events, third-party data, segments, lookalike data
     * and a limit on cached events.
     */
    fun updateUser(
        userId: String, sessionId: String, cachedEvents: List<Event>, thirdParty: Map<String, List<String>>,
        segments: Set<String>, lookalike: LookalikeData, maxCachedEvents: Int
    )

    /**
     * Needs only the user, the session and that session's events.
     */
    fun updateSession(userId: String, sessionId: String, events: List<Event>)

    /**
     * Receives the most inputs of any update, adding the script, its query states and unprocessed
     * events.
     */
    fun updateScript(
        userId: String, sessionId: String, script: String, queryState: Map<String, QueryState>,
        cachedEvents: List<Event>, unprocessedEvents: List<Event>, thirdParty: Map<String, List<String>>,
        segments: Set<String>, lookalike: LookalikeData, maxCachedEvents: Int
    )

    /**
     * Carries data only, with no session or events.
     */
    fun updateData(
        userId: String, thirdParty: Map<String, List<String>>, lookalike: LookalikeData, segments: Set<String>
    )
}
