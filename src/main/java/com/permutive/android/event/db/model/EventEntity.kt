/*
 * Stored form of a tracked event, with its user, session, visit, segment ids, properties and
 * assigned id; id defaults to 0.
 */
package com.permutive.android.event.db.model

import java.util.Date

data class EventEntity(
    val id: Long = 0,
    val userId: String?,
    val name: String,
    val time: Date,
    val sessionId: String?,
    val visitId: String?,
    val segments: List<Int>,
    val properties: Map<String, Any>,
    val permutiveId: String
) {
    companion object {
        const val UNPUBLISHED = "UNPUBLISHED"
        const val INVALID = "INVALID"
    }
}
