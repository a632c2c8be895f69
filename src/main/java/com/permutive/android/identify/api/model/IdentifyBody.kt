/*
 * Request body for identify: the user id, sent as user_id, and that user's alias list.
 */
package com.permutive.android.identify.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class IdentifyBody(
    @Json(name = "user_id") val userId: String,
    val aliases: List<AliasIdentity>
)
