/*
 * Reads and writes WatsonEmotion as a JSON object with one "document" member and hands the nested
 * value to a WatsonEmotion.Document adapter obtained from Moshi. Unlike a required field,
 * "document" may be null or absent, and both cases leave it null without an error. Other keys are
 * skipped. toJson passes the document, null or not, to the nested adapter and throws only when the
 * WatsonEmotion itself is null.
 */
package com.permutive.android.event.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class WatsonEmotionJsonAdapter(moshi: Moshi): JsonAdapter<WatsonEmotion>() {

    private val options: JsonReader.Options = JsonReader.Options.of("document")

    /**
     * The type is declared nullable so that fromJson can store a null result directly, with no
     * check.
     */
    private val nullableDocumentAdapter: JsonAdapter<WatsonEmotion.Document?> = 
            moshi.adapter<WatsonEmotion.Document?>(WatsonEmotion.Document::class.java, emptySet(),
            "document")
    
    override fun toString(): String {
        // 21 characters for the prefix, 13 for "WatsonEmotion" and 1 for ")" give the 35 reserved.
        return buildString(35) {
            append("GeneratedJsonAdapter(")
            append("WatsonEmotion")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): WatsonEmotion {
        var _document: WatsonEmotion.Document? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the key appears more than once, each match overwrites the previous value, so
                // the last one wins.
                0 -> _document = nullableDocumentAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WatsonEmotion(
                document = _document
        )
    }

    override fun toJson(writer: JsonWriter, value: WatsonEmotion?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("document")
        nullableDocumentAdapter.toJson(writer, value.document)
        writer.endObject()
    }
}
