/*
 * Response pairing an identifier, read from permutive_id, with a string-keyed property map.
 */
package com.permutive.android.identify.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetPropertiesResponse(

    @Json(name = "permutive_id")
    val permutiveId: String,

    val properties: Map<String, Any>
)
