/*
 * Serializes TrackEventBody to and from a JSON object with snake_case keys such as user_id and
 * session_id. Five delegate adapters, fetched from Moshi at construction, handle the field types,
 * and the three required string fields share one String adapter. fromJson collects values in
 * nullable locals while scanning the object, then enforces the required fields when it builds the
 * result. toJson writes all seven keys in a fixed order.
 */
package com.permutive.android.event.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Date

class TrackEventBodyJsonAdapter(moshi: Moshi) : JsonAdapter<TrackEventBody>() {
    /**
     * Each name's position here is its branch number in fromJson's when, so reordering this list
     * means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "user_id",
            "name",
            "time",
            "session_id",
            "view_id",
            "segments",
            "properties")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "userId")
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter<Date>(Date::class.java, emptySet(), "time")
    /**
     * This is the same String type as stringAdapter but kept apart for view_id, whose value may be
     * JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
            "viewId")
    /**
     * Int::class.javaObjectType gives java.lang.Integer, because a list's element type has to be a
     * boxed class.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter<List<Int>>(Types.newParameterizedType(List::class.java,
            Int::class.javaObjectType), emptySet(), "segments")
    /**
     * Values are typed as Any, so how each property value decodes depends on whatever adapter this
     * Moshi instance resolves for Object.
     */
    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any?>?> = moshi.adapter<Map<String, Any?>?>(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
            emptySet(), "properties")

    override fun toString(): String =
            StringBuilder(36).apply { append("GeneratedJsonAdapter(").append("TrackEventBody").append(')') }.toString()

    @Suppress("DuplicatedCode")
    override fun fromJson(reader: JsonReader): TrackEventBody {
        // All locals start null so that absent keys show up after the loop. For a required field,
        // JSON null throws inside the loop, while absence throws during construction.
        var userId: String? = null
        var name: String? = null
        var time: Date? = null
        var sessionId: String? = null
        var viewId: String? = null
        var segments: List<Int>? = null
        var properties: Map<String, Any?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "user_id", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                2 -> {
                    time = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time", reader)
                }
                3 -> {
                    sessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId",
                            "session_id", reader)
                }
                4 -> {
                    // An explicit null for view_id is accepted and leaves viewId exactly as if the
                    // key were absent.
                    viewId = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    segments = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("segments",
                            "segments", reader)
                }
                6 -> {
                    // Like view_id, a JSON null here is accepted and gives the same result as a
                    // missing key.
                    properties = nullableMapOfStringAnyAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Named arguments are evaluated in the order written, so when several required keys are
        // missing, the first one reported follows this order. An object with user_id, name and
        // time but no session_id throws a missing-property error for sessionId.
        return TrackEventBody(
                userId =
                        userId ?: throw Util.missingProperty("userId", "user_id", reader),
                name =
                        name ?: throw Util.missingProperty("name", "name", reader),
                time =
                        time ?: throw Util.missingProperty("time", "time", reader),
                sessionId =
                        sessionId ?: throw Util.missingProperty("sessionId", "session_id", reader),
                viewId = viewId,
                segments =
                        segments ?: throw Util.missingProperty("segments", "segments", reader),
                properties = properties
        )
    }

    @Suppress("DuplicatedCode")
    override fun toJson(writer: JsonWriter, value: TrackEventBody?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_id")
        stringAdapter.toJson(writer, value.userId)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("time")
        dateAdapter.toJson(writer, value.time)
        writer.name("session_id")
        stringAdapter.toJson(writer, value.sessionId)
        // view_id and properties are written even when null. Whether a null appears as JSON null
        // or the key is dropped depends on the writer's serializeNulls setting.
        writer.name("view_id")
        nullableStringAdapter.toJson(writer, value.viewId)
        writer.name("segments")
        listOfIntAdapter.toJson(writer, value.segments)
        writer.name("properties")
        nullableMapOfStringAnyAdapter.toJson(writer, value.properties)
        writer.endObject()
    }
}
