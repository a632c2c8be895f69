/*
 * Adapter that reads ScreenType from a JSON string through safeValueOf and writes it back as its
 * rawValue.
 */
package evdanix.cms.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import evdanix.cms.graphql.type.ScreenType

public object ScreenType_ResponseAdapter : Adapter<ScreenType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenType {
    // The !! means a null token value throws NullPointerException here rather than becoming a
    // ScreenType.
    val rawValue = reader.nextString()!!
    return ScreenType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ScreenType,
  ) {
    writer.value(value.rawValue)
  }
}
