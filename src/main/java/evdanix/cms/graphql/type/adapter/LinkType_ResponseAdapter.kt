/*
 * Converts LinkType to and from its JSON string form.
 */
package evdanix.cms.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import evdanix.cms.graphql.type.LinkType

public object LinkType_ResponseAdapter : Adapter<LinkType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LinkType {
    // The !! throws on a null string, so this adapter only handles values that are present.
    val rawValue = reader.nextString()!!
    return LinkType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LinkType,
  ) {
    // Writes rawValue, which is what safeValueOf receives when the value is read back.
    writer.value(value.rawValue)
  }
}
