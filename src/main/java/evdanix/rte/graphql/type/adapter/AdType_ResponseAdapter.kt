/*
 * Converts AdType values to and from the plain JSON strings that carry them.
 */
package evdanix.rte.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import evdanix.rte.graphql.type.AdType

public object AdType_ResponseAdapter : Adapter<AdType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AdType {
    // The !! turns a null read into a NullPointerException before safeValueOf maps the text to an
    // AdType.
    val rawValue = reader.nextString()!!
    return AdType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AdType,
  ) {
    // rawValue is the text fromJson reads back.
    writer.value(value.rawValue)
  }
}
