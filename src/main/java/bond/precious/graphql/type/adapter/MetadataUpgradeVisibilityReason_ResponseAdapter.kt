/*
 * Maps the MetadataUpgradeVisibilityReason enum to and from its JSON string form, where fromJson
 * passes the string token to MetadataUpgradeVisibilityReason.safeValueOf and toJson writes the
 * value's rawValue.
 */
package bond.precious.graphql.type.adapter

import bond.precious.graphql.type.MetadataUpgradeVisibilityReason
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MetadataUpgradeVisibilityReason_ResponseAdapter : Adapter<MetadataUpgradeVisibilityReason> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MetadataUpgradeVisibilityReason {
    // The !! makes a null string from the reader throw NullPointerException before any lookup
    // happens.
    val rawValue = reader.nextString()!!
    return MetadataUpgradeVisibilityReason.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MetadataUpgradeVisibilityReason) {
    writer.value(value.rawValue)
  }
}
