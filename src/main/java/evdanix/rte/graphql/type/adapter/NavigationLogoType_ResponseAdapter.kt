/*
 * Converts NavigationLogoType values to and from their JSON string form.
 */
package evdanix.rte.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import evdanix.rte.graphql.type.NavigationLogoType

public object NavigationLogoType_ResponseAdapter : Adapter<NavigationLogoType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NavigationLogoType {
    // The !! makes a null read throw, so safeValueOf always gets text to turn into a logo type.
    val rawValue = reader.nextString()!!
    return NavigationLogoType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NavigationLogoType,
  ) {
    // rawValue is the string that fromJson maps back.
    writer.value(value.rawValue)
  }
}
