/*
 * Converts WatsonInformation to and from a JSON object, handing each of its six keys to a nested
 * Moshi adapter that the constructor resolves once. Reading accepts the keys in any order and
 * stores each value in a local variable. The object is built only after the closing brace is
 * consumed. Writing emits all six keys in a fixed order. The entities, keywords and concepts keys
 * share one WatsonTR list adapter, while taxonomy, emotion and sentiment each use their own.
 */
package com.permutive.android.event.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class WatsonInformationJsonAdapter public constructor(moshi: Moshi) : JsonAdapter<WatsonInformation>() {
  /**
   * The position of each name here is the branch number matched in fromJson, so reordering this
   * list means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("entities", "keywords", "concepts",
      "taxonomy", "emotion", "sentiment")

  private val nullableListOfWatsonTRAdapter: JsonAdapter<List<WatsonTR>?> = moshi.adapter(Types.newParameterizedType(
      List::class.java, WatsonTR::class.java), emptySet(), "entities")

  private val nullableListOfWatsonLCAdapter: JsonAdapter<List<WatsonLC>?> = moshi.adapter(Types.newParameterizedType(
      List::class.java, WatsonLC::class.java), emptySet(), "taxonomy")

  private val nullableWatsonEmotionAdapter: JsonAdapter<WatsonEmotion?> = moshi.adapter(WatsonEmotion::class.java,
      emptySet(), "emotion")

  private val nullableWatsonSentimentAdapter: JsonAdapter<WatsonSentiment?> = moshi.adapter(WatsonSentiment::class.java,
      emptySet(), "sentiment")

  /**
   * The capacity 39 is the exact length of the result: 21 characters of prefix, 17 of type name
   * and one closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("WatsonInformation").append(')')
    }

  override fun fromJson(reader: JsonReader): WatsonInformation {
    // A key missing from the JSON leaves its variable null, and a key seen twice keeps the last
    // value read.
    var entities: List<WatsonTR>? = null
    var keywords: List<WatsonTR>? = null
    var concepts: List<WatsonTR>? = null
    var taxonomy: List<WatsonLC>? = null
    var emotion: WatsonEmotion? = null
    var sentiment: WatsonSentiment? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> entities = this.nullableListOfWatsonTRAdapter.fromJson(reader)
        1 -> keywords = this.nullableListOfWatsonTRAdapter.fromJson(reader)
        2 -> concepts = this.nullableListOfWatsonTRAdapter.fromJson(reader)
        3 -> taxonomy = this.nullableListOfWatsonLCAdapter.fromJson(reader)
        4 -> emotion = this.nullableWatsonEmotionAdapter.fromJson(reader)
        5 -> sentiment = this.nullableWatsonSentimentAdapter.fromJson(reader)
        -1 -> {
          // Unknown keys are dropped with their whole value, so extra fields in the input do not
          // fail parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WatsonInformation(entities, keywords, concepts, taxonomy, emotion, sentiment)
  }

  override fun toJson(writer: JsonWriter, value: WatsonInformation?) {
    if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("entities")
    this.nullableListOfWatsonTRAdapter.toJson(writer, value.entities)
    writer.name("keywords")
    this.nullableListOfWatsonTRAdapter.toJson(writer, value.keywords)
    writer.name("concepts")
    this.nullableListOfWatsonTRAdapter.toJson(writer, value.concepts)
    writer.name("taxonomy")
    this.nullableListOfWatsonLCAdapter.toJson(writer, value.taxonomy)
    writer.name("emotion")
    this.nullableWatsonEmotionAdapter.toJson(writer, value.emotion)
    writer.name("sentiment")
    this.nullableWatsonSentimentAdapter.toJson(writer, value.sentiment)
    writer.endObject()
  }
}
