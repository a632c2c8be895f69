/*
 * Maps the LinkType enum to and from JSON for Apollo by reading one string token into
 * LinkType.safeValueOf and writing the value's rawValue back out.
 */
package bond.precious.graphql.type.adapter

import bond.precious.graphql.type.LinkType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LinkType_ResponseAdapter : Adapter<LinkType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LinkType {
    val rawValue = reader.nextString()!!
    return LinkType.safeValueOf(rawValue)
  }

  /**
   * Writes rawValue as a plain JSON string, the form fromJson reads.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LinkType) {
    writer.value(value.rawValue)
  }
}
