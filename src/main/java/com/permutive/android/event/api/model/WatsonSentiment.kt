/*
 * Wraps one optional WatsonLC under the JSON key document.
 */
package com.permutive.android.event.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true) public data class WatsonSentiment(
  val document: WatsonLC?
)
