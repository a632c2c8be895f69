/*
 * Reads and writes WatsonEmotion.Emotion as a JSON object of five optional numeric scores. One
 * nullable Double adapter handles all five fields. fromJson keeps a local for each score, fills it
 * when the matching key appears, and builds the Emotion after the object ends, so absent keys,
 * null values and unknown keys all come through without error. toJson always emits the five names
 * in a fixed order and throws only when the Emotion itself is null.
 */
package com.permutive.android.event.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class WatsonEmotion_EmotionJsonAdapter(moshi: Moshi): JsonAdapter<WatsonEmotion.Emotion>() {

    /**
     * Each name's position is the index that selectName returns, so "anger" is 0 and "sadness" is
     * 4. Reordering this list means reordering the when-branches below.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("anger", "disgust", "fear", "joy", "sadness")

    /**
     * All five fields share this adapter because they have the same type. The "anger" argument
     * only labels the lookup.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(java.lang.Double::class.java,
            emptySet(), "anger")
    
    override fun toString(): String {
        // 21 for the prefix, 21 for "WatsonEmotion.Emotion" and 1 for ")" give 43.
        return buildString(43) {
            append("GeneratedJsonAdapter(")
            append("WatsonEmotion.Emotion")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): WatsonEmotion.Emotion {
        var _anger: Double? = null
        var _disgust: Double? = null
        var _fear: Double? = null
        var _joy: Double? = null
        var _sadness: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"joy":0.8,"x":1}, "joy" matches index 3 and sets _joy to 0.8. "x" returns -1
            // and is skipped, and the other four scores stay null.
            when (reader.selectName(options)) {
                0 -> _anger = nullableDoubleAdapter.fromJson(reader)
                1 -> _disgust = nullableDoubleAdapter.fromJson(reader)
                2 -> _fear = nullableDoubleAdapter.fromJson(reader)
                3 -> _joy = nullableDoubleAdapter.fromJson(reader)
                4 -> _sadness = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every score that never appeared stays null here. No score is required.
        return WatsonEmotion.Emotion(
                anger = _anger,
                disgust = _disgust,
                fear = _fear,
                joy = _joy,
                sadness = _sadness
        )
    }

    override fun toJson(writer: JsonWriter, value: WatsonEmotion.Emotion?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Names are written in the same order as the options list, whatever order the input had.
        writer.name("anger")
        nullableDoubleAdapter.toJson(writer, value.anger)
        writer.name("disgust")
        nullableDoubleAdapter.toJson(writer, value.disgust)
        writer.name("fear")
        nullableDoubleAdapter.toJson(writer, value.fear)
        writer.name("joy")
        nullableDoubleAdapter.toJson(writer, value.joy)
        writer.name("sadness")
        nullableDoubleAdapter.toJson(writer, value.sadness)
        writer.endObject()
    }
}
