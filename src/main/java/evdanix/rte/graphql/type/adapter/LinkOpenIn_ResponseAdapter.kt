/*
 * Converts LinkOpenIn values to and from the JSON strings used for them.
 */
package evdanix.rte.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import evdanix.rte.graphql.type.LinkOpenIn

public object LinkOpenIn_ResponseAdapter : Adapter<LinkOpenIn> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LinkOpenIn {
    // The !! rejects null; safeValueOf then picks the LinkOpenIn for the raw text.
    val rawValue = reader.nextString()!!
    return LinkOpenIn.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LinkOpenIn,
  ) {
    // Writing rawValue lets fromJson read it back.
    writer.value(value.rawValue)
  }
}
