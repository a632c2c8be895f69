/*
 * Turns Maturity values into JSON strings and back again.
 */
package evdanix.rte.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import evdanix.rte.graphql.type.Maturity

public object Maturity_ResponseAdapter : Adapter<Maturity> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Maturity {
    // A null read fails at the !!, and other strings go to safeValueOf to choose a Maturity.
    val rawValue = reader.nextString()!!
    return Maturity.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Maturity,
  ) {
    // rawValue is what fromJson reads.
    writer.value(value.rawValue)
  }
}
