/*
 * Holds one event as Moshi maps it from JSON: four fields can never be null (user id, name, id,
 * time) and four may be null.
 */
package com.permutive.android.event.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
internal data class GetEventResponse(
    @Json(name = "user_id") val userId: String,
    @Json(name = "session_id") val sessionId: String?,
    @Json(name = "view_id") val viewId: String?,
    val name: String,
    val properties: Map<String, Any>?,
    val id: String,
    val time: Date,
    val segments: List<Int>?
)
