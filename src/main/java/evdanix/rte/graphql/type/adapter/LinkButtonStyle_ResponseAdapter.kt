/*
 * Maps LinkButtonStyle values to and from their JSON string form.
 */
package evdanix.rte.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import evdanix.rte.graphql.type.LinkButtonStyle

public object LinkButtonStyle_ResponseAdapter : Adapter<LinkButtonStyle> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LinkButtonStyle {
    // The string is required non-null by !!, then safeValueOf resolves it to a LinkButtonStyle.
    val rawValue = reader.nextString()!!
    return LinkButtonStyle.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LinkButtonStyle,
  ) {
    // rawValue mirrors what fromJson reads, so values round-trip.
    writer.value(value.rawValue)
  }
}
