/*
 * Converts ImageFormat between its JSON string and the Kotlin type.
 */
package evdanix.cms.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import evdanix.cms.graphql.type.ImageFormat

public object ImageFormat_ResponseAdapter : Adapter<ImageFormat> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageFormat {
    // A null from nextString throws at the !! before any lookup happens.
    val rawValue = reader.nextString()!!
    return ImageFormat.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ImageFormat,
  ) {
    // The output is rawValue, which must be text that safeValueOf recognizes for a write followed
    // by a read to round-trip.
    writer.value(value.rawValue)
  }
}
