/*
 * Reads and writes MediaTabReferenceType as a single JSON string value.
 */
package evdanix.cms.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import evdanix.cms.graphql.type.MediaTabReferenceType

public object MediaTabReferenceType_ResponseAdapter : Adapter<MediaTabReferenceType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaTabReferenceType {
    // The !! throws when nextString gives null, so only non-null text reaches safeValueOf.
    val rawValue = reader.nextString()!!
    return MediaTabReferenceType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MediaTabReferenceType,
  ) {
    // Emits rawValue alone, and reading it back depends on safeValueOf accepting that same text.
    writer.value(value.rawValue)
  }
}
