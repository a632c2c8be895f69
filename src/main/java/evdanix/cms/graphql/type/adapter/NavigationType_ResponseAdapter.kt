/*
 * Converts NavigationType between its JSON string and enum form, reading through safeValueOf and
 * writing rawValue.
 */
package evdanix.cms.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import evdanix.cms.graphql.type.NavigationType

public object NavigationType_ResponseAdapter : Adapter<NavigationType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NavigationType {
    val rawValue = reader.nextString()!!
    return NavigationType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NavigationType,
  ) {
    // Writing rawValue keeps the output in the text form that fromJson reads back through
    // safeValueOf.
    writer.value(value.rawValue)
  }
}
