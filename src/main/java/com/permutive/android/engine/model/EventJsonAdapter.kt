/*
 * Converts Event to and from a JSON object, using snake_case keys for the two ids. Three fields
 * are required: a JSON null for one of them throws at once, and a missing key throws after the
 * object is read. The ids may be null or absent and then end as null. The constructor is called
 * directly because no field has a default.
 */
package com.permutive.android.engine.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress(
  "REDUNDANT_PROJECTION",
  "DEPRECATION",
  "UNCHECKED_CAST",
  "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
)
class EventJsonAdapter(moshi: Moshi) : JsonAdapter<Event>() {
  /**
   * The index of each name here is the branch number selectName yields in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "name",
      "properties",
      "time",
      "session_id",
      "view_id")

  /**
   * Shared by name and time, both non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Any::class.java), emptySet(), "properties")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "sessionId")

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Event").append(')') }

  override fun fromJson(reader: JsonReader): Event {
    var name: String? = null
    var properties: Map<String, Any>? = null
    var time: String? = null
    var sessionId: String? = null
    var viewId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A present key holding JSON null fails here, before the rest of the object is read.
            name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                reader)
        }
        1 -> {
            properties = mapOfStringAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("properties",
                "properties", reader)
        }
        2 -> {
            time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time",
                reader)
        }
        3 -> {
            sessionId = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
            viewId = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unrecognised keys and their values are skipped whole, including nested objects.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"name":"a","time":"t"} reaches here with properties still null and throws
    // missingProperty for properties.
    return Event(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        properties = properties ?: throw Util.missingProperty("properties", "properties", reader),
        time = time ?: throw Util.missingProperty("time", "time", reader),
        sessionId = sessionId,
        viewId = viewId
      )
  }

  override fun toJson(writer: JsonWriter, value: Event?) {
    // Null input throws; wrapping with nullSafe() writes JSON null instead.
    if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)

    writer.name("properties")
    mapOfStringAnyAdapter.toJson(writer, value.properties)

    writer.name("time")
    stringAdapter.toJson(writer, value.time)

    // Keys are written in snake_case, matching the names fromJson reads back.
    writer.name("session_id")
    nullableStringAdapter.toJson(writer, value.sessionId)

    writer.name("view_id")
    nullableStringAdapter.toJson(writer, value.viewId)

    writer.endObject()
  }
}
