/*
 * Reads and writes WatsonLC as a JSON object with the keys label and score, handing each value to
 * a nullable String or Double adapter.
 */
package com.permutive.android.event.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WatsonLCJsonAdapter public constructor(moshi: Moshi) : JsonAdapter<WatsonLC>() {
  private val options: JsonReader.Options = JsonReader.Options.of("label", "score")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "label")

  /**
   * The boxed Double type is requested rather than the primitive, matching the nullable score
   * property.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "score")

  /**
   * 30 is the exact output length: 21 prefix characters, 8 for the type name and one parenthesis.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("WatsonLC").append(')')
    }

  override fun fromJson(reader: JsonReader): WatsonLC {
    var label: String? = null
    var score: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> label = this.nullableStringAdapter.fromJson(reader)
        1 -> score = this.nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Names other than label and score are skipped along with their values; keys that are
          // absent leave their field null.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WatsonLC(label, score)
  }

  override fun toJson(writer: JsonWriter, value: WatsonLC?) {
    // Only a non-null object can be written; callers that need null output must use the nullSafe
    // wrapper the message names.
    if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("label")
    this.nullableStringAdapter.toJson(writer, value.label)
    writer.name("score")
    this.nullableDoubleAdapter.toJson(writer, value.score)
    writer.endObject()
  }
}
