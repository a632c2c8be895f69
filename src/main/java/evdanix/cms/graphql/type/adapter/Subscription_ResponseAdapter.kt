/*
 * Converts the Subscription enum type to and from a JSON string, with safeValueOf on read and
 * rawValue on write.
 */
package evdanix.cms.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import evdanix.cms.graphql.type.Subscription

public object Subscription_ResponseAdapter : Adapter<Subscription> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Subscription {
    // Reading asserts that the string is non-null, so a null value from nextString throws
    // NullPointerException.
    val rawValue = reader.nextString()!!
    return Subscription.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Subscription,
  ) {
    writer.value(value.rawValue)
  }
}
