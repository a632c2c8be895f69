/*
 * Handles SponsorshipType as a JSON string, using safeValueOf to read the text and rawValue to
 * write it.
 */
package evdanix.cms.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import evdanix.cms.graphql.type.SponsorshipType

public object SponsorshipType_ResponseAdapter : Adapter<SponsorshipType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SponsorshipType {
    val rawValue = reader.nextString()!!
    // A null from nextString is stopped by the !! with NullPointerException, so the lookup only
    // runs on a real string.
    return SponsorshipType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SponsorshipType,
  ) {
    writer.value(value.rawValue)
  }
}
