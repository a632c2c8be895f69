/*
 * Moshi-mapped holder whose four fields all default to null, so JSON may omit any of them.
 */
package com.permutive.android.engine.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Environment(
    val sessionId: String? = null,
    val viewId: String? = null,
    val segments: Map<String, Map<String, Boolean>>? = null,
    val lookalikeModels: Map<String, Map<String, Map<String, Double>>>? = null
)
