/*
 * Maps WatsonSentiment to a JSON object with the single key document, whose value the WatsonLC
 * adapter obtained from Moshi reads and writes.
 */
package com.permutive.android.event.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WatsonSentimentJsonAdapter public constructor(moshi: Moshi) : JsonAdapter<WatsonSentiment>() {
  private val options: JsonReader.Options = JsonReader.Options.of("document")

  private val nullableWatsonLCAdapter: JsonAdapter<WatsonLC?> = moshi.adapter(WatsonLC::class.java, emptySet(),
      "document")

  /**
   * 37 is the exact output length: 21 prefix characters, 15 for the type name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("WatsonSentiment").append(')')
    }

  override fun fromJson(reader: JsonReader): WatsonSentiment {
    // Stays null if document is absent, and if the key repeats, the last occurrence wins; any
    // other key is skipped.
    var document: WatsonLC? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> document = this.nullableWatsonLCAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WatsonSentiment(document)
  }

  override fun toJson(writer: JsonWriter, value: WatsonSentiment?) {
    if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("document")
    this.nullableWatsonLCAdapter.toJson(writer, value.document)
    writer.endObject()
  }
}
