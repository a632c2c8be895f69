/*
 * Maps the PlaybackIndicator enum to and from JSON for Apollo by reading one string token into
 * PlaybackIndicator.safeValueOf and writing the value's rawValue back out.
 */
package bond.precious.graphql.type.adapter

import bond.precious.graphql.type.PlaybackIndicator
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PlaybackIndicator_ResponseAdapter : Adapter<PlaybackIndicator> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlaybackIndicator {
    val rawValue = reader.nextString()!!
    return PlaybackIndicator.safeValueOf(rawValue)
  }

  /**
   * Writes rawValue as a plain JSON string, the same token form that fromJson reads.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlaybackIndicator) {
    writer.value(value.rawValue)
  }
}
