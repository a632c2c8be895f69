/*
 * Turns a JSON object into a GetEventResponse and back, using Moshi adapters for each field type.
 * The constructor asks the given Moshi for those adapters once, and both directions reuse them.
 * Reading collects each known key into a local variable in any order, then builds the object and
 * fails if a required field is missing. Writing emits all eight keys in one fixed order.
 */
package com.permutive.android.event.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Date

internal class GetEventResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetEventResponse>() {
  /**
   * selectName returns the position of the matched key in this list, so the order here must match
   * the numbered branches in fromJson; a key not in the list gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_id", "session_id", "view_id", "name", "properties",
      "id", "time", "segments")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "sessionId")

  private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "properties")

  /**
   * Moshi has no Date adapter of its own, so the Moshi passed in must be able to supply one, or
   * building this adapter fails.
   */
  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "time")

  /**
   * javaObjectType asks for boxed Integer elements, since a List cannot hold primitive ints.
   */
  private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(),
      "segments")

  /**
   * The capacity fits the text exactly: 21 characters of prefix, 16 of the class name and 1
   * closing parenthesis make 38.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("GetEventResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): GetEventResponse {
    var userId: String? = null
    var sessionId: String? = null
    var viewId: String? = null
    var name: String? = null
    var properties: Map<String, Any>? = null
    var id: String? = null
    var time: Date? = null
    var segments: List<Int>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        // For required fields, an explicit JSON null throws unexpectedNull at once; an absent key
        // is caught later, when the object is built.
        0 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "user_id",
            reader)
        1 -> sessionId = nullableStringAdapter.fromJson(reader)
        2 -> viewId = nullableStringAdapter.fromJson(reader)
        3 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        // The values of this map come from Moshi's untyped reading, so a JSON number here arrives
        // as a Double.
        4 -> properties = nullableMapOfStringAnyAdapter.fromJson(reader)
        5 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        6 -> time = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time", reader)
        7 -> segments = nullableListOfIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required field that is still null here never appeared in the object, so missingProperty
    // names both the Kotlin property and the JSON key. For example, input without "time" fails
    // here, not inside the loop.
    return GetEventResponse(
        userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
        sessionId = sessionId,
        viewId = viewId,
        name = name ?: throw Util.missingProperty("name", "name", reader),
        properties = properties,
        id = id ?: throw Util.missingProperty("id", "id", reader),
        time = time ?: throw Util.missingProperty("time", "time", reader),
        segments = segments
        )
  }

  /**
   * A null value is rejected rather than written; callers that need to write null must wrap this
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: GetEventResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_id")
    stringAdapter.toJson(writer, value.userId)
    writer.name("session_id")
    // A null sessionId still goes through the adapter. Whether its key then shows up in the output
    // depends on how the writer treats nulls.
    nullableStringAdapter.toJson(writer, value.sessionId)
    writer.name("view_id")
    nullableStringAdapter.toJson(writer, value.viewId)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("properties")
    nullableMapOfStringAnyAdapter.toJson(writer, value.properties)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("time")
    dateAdapter.toJson(writer, value.time)
    writer.name("segments")
    nullableListOfIntAdapter.toJson(writer, value.segments)
    writer.endObject()
  }
}
