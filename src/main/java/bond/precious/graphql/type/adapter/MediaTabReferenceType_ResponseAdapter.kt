/*
 * Maps the MediaTabReferenceType enum to and from its JSON string form, where fromJson passes the
 * string token to MediaTabReferenceType.safeValueOf and toJson writes the value's rawValue.
 */
package bond.precious.graphql.type.adapter

import bond.precious.graphql.type.MediaTabReferenceType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MediaTabReferenceType_ResponseAdapter : Adapter<MediaTabReferenceType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaTabReferenceType {
    // The !! makes a null string from the reader throw NullPointerException.
    val rawValue = reader.nextString()!!
    return MediaTabReferenceType.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MediaTabReferenceType) {
    writer.value(value.rawValue)
  }
}
