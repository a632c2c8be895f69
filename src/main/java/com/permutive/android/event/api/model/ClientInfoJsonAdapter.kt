/*
 * Converts ClientInfo to and from a JSON object. fromJson matches each name against the options
 * table to pick a local variable and builds the object only after the whole object is read. toJson
 * writes the six fields in a fixed order.
 */
package com.permutive.android.event.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ClientInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ClientInfo>() {
  /**
   * The position of each name here is the number selectName returns, so this order must match the
   * when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url",
      "domain",
      "referrer",
      "title",
      "type",
      "user_agent")

  /**
   * One adapter serves all six fields because each is a nullable String.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "url")


  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ClientInfo").append(')')
  }

  /**
   * A key absent from the JSON leaves its variable null, so a missing field and an explicit null
   * give the same result; for a repeated key the last value wins.
   */
  override fun fromJson(reader: JsonReader): ClientInfo {
    var url: String? = null
    var domain: String? = null
    var referrer: String? = null
    var title: String? = null
    var type: String? = null
    var user_agent: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {

        0 -> {
          url = nullableStringAdapter.fromJson(reader)
        }

        1 -> {
          domain = nullableStringAdapter.fromJson(reader)
        }

        2 -> {
          referrer = nullableStringAdapter.fromJson(reader)
        }

        3 -> {
          title = nullableStringAdapter.fromJson(reader)
        }

        4 -> {
          type = nullableStringAdapter.fromJson(reader)
        }

        5 -> {
          user_agent = nullableStringAdapter.fromJson(reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ClientInfo(
        url = url,
        domain = domain,
        referrer = referrer,
        title = title,
        type = type,
        userAgent = user_agent
    )
  }

  override fun toJson(writer: JsonWriter, value: ClientInfo?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each key is named even when its value is null; the writer's serializeNulls setting decides
    // whether such pairs appear in the output.
    writer.beginObject()
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.url)
    writer.name("domain")
    nullableStringAdapter.toJson(writer, value.domain)
    writer.name("referrer")
    nullableStringAdapter.toJson(writer, value.referrer)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    // userAgent goes out under user_agent, the same key the options table reads, so a written
    // object reads back unchanged.
    writer.name("user_agent")
    nullableStringAdapter.toJson(writer, value.userAgent)
    writer.endObject()
  }
}
