/*
 * Reads and writes WatsonEmotion.Document as a JSON object with one optional "emotion" member,
 * passing the nested value to a WatsonEmotion.Emotion adapter obtained from Moshi. fromJson fills
 * a single nullable local while looping over the keys, skips any key it does not know, and builds
 * the Document once the object is closed. A missing or null "emotion" yields a Document with a
 * null emotion. toJson throws only when the Document itself is null.
 */
package com.permutive.android.event.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class WatsonEmotion_DocumentJsonAdapter(moshi: Moshi): JsonAdapter<WatsonEmotion.Document>() {

    private val options: JsonReader.Options = JsonReader.Options.of("emotion")

    private val nullableEmotionAdapter: JsonAdapter<WatsonEmotion.Emotion?> = 
            moshi.adapter<WatsonEmotion.Emotion?>(WatsonEmotion.Emotion::class.java, emptySet(),
            "emotion")
    
    override fun toString(): String {
        // 21 + 22 ("WatsonEmotion.Document") + 1 = 44 characters, the exact length of the result.
        return buildString(44) {
            append("GeneratedJsonAdapter(")
            append("WatsonEmotion.Document")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): WatsonEmotion.Document {
        var _emotion: WatsonEmotion.Emotion? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated "emotion" key overwrites the earlier value, so the last occurrence is
                // kept.
                0 -> _emotion = nullableEmotionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The object must be fully consumed by endObject before construction, so the reader is
        // left positioned after it.
        return WatsonEmotion.Document(
                emotion = _emotion
        )
    }

    override fun toJson(writer: JsonWriter, value: WatsonEmotion.Document?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("emotion")
        nullableEmotionAdapter.toJson(writer, value.emotion)
        writer.endObject()
    }
}
