/*
 * Converts LookalikeModel to and from JSON with keys "id", "data_preference" and "weights".
 * Decoding stores each known key in a nullable local, skips unknown keys, and then requires all
 * three values. The two strings share one String adapter, and the weights use a Map<String,
 * Double> adapter. Encoding always writes all three keys in the same order, using the JSON names.
 */
package com.permutive.android.lookalike.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LookalikeModelJsonAdapter(moshi: Moshi) : JsonAdapter<LookalikeModel>() {

    /**
     * The option order sets the indexes used in fromJson: 0 is id, 1 is data_preference and 2 is
     * weights.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "data_preference",
        "weights"
    )

    /**
     * The same adapter also reads and writes data_preference; the "id" label is used only in error
     * messages.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id"
        )
    /**
     * javaObjectType asks for boxed java.lang.Double, the reference type that generic map values
     * need.
     */
    private val mapOfStringDoubleAdapter: JsonAdapter<Map<String, Double>> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                Double::class.javaObjectType
            ),
            emptySet(),
            "weights"
        )

    /**
     * The capacity 36 equals the length of "GeneratedJsonAdapter(LookalikeModel)".
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("LookalikeModel").append(')')
    }

    /**
     * Each local starts as null, so a key that never appears can be detected after the loop.
     */
    override fun fromJson(reader: JsonReader): LookalikeModel {
        var idValue: String? = null
        var dataPreferenceValue: String? = null
        var weightsValue: Map<String, Double>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An explicit JSON null throws an error naming both the property and the JSON key, for
            // example dataPreference and data_preference.
            when (reader.selectName(options)) {
                0 -> idValue =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> dataPreferenceValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "dataPreference",
                    "data_preference",
                    reader
                )
                2 -> weightsValue =
                    mapOfStringDoubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "weights",
                        "weights",
                        reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required values are checked in the order id, dataPreference, weights, and the first
        // absent one throws; for example, an object with only "id" fails on dataPreference.
        return LookalikeModel(
            id = idValue ?: throw Util.missingProperty("id", "id", reader),
            dataPreference = dataPreferenceValue ?: throw Util.missingProperty(
                "dataPreference",
                "data_preference",
                reader
            ),
            weights = weightsValue ?: throw Util.missingProperty("weights", "weights", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: LookalikeModel?) {
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // The properties are non-null, so each is written directly without a per-field null check.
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
