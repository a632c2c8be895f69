/*
 * Maps the Maturity enum to and from its JSON string form, where fromJson passes the string token
 * to Maturity.safeValueOf and toJson writes the value's rawValue.
 */
package bond.precious.graphql.type.adapter

import bond.precious.graphql.type.Maturity
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object Maturity_ResponseAdapter : Adapter<Maturity> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Maturity {
    // The !! makes a null string from the reader throw NullPointerException.
    val rawValue = reader.nextString()!!
    return Maturity.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Maturity) {
    writer.value(value.rawValue)
  }
}
