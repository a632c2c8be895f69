/*
 * Serializes LinkRenderStyle as a JSON string and parses it back.
 */
package evdanix.cms.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import evdanix.cms.graphql.type.LinkRenderStyle

public object LinkRenderStyle_ResponseAdapter : Adapter<LinkRenderStyle> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LinkRenderStyle {
    // A null read fails at the !!, and any non-null text is resolved by safeValueOf.
    val rawValue = reader.nextString()!!
    return LinkRenderStyle.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LinkRenderStyle,
  ) {
    // Writes only the raw string, so the output carries no wrapping or extra fields.
    writer.value(value.rawValue)
  }
}
