/*
 * Serializes AxisMediaType as its raw string in JSON.
 */
package bond.precious.graphql.type.adapter

import bond.precious.graphql.type.AxisMediaType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AxisMediaType_ResponseAdapter : Adapter<AxisMediaType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AxisMediaType {
    // A null from nextString fails here with a NullPointerException, so this adapter never
    // produces a null constant.
    val rawValue = reader.nextString()!!
    return AxisMediaType.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AxisMediaType) {
    // Writes rawValue, the same string form that fromJson expects.
    writer.value(value.rawValue)
  }
}
