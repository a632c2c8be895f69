/*
 * Reads and writes MediaActionType enum values as JSON strings.
 */
package evdanix.rte.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import evdanix.rte.graphql.type.MediaActionType

public object MediaActionType_ResponseAdapter : Adapter<MediaActionType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaActionType {
    // The !! throws on a null string before safeValueOf maps the raw text to a MediaActionType.
    val rawValue = reader.nextString()!!
    return MediaActionType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MediaActionType,
  ) {
    // Emits rawValue, the form fromJson accepts back.
    writer.value(value.rawValue)
  }
}
