/*
 * Reads and writes Breakpoint enum values as JSON strings.
 */
package evdanix.rte.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import evdanix.rte.graphql.type.Breakpoint

public object Breakpoint_ResponseAdapter : Adapter<Breakpoint> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Breakpoint {
    // A null string throws here through !!, so safeValueOf only ever sees real text.
    val rawValue = reader.nextString()!!
    return Breakpoint.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Breakpoint,
  ) {
    // Writes rawValue, the same string that fromJson turns back into a Breakpoint.
    writer.value(value.rawValue)
  }
}
