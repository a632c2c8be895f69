/*
 * Holds the id and time Moshi reads back for one tracked event.
 */
package com.permutive.android.event.api.model

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class TrackEventResponse(
    val id: String,
    val time: Date
)
