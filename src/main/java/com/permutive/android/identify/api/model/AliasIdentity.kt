/*
 * JSON model of one alias: its id, tag and integer priority.
 */
package com.permutive.android.identify.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AliasIdentity(
    val id: String,
    val tag: String,
    val priority: Int
)
