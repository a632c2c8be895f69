/*
 * Converts GeoIspInformation to and from a JSON object by handing the two nested objects to their
 * own adapters and the hash to a String adapter. fromJson collects each known key into a local
 * variable, skips unknown ones, and builds the result after endObject. toJson writes the three
 * keys in table order.
 */
package com.permutive.android.event.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GeoIspInformationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GeoIspInformation>() {
  /**
   * Indexes 0, 1 and 2 returned by selectName select the geo, ISP and hash branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("geo_info",
      "isp_info",
      "ip_hash")

  /**
   * Nested objects are parsed by whatever GeoInfo and IspInfo adapters the Moshi instance
   * supplies, so their null and unknown-key handling applies inside them.
   */
  private val nullableGeoInfoAdapter: JsonAdapter<GeoInfo?> = moshi.adapter<GeoInfo?>(GeoInfo::class.java,
      emptySet(), "geoInfo")

  private val nullableIspInfoAdapter: JsonAdapter<IspInfo?> = moshi.adapter<IspInfo?>(IspInfo::class.java,
      emptySet(), "ispInfo")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "ip_hash")


  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("GeoIspInformation").append(')')
  }

  /**
   * Any of the three keys may be absent, leaving that field null; an empty object {} gives all
   * three null.
   */
  override fun fromJson(reader: JsonReader): GeoIspInformation {
    var geoInfo: GeoInfo? = null
    var ispInfo: IspInfo? = null
    var ip_hash: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {

        0 -> {
          geoInfo = nullableGeoInfoAdapter.fromJson(reader)
        }

        1 -> {
          ispInfo = nullableIspInfoAdapter.fromJson(reader)
        }

        2 -> {
          ip_hash = nullableStringAdapter.fromJson(reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GeoIspInformation(
        geoInfo = geoInfo,
        ispInfo = ispInfo,
        ip_hash = ip_hash
    )
  }

  override fun toJson(writer: JsonWriter, value: GeoIspInformation?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // A null geoInfo or ispInfo is handed to the nested adapter like any other null value.
    writer.beginObject()
    writer.name("geo_info")
    nullableGeoInfoAdapter.toJson(writer, value.geoInfo)
    writer.name("isp_info")
    nullableIspInfoAdapter.toJson(writer, value.ispInfo)
    writer.name("ip_hash")
    nullableStringAdapter.toJson(writer, value.ip_hash)
    writer.endObject()
  }
}
