/*
 * Maps IAPSubscriptionPackageType to and from its JSON string representation.
 */
package evdanix.cms.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import evdanix.cms.graphql.type.IAPSubscriptionPackageType

public object IAPSubscriptionPackageType_ResponseAdapter : Adapter<IAPSubscriptionPackageType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IAPSubscriptionPackageType {
    // The !! turns a null read into an exception, so this adapter serves only non-null positions.
    val rawValue = reader.nextString()!!
    return IAPSubscriptionPackageType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: IAPSubscriptionPackageType,
  ) {
    // Writes rawValue and nothing else, so a value survives a write and a read only when
    // safeValueOf maps that text back.
    writer.value(value.rawValue)
  }
}
