/*
 * Maps CollectionMetadataType values to and from their JSON string form.
 */
package evdanix.rte.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import evdanix.rte.graphql.type.CollectionMetadataType

public object CollectionMetadataType_ResponseAdapter : Adapter<CollectionMetadataType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CollectionMetadataType {
    // The string is forced non-null with !!, then safeValueOf chooses the CollectionMetadataType
    // that matches the raw text.
    val rawValue = reader.nextString()!!
    return CollectionMetadataType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CollectionMetadataType,
  ) {
    // Emitting rawValue keeps the output symmetric with fromJson.
    writer.value(value.rawValue)
  }
}
