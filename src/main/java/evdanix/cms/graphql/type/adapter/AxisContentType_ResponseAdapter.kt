/*
 * Reads and writes AxisContentType as a JSON string, with no other fields or wrapping.
 */
package evdanix.cms.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import evdanix.cms.graphql.type.AxisContentType

public object AxisContentType_ResponseAdapter : Adapter<AxisContentType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AxisContentType {
    // The !! rejects a null string with an exception instead of returning a value.
    val rawValue = reader.nextString()!!
    return AxisContentType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AxisContentType,
  ) {
    // Round-tripping works only if rawValue is a string that safeValueOf maps back.
    writer.value(value.rawValue)
  }
}
