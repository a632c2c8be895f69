/*
 * Holds nullable location fields, reading the JSON key postal_code into postCode through a
 * Moshi-generated adapter.
 */
package com.permutive.android.event.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeoInfo(
    val continent: String?,
    val country: String?,
    val city: String?,
    val province: String?,
    @Json(name = "postal_code")
    val postCode: String?
)
