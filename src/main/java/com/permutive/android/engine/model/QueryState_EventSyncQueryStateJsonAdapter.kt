/*
 * Moshi JSON adapter that reads and writes EventSyncQueryState as a JSON object with six fields.
 * fromJson walks the object's names and collects each known field into a local. It skips unknown
 * names and builds the state only after endObject, so all six fields are required and none may be
 * null. toJson writes the same six names in a fixed order. It reuses one delegate adapter per
 * field type, and state and result share the map-of-Any adapter.
 */
package com.permutive.android.engine.model

import com.permutive.android.engine.model.QueryState.EventSyncQueryState
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@Suppress("DEPRECATION")
public class QueryState_EventSyncQueryStateJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EventSyncQueryState>() {
  /**
   * The index of each name here is the selectName result matched in fromJson, so reordering this
   * list would misroute the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "tags", "checksum",
      "state", "result", "activations")

  /**
   * Shared by id and checksum.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "tags")

  /**
   * Used for both state and result, so both must be JSON objects with string keys.
   */
  private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "state")

  private val mapOfStringListOfStringAdapter: JsonAdapter<Map<String, List<String>>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Types.newParameterizedType(List::class.java, String::class.java)), emptySet(), "activations")

  public override fun toString(): String =
      buildString(52) { append("GeneratedJsonAdapter(").append("QueryState.EventSyncQueryState").append(')') }

  public override fun fromJson(reader: JsonReader): EventSyncQueryState {
    var id: String? = null
    var tags: List<String>? = null
    var checksum: String? = null
    var state: Map<String, Any>? = null
    var result: Map<String, Any>? = null
    var activations: Map<String, List<String>>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A field present with JSON null is rejected here, while a field absent altogether is
        // caught after the loop.
        0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> tags = listOfStringAdapter.fromJson(reader) ?: throw unexpectedNull("tags", "tags",
            reader)
        2 -> checksum = stringAdapter.fromJson(reader) ?: throw unexpectedNull("checksum", "checksum",
            reader)
        3 -> state = mapOfStringAnyAdapter.fromJson(reader) ?: throw unexpectedNull("state", "state",
            reader)
        4 -> result = mapOfStringAnyAdapter.fromJson(reader) ?: throw unexpectedNull("result", "result",
            reader)
        5 -> activations = mapOfStringListOfStringAdapter.fromJson(reader) ?: throw
            unexpectedNull("activations", "activations", reader)
      }
    }
    reader.endObject()
    // Any local still null was never seen in the object, so missingProperty reports it by name; a
    // name repeated in the input keeps its last value.
    return EventSyncQueryState(
        id = id ?: throw missingProperty("id", "id", reader),
        tags = tags ?: throw missingProperty("tags", "tags", reader),
        checksum = checksum ?: throw missingProperty("checksum", "checksum", reader),
        state = state ?: throw missingProperty("state", "state", reader),
        result = result ?: throw missingProperty("result", "result", reader),
        activations = activations ?: throw missingProperty("activations", "activations", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: EventSyncQueryState?) {
    // A null value is rejected outright rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("tags")
    listOfStringAdapter.toJson(writer, value.tags)
    writer.name("checksum")
    stringAdapter.toJson(writer, value.checksum)
    writer.name("state")
    mapOfStringAnyAdapter.toJson(writer, value.state)
    writer.name("result")
    mapOfStringAnyAdapter.toJson(writer, value.result)
    writer.name("activations")
    mapOfStringListOfStringAdapter.toJson(writer, value.activations)
    writer.endObject()
  }
}
