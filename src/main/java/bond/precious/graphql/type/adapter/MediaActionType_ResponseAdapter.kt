/*
 * Maps the MediaActionType enum to and from JSON for Apollo by reading one string token into
 * MediaActionType.safeValueOf and writing the value's rawValue back out.
 */
package bond.precious.graphql.type.adapter

import bond.precious.graphql.type.MediaActionType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MediaActionType_ResponseAdapter : Adapter<MediaActionType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaActionType {
    val rawValue = reader.nextString()!!
    return MediaActionType.safeValueOf(rawValue)
  }

  /**
   * Writes rawValue as a plain JSON string, the same token form that fromJson reads.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MediaActionType) {
    writer.value(value.rawValue)
  }
}
