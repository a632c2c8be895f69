/*
 * Maps the RotatorTitleLinkMode enum to and from its JSON string form, where fromJson passes the
 * string token to RotatorTitleLinkMode.safeValueOf and toJson writes the value's rawValue.
 */
package bond.precious.graphql.type.adapter

import bond.precious.graphql.type.RotatorTitleLinkMode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RotatorTitleLinkMode_ResponseAdapter : Adapter<RotatorTitleLinkMode> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RotatorTitleLinkMode {
    // The !! makes a null string from the reader throw NullPointerException.
    val rawValue = reader.nextString()!!
    return RotatorTitleLinkMode.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RotatorTitleLinkMode) {
    writer.value(value.rawValue)
  }
}
