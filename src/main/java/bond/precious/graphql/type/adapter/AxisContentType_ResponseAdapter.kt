/*
 * Reads and writes AxisContentType as its raw string form in JSON.
 */
package bond.precious.graphql.type.adapter

import bond.precious.graphql.type.AxisContentType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AxisContentType_ResponseAdapter : Adapter<AxisContentType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AxisContentType {
    val rawValue = reader.nextString()!!
    // Mapping the string to a constant is left to safeValueOf. toJson writes rawValue back, so a
    // written value reads back through the same string.
    return AxisContentType.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AxisContentType) {
    writer.value(value.rawValue)
  }
}
