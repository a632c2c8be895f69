/*
 * Holds client page details as nullable strings, reading the JSON key user_agent into userAgent
 * through a Moshi-generated adapter.
 */
package com.permutive.android.event.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClientInfo(
    val url: String?,
    val domain: String?,
    val referrer: String?,
    val title: String?,
    val type: String?,
    @Json(name = "user_agent")
    val userAgent: String?
)
