/*
 * Response of identify: the user id returned by the server, read from user_id.
 */
package com.permutive.android.identify.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class IdentifyResponse(
    @Json(name = "user_id") val userId: String
)
