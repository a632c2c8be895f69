/*
 * Moshi JSON adapter for StateSyncQueryState, following the event-sync adapter but without an id
 * field. It reads checksum, tags, state, result and activations, skipping unknown names, and
 * builds the object after endObject. Unlike the other fields, state is typed Any? and read with a
 * nullable adapter, so it may be absent, JSON null or any JSON value. The other four stay required
 * and non-null.
 */
package com.permutive.android.engine.model

import com.permutive.android.engine.model.QueryState.StateSyncQueryState
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@Suppress("DEPRECATION")
public class QueryState_StateSyncQueryStateJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StateSyncQueryState>() {
  /**
   * Positions match the when branches in fromJson; there is no id name, so an incoming id is
   * skipped as unknown.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("checksum", "tags", "state",
      "result", "activations")

  /**
   * Only checksum uses this adapter here.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "checksum")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "tags")

  /**
   * Declared Any? so state can hold any JSON value; Moshi's Any adapter yields maps, lists,
   * strings, Doubles, booleans or null.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "state")

  private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "result")

  private val mapOfStringListOfStringAdapter: JsonAdapter<Map<String, List<String>>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Types.newParameterizedType(List::class.java, String::class.java)), emptySet(), "activations")

  public override fun toString(): String =
      buildString(52) { append("GeneratedJsonAdapter(").append("QueryState.StateSyncQueryState").append(')') }

  public override fun fromJson(reader: JsonReader): StateSyncQueryState {
    var checksum: String? = null
    var tags: List<String>? = null
    var state: Any? = null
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
        0 -> checksum = stringAdapter.fromJson(reader) ?: throw unexpectedNull("checksum", "checksum",
            reader)
        1 -> tags = listOfStringAdapter.fromJson(reader) ?: throw unexpectedNull("tags", "tags",
            reader)
        // No null check here: a JSON null and a missing state both leave it null, and the two
        // cases cannot be told apart afterwards.
        2 -> state = nullableAnyAdapter.fromJson(reader)
        3 -> result = mapOfStringAnyAdapter.fromJson(reader) ?: throw unexpectedNull("result",
            "result", reader)
        4 -> activations = mapOfStringListOfStringAdapter.fromJson(reader) ?: throw
            unexpectedNull("activations", "activations", reader)
      }
    }
    reader.endObject()
    // state is passed through as read; the other fields throw missingProperty if they were never
    // seen.
    return StateSyncQueryState(
        checksum = checksum ?: throw missingProperty("checksum", "checksum", reader),
        tags = tags ?: throw missingProperty("tags", "tags", reader),
        state = state,
        result = result ?: throw missingProperty("result", "result", reader),
        activations = activations ?: throw missingProperty("activations", "activations", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: StateSyncQueryState?) {
    // Rejects a null object, though a null state field inside it is allowed.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("checksum")
    stringAdapter.toJson(writer, value.checksum)
    writer.name("tags")
    listOfStringAdapter.toJson(writer, value.tags)
    writer.name("state")
    nullableAnyAdapter.toJson(writer, value.state)
    writer.name("result")
    mapOfStringAnyAdapter.toJson(writer, value.result)
    writer.name("activations")
    mapOfStringListOfStringAdapter.toJson(writer, value.activations)
    writer.endObject()
  }
}
