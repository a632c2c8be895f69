/*
 * Reads a NavigationToken from a JSON string and writes it back as its raw string.
 */
package evdanix.rte.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import evdanix.rte.graphql.type.NavigationToken

public object NavigationToken_ResponseAdapter : Adapter<NavigationToken> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NavigationToken {
    // A null string throws through !! before safeValueOf picks the matching NavigationToken.
    val rawValue = reader.nextString()!!
    return NavigationToken.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NavigationToken,
  ) {
    // Emits rawValue, which fromJson reads back.
    writer.value(value.rawValue)
  }
}
