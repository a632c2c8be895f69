/*
 * Maps the ScreenCollectionType enum to and from JSON for Apollo by reading one string token into
 * ScreenCollectionType.safeValueOf and writing the value's rawValue back out.
 */
package bond.precious.graphql.type.adapter

import bond.precious.graphql.type.ScreenCollectionType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ScreenCollectionType_ResponseAdapter : Adapter<ScreenCollectionType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenCollectionType {
    val rawValue = reader.nextString()!!
    return ScreenCollectionType.safeValueOf(rawValue)
  }

  /**
   * Writes rawValue as a plain JSON string, the same token form that fromJson reads.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ScreenCollectionType) {
    writer.value(value.rawValue)
  }
}
