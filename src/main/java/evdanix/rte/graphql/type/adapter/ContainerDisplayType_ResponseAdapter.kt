/*
 * Reads a ContainerDisplayType from a JSON string and writes one back as its raw string.
 */
package evdanix.rte.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import evdanix.rte.graphql.type.ContainerDisplayType

public object ContainerDisplayType_ResponseAdapter : Adapter<ContainerDisplayType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContainerDisplayType {
    // The !! throws on a null result, so safeValueOf always gets a string to match against
    // ContainerDisplayType.
    val rawValue = reader.nextString()!!
    return ContainerDisplayType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContainerDisplayType,
  ) {
    // Writing rawValue lets fromJson read the same value back.
    writer.value(value.rawValue)
  }
}
