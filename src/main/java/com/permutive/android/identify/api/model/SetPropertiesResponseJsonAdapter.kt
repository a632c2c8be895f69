/*
 * Maps SetPropertiesResponse to a JSON object with two required keys, permutive_id and properties.
 * Reading scans keys in any order into two nullable locals, skips keys it does not recognise, and
 * builds the response only after the object closes. Writing emits the two keys in a fixed order
 * through the string adapter and the map adapter.
 */
package com.permutive.android.identify.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class SetPropertiesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SetPropertiesResponse>() {
    /**
     * The indexes match the when branches below: 0 is permutive_id and 1 is properties.
     */
    private val options = JsonReader.Options.of("permutive_id", "properties")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "permutiveId")

    private val mapOfStringAnyAdapter = moshi.adapter<Map<String, Any>>(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "properties")

    override fun toString(): String = "GeneratedJsonAdapter(${"SetPropertiesResponse"})"

    override fun fromJson(reader: JsonReader): SetPropertiesResponse {
        var permutiveId: String? = null
        var properties: Map<String, Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for either key throws on the spot, reporting both the Kotlin
                // and the JSON names.
                0 -> permutiveId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("permutiveId", "permutive_id", reader)
                1 -> properties = mapOfStringAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("properties", "properties", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // permutiveId is checked first, so an empty object reports permutive_id as missing even
        // though properties is also absent.
        return SetPropertiesResponse(permutiveId = permutiveId ?: throw Util.missingProperty("permutiveId", "permutive_id", reader), properties = properties ?:
                throw Util.missingProperty("properties", "properties", reader))
    }

    override fun toJson(writer: JsonWriter, value: SetPropertiesResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("permutive_id")
        stringAdapter.toJson(writer, value.permutiveId)
        writer.name("properties")
        mapOfStringAnyAdapter.toJson(writer, value.properties)
        writer.endObject()
    }
}
