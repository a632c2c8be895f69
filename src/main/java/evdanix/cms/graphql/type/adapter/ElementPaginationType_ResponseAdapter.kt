/*
 * Translates ElementPaginationType, as used by paging selections, between its JSON string and the
 * Kotlin type.
 */
package evdanix.cms.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import evdanix.cms.graphql.type.ElementPaginationType

public object ElementPaginationType_ResponseAdapter : Adapter<ElementPaginationType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ElementPaginationType {
    // The !! makes a null read throw, so this adapter only handles non-null values.
    val rawValue = reader.nextString()!!
    return ElementPaginationType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ElementPaginationType,
  ) {
    // Writes rawValue, the same text fromJson passes to safeValueOf.
    writer.value(value.rawValue)
  }
}
