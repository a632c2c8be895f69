/*
 * Pairs a nullable text value with a nullable relevance number.
 */
package com.permutive.android.event.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true) public data class WatsonTR(
  val text: String?,
  val relevance: Double?
)
