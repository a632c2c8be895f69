/*
 * Maps the ImageType enum to and from JSON for Apollo by reading one string token into
 * ImageType.safeValueOf and writing the value's rawValue back out.
 */
package bond.precious.graphql.type.adapter

import bond.precious.graphql.type.ImageType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ImageType_ResponseAdapter : Adapter<ImageType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageType {
    val rawValue = reader.nextString()!!
    return ImageType.safeValueOf(rawValue)
  }

  /**
   * Writes rawValue as a plain JSON string, the form fromJson reads.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImageType) {
    writer.value(value.rawValue)
  }
}
