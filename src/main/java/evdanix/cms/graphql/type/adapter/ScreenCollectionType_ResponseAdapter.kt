/*
 * Converts ScreenCollectionType values between JSON strings and the enum type: reads resolve
 * through safeValueOf and writes emit rawValue.
 */
package evdanix.cms.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import evdanix.cms.graphql.type.ScreenCollectionType

public object ScreenCollectionType_ResponseAdapter : Adapter<ScreenCollectionType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenCollectionType {
    val rawValue = reader.nextString()!!
    return ScreenCollectionType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ScreenCollectionType,
  ) {
    // Output is the rawValue string unchanged, so fromJson can read it back through the same
    // safeValueOf call.
    writer.value(value.rawValue)
  }
}
