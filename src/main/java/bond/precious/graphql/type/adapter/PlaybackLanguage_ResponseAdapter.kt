/*
 * Maps the PlaybackLanguage enum to and from its JSON string form, where fromJson passes the
 * string token to PlaybackLanguage.safeValueOf and toJson writes the value's rawValue.
 */
package bond.precious.graphql.type.adapter

import bond.precious.graphql.type.PlaybackLanguage
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PlaybackLanguage_ResponseAdapter : Adapter<PlaybackLanguage> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlaybackLanguage {
    // The !! makes a null string from the reader throw NullPointerException.
    val rawValue = reader.nextString()!!
    return PlaybackLanguage.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlaybackLanguage) {
    writer.value(value.rawValue)
  }
}
