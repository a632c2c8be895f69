/*
 * Converts ImageType, the type of the imageType field in ImageFragmentSelections, to and from JSON
 * strings.
 */
package evdanix.rte.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import evdanix.rte.graphql.type.ImageType

public object ImageType_ResponseAdapter : Adapter<ImageType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageType {
    // The !! rejects a null read before safeValueOf resolves the raw text to an ImageType.
    val rawValue = reader.nextString()!!
    return ImageType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ImageType,
  ) {
    // Round-trips through rawValue.
    writer.value(value.rawValue)
  }
}
