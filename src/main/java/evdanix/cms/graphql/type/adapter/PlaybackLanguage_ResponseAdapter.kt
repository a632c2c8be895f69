/*
 * Adapter that carries PlaybackLanguage as a JSON string, parsed through safeValueOf and written
 * out as rawValue.
 */
package evdanix.cms.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import evdanix.cms.graphql.type.PlaybackLanguage

public object PlaybackLanguage_ResponseAdapter : Adapter<PlaybackLanguage> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlaybackLanguage {
    val rawValue = reader.nextString()!!
    return PlaybackLanguage.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PlaybackLanguage,
  ) {
    // rawValue is the text emitted, the same form that fromJson expects when it calls safeValueOf.
    writer.value(value.rawValue)
  }
}
