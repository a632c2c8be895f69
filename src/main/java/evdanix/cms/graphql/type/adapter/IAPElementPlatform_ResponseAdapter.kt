/*
 * Converts IAPElementPlatform, the platform field of iapElements, between a JSON string and the
 * Kotlin type.
 */
package evdanix.cms.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import evdanix.cms.graphql.type.IAPElementPlatform

public object IAPElementPlatform_ResponseAdapter : Adapter<IAPElementPlatform> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IAPElementPlatform {
    // The !! throws on a null read, so a missing platform must be handled before this call.
    val rawValue = reader.nextString()!!
    return IAPElementPlatform.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: IAPElementPlatform,
  ) {
    // Writes the raw string that fromJson expects.
    writer.value(value.rawValue)
  }
}
