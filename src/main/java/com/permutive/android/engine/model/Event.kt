/*
 * Event record with three required fields; the nullable ids use snake_case JSON keys session_id
 * and view_id.
 */
package com.permutive.android.engine.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Event(
    val name: String,
    val properties: Map<String, Any>,
    val time: String,
    @Json(name = "session_id") val sessionId: String?,
    @Json(name = "view_id") val viewId: String?
)
