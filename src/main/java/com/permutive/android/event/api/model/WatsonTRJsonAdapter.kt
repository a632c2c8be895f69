/*
 * Reads and writes WatsonTR as a JSON object with the keys text and relevance, the shape of each
 * element in the entities, keywords and concepts lists of WatsonInformation.
 */
package com.permutive.android.event.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WatsonTRJsonAdapter public constructor(moshi: Moshi) : JsonAdapter<WatsonTR>() {
  /**
   * Index 0 selects text and index 1 selects relevance in fromJson, so the order here must match
   * those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text", "relevance")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "text")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "relevance")

  /**
   * 30 is the exact output length: 21 prefix characters, 8 for the type name and one parenthesis.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("WatsonTR").append(')')
    }

  override fun fromJson(reader: JsonReader): WatsonTR {
    var text: String? = null
    var relevance: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> text = this.nullableStringAdapter.fromJson(reader)
        1 -> relevance = this.nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WatsonTR(text, relevance)
  }

  override fun toJson(writer: JsonWriter, value: WatsonTR?) {
    // Both keys are named in the order text then relevance even when their values are null, but a
    // null object is rejected instead of being written as JSON null.
    if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("text")
    this.nullableStringAdapter.toJson(writer, value.text)
    writer.name("relevance")
    this.nullableDoubleAdapter.toJson(writer, value.relevance)
    writer.endObject()
  }
}
