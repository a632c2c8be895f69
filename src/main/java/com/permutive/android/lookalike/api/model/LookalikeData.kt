/*
 * Moshi-generated JSON container holding the list of lookalike models.
 */
package com.permutive.android.lookalike.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LookalikeData(
    val models: List<LookalikeModel>
)
