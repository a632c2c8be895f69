/*
 * Stateless adapter that turns a JSON string into a MetadataUpgradeVisibilityReason with
 * safeValueOf and writes the value back as its rawValue text.
 */
package evdanix.cms.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import evdanix.cms.graphql.type.MetadataUpgradeVisibilityReason

public object MetadataUpgradeVisibilityReason_ResponseAdapter : Adapter<MetadataUpgradeVisibilityReason> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MetadataUpgradeVisibilityReason {
    // The !! makes a null from nextString throw NullPointerException rather than reach
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return MetadataUpgradeVisibilityReason.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MetadataUpgradeVisibilityReason,
  ) {
    writer.value(value.rawValue)
  }
}
