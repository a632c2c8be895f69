/*
 * Moshi adapter that converts AliasIdentity to and from a JSON object with the keys id, tag and
 * priority. Reading accepts the keys in any order, skips unknown keys, and builds the object only
 * after all three have been seen. Writing emits the three keys in that fixed order. String and Int
 * values go through adapters obtained from the given Moshi at construction.
 */
package com.permutive.android.identify.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AliasIdentityJsonAdapter(moshi: Moshi) : JsonAdapter<AliasIdentity>() {
  /**
   * selectName returns the index of a key in this list, so 0, 1 and 2 map to id, tag and priority
   * in fromJson below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "tag",
      "priority")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "priority")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("AliasIdentity").append(')') }

  override fun fromJson(reader: JsonReader): AliasIdentity {
    var id: String? = null
    var tag: String? = null
    var priority: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for any field throws at once instead of leaving the field unset.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> tag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tag", "tag",
            reader)
        2 -> priority = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priority",
            "priority", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object throws here; if a key appears twice, the later value overwrites
    // the earlier one.
    return AliasIdentity(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        tag = tag ?: throw Util.missingProperty("tag", "tag", reader),
        priority = priority ?: throw Util.missingProperty("priority", "priority", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AliasIdentity?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("tag")
    stringAdapter.toJson(writer, value.tag)
    writer.name("priority")
    intAdapter.toJson(writer, value.priority)
    writer.endObject()
  }
}
