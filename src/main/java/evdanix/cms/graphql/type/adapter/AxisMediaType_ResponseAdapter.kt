/*
 * Converts AxisMediaType between the JSON string in a payload and the Kotlin type.
 */
package evdanix.cms.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import evdanix.cms.graphql.type.AxisMediaType

public object AxisMediaType_ResponseAdapter : Adapter<AxisMediaType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AxisMediaType {
    // The !! turns a null read into an exception, so only non-null values reach safeValueOf.
    val rawValue = reader.nextString()!!
    return AxisMediaType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AxisMediaType,
  ) {
    // Writes the raw string form that fromJson reads.
    writer.value(value.rawValue)
  }
}
