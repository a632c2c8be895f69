/*
 * Maps MediaMetadataType values to and from the JSON strings that carry them.
 */
package evdanix.rte.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import evdanix.rte.graphql.type.MediaMetadataType

public object MediaMetadataType_ResponseAdapter : Adapter<MediaMetadataType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaMetadataType {
    // Null stops here with a NullPointerException from !!; any string read is resolved by
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return MediaMetadataType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MediaMetadataType,
  ) {
    // Writing rawValue keeps reading and writing symmetric.
    writer.value(value.rawValue)
  }
}
