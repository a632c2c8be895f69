/*
 * Server reply to a state sync, holding the state string and its numeric offset.
 */
package com.permutive.android.state.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class StateResponse(
    val state: String,
    @Json(name = "state_offset") val stateOffset: Long
)
