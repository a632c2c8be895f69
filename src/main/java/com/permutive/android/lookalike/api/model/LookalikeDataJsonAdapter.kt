/*
 * Converts LookalikeData to and from a JSON object with one "models" key, handing the list itself
 * to a Moshi adapter for List<LookalikeModel>. Decoding walks every name in the object, keeps the
 * "models" value and skips all others. A null or absent "models" value throws, and encoding
 * rejects a null value.
 */
package com.permutive.android.lookalike.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LookalikeDataJsonAdapter(moshi: Moshi) : JsonAdapter<LookalikeData>() {

    /**
     * selectName returns 0 for "models" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("models")

    /**
     * Elements are converted by whatever LookalikeModel adapter the Moshi instance supplies;
     * "models" labels errors.
     */
    private val listOfLookalikeModelAdapter: JsonAdapter<List<LookalikeModel>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                LookalikeModel::class.java
            ),
            emptySet(),
            "models"
        )

    /**
     * The capacity 35 matches the length of "GeneratedJsonAdapter(LookalikeData)".
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("LookalikeData").append(')')
    }

    override fun fromJson(reader: JsonReader): LookalikeData {
        var modelsValue: List<LookalikeModel>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If "models" appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> modelsValue =
                    listOfLookalikeModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "models",
                        "models",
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
        // For example, {"other":1} throws a missing-property error, while {"models":[]} gives an
        // empty list.
        return LookalikeData(
            models = modelsValue ?: throw Util.missingProperty("models", "models", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: LookalikeData?) {
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("models")
        listOfLookalikeModelAdapter.toJson(writer, value.models)
        writer.endObject()
    }
}
