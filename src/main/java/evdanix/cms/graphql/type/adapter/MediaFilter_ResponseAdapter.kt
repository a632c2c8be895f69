/*
 * Converts MediaFilter to and from a bare JSON string.
 */
package evdanix.cms.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import evdanix.cms.graphql.type.MediaFilter

public object MediaFilter_ResponseAdapter : Adapter<MediaFilter> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaFilter {
    // A null read throws at the !!, so a null cannot come back from this adapter.
    val rawValue = reader.nextString()!!
    return MediaFilter.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MediaFilter,
  ) {
    // Writes the raw string, which fromJson later hands to safeValueOf.
    writer.value(value.rawValue)
  }
}
