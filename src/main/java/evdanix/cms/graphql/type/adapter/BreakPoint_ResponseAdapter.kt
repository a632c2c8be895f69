/*
 * Serializes BreakPoint as a bare JSON string and parses it back.
 */
package evdanix.cms.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import evdanix.cms.graphql.type.BreakPoint

public object BreakPoint_ResponseAdapter : Adapter<BreakPoint> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BreakPoint {
    // A null string fails at the !! rather than producing a BreakPoint.
    val rawValue = reader.nextString()!!
    return BreakPoint.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BreakPoint,
  ) {
    // The output is rawValue, which safeValueOf must accept for a value to survive a write and a
    // read.
    writer.value(value.rawValue)
  }
}
