/*
 * Converts LookalikeData to and from a JSON object with a single required "models" array, handing
 * each array element to the LookalikeModel adapter that the given Moshi instance supplies. Reading
 * loops over the object's keys, keeps only "models" and skips any other key, then builds the
 * result after the closing brace so that a missing key can be reported. Writing emits just that
 * one key and refuses a null value.
 */
package com.permutive.android.engine.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LookalikeDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LookalikeData>() {
    /**
     * selectName returns 0 for "models" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("models")

    private val listOfLookalikeModelAdapter: JsonAdapter<List<LookalikeModel>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, LookalikeModel::class.java),
            emptySet(),
            "models"
        )

    /**
     * The capacity 35 is exactly the length of "GeneratedJsonAdapter(LookalikeData)": 21 + 13 + 1
     * characters.
     */
    override fun toString(): String = StringBuilder(35)
        .append("GeneratedJsonAdapter(")
        .append("LookalikeData")
        .append(')')
        .toString()

    override fun fromJson(reader: JsonReader): LookalikeData? {
        var models: List<LookalikeModel>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected here. If the key appears twice, the later
                    // value replaces the earlier one.
                    models =
                        listOfLookalikeModelAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("models", "models", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A models value still null at this point means the key never appeared, and that is
        // reported as a missing property.
        val result = LookalikeData(
            models = models ?: throw Util.missingProperty("models", "models", reader)
        )

        return result
    }

    override fun toJson(writer: JsonWriter, value: LookalikeData?) {
        // A null value throws; the message points callers to nullSafe() for writing nullable
        // values.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("models")
        listOfLookalikeModelAdapter.toJson(writer, value.models)
        writer.endObject()
    }
}
