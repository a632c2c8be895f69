/*
 * Reads and writes ElementStyle as a single JSON string.
 */
package evdanix.cms.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import evdanix.cms.graphql.type.ElementStyle

public object ElementStyle_ResponseAdapter : Adapter<ElementStyle> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ElementStyle {
    // The lookup of the enum is delegated to safeValueOf, and a null string stops at the !! with
    // an exception.
    val rawValue = reader.nextString()!!
    return ElementStyle.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ElementStyle,
  ) {
    // Only rawValue is written.
    writer.value(value.rawValue)
  }
}
