/*
 * Maps the ImageFormat enum to and from its JSON string form, where fromJson passes the string
 * token to ImageFormat.safeValueOf and toJson writes the value's rawValue.
 */
package bond.precious.graphql.type.adapter

import bond.precious.graphql.type.ImageFormat
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ImageFormat_ResponseAdapter : Adapter<ImageFormat> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageFormat {
    // The !! makes a null string from the reader throw NullPointerException.
    val rawValue = reader.nextString()!!
    return ImageFormat.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImageFormat) {
    writer.value(value.rawValue)
  }
}
