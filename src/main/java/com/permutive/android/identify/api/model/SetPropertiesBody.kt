/*
 * Request body holding an arbitrary string-keyed property map.
 */
package com.permutive.android.identify.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetPropertiesBody(val properties: Map<String, Any>)
