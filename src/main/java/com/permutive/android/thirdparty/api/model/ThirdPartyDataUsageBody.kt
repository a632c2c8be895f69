/*
 * Usage report body made of a user id, a timestamp and a nested third-party segment map, with
 * snake_case JSON keys for two fields.
 */
package com.permutive.android.thirdparty.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
internal data class ThirdPartyDataUsageBody(
    @Json(name = "user_id") val userId: String,
    val time: Date,
    @Json(name = "tpd_segments") val tpdSegments: Map<String, Map<String, List<String>>>
)
