/*
 * Error report payload that Moshi serializes through a generated adapter; only errorMessage and
 * userAgent are required, and several snake_case JSON keys map onto camelCase properties.
 */
package com.permutive.android.errorreporting.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReportErrorBody(
    @Json(name = "user_id") val userId: String? = null,
    val domain: String? = null,
    val url: String? = null,
    val referrer: String? = null,
    @Json(name = "error_message") val errorMessage: String,
    @Json(name = "stack_trace") val stackTrace: String? = null,
    @Json(name = "additional_details") val additionalDetails: String? = null,
    @Json(name = "user_agent") val userAgent: String
)
