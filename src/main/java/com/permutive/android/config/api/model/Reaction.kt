/*
 * Holds a list of integer segment ids, read from and written to JSON by a Moshi adapter.
 */
package com.permutive.android.config.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Reaction(
    val segments: List<Int>
)
