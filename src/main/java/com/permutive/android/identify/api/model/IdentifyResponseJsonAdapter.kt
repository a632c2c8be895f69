/*
 * Reads and writes an IdentifyResponse as a JSON object with one required string key, user_id,
 * which maps to userId. Reading collects the value in a nullable local while scanning keys, and
 * builds the response only after endObject, so key order and extra keys do not matter.
 */
package com.permutive.android.identify.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class IdentifyResponseJsonAdapter(moshi: Moshi) : JsonAdapter<IdentifyResponse>() {
    private val options = JsonReader.Options.of("user_id")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "userId")

    override fun toString(): String = "GeneratedJsonAdapter(${"IdentifyResponse"})"

    override fun fromJson(reader: JsonReader): IdentifyResponse {
        var userId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once; if user_id appears twice, the later value
                // wins.
                0 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "user_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing user_id throws here, after the whole object has been consumed.
        return IdentifyResponse(userId = userId ?: throw Util.missingProperty("userId", "user_id", reader))
    }

    override fun toJson(writer: JsonWriter, value: IdentifyResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_id")
        stringAdapter.toJson(writer, value.userId)
        writer.endObject()
    }
}
