/*
 * Reads and writes StateResponse JSON through Moshi's streaming API. fromJson loops over the
 * object's keys, maps state and state_offset by index into nullable locals and skips anything
 * else. After endObject it fails if either value is missing. An explicit JSON null fails at once.
 * toJson always writes both keys in the same order.
 */
package com.permutive.android.state.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class StateResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StateResponse>() {
  /**
   * Order matters: index 0 is state and index 1 is state_offset in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("state", "state_offset")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "state")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "stateOffset")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("StateResponse").append(')')
  }

  public override fun fromJson(reader: JsonReader): StateResponse {
    var state: String? = null
    var stateOffset: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // {"state":null} throws here, while {} gets through the loop and fails in
          // missingProperty below instead.
          state = stringAdapter.fromJson(reader) ?: throw unexpectedNull("state", "state", reader)
        }
        1 -> {
          // state_offset was renamed to stateOffset
          stateOffset = longAdapter.fromJson(reader) ?: throw unexpectedNull("stateOffset",
              "state_offset", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both name and value keeps the reader aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StateResponse(
        state = state ?: throw missingProperty("state", "state", reader),
        stateOffset = stateOffset ?: throw missingProperty("stateOffset", "state_offset", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: StateResponse?) {
    // Null is not written as JSON null; wrap the adapter with nullSafe to allow it.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("state")
    stringAdapter.toJson(writer, value.state)
    writer.name("state_offset")
    longAdapter.toJson(writer, value.stateOffset)
    writer.endObject()
  }
}
