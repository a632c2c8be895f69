/*
 * Turns ScreenRenderType values into JSON strings and back.
 */
package evdanix.rte.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import evdanix.rte.graphql.type.ScreenRenderType

public object ScreenRenderType_ResponseAdapter : Adapter<ScreenRenderType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenRenderType {
    // The !! fails on a null read; otherwise safeValueOf resolves the raw text to a
    // ScreenRenderType.
    val rawValue = reader.nextString()!!
    return ScreenRenderType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ScreenRenderType,
  ) {
    // Writing rawValue lets the same value round-trip through fromJson.
    writer.value(value.rawValue)
  }
}
