/*
 * Maps the LinkRenderStyle enum to and from its JSON string form, where fromJson passes the string
 * token to LinkRenderStyle.safeValueOf and toJson writes the value's rawValue.
 */
package bond.precious.graphql.type.adapter

import bond.precious.graphql.type.LinkRenderStyle
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LinkRenderStyle_ResponseAdapter : Adapter<LinkRenderStyle> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LinkRenderStyle {
    // The !! makes a null string from the reader throw NullPointerException.
    val rawValue = reader.nextString()!!
    return LinkRenderStyle.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LinkRenderStyle) {
    writer.value(value.rawValue)
  }
}
