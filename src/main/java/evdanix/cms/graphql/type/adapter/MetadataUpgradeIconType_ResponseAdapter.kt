/*
 * Converts MetadataUpgradeIconType between its JSON string and the Kotlin type.
 */
package evdanix.cms.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import evdanix.cms.graphql.type.MetadataUpgradeIconType

public object MetadataUpgradeIconType_ResponseAdapter : Adapter<MetadataUpgradeIconType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MetadataUpgradeIconType {
    // A null string fails at the !! with an exception, and any other text is resolved through
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return MetadataUpgradeIconType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MetadataUpgradeIconType,
  ) {
    // Writes rawValue, the same form fromJson expects, with no surrounding structure.
    writer.value(value.rawValue)
  }
}
