/*
 * Event payload that Moshi maps to JSON with snake_case keys for the user, session and view ids;
 * view id and properties may be null.
 */
package com.permutive.android.event.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class TrackEventBody(
    @Json(name = "user_id") val userId: String,
    val name: String,
    val time: Date,
    @Json(name = "session_id") val sessionId: String,
    @Json(name = "view_id") val viewId: String?,
    val segments: List<Int>,
    val properties: Map<String, Any?>?
)
