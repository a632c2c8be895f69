/*
 * Maps the Subscription enum to and from its JSON string form, where fromJson passes the string
 * token to Subscription.safeValueOf and toJson writes the value's rawValue.
 */
package bond.precious.graphql.type.adapter

import bond.precious.graphql.type.Subscription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object Subscription_ResponseAdapter : Adapter<Subscription> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Subscription {
    // The !! makes a null string from the reader throw NullPointerException.
    val rawValue = reader.nextString()!!
    return Subscription.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Subscription) {
    writer.value(value.rawValue)
  }
}
