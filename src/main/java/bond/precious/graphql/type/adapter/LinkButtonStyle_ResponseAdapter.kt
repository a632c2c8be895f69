/*
 * Maps the LinkButtonStyle enum to and from JSON for Apollo by reading one string token into
 * LinkButtonStyle.safeValueOf and writing the value's rawValue back out.
 */
package bond.precious.graphql.type.adapter

import bond.precious.graphql.type.LinkButtonStyle
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LinkButtonStyle_ResponseAdapter : Adapter<LinkButtonStyle> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LinkButtonStyle {
    val rawValue = reader.nextString()!!
    return LinkButtonStyle.safeValueOf(rawValue)
  }

  /**
   * Writes rawValue as a plain JSON string, the same token form that fromJson reads.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LinkButtonStyle) {
    writer.value(value.rawValue)
  }
}
