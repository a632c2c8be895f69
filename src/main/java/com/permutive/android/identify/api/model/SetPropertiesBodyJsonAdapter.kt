/*
 * Converts SetPropertiesBody to and from a JSON object whose single required key, properties,
 * holds a string-keyed map of arbitrary values. The map contents go through the Moshi map adapter,
 * so how nested values are read and written depends on that adapter. This class handles only the
 * outer object and its one key.
 */
package com.permutive.android.identify.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class SetPropertiesBodyJsonAdapter(moshi: Moshi) : JsonAdapter<SetPropertiesBody>() {
    private val options = JsonReader.Options.of("properties")

    private val mapOfStringAnyAdapter = moshi.adapter<Map<String, Any>>(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "properties")

    override fun toString(): String = "GeneratedJsonAdapter(${"SetPropertiesBody"})"

    override fun fromJson(reader: JsonReader): SetPropertiesBody {
        var properties: Map<String, Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null properties value throws immediately rather than waiting for the final
                // check.
                0 -> properties = mapOfStringAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("properties", "properties", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This fails when the key never appeared, for example {} or {"other":1}, since unknown
        // keys are skipped.
        return SetPropertiesBody(properties = properties ?: throw Util.missingProperty("properties", "properties", reader))
    }

    override fun toJson(writer: JsonWriter, value: SetPropertiesBody?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("properties")
        mapOfStringAnyAdapter.toJson(writer, value.properties)
        writer.endObject()
    }
}
