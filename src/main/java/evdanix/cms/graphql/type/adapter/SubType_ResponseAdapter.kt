/*
 * Maps SubType to and from its JSON string, parsing through safeValueOf and writing rawValue.
 */
package evdanix.cms.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import evdanix.cms.graphql.type.SubType

public object SubType_ResponseAdapter : Adapter<SubType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubType {
    val rawValue = reader.nextString()!!
    return SubType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SubType,
  ) {
    // rawValue is written verbatim, giving the text that fromJson passes to safeValueOf on the way
    // back in.
    writer.value(value.rawValue)
  }
}
