/*
 * Reads and writes Language as a bare JSON string.
 */
package evdanix.cms.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import evdanix.cms.graphql.type.Language

public object Language_ResponseAdapter : Adapter<Language> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Language {
    // The !! rejects a null string with an exception, so only non-null text is looked up through
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return Language.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Language,
  ) {
    // Writes rawValue, the same form fromJson accepts.
    writer.value(value.rawValue)
  }
}
