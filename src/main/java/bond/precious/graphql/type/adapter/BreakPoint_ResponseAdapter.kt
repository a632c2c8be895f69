/*
 * Maps the BreakPoint enum to and from its JSON string form for Apollo, where fromJson passes the
 * string token to BreakPoint.safeValueOf and toJson writes the value's rawValue back.
 */
package bond.precious.graphql.type.adapter

import bond.precious.graphql.type.BreakPoint
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BreakPoint_ResponseAdapter : Adapter<BreakPoint> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BreakPoint {
    // The !! makes a null string from the reader throw NullPointerException.
    val rawValue = reader.nextString()!!
    return BreakPoint.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BreakPoint) {
    writer.value(value.rawValue)
  }
}
