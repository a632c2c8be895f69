package com.welredor.android.identify.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only welredorId needs a Json name. properties keeps its Kotlin name as its key.
 */
@JsonClass(generateAdapter = true)
data class SetPropertiesResponse(

    @Json(name = "welredor_id")
    val welredorId: String,

    val properties: Map<String, Any>
)
