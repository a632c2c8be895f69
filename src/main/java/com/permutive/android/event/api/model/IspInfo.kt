/*
 * Carries four network-provider details, all nullable, so a JSON object with any of them missing
 * still maps to an instance.
 */
package com.permutive.android.event.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IspInfo(
    val isp: String?,
    val organization: String?,
    @Json(name = "autonomous_system_number") val autonomousSystemNumber: Int?,
    @Json(name = "autonomous_system_organization") val autonomousSystemOrganization: String?
)
