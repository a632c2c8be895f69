/*
 * Converts GeoInfo to and from a JSON object. fromJson walks the names, routes each known one by
 * its index in the options table into a local variable, and skips the rest. It builds GeoInfo once
 * endObject is reached. toJson writes all five fields in the same order.
 */
package com.permutive.android.event.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GeoInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GeoInfo>() {
  /**
   * selectName returns the index of a matched name here, so index 4 means postal_code and must
   * stay paired with postCode below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("continent",
      "country",
      "city",
      "province",
      "postal_code")

  /**
   * Every field is a nullable String, so one adapter reads and writes all five.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "continent")


  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("GeoInfo").append(')')
  }

  /**
   * Missing keys leave their field null. For example, {"country":"FR","zip":"75"} gives country
   * FR, skips zip, and leaves the other four fields null.
   */
  override fun fromJson(reader: JsonReader): GeoInfo {
    var continent: String? = null
    var country: String? = null
    var city: String? = null
    var province: String? = null
    var postCode: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {

        0 -> {
          continent = nullableStringAdapter.fromJson(reader)
        }

        1 -> {
          country = nullableStringAdapter.fromJson(reader)
        }

        2 -> {
          city = nullableStringAdapter.fromJson(reader)
        }

        3 -> {
          province = nullableStringAdapter.fromJson(reader)
        }

        4 -> {
          postCode = nullableStringAdapter.fromJson(reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GeoInfo(
        continent = continent,
        country = country,
        city = city,
        province = province,
        postCode = postCode
    )
  }

  override fun toJson(writer: JsonWriter, value: GeoInfo?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null values are still passed to the adapter after their name, so the writer's null handling
    // decides whether such keys are emitted.
    writer.beginObject()
    writer.name("continent")
    nullableStringAdapter.toJson(writer, value.continent)
    writer.name("country")
    nullableStringAdapter.toJson(writer, value.country)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value.city)
    writer.name("province")
    nullableStringAdapter.toJson(writer, value.province)
    // The JSON key differs from the property name postCode, matching the @Json mapping on GeoInfo.
    writer.name("postal_code")
    nullableStringAdapter.toJson(writer, value.postCode)
    writer.endObject()
  }
}
