/*
 * Reads and writes IAPSubscriptionPackagePriceTerm values as plain JSON strings.
 */
package evdanix.cms.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import evdanix.cms.graphql.type.IAPSubscriptionPackagePriceTerm

public object IAPSubscriptionPackagePriceTerm_ResponseAdapter : Adapter<IAPSubscriptionPackagePriceTerm> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IAPSubscriptionPackagePriceTerm {
    // A null string fails at the !! instead of being mapped, and any non-null text goes to
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return IAPSubscriptionPackagePriceTerm.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: IAPSubscriptionPackagePriceTerm,
  ) {
    // Emitting rawValue keeps the output symmetric with fromJson only as far as safeValueOf
    // accepts that same text.
    writer.value(value.rawValue)
  }
}
