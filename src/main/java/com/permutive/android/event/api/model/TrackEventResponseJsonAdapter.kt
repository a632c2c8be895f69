/*
 * Converts between a JSON object and TrackEventResponse using Moshi, handling the "id" and "time"
 * members through adapters taken from the Moshi instance passed in. fromJson matches each key
 * against a prebuilt options table and uses the returned index to pick the field to fill, skipping
 * unknown keys. Both members are required: a null value or an absent key throws. toJson writes the
 * two members in a fixed order and rejects a null value.
 */
package com.permutive.android.event.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

internal class TrackEventResponseJsonAdapter(moshi: Moshi): JsonAdapter<TrackEventResponse>() {

    /**
     * The order here sets the indices that fromJson's when-branches use: "id" is 0 and "time" is
     * 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "time")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(java.lang.String::class.java,
            emptySet(), "id")
    
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter<Date>(java.util.Date::class.java,
            emptySet(), "time")
    
    override fun toString(): String {
        // The capacity matches the result exactly: "GeneratedJsonAdapter(" (21) plus
        // "TrackEventResponse" (18) plus ")" (1) is 40 characters.
        return buildString(40) {
            append("GeneratedJsonAdapter(")
            append("TrackEventResponse")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): TrackEventResponse {
        var id: String? = null
        var time: Date? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("id", "id", reader)
                1 -> time = dateAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("time", "time", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key never seen in the object leaves its local null, which throws a missing-property
        // error here rather than the unexpected-null error used above.
        return TrackEventResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                time = time ?: throw Util.missingProperty("time", "time", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TrackEventResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("time")
        dateAdapter.toJson(writer, value.time)
        writer.endObject()
    }
}
