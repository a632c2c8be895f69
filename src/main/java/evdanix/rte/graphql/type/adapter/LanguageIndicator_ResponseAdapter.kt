/*
 * Reads and writes LanguageIndicator enum values as their JSON string form.
 */
package evdanix.rte.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import evdanix.rte.graphql.type.LanguageIndicator

public object LanguageIndicator_ResponseAdapter : Adapter<LanguageIndicator> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LanguageIndicator {
    // Null is turned into a NullPointerException by !!, and any other string is passed to
    // safeValueOf to choose the indicator.
    val rawValue = reader.nextString()!!
    return LanguageIndicator.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LanguageIndicator,
  ) {
    // rawValue is the string fromJson maps back.
    writer.value(value.rawValue)
  }
}
