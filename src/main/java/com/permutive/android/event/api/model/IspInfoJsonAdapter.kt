/*
 * Reads and writes IspInfo as a JSON object with snake_case keys. The constructor asks the given
 * Moshi once for a nullable String adapter and a nullable Int adapter, and reading and writing
 * reuse them. No field is required, so reading never throws for a missing or null key.
 */
package com.permutive.android.event.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class IspInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IspInfo>() {
  /**
   * The order of these keys must match the numbered branches in fromJson, because selectName
   * returns each key's position here.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isp", "organization", "autonomous_system_number",
      "autonomous_system_organization")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "isp")

  /**
   * javaObjectType gives the boxed Integer, so a JSON null can be held as a Kotlin null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "autonomousSystemNumber")

  /**
   * 21 characters of prefix, 7 of the class name and 1 parenthesis give the capacity of 29.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("IspInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): IspInfo {
    var isp: String? = null
    var organization: String? = null
    var autonomousSystemNumber: Int? = null
    var autonomousSystemOrganization: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may arrive in any order; a repeated key keeps the last value read.
      when (reader.selectName(options)) {
        0 -> isp = nullableStringAdapter.fromJson(reader)
        1 -> organization = nullableStringAdapter.fromJson(reader)
        2 -> autonomousSystemNumber = nullableIntAdapter.fromJson(reader)
        3 -> autonomousSystemOrganization = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key never seen stays null, so an empty JSON object gives an IspInfo with all four fields
    // null.
    return IspInfo(
        isp = isp,
        organization = organization,
        autonomousSystemNumber = autonomousSystemNumber,
        autonomousSystemOrganization = autonomousSystemOrganization
        )
  }

  /**
   * Throws for a null value instead of writing JSON null; wrap the adapter in nullSafe() to allow
   * that.
   */
  override fun toJson(writer: JsonWriter, value: IspInfo?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isp")
    nullableStringAdapter.toJson(writer, value.isp)
    writer.name("organization")
    nullableStringAdapter.toJson(writer, value.organization)
    writer.name("autonomous_system_number")
    nullableIntAdapter.toJson(writer, value.autonomousSystemNumber)
    writer.name("autonomous_system_organization")
    nullableStringAdapter.toJson(writer, value.autonomousSystemOrganization)
    writer.endObject()
  }
}
