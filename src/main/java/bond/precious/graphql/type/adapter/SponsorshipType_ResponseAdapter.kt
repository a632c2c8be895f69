/*
 * Maps the SponsorshipType enum to and from JSON for Apollo by reading one string token into
 * SponsorshipType.safeValueOf and writing the value's rawValue back out.
 */
package bond.precious.graphql.type.adapter

import bond.precious.graphql.type.SponsorshipType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SponsorshipType_ResponseAdapter : Adapter<SponsorshipType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SponsorshipType {
    val rawValue = reader.nextString()!!
    return SponsorshipType.safeValueOf(rawValue)
  }

  /**
   * Writes rawValue as a plain JSON string, the same token form that fromJson reads.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SponsorshipType) {
    writer.value(value.rawValue)
  }
}
