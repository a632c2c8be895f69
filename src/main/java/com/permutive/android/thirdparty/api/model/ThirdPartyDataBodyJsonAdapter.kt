/*
 * Converts ThirdPartyDataBody to and from a JSON object with one user_id field, passing the map's
 * contents to an adapter taken from the supplied Moshi. fromJson matches each name against a
 * prebuilt options table, skips unknown keys and builds the body only after endObject. toJson
 * rejects null and writes the single field.
 */
package com.permutive.android.thirdparty.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ThirdPartyDataBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ThirdPartyDataBody>() {
    /**
     * selectName returns 0 for user_id and -1 for any other key, which picks the branch in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_id")

    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            String::class.java
        ),
        emptySet(),
        "userId"
    )

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ThirdPartyDataBody").append(')')
    }

    override fun fromJson(reader: JsonReader): ThirdPartyDataBody {
        reader.beginObject()
        var userId: Map<String, String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null here throws instead of being stored, and a repeated key
                // keeps the last value read.
                0 -> userId = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "userId",
                    "user_id", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If user_id never appeared, the local is still null, so this throws a missing-property
        // error.
        return ThirdPartyDataBody(
            userId = userId ?: throw Util.missingProperty("userId", "user_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ThirdPartyDataBody?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_id")
        mapOfStringStringAdapter.toJson(writer, value.userId)
        writer.endObject()
    }
}
