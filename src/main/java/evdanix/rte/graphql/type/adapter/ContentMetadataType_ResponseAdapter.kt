/*
 * Turns ContentMetadataType values into JSON strings and back.
 */
package evdanix.rte.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import evdanix.rte.graphql.type.ContentMetadataType

public object ContentMetadataType_ResponseAdapter : Adapter<ContentMetadataType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentMetadataType {
    // With !!, a null string stops here with a NullPointerException instead of being passed on to
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return ContentMetadataType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContentMetadataType,
  ) {
    // The raw string written here is what fromJson reads.
    writer.value(value.rawValue)
  }
}
