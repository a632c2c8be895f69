/*
 * Converts LookalikeModel to and from a JSON object with three required keys. "id" and
 * "data_preference" share one String adapter, and "weights" uses a map adapter; both come from the
 * Moshi instance passed in. fromJson first gathers each key into a nullable local, skipping
 * unknown keys, and only after endObject checks that all three were found. toJson writes the three
 * keys in a fixed order and rejects a null value.
 */
package com.permutive.android.engine.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LookalikeModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LookalikeModel>() {
    /**
     * The indexes 0, 1 and 2 that selectName returns follow this order, and they must match the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "data_preference",
            "weights")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    /**
     * The map's value type is the boxed Double (javaObjectType), because a generic Map can only
     * hold boxed values.
     */
    private val mapOfStringDoubleAdapter: JsonAdapter<Map<String, Double>> = moshi.adapter(
            Types.newParameterizedType(Map::class.java, String::class.java, Double::class.javaObjectType),
            emptySet(), "weights")

    /**
     * The capacity 36 is the length of "GeneratedJsonAdapter(LookalikeModel)": 21 + 14 + 1
     * characters.
     */
    override fun toString(): String = StringBuilder(36)
        .append("GeneratedJsonAdapter(")
        .append("LookalikeModel")
        .append(')')
        .toString()

    override fun fromJson(reader: JsonReader): LookalikeModel? {
        var id: String? = null
        var dataPreference: String? = null
        var weights: Map<String, Double>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key repeats, the last value wins. An explicit null throws, and the error
                // names both the Kotlin property and the JSON key.
                0 -> id = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("id", "id", reader)
                1 -> dataPreference = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("dataPreference", "data_preference", reader)
                2 -> weights = mapOfStringDoubleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("weights", "weights", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The properties are checked in the order id, dataPreference, weights, so when several
        // keys are absent only the first missing one is reported.
        val result = LookalikeModel(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                dataPreference = dataPreference ?: throw Util.missingProperty("dataPreference",
                        "data_preference", reader),
                weights = weights ?: throw Util.missingProperty("weights", "weights", reader)
        )

        return result
    }

    override fun toJson(writer: JsonWriter, value: LookalikeModel?) {
        // A null value throws instead of writing JSON null; wrapping this adapter with nullSafe()
        // is what allows null output.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("data_preference")
        stringAdapter.toJson(writer, value.dataPreference)
        writer.name("weights")
        mapOfStringDoubleAdapter.toJson(writer, value.weights)
        writer.endObject()
    }
}
