/*
 * Serializes RotatorTitleLinkMode as a single JSON string and reads it back through safeValueOf,
 * holding no state between calls.
 */
package evdanix.cms.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import evdanix.cms.graphql.type.RotatorTitleLinkMode

public object RotatorTitleLinkMode_ResponseAdapter : Adapter<RotatorTitleLinkMode> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RotatorTitleLinkMode {
    // A null from nextString fails at the !! with NullPointerException; any other string is passed
    // to safeValueOf as read.
    val rawValue = reader.nextString()!!
    return RotatorTitleLinkMode.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RotatorTitleLinkMode,
  ) {
    writer.value(value.rawValue)
  }
}
