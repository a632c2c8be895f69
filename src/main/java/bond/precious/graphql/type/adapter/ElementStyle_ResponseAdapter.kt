/*
 * Maps the ElementStyle enum to and from JSON for Apollo by reading one string token into
 * ElementStyle.safeValueOf and writing the value's rawValue string back out.
 */
package bond.precious.graphql.type.adapter

import bond.precious.graphql.type.ElementStyle
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ElementStyle_ResponseAdapter : Adapter<ElementStyle> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ElementStyle {
    val rawValue = reader.nextString()!!
    return ElementStyle.safeValueOf(rawValue)
  }

  /**
   * Writes rawValue as a plain JSON string, the same token form that fromJson reads.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ElementStyle) {
    writer.value(value.rawValue)
  }
}
