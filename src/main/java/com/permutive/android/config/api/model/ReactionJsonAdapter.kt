/*
 * Converts Reaction to and from JSON with Moshi. Reading walks the object's names, decodes the one
 * known key into a list of integers and skips every other key and its value. Writing emits only
 * that key. A null or absent segments value makes the read throw instead of producing a Reaction.
 */
package com.permutive.android.config.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ReactionJsonAdapter(moshi: Moshi) : JsonAdapter<Reaction>() {
    /**
     * Lookup table for selectName: segments maps to index 0, and any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("segments")
    private val intListAdapter: JsonAdapter<List<Int>> = moshi.adapter<List<Int>>(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "segments")

    override fun toString() = ("GeneratedJsonAdapter(" + "Reaction" + ')')
    override fun fromJson(reader: JsonReader): Reaction {
        var segments:  List<Int>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If segments appears more than once, the last value wins.
            when (reader.selectName(options)) {
                0 -> segments = intListAdapter.fromJson(reader)
                                    ?: throw Util.unexpectedNull("segments", "segments", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked only after the whole object has been read. For example, {} throws
        // here, while {"segments":[]} yields an empty list.
        return Reaction(segments ?:
                throw Util.missingProperty("segments", "segments", reader))
    }
    override fun toJson(writer: JsonWriter, value: Reaction?) {
        if (value == null) {
            // A null Reaction is rejected instead of being written as JSON null.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("segments")
        intListAdapter.toJson(writer, value.segments)
        writer.endObject()
    }
}
