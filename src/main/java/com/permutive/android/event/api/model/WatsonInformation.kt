/*
 * Holds three nullable WatsonTR lists, a nullable WatsonLC list, a WatsonEmotion and a
 * WatsonSentiment. Moshi generates its JSON adapter.
 */
package com.permutive.android.event.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class WatsonInformation(
        val entities: List<WatsonTR>?,
        val keywords: List<WatsonTR>?,
        val concepts: List<WatsonTR>?,
        val taxonomy: List<WatsonLC>?,
        val emotion: WatsonEmotion?,
        val sentiment: WatsonSentiment?
)
