/*
 * Pairs a nullable text label with a nullable numeric score.
 */
package com.permutive.android.event.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true) public data class WatsonLC(
  val label: String?,
  val score: Double?
)
