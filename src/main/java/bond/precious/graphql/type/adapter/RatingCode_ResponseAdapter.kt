/*
 * Maps the RatingCode enum to and from JSON for Apollo by reading one string token into
 * RatingCode.safeValueOf and writing the value's rawValue back out.
 */
package bond.precious.graphql.type.adapter

import bond.precious.graphql.type.RatingCode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RatingCode_ResponseAdapter : Adapter<RatingCode> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RatingCode {
    val rawValue = reader.nextString()!!
    return RatingCode.safeValueOf(rawValue)
  }

  /**
   * Writes rawValue as a plain JSON string, the form fromJson reads.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RatingCode) {
    writer.value(value.rawValue)
  }
}
