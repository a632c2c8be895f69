/*
 * Maps ContainerDisplayStyle values to and from the JSON strings used for them.
 */
package evdanix.rte.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import evdanix.rte.graphql.type.ContainerDisplayStyle

public object ContainerDisplayStyle_ResponseAdapter : Adapter<ContainerDisplayStyle> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContainerDisplayStyle {
    // A null string fails at the !! here; any text that is read is handed to safeValueOf to pick
    // the style.
    val rawValue = reader.nextString()!!
    return ContainerDisplayStyle.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContainerDisplayStyle,
  ) {
    // rawValue is the exact string fromJson expects.
    writer.value(value.rawValue)
  }
}
