/*
 * Converts StateBody to and from JSON with Moshi's streaming reader and writer. fromJson matches
 * each key against a fixed list of names by index and stores it in a nullable local. It skips
 * unknown keys, then builds the object, failing if any of the four fields is absent or null.
 * toJson writes all four fields in a fixed order through the same string and long adapters.
 */
package com.permutive.android.state.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class StateBodyJsonAdapter(moshi: Moshi) : JsonAdapter<StateBody>() {
  /**
   * selectName returns the index of a key in this list, so the order 0 to 3 must match the
   * branches of the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("group_id",
      "event_source_id", "state", "last_seen_offset")

  /**
   * One String adapter is shared by group_id, event_source_id and state.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "groupId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "lastSeenOffset")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("StateBody").append(')')
  }

  public override fun fromJson(reader: JsonReader): StateBody {
    var groupId: String? = null
    var eventSourceId: String? = null
    var state: String? = null
    // Every local starts as null, so a key that never appears can be told apart from one that was
    // read.
    var lastSeenOffset: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // group_id was renamed to groupId
          groupId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("groupId", "group_id",
              reader)
        }
        1 -> {
          // event_source_id was renamed to eventSourceId
          eventSourceId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("eventSourceId",
              "event_source_id", reader)
        }
        2 -> {
          state = stringAdapter.fromJson(reader) ?: throw unexpectedNull("state", "state", reader)
        }
        3 -> {
          // last_seen_offset was renamed to lastSeenOffset
          lastSeenOffset = longAdapter.fromJson(reader) ?: throw unexpectedNull("lastSeenOffset",
              "last_seen_offset", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue must follow skipName so the reader moves past the whole unknown entry,
          // nested objects or arrays included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A duplicate key is not an error: the later value overwrites the earlier one before this
    // check. For example, {"state":null} throws unexpectedNull during the loop, whereas an object
    // with no state key reaches missingProperty here.
    return StateBody(
        groupId = groupId ?: throw missingProperty("groupId", "group_id", reader),
        eventSourceId = eventSourceId ?: throw missingProperty("eventSourceId", "event_source_id",
            reader),
        state = state ?: throw missingProperty("state", "state", reader),
        lastSeenOffset = lastSeenOffset ?: throw missingProperty("lastSeenOffset",
            "last_seen_offset", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: StateBody?) {
    // Null is rejected rather than written as JSON null; callers that need null support must wrap
    // the adapter with nullSafe.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("group_id")
    stringAdapter.toJson(writer, value.groupId)
    writer.name("event_source_id")
    stringAdapter.toJson(writer, value.eventSourceId)
    writer.name("state")
    stringAdapter.toJson(writer, value.state)
    writer.name("last_seen_offset")
    longAdapter.toJson(writer, value.lastSeenOffset)
    writer.endObject()
  }
}
