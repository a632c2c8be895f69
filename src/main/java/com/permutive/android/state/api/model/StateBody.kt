/*
 * Request payload for state synchronisation; Moshi maps the three snake_case JSON keys to these
 * camelCase properties.
 */
package com.permutive.android.state.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class StateBody(
    @Json(name = "group_id") val groupId: String,
    @Json(name = "event_source_id") val eventSourceId: String,
    val state: String,
    @Json(name = "last_seen_offset") val lastSeenOffset: Long
)
