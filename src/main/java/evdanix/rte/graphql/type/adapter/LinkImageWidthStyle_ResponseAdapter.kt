/*
 * Reads a LinkImageWidthStyle from a JSON string and writes one back as its raw string.
 */
package evdanix.rte.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import evdanix.rte.graphql.type.LinkImageWidthStyle

public object LinkImageWidthStyle_ResponseAdapter : Adapter<LinkImageWidthStyle> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LinkImageWidthStyle {
    // A null string throws via !!, so safeValueOf receives only actual text to turn into a width
    // style.
    val rawValue = reader.nextString()!!
    return LinkImageWidthStyle.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LinkImageWidthStyle,
  ) {
    // The value's rawValue is written, matching fromJson's input.
    writer.value(value.rawValue)
  }
}
