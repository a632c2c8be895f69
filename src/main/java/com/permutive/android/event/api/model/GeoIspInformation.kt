/*
 * Groups an optional GeoInfo, an optional IspInfo and an IP hash, mapping snake_case JSON keys
 * through a generated adapter.
 */
package com.permutive.android.event.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeoIspInformation(
    @Json(name = "geo_info")
    val geoInfo: GeoInfo?,
    @Json(name = "isp_info")
    val ispInfo: IspInfo?,
    @Json(name = "ip_hash")
    val ip_hash: String?
)
