/*
 * Moshi-mapped wrapper around a required list of LookalikeModel entries.
 */
package com.permutive.android.engine.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LookalikeData(
    val models: List<LookalikeModel>
)
