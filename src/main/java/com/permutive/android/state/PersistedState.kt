/*
 * Holds a user's query states with an offset, serialised as JSON through a generated Moshi
 * adapter.
 */
package com.permutive.android.state

import com.permutive.android.engine.model.QueryState
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class PersistedState(
    val userId: String,
    val offset: Long,
    val state: Map<String, QueryState.StateSyncQueryState>
)
