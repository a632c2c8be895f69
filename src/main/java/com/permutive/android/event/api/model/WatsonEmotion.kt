/*
 * Models a nullable three-level JSON tree: WatsonEmotion holds a Document, which holds an Emotion
 * of five Double scores. Any level may be null, and each class asks Moshi for a generated adapter.
 */
package com.permutive.android.event.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class WatsonEmotion(
        val document: Document?
) {
    @JsonClass(generateAdapter = true)
    data class Document(
            val emotion: Emotion?
    )

    @JsonClass(generateAdapter = true)
    data class Emotion(
            val anger: Double?,
            val disgust: Double?,
            val fear: Double?,
            val joy: Double?,
            val sadness: Double?
    )
}
