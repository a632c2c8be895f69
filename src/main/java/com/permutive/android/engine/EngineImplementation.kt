/*
 * Defines the low-level engine contract. An engine is initialised with an environment and given
 * string callbacks for state changes and errors. It then loads a script, takes events and
 * exchanges query state, mostly as strings. It is Closeable, so whoever holds it is responsible
 * for closing it.
 */
package com.permutive.android.engine

import com.permutive.android.engine.model.Environment
import com.permutive.android.engine.model.Event
import com.permutive.android.engine.model.QueryState
import java.io.Closeable

internal interface EngineImplementation: Closeable {
    fun init(environment: Environment)
    fun setCallbacks(stateChangeCallback: (String) -> Unit, errorCallback: (String) -> Unit)
    fun create(script: String)
    fun updateEnvironment(env: Environment)
    fun setEventsCache(cachedEvents: List<Event>)
    fun migrateDirect(existingState: Map<String, QueryState.StateSyncQueryState>)
    fun migrateViaCache(userData: Environment)
    /**
     * Returns the merged result as a pair of strings.
     */
    fun mergeMigratedStates(): Pair<String, String>
    fun processEvents(events: List<Event>)
    fun updateExternalState(state: String): String
    fun updateInternalState(state: Map<String, QueryState.StateSyncQueryState>)
    fun calculateDelta(
        queryState: Map<String, QueryState.StateSyncQueryState>,
        lastSentState: Map<String, QueryState.StateSyncQueryState>
    ): String
    /**
     * Runs the given code and returns an untyped result that may be null.
     */
    fun evaluate(code: String): Any?
    fun getQueryIds(): Set<String>
}
