/*
 * Maps RatingCode to and from JSON strings, with safeValueOf on read and rawValue on write.
 */
package evdanix.cms.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import evdanix.cms.graphql.type.RatingCode

public object RatingCode_ResponseAdapter : Adapter<RatingCode> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RatingCode {
    // If nextString yields null, the !! throws NullPointerException before any RatingCode lookup
    // takes place.
    val rawValue = reader.nextString()!!
    return RatingCode.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RatingCode,
  ) {
    writer.value(value.rawValue)
  }
}
