/*
 * Converts ThirdPartyDataUsageBody to and from a JSON object with user_id, time and tpd_segments,
 * handing each value to its own adapter resolved once from Moshi in the constructor. fromJson
 * fills three nullable locals while looping over names and then builds the body, so all three keys
 * must be present and non-null. toJson writes them in a fixed order.
 */
package com.permutive.android.thirdparty.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Date

internal class ThirdPartyDataUsageBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ThirdPartyDataUsageBody>() {
    /**
     * selectName returns 0, 1 or 2 in this order to match the branches below, and -1 for any other
     * key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_id", "time", "tpd_segments")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "userId"
    )

    /**
     * The JSON form of time depends on whichever adapter this Moshi instance resolves for Date.
     */
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(
        Date::class.java,
        emptySet(),
        "time"
    )

    /**
     * The nested parameterized type mirrors Map<String, Map<String, List<String>>>, so Moshi
     * resolves an adapter for every level.
     */
    private val mapOfStringMapOfStringListOfStringAdapter: JsonAdapter<Map<String, Map<String, List<String>>>> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                Types.newParameterizedType(
                    Map::class.java,
                    String::class.java,
                    Types.newParameterizedType(
                        List::class.java,
                        String::class.java
                    )
                )
            ),
            emptySet(),
            "tpdSegments"
        )

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ThirdPartyDataUsageBody").append(')')
    }

    override fun fromJson(reader: JsonReader): ThirdPartyDataUsageBody {
        reader.beginObject()

        var userId: String? = null
        var time: Date? = null
        var tpdSegments: Map<String, Map<String, List<String>>>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> userId =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "user_id", reader)
                // Each branch throws on an explicit JSON null, and a key seen twice keeps its last
                // value.
                1 -> time = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time", reader)
                2 -> tpdSegments = mapOfStringMapOfStringListOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "tpdSegments",
                    "tpd_segments",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value leaves the reader on the next key, so
                    // extra fields are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Because of the check order, a missing user_id is reported before a missing time or
        // tpd_segments.
        return ThirdPartyDataUsageBody(
            userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
            time = time ?: throw Util.missingProperty("time", "time", reader),
            tpdSegments = tpdSegments ?: throw Util.missingProperty("tpdSegments", "tpd_segments", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ThirdPartyDataUsageBody?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Output keeps this order, for example {"user_id":…,"time":…,"tpd_segments":{…}}.
        writer.beginObject()
        writer.name("user_id")
        stringAdapter.toJson(writer, value.userId)
        writer.name("time")
        dateAdapter.toJson(writer, value.time)
        writer.name("tpd_segments")
        mapOfStringMapOfStringListOfStringAdapter.toJson(writer, value.tpdSegments)
        writer.endObject()
    }
}
