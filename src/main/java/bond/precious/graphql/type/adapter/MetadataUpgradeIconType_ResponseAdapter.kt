/*
 * Maps the MetadataUpgradeIconType enum to and from JSON for Apollo by reading one string token
 * into MetadataUpgradeIconType.safeValueOf and writing the value's rawValue back out.
 */
package bond.precious.graphql.type.adapter

import bond.precious.graphql.type.MetadataUpgradeIconType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MetadataUpgradeIconType_ResponseAdapter : Adapter<MetadataUpgradeIconType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MetadataUpgradeIconType {
    val rawValue = reader.nextString()!!
    return MetadataUpgradeIconType.safeValueOf(rawValue)
  }

  /**
   * Writes rawValue as a plain JSON string, the same token form that fromJson reads back.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MetadataUpgradeIconType) {
    writer.value(value.rawValue)
  }
}
