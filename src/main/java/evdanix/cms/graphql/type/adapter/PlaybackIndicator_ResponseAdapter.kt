/*
 * Reads and writes PlaybackIndicator as a JSON string: fromJson resolves the text with safeValueOf
 * and toJson writes rawValue.
 */
package evdanix.cms.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import evdanix.cms.graphql.type.PlaybackIndicator

public object PlaybackIndicator_ResponseAdapter : Adapter<PlaybackIndicator> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlaybackIndicator {
    // nextString is asserted non-null, so a null here throws NullPointerException and no
    // PlaybackIndicator is built.
    val rawValue = reader.nextString()!!
    return PlaybackIndicator.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PlaybackIndicator,
  ) {
    writer.value(value.rawValue)
  }
}
